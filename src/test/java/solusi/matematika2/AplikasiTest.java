/*
 * Checks how the app starts on Robolectric: the package's launch intent names Cover2, the running
 * Application is AplikasiAnalitik, and the first group header is on screen.
 */
package solusi.matematika2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AplikasiTest {

	@Test
	public void startsAtCover2FromTheLaunchIntent() throws Exception {
		Intent mulai = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("solusi.matematika2");
		// Reading the component from the launch intent checks the manifest's launcher entry rather
		// than assuming it.
		assertEquals(Cover2.class.getName(), mulai.getComponent().getClassName());
		// setup() runs create through resume and attaches the layout before visibility is checked.
		Activity layar = Robolectric.buildActivity(Cover2.class, mulai).setup().get();
		assertTrue(layar.getApplication() instanceof AplikasiAnalitik);
		assertTrue(Layar.tampil(layar, R.id.MainStatistikaTunggal));
	}
}
