/*
 * Takes x from the inherited elimination of y, then puts it into equation (1) for y instead of
 * eliminating a second time.
 */
package solusi.matematika2;

/**
 * Linear1's screen solved by the combined method: y is eliminated to find x, and x is put into
 * the first equation to find y.
 */
public class Linear3 extends Linear2 {

	@Override
	protected String Metode() {
		return campuran.IsiKeterangan(getString(R.string.DefinisiGabungan), getString(R.string.KeteranganGabungan));
	}

	@Override
	protected String[] Penyelesaian(String[] e1, String[] e2) {
		String[] x = Eliminasi(e1, e2, 1, "y", "x");
		String a1 = e1[0], b1 = e1[1], c1 = e1[2];
		// n = c1 - a1.x, then y = n : b1, with b1 never 0 after Hitung's swap; for x + y = 3 and x
		// = 2, n = 1 and y = 1.
		String n = prosesbil.ProsesAritmetika(c1 + "-" + prosesbil.ProsesAritmetika2(a1 + "x" + x[1]));
		String y = prosesbil.ProsesAritmetika2(n + ":" + b1);
		String Hasil = x[0]
				+ Kalimat(getString(R.string.LinearSubstitusiX1))
				+ Baris(a1 + " (" + x[1] + ")" + Suku(b1, "y", false) + " = " + c1)
				+ Baris(Suku(b1, "y", true) + " = " + n)
				+ Bagi("y", n, b1, y);
		return new String[] {Hasil, x[1], y};
	}
}
