/*
 * Robolectric tests of the four linear-system screens, Linear1 to Linear4. Each case types two
 * equations through Layar, taps Hitung and searches the result HTML for the answer and for working
 * lines that belong to that screen's method. Most cases share the system 2x+3y=12, x-y=1, whose
 * solution is x=3, y=2.
 */
package solusi.matematika2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LinearTest {

	private String selesaikan(Class<? extends Activity> kelas, String p1, String p2) {
		return Layar.hitung(kelas, R.id.isiwebLinear, R.id.isiPersamaan1, p1, R.id.isiPersamaan2, p2);
	}

	/**
	 * Every screen must solve the shared system and show each given step as a substring of its
	 * page.
	 */
	private void jawab(Class<? extends Activity> kelas, String... langkah) {
		String html = selesaikan(kelas, "2x+3y=12", "x-y=1");
		// The closing "<" ends the match at the cell text, so "x = 30" would not pass.
		assertTrue(html, html.contains("x = 3<"));
		assertTrue(html, html.contains("y = 2<"));
		for (String l : langkah) {
			assertTrue(l + " in " + html, html.contains(l));
		}
	}

	@Test
	public void substitusi() {
		// Here 3y = 12 - 2x. Multiplying x-y=1 by 3 and putting that in gives 3x - 12 + 2x = 3, so
		// 5x = 15.
		jawab(Linear1.class, "12 - 2x", "3x + (-1)(12 - 2x) = 3", "5x = 15");
	}

	@Test
	public void eliminasi() {
		// x-y=1 times -3, taken from the first equation, leaves 5x = 15. x-y=1 times 2, taken from
		// it, leaves 5y = 10.
		jawab(Linear2.class, "-3x + 3y = -3", "5x = 15", "2x - 2y = 2", "5y = 10");
	}

	@Test
	public void gabungan() {
		// x is eliminated to find 3, then put back into the first equation: 3y = 12 - 6.
		jawab(Linear3.class, "5x = 15", "2 (3) + 3y = 12", "3y = 6");
	}

	@Test
	public void determinan() {
		// D = 2(-1) - 3(1) = -5, Dx = 12(-1) - 3(1) = -15 and Dy = 2(1) - 12(1) = -10, so x = 3
		// and y = 2.
		jawab(Linear4.class, ">-5<", ">-15<", ">-10<");
	}

	@Test
	public void eachSideAndSignIsRead() {
		String html = selesaikan(Linear4.class, "3y=12-2x", "-y+x=1");
		assertTrue(html, html.contains("x = 3<") && html.contains("y = 2<"));
		// Moving -10+4 gives x-2y=6. With x+y=3 this gives 3y = -3, so y = -1 and x = 4.
		html = selesaikan(Linear1.class, "x-2y-10+4=0", "x+y=3");
		assertTrue(html, html.contains("x = 4<") && html.contains("y = -1<"));
	}

	@Test
	public void firstEquationWithoutYIsSwappedForSubstitution() {
		String html = selesaikan(Linear1.class, "2x+0y=6", "x+y=5");
		assertTrue(html, html.contains("x = 3<") && html.contains("y = 2<"));
	}

	@Test
	public void alarmForAMissingVariableOrNoSingleSolution() {
		// The three entries are a pair without y, a pair whose second equation is twice the first,
		// and an empty first field.
		String[][] salah = {{"2x=12", "x-y=1"}, {"x+y=2", "2x+2y=4"}, {"", "x-y=1"}};
		for (String[] s : salah) {
			Activity layar = Layar.isi(Linear2.class, R.id.isiPersamaan1, s[0], R.id.isiPersamaan2, s[1]);
			Layar.tombol(layar, "Hitung").performClick();
			assertTrue(Layar.tampil(layar, R.id.AlarmLinear));
			assertFalse(Layar.tampil(layar, R.id.Body));
		}
	}
}
