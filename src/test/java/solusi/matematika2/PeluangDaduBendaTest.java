/*
 * Robolectric tests of the dice and box-drawing probability screens. Each case fills the fields
 * through Layar, taps Hitung, and peluang reduces the result HTML to "favourable/total" with
 * PELUANG. That way a case compares both counts at once, and an unreduced fraction such as 6/20 is
 * expected as written. The cases trace the counting rules: faces in order or in any order, draws
 * with and without return, kinds that are absent or named twice, and empty entries.
 */
package solusi.matematika2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PeluangDaduBendaTest {

	// The answer: the count right after "=" and the sample-space size in the table below it.
	private static final Pattern PELUANG = Pattern.compile("=</td><td id=\"hasil2?\">(\\d+)</td></tr>"
			+ "</tbody></table></div><div id=\"rumus\">(?:<div id=\"rumus\">)?<table><tbody><tr><td id=\"hasil2?\">(\\d+)<");

	/**
	 * isian alternates field ids with their text, as in R.id.isiPelemparan, "2". A page that does
	 * not match PELUANG fails the assertion, which prints the HTML.
	 */
	private String peluang(Class<? extends Activity> kelas, int web, Object... isian) {
		String html = Layar.hitung(kelas, web, isian);
		Matcher m = PELUANG.matcher(html);
		assertEquals(html, true, m.find());
		// Group 1 is the count after "=", and group 2 is the sample-space size from the next
		// table, as in 3/6.
		return m.group(1) + "/" + m.group(2);
	}

	@Test
	public void diceOneThrow() {
		assertEquals("3/6", peluang(DaduBiasa.class, R.id.isiwebDaduBiasa, R.id.isisample, "genap"));
	}

	@Test
	public void diceFacesInAnyOrder() {
		// Two dice showing 3 and 5 in either order: (3,5) and (5,3), which is 2 of 6 x 6 = 36.
		assertEquals("2/36", peluang(DaduLepas.class, R.id.isiwebDaduLepas, R.id.isiPelemparan, "2", R.id.isisample, "3,5"));
	}

	@Test
	public void diceFacesInOrder() {
		// In order: the first die shows 1 and the second one of the three "genap" faces, so 1 x 3
		// = 3 of 36.
		assertEquals("3/36", peluang(DaduBebas.class, R.id.isiwebDaduBebas, R.id.isiPelemparan, "2", R.id.isisample, "1,genap"));
	}

	@Test
	public void drawWithReturn() {
		// With return: 3 merah then 2 biru gives 3 x 2 = 6 of 5 x 5 = 25.
		assertEquals("6/25", peluang(BendaKembali.class, R.id.isiwebBendaKembali, R.id.isiKotak, "3 merah,2 biru",
				R.id.isisample, "merah,biru"));
	}

	@Test
	public void drawWithoutReturn() {
		// Without return, the second draw has one ball fewer: 3 x 2 = 6 of 5 x 4 = 20.
		assertEquals("6/20", peluang(BendaTidakKembali.class, R.id.isiwebBendaTidakKembali, R.id.isiKotak, "3 merah,2 biru",
				R.id.isisample, "merah,merah"));
	}

	@Test
	public void everyFaceAndOutcomeCountedOnce() {
		assertEquals("3/6", peluang(DaduBiasa.class, R.id.isiwebDaduBiasa, R.id.isisample, "1,2,3"));
		// With both dice "genap" there are 3 x 3 = 9 pairs. Each ordered pair is counted once, not
		// again for its swapped order.
		assertEquals("9/36", peluang(DaduLepas.class, R.id.isiwebDaduLepas, R.id.isiPelemparan, "2",
				R.id.isisample, "genap,genap"));
	}

	@Test
	public void drawOfAKindNotInTheBoxOrNamedTwice() {
		// hijau is not in the box, so no draw matches: 0 of 25.
		assertEquals("0/25", peluang(BendaKembali.class, R.id.isiwebBendaKembali, R.id.isiKotak, "3 merah,2 biru",
				R.id.isisample, "merah,hijau"));
		// "3 merah,2 merah" names one kind twice, and its counts add up to 5 of 5 balls.
		assertEquals("5/5", peluang(BendaKembali.class, R.id.isiwebBendaKembali, R.id.isiKotak, "3 merah,2 merah",
				R.id.isisample, "merah"));
		assertEquals("0/20", peluang(BendaTidakKembali.class, R.id.isiwebBendaTidakKembali, R.id.isiKotak, "3 merah,2 biru",
				R.id.isisample, "hijau,merah"));
		// Both kinds are merah, so every ordered draw of two fits: 5 x 4 = 20 of 20.
		assertEquals("20/20", peluang(BendaTidakKembali.class, R.id.isiwebBendaTidakKembali, R.id.isiKotak,
				"3 merah,2 merah", R.id.isisample, "merah,merah"));
	}

	@Test
	public void primeFacesLeaveOutOne() {
		// 1 is not taken as prime, which leaves three of the six faces. Two dice then give 3 x 3 =
		// 9 of 36 on both screens.
		assertEquals("3/6", peluang(DaduBiasa.class, R.id.isiwebDaduBiasa, R.id.isisample, "prima"));
		assertEquals("9/36", peluang(DaduBebas.class, R.id.isiwebDaduBebas, R.id.isiPelemparan, "2", R.id.isisample, "prima,prima"));
		assertEquals("9/36", peluang(DaduLepas.class, R.id.isiwebDaduLepas, R.id.isiPelemparan, "2", R.id.isisample, "prima,prima"));
	}

	@Test
	public void oneValuePerThrow() {
		// One throw takes exactly one value and gives 1/6. Two throws with only one value raise
		// the alarm instead of showing a page.
		assertEquals("1/6", peluang(DaduBebas.class, R.id.isiwebDaduBebas, R.id.isiPelemparan, "1", R.id.isisample, "3"));
		assertEquals("1/6", peluang(DaduLepas.class, R.id.isiwebDaduLepas, R.id.isiPelemparan, "1", R.id.isisample, "3"));
		Activity bebas = Layar.isi(DaduBebas.class, R.id.isiPelemparan, "2", R.id.isisample, "genap");
		Layar.tombol(bebas, "Hitung").performClick();
		assertTrue(Layar.tampil(bebas, R.id.AlarmDaduBebas));
		Activity lepas = Layar.isi(DaduLepas.class, R.id.isiPelemparan, "2", R.id.isisample, "genap");
		Layar.tombol(lepas, "Hitung").performClick();
		assertTrue(Layar.tampil(lepas, R.id.AlarmDaduLepas));
	}

	@Test
	public void emptyValueMatchesNoFace() {
		// The empty item between commas adds no face, so 1 and 2 give 2/6. On three dice the empty
		// slot matches nothing, giving 0 of 6^3 = 216.
		assertEquals("2/6", peluang(DaduBiasa.class, R.id.isiwebDaduBiasa, R.id.isisample, "1,,2"));
		assertEquals("0/216", peluang(DaduBebas.class, R.id.isiwebDaduBebas, R.id.isiPelemparan, "3", R.id.isisample, "1,,2"));
		assertEquals("0/216", peluang(DaduLepas.class, R.id.isiwebDaduLepas, R.id.isiPelemparan, "3", R.id.isisample, "3,,5"));
	}
}
