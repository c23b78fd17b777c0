/*
 * Robolectric tests of the ungrouped-data screens: mean, median, mode, three quartiles, variance
 * and standard deviation. Each case types comma-separated values and taps Hitung, and jawab then
 * finds the answer cell and checks that it sits inside an open table. DATA sorts to 3,4,5,6,7,8,8
 * with sum 41, and the expected values below are traced from it. The wrong-entry case also checks
 * that dismissing the alarm brings Body back.
 */
package solusi.matematika2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatistikaTunggalTest {

	private static final String DATA = "4,8,6,5,3,8,7";

	/** Types data, taps Hitung and returns the result HTML without the spaces around its tags. */
	private String selesaikan(Class<? extends Activity> kelas, int isi, int web, String data) {
		return Layar.hitung(kelas, web, isi, data).replaceAll("\\s*<", "<").replaceAll("\\s*>\\s*", ">");
	}

	/** The answer cell is there, inside a table, so a WebView shows it. */
	private void jawab(String html, String hasil) {
		// lastIndexOf takes the final matching answer cell.
		int i = html.lastIndexOf("\"hasil\">" + hasil + "<");
		assertTrue(html, i >= 0);
		String depan = html.substring(0, i);
		// The nearest "<table" before the cell must come after the last "</table>". With no table
		// at all, both indexes are -1 and the check fails.
		assertTrue(html, depan.lastIndexOf("<table") > depan.lastIndexOf("</table>"));
	}

	private void jawab(Class<? extends Activity> kelas, int isi, int web, String hasil) {
		jawab(selesaikan(kelas, isi, web, DATA), hasil);
	}

	@Test
	public void rata() {
		// 41/7 to twelve places.
		jawab(STRata.class, R.id.isidata1, R.id.isiwebST1, "5.857142857143");
	}

	@Test
	public void median() {
		// The fourth of the seven sorted values.
		jawab(STMedian.class, R.id.isidata2, R.id.isiwebST2, "6");
	}

	@Test
	public void modus() {
		String html = selesaikan(STModus.class, R.id.isidata3, R.id.isiwebST3, DATA);
		// 8 occurs twice, more than any other value. It is read from the id4 cell after "=" rather
		// than from a hasil cell.
		assertTrue(html, html.contains("=</td><td id=\"id4\">8<"));
	}

	@Test
	public void kuartil1() {
		// The median of the lower three values, 3,4,5.
		jawab(STKuartil1.class, R.id.isidata4, R.id.isiwebST4, "4");
	}

	@Test
	public void kuartil2() {
		jawab(STKuartil2.class, R.id.isidata5, R.id.isiwebST5, "6");
	}

	@Test
	public void kuartil3() {
		// The median of the upper three values, 7,8,8.
		jawab(STKuartil3.class, R.id.isidata6, R.id.isiwebST6, "8");
	}

	@Test
	public void variansi() {
		String html = selesaikan(STVariansi.class, R.id.isidata7, R.id.isiwebST7, DATA);
		jawab(html, "3.265306122449");
		// The table runs from the first <table><tbody> to the first </tbody>. Splitting on </tr>
		// leaves the total row last, and it must have as many cells as the first row.
		String tabel = html.substring(html.indexOf("<table><tbody>"), html.indexOf("</tbody>"));
		String[] baris = tabel.split("</tr>");
		String total = baris[baris.length - 1];
		assertEquals(html, baris[0].split("<td").length, total.split("<td").length);
		// The sum of squared deviations is 263 - 41^2/7, about 22.857142857. Divided by 7 it gives
		// the variance 3.265306122449.
		assertTrue(html, total.endsWith("\"id8\">22.857142857141</td>"));
	}

	@Test
	public void deviasi() {
		// The square root of 3.265306122449.
		jawab(STDeviasi.class, R.id.isidata8, R.id.isiwebST8, "1.807015805811");
	}

	@Test
	public void quartilesAverageNegativeValues() {
		// Each expected quartile is the mean of two neighbouring values: -5 and -3 give -4, -3 and
		// -1 give -2, and -4 and -2 give -3.
		jawab(selesaikan(STKuartil1.class, R.id.isidata4, R.id.isiwebST4, "-5,-3,-1,2,4,6"), "-4");
		jawab(selesaikan(STKuartil2.class, R.id.isidata5, R.id.isiwebST5, "-5,-3,-1,2"), "-2");
		jawab(selesaikan(STKuartil3.class, R.id.isidata6, R.id.isiwebST6, "-8,-6,-4,-2"), "-3");
	}

	@Test
	public void quartilesOfTwoValuesStayWithinTheData() {
		// With two values, Q1 and Q3 are the values themselves, 4 and 8, and never lie past either
		// end.
		jawab(selesaikan(STKuartil1.class, R.id.isidata4, R.id.isiwebST4, "4,8"), "4");
		jawab(selesaikan(STKuartil3.class, R.id.isidata6, R.id.isiwebST6, "4,8"), "8");
	}

	@Test
	public void alarmForAWrongEntry() {
		Object[][] layar = {{STRata.class, R.id.isidata1, R.id.AlarmST1}, {STMedian.class, R.id.isidata2, R.id.AlarmST2},
				{STModus.class, R.id.isidata3, R.id.AlarmST3}, {STKuartil1.class, R.id.isidata4, R.id.AlarmST4},
				{STKuartil2.class, R.id.isidata5, R.id.AlarmST5}, {STKuartil3.class, R.id.isidata6, R.id.AlarmST6},
				{STVariansi.class, R.id.isidata7, R.id.AlarmST7}, {STDeviasi.class, R.id.isidata8, R.id.AlarmST8}};
		for (Object[] l : layar) {
			@SuppressWarnings("unchecked")
			Activity a = Layar.isi((Class<? extends Activity>) l[0], l[1], "4,a,6");
			Layar.tombol(a, "Hitung").performClick();
			assertTrue(l[0].toString(), Layar.tampil(a, (Integer) l[2]));
			assertFalse(l[0].toString(), Layar.tampil(a, R.id.Body));
			// The alarm's own button, found by its label, hides the alarm and shows Body again.
			// Changing that label breaks this lookup.
			Layar.tombol(a, "Masukan salah, periksa lagi. Lanjutkan").performClick();
			assertFalse(l[0].toString(), Layar.tampil(a, (Integer) l[2]));
			assertTrue(l[0].toString(), Layar.tampil(a, R.id.Body));
		}
	}
}
