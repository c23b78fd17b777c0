/*
 * Solves by Cramer's rule without Linear2's helpers: three determinants from the inherited
 * Determinan, then two divisions, each shown with Matriks and Bagi.
 */
package solusi.matematika2;

/**
 * Linear1's screen solved by determinants: D, Dx and Dy, then x = Dx : D and y = Dy : D.
 */
public class Linear4 extends Linear1 {

	@Override
	protected String Metode() {
		return campuran.IsiKeterangan(getString(R.string.DefinisiDeterminanLinear), getString(R.string.KeteranganDeterminanLinear));
	}

	@Override
	protected String[] Penyelesaian(String[] e1, String[] e2) {
		String a1 = e1[0], b1 = e1[1], c1 = e1[2], a2 = e2[0], b2 = e2[1], c2 = e2[2];
		// D uses the same arguments as Hitung's check, so the divisor is never 0. For x + y = 3, x
		// - y = 1: D = -2, Dx = 3.(-1) - 1.1 = -4, Dy = 1.1 - 3.1 = -2, so x = 2 and y = 1.
		String D = Determinan(a1, b1, a2, b2), Dx = Determinan(c1, b1, c2, b2), Dy = Determinan(a1, c1, a2, c2);
		String x = prosesbil.ProsesAritmetika2(Dx + ":" + D);
		String y = prosesbil.ProsesAritmetika2(Dy + ":" + D);
		String Hasil = Matriks("D", a1, b1, a2, b2, D)
				+ Matriks("D<sub>x</sub>", c1, b1, c2, b2, Dx)
				+ Matriks("D<sub>y</sub>", a1, c1, a2, c2, Dy)
				+ Bagi("x", "D<sub>x</sub>", "D", Dx + " : " + D + " = " + x)
				+ Bagi("y", "D<sub>y</sub>", "D", Dy + " : " + D + " = " + y);
		return new String[] {Hasil, x, y};
	}

	/**
	 * nama = | p q ; r s | = p.s - q.r = hasil.
	 */
	public String Matriks(String nama, String p, String q, String r, String s, String hasil) {
		// The label, the equals signs and the expanded products span both rows, so p q sit above r
		// s as a two-row array.
		return "<div id=\"rumus\"><table><tr><td id=\"id1a\" rowspan=\"2\">" + nama + "</td><td rowspan=\"2\">=</td>"
				+ "<td class=\"stat\">" + p + "</td><td class=\"stat\">" + q + "</td><td rowspan=\"2\">=</td>"
				+ "<td rowspan=\"2\">(" + p + " . " + s + ") - (" + q + " . " + r + ")</td><td rowspan=\"2\">=</td>"
				+ "<td id=\"hasil\" rowspan=\"2\">" + hasil + "</td></tr>"
				+ "<tr><td class=\"stat\">" + r + "</td><td class=\"stat\">" + s + "</td></tr></table></div>";
	}
}
