/*
 * Solves quadratic and circle problems through their real screens: Layar types the inputs and taps
 * Hitung, the HTML given to the result WebView is turned into plain text, and each test looks for
 * pieces of the expected working. Expected strings keep the spaces that tag removal leaves, so "x
 * 1" matches x followed by a subscript 1.
 */
package solusi.matematika2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KuadratLingkaranTest {

	/** Types into one or two fields, taps Hitung, and returns the page as a reader sees it. */
	private String selesaikan(Class<? extends Activity> kelas, int web, Object... isian) {
		return teks(Layar.hitung(kelas, web, isian));
	}

	private String teks(String html) {
		// Every tag becomes a space and runs of whitespace shrink to one, so an expected piece has
		// exactly one space wherever markup or line breaks were.
		return html.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ");
	}

	private void ada(String teks, String... isi) {
		for (String s : isi) {
			assertTrue(s + " in " + teks, teks.contains(s));
		}
	}

	private String akar(String persamaan) {
		return selesaikan(KuadratAkar.class, R.id.isiwebAkarKuadrat, R.id.isiAkarKuadrat, persamaan);
	}

	private String singgung2(String titik) {
		return selesaikan(LingkaranSinggung2.class, R.id.isiwebPersamaanLingkaran2, R.id.isiPersamaan2, "x^2+y^2+2x+4y-4=0",
				R.id.isiTitikSinggung2, titik);
	}

	@Test
	public void roots() {
		// (x - 3)(x - 2) = 0 gives the roots 3 and 2.
		ada(akar("x^2-5x+6=0"), "x 1 = 3 atau x 2 = 2 ");
		// D = 2^2 - 4.1.5 = -16 is below 0, so the page also carries the alert text, read from
		// resources so it matches the app's strings.
		ada(akar("x^2+2x+5=0"), "D = -16 ", RuntimeEnvironment.getApplication().getString(R.string.KuadratAllert));
	}

	@Test
	public void discriminant() {
		// 5^2 - 4.2.(-3) = 25 + 24 = 49.
		ada(selesaikan(KuadratDeterminan.class, R.id.isiwebDeterminan, R.id.isiDeterminan, "2x^2+5x-3=0"), "D = 49 ");
	}

	@Test
	public void vertex() {
		// The vertex is at x = 4 : 2 = 2, where y = 4 - 8 + 3 = -1.
		ada(selesaikan(KuadratTitikPuncak.class, R.id.isiwebTitikPuncak, R.id.isiTitikPuncak, "x^2-4x+3=0"),
				"( 2 , -1 )", "X = 2 ");
	}

	@Test
	public void circleFromRadiusOrPoint() {
		int web = R.id.isiwebPersamaanLingkaran;
		// Centre (3, -2) with radius 5: 9 + 4 - 25 = -12.
		ada(selesaikan(LingkaranPersamaan.class, web, R.id.isiTitik1, "3,-2", R.id.isiRadius, "5"),
				"0 = x 2 - 6x + y 2 + 4y - 12 ");
		// Here the second field holds a point, not a number: the radius is the distance from (1,
		// 2) to (4, 6), r^2 = 9 + 16 = 25, and 1 + 4 - 25 = -20.
		ada(selesaikan(LingkaranPersamaan.class, web, R.id.isiTitik1, "1,2", R.id.isiRadius, "4,6"),
				"0 = x 2 - 2x + y 2 - 4y - 20 ");
	}

	@Test
	public void tangentAtPoint() {
		// (5, 1) lies on the circle, as 25 + 1 - 20 + 6 - 12 = 0; with centre (2, -3) the tangent
		// is 3(x - 5) + 4(y - 1) = 0, that is 3x + 4y - 19 = 0.
		ada(selesaikan(LingkaranSinggung1.class, R.id.isiwebPersamaanLingkaran, R.id.isiPersamaan, "x^2+y^2-4x+6y-12=0",
				R.id.isiTitikSinggung, "5,1"), "3x + 4y - 19 = 0", "4y = -3x + 19 ");
		// Doubling every coefficient describes the same circle, so the tangent must come out
		// unchanged.
		ada(selesaikan(LingkaranSinggung1.class, R.id.isiwebPersamaanLingkaran, R.id.isiPersamaan, "2x^2+2y^2-8x+12y-24=0",
				R.id.isiTitikSinggung, "5,1"), "3x + 4y - 19 = 0");
	}

	@Test
	public void tangentsFromPoint() {
		// The gradients are the roots of 7m^2 - 8m - 8 = 0, (8 ± √288) : 14, and each line passes
		// through (4, 1), so its intercept is 1 - 4m.
		ada(singgung2("4,1"), "7m 2 -8m-8=0", "= 1.783611624891 ", "= -0.640754482034 ",
				"y = 1.783611624891x - 6.134446499564 ", "y = -0.640754482034x + 3.563017928136 ");
	}

	@Test
	public void centre() {
		ada(selesaikan(LingkaranTitikPusat.class, R.id.isiwebPersamaanTitikPusat, R.id.isiPersamaan2, "x^2+y^2-4x+6y-3=0"),
				"P = ( 2 , -3 )");
		ada(selesaikan(LingkaranTitikPusat.class, R.id.isiwebPersamaanTitikPusat, R.id.isiPersamaan2, "2x^2+2y^2-8x+12y-6=0"),
				"P = ( 2 , -3 )");
	}

	@Test
	public void gradientQuadraticKeepsTheSignOfX1() {
		// Mirroring the point to x = -4 must flip only the sign of the middle term.
		ada(singgung2("-4,1"), "7m 2 +8m-8=0");
	}

	@Test
	public void alarmForAnEquationWithoutXSquared() {
		// The alarm case uses isi and a tap rather than hitung, since no result page is produced
		// to read.
		Activity layar = Layar.isi(KuadratAkar.class, R.id.isiAkarKuadrat, "3x+1=0");
		Layar.tombol(layar, "Hitung").performClick();
		assertTrue(Layar.tampil(layar, R.id.AlarmAkarKuadrat));
		assertFalse(Layar.tampil(layar, R.id.Body));
	}
}
