/*
 * Solves the pair by two eliminations, each on the original equations: one drops y to give x, the
 * other drops x to give y, and their HTML steps are joined in that order. Eliminasi scales both
 * equations by Pengali's multipliers through Kali, then subtracts the scaled second from the
 * scaled first.
 */
package solusi.matematika2;

/**
 * Linear1's screen solved by elimination: y is eliminated to find x, then x is eliminated to
 * find y.
 */
public class Linear2 extends Linear1 {

	@Override
	protected String Metode() {
		return campuran.IsiKeterangan(getString(R.string.DefinisiEliminasi), getString(R.string.KeteranganEliminasi));
	}

	@Override
	protected String[] Penyelesaian(String[] e1, String[] e2) {
		// Both calls start from the untouched e1 and e2; the second reuses nothing from the first.
		String[] x = Eliminasi(e1, e2, 1, "y", "x");
		String[] y = Eliminasi(e1, e2, 0, "x", "y");
		return new String[] {x[0] + y[0], x[1], y[1]};
	}

	/**
	 * Eliminates the variable at index hapus (0 for x, 1 for y): (1) and (2) are multiplied so
	 * that its coefficients are equal, and (2) is taken from (1). Returns {HTML steps, the value
	 * of the other variable, named sisa}.
	 */
	public String[] Eliminasi(String[] e1, String[] e2, int hapus, String nama, String sisa) {
		// For x + y = 3, x - y = 1 with hapus = 1: Pengali("1", "-1") gives {1, -1}, so f1 = {1,
		// 1, 3} and f2 = {-1, 1, -1}.
		String[] m = Pengali(e1[hapus], e2[hapus]);
		String[] f1 = Kali(e1, m[0]), f2 = Kali(e2, m[1]);
		// 1 - hapus is the index of the kept variable; here k = 1 - (-1) = 2 and c = 3 - (-1) = 4,
		// so x = 2.
		String k = prosesbil.ProsesAritmetika(f1[1 - hapus] + "-" + f2[1 - hapus]);
		String c = prosesbil.ProsesAritmetika(f1[2] + "-" + f2[2]);
		String nilai = prosesbil.ProsesAritmetika2(c + ":" + k);
		String Hasil = Kalimat(getString(R.string.LinearEliminasi) + " " + nama + " :")
				+ "<div id=\"rumus\"><table>"
				+ "<tr><td>" + Persamaan(e1) + "</td><td>| x " + m[0] + " |</td><td>" + Persamaan(f1) + "</td></tr>"
				+ "<tr><td>" + Persamaan(e2) + "</td><td>| x " + m[1] + " |</td><td class=\"bagi\">" + Persamaan(f2) + "</td><td>-</td></tr>"
				+ "<tr><td></td><td></td><td>" + Suku(k, sisa, true) + " = " + c + "</td></tr>"
				+ "</table></div>"
				+ Bagi(sisa, c, k, nilai);
		return new String[] {Hasil, nilai};
	}

	/**
	 * Multipliers {m1, m2} with p.m1 = q.m2: the least common multiple (KPK) over each of p and
	 * q when both are whole numbers other than 0, else q and p.
	 */
	public String[] Pengali(String p, String q) {
		String[] Hasil = {q, p};
		// Decimals and zeros take the fallback {q, p}, which still gives p.q = q.p; with p = 0, f2
		// becomes all zeros and the value is c1 : a1 from (1) alone.
		if (p.indexOf(".") == -1 && q.indexOf(".") == -1 && Double.parseDouble(p) != 0 && Double.parseDouble(q) != 0) {
			String[] kpk = prosesbil.KPK(prosesbil.AbsolutValue(p) + "," + prosesbil.AbsolutValue(q));
			String Nilai = prosesbil.ProsesAritmetika2(kpk[0].replace(",", "x"));
			// Dividing by p and q with their signs makes p.m1 and q.m2 equal, signs included: p =
			// 4, q = -6 gives 12 and {3, -2}, both sides 12.
			Hasil[0] = prosesbil.ProsesAritmetika2(Nilai + ":" + p);
			Hasil[1] = prosesbil.ProsesAritmetika2(Nilai + ":" + q);
		}
		return Hasil;
	}

	public String[] Kali(String[] e, String m) {
		return new String[] {prosesbil.ProsesAritmetika2(e[0] + "x" + m), prosesbil.ProsesAritmetika2(e[1] + "x" + m),
				prosesbil.ProsesAritmetika2(e[2] + "x" + m)};
	}
}
