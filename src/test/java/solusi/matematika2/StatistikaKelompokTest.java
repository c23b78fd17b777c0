/*
 * Robolectric tests of the grouped-data screens: frequency table, mean, median, mode, variance and
 * standard deviation. Each screen sorts the typed values into classes. selesaikan strips the
 * whitespace around tags so that the checks can match markup exactly. DATA is ten values with
 * range 18, split into five classes of width 4: 2-5, 6-9, 10-13, 14-17 and 18-21, with frequencies
 * 2, 3, 2, 2 and 1. The expected answers below are traced from those classes.
 */
package solusi.matematika2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatistikaKelompokTest {

	private static final String DATA = "2,5,7,8,9,11,12,14,16,20";

	/** Types data, taps Hitung and returns the result HTML without the spaces around its tags. */
	private String selesaikan(Class<? extends Activity> kelas, int isi, int web, String data) {
		return Layar.hitung(kelas, web, isi, data).replaceAll("\\s*<", "<").replaceAll("\\s*>\\s*", ">");
	}

	private void jawab(Class<? extends Activity> kelas, int isi, int web, String hasil) {
		String html = selesaikan(kelas, isi, web, DATA);
		assertTrue(html, html.contains("id=\"hasil\">" + hasil + "<"));
	}

	@Test
	public void tabel() {
		String html = selesaikan(SKTabel.class, R.id.isidatak6, R.id.isiwebSK6, DATA);
		String[][] baris = {{"2 - 5", "2"}, {"6 - 9", "3"}, {"10 - 13", "2"}, {"14 - 17", "2"}, {"18 - 21", "1"}};
		for (String[] b : baris) {
			// Each row is a class label cell followed by its frequency in the id3 cell. The
			// markup, including "id =", must match character for character.
			assertTrue(html, html.contains(">" + b[0] + "</td><td class=\"stat\" id =\"id3\">" + b[1] + "<"));
		}
		// 1 + 3.3 log 10 = 4.3 classes before rounding, and 3.6 is the range 18 over 5 classes.
		assertTrue(html, html.contains(">4.3 ~ (") && html.contains(">3.6<"));
		// In the first row, midpoint 3.5 x frequency 2 = 7. The total row holds n = 10 and the sum
		// 7 + 22.5 + 23 + 31 + 19.5 = 103.
		assertTrue(html, html.contains(">2 - 5</td><td class=\"stat\" id =\"id3\">2</td><td class=\"stat\" id =\"id2\">7<")
				&& html.contains(">10</td><td class=\"stat\" id =\"id2\">103</td></tr></tbody>"));
	}

	@Test
	public void rata() {
		// 103/10 = 10.3.
		jawab(SKRata.class, R.id.isidatak1, R.id.isiwebSK1, "10.3");
	}

	@Test
	public void median() {
		// n/2 = 5 falls in 6 - 9, which has 2 values before it and 3 in it: 5.5 + (5 - 2)/3 x 4 =
		// 9.5.
		jawab(SKMedian.class, R.id.isidatak2, R.id.isiwebSK2, "9.5");
	}

	@Test
	public void modus() {
		// The modal class 6 - 9 exceeds both neighbours by 1: 5.5 + 1/(1 + 1) x 4 = 7.5.
		jawab(SKModus.class, R.id.isidatak3, R.id.isiwebSK3, "7.5");
	}

	@Test
	public void variansi() {
		// The sum of f(midpoint - 10.3)^2 is 257.6, and dividing by n = 10 gives 25.76.
		jawab(SKVariansi.class, R.id.isidatak4, R.id.isiwebSK4, "25.76");
	}

	@Test
	public void deviasi() {
		// The square root of 25.76.
		jawab(SKDeviasi.class, R.id.isidatak5, R.id.isiwebSK5, "5.07543101618");
	}

	/** Computes data on the five answer screens and on SKTabel, whose page must hold its row. */
	private void semuaLayar(String data, String rata, String median, String modus, String variansi, String barisTabel) {
		Object[][] layar = {{SKRata.class, R.id.isidatak1, R.id.isiwebSK1, rata}, {SKMedian.class, R.id.isidatak2, R.id.isiwebSK2, median},
				{SKModus.class, R.id.isidatak3, R.id.isiwebSK3, modus}, {SKVariansi.class, R.id.isidatak4, R.id.isiwebSK4, variansi},
				{SKDeviasi.class, R.id.isidatak5, R.id.isiwebSK5, variansi}};
		for (Object[] l : layar) {
			@SuppressWarnings("unchecked")
			String html = selesaikan((Class<? extends Activity>) l[0], (Integer) l[1], (Integer) l[2], data);
			assertTrue(html, html.contains("id=\"hasil\">" + l[3] + "<"));
		}
		String html = selesaikan(SKTabel.class, R.id.isidatak6, R.id.isiwebSK6, data);
		assertTrue(html, html.contains(">" + barisTabel + "<"));
	}

	@Test
	public void classesReachTheLargestValueWhenTheRangeDividesEvenly() {
		// Range 20 over 5 classes gives classes 2 - 6 up to 22 - 26, so 22 falls in the last one.
		// The midpoints give a mean of 115/10 = 11.5 and a median of 6.5 + 3/4 x 5 = 10.25.
		semuaLayar("2,5,7,8,9,11,12,14,17,22", "11.5", "10.25", "9", "36.25", "22 - 26</td><td class=\"stat\" id =\"id3\">1");
	}

	@Test
	public void negativeValuesKeepTheirSign() {
		// Classes start at -8 and are 6 wide, and the mean is 53/10 = 5.3. The exact median 3.5 +
		// 1/3 x 6 = 5.5 appears as 5.499999999998, so the expected strings follow the page digit
		// for digit.
		semuaLayar("-8,-3,0,2,5,7,9,12,15,18", "5.3", "5.499999999998", "6.5", "56.16", "-8 - -3</td><td class=\"stat\" id =\"id3\">2");
	}

	@Test
	public void tableStepCountsEveryValue() {
		// With the duplicate 20 there are eleven values, and the class-count term shows 11 with a
		// decimal comma.
		String html = selesaikan(SKTabel.class, R.id.isidatak6, R.id.isiwebSK6, DATA + ",20");
		assertTrue(html, html.contains(">1+3,3 log 11<"));
	}

	@Test
	public void alarmForAWrongEntry() {
		// Every screen gets "2,a,7", and the letter must show that screen's own alarm view and
		// hide Body.
		Object[][] layar = {{SKTabel.class, R.id.isidatak6, R.id.AlarmSK6}, {SKRata.class, R.id.isidatak1, R.id.AlarmSK1},
				{SKMedian.class, R.id.isidatak2, R.id.AlarmSK2}, {SKModus.class, R.id.isidatak3, R.id.AlarmSK3},
				{SKVariansi.class, R.id.isidatak4, R.id.AlarmSK4}, {SKDeviasi.class, R.id.isidatak5, R.id.AlarmSK5}};
		for (Object[] l : layar) {
			@SuppressWarnings("unchecked")
			Activity a = Layar.isi((Class<? extends Activity>) l[0], l[1], "2,a,7");
			Layar.tombol(a, "Hitung").performClick();
			assertTrue(l[0].toString(), Layar.tampil(a, (Integer) l[2]));
			assertFalse(l[0].toString(), Layar.tampil(a, R.id.Body));
		}
	}
}
