/*
 * Robolectric tests of the permutation, combination, repeated-letter word, circular permutation
 * and coin screens. isi and kata fill the fields through Layar and tap Hitung. hasil checks a
 * single answer cell, while pecahan reads a coin page's fraction. Expected values are traced
 * beside each case.
 */
package solusi.matematika2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PeluangTest {

	/** Fills the n and r fields, or only the one given, and taps Hitung. */
	private String isi(Class<? extends Activity> kelas, int web, String n, String r) {
		// A null n or r leaves that field untyped, because screens such as the circular
		// permutation and single-coin pages take only one field.
		return n == null ? Layar.hitung(kelas, web, R.id.isir, r)
				: r == null ? Layar.hitung(kelas, web, R.id.isin, n) : Layar.hitung(kelas, web, R.id.isin, n, R.id.isir, r);
	}

	private String kata(String s) {
		return Layar.hitung(PeluangKataSama.class, R.id.isiwebKataSama, R.id.isiKataSama, s);
	}

	private void hasil(String html, String angka) {
		// The trailing "<" requires the whole cell to equal angka, so 7200 would not pass for 720.
		assertTrue(html, html.contains("id=\"hasil\">" + angka + "<"));
	}

	/** The last fraction on a coin page, as "numerator/denominator". */
	private String pecahan(String html) {
		// DOTALL lets .*? cross line breaks. The lazy match pairs the first "=" numerator with the
		// next hasil or hasil2 cell, and [^>]* allows extra attributes on that cell.
		Matcher m = Pattern.compile("=</td><td id=\"hasil2?\">(\\d+)</td></tr>.*?<td id=\"hasil2?\"[^>]*>(\\d+)</td>",
				Pattern.DOTALL).matcher(html);
		assertTrue(html, m.find());
		return m.group(1) + "/" + m.group(2);
	}

	@Test
	public void permutasi() {
		// 10!/7! = 10 x 9 x 8 = 720.
		hasil(isi(PeluangPermutasi.class, R.id.isiwebPermutasi, "10", "3"), "720");
	}

	@Test
	public void kombinasi() {
		// 720/3! = 120.
		hasil(isi(PeluangKombinasi.class, R.id.isiwebKombinasi, "10", "3"), "120");
	}

	@Test
	public void kataSama() {
		// Ten letters, with M twice, A three times and T twice: 10!/(2! 3! 2!) = 3628800/24 =
		// 151200.
		hasil(kata("MATEMATIKA"), "151200");
	}

	@Test
	public void permutasiSiklis() {
		// (5 - 1)! = 24 circular arrangements.
		hasil(isi(PeluangPermutasiSiklis.class, R.id.isiwebPermutasiSiklis, "5", null), "24");
	}

	@Test
	public void uangBiasa() {
		assertEquals("1/2", pecahan(isi(UangBiasa.class, R.id.isiwebUangBiasa, null, "A")));
	}

	@Test
	public void uangLepas() {
		// Two A and two G in any order among four coins: C(4,2) = 6 of 2^4 = 16.
		assertEquals("6/16", pecahan(isi(UangLepas.class, R.id.isiwebUangLepas, "4", "A,A,G,G")));
	}

	@Test
	public void bebasUang() {
		// In order, A then G: 1 of 2 x 2 = 4.
		assertEquals("1/4", pecahan(isi(BebasUang.class, R.id.isiwebUangBebas, "2", "A,G")));
	}

	@Test
	public void factorialOfOneFactorOrNone() {
		// C(5,1) = 5 and C(4,4) = 1 need 1! and 0! to count as 1. AAB gives 3!/2! = 3.
		hasil(isi(PeluangKombinasi.class, R.id.isiwebKombinasi, "5", "1"), "5");
		hasil(isi(PeluangKombinasi.class, R.id.isiwebKombinasi, "4", "4"), "1");
		hasil(kata("AAB"), "3");
	}

	@Test
	public void wordWithTiedHighestCounts() {
		// M and A tie at two each, so 4!/(2! 2!) = 6, and the page expands a 2! as ( 1 x 2 ).
		String mama = kata("MAMA");
		hasil(mama, "6");
		assertTrue(mama, mama.contains("id=\"id2\">( 1 x 2 )</td>"));
		hasil(kata("ABC"), "6");
	}

	@Test
	public void alarmForAnEmptyFieldOrTooFewFaces() {
		// An empty face list, and only two faces for three coins, both raise the alarm and hide
		// Body.
		String[][] salah = {{"3", ""}, {"3", "A,G"}};
		for (String[] s : salah) {
			Activity layar = Layar.isi(UangLepas.class, R.id.isin, s[0], R.id.isir, s[1]);
			Layar.tombol(layar, "Hitung").performClick();
			assertTrue(Layar.tampil(layar, R.id.AlarmUangLepas));
			assertFalse(Layar.tampil(layar, R.id.Body));
		}
	}

	@Test
	public void coinsWithAnEmptyEntry() {
		// The empty entry matches no face, so none of the 2^3 = 8 outcomes counts.
		assertEquals("0/8", pecahan(isi(UangLepas.class, R.id.isiwebUangLepas, "3", "A,,G")));
	}
}
