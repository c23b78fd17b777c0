/*
 * Builds the launcher activity on a 360 by 640 dp screen with native graphics, so views are
 * measured and really drawn. The decor view is walked once to print the shown buttons, then drawn
 * into an ARGB bitmap and written out as a PNG, giving both a text and a picture of the first
 * screen without a device.
 */
package solusi.matematika2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (mvn test -Dtest=JalankanAplikasi): does a launcher's part on Robolectric's
 * host. It starts the app's launch activity, prints the words of the buttons shown and saves a
 * picture of the screen as target/cover2.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class JalankanAplikasi {

	@Test
	public void jalankan() throws Exception {
		Intent mulai = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("solusi.matematika2");
		// The class comes from the manifest's launcher entry, so whatever activity that names is
		// the one started.
		Class<? extends Activity> kelas = Class.forName(mulai.getComponent().getClassName()).asSubclass(Activity.class);
		// visible() attaches the window so the decor view gets laid out; with no layout its width
		// and height would be 0 and createBitmap would throw.
		Activity layar = Robolectric.buildActivity(kelas, mulai).create().start().resume().visible().get();
		View dekor = layar.getWindow().getDecorView();
		cetak(dekor);
		Bitmap gambar = Bitmap.createBitmap(dekor.getWidth(), dekor.getHeight(), Bitmap.Config.ARGB_8888);
		dekor.draw(new Canvas(gambar));
		// The target directory must already exist, since FileOutputStream does not create it;
		// try-with-resources closes the file even if compress fails, and for lossless PNG the
		// quality 100 has no effect.
		try (FileOutputStream keluar = new FileOutputStream(new File("target", "cover2.png"))) {
			gambar.compress(Bitmap.CompressFormat.PNG, 100, keluar);
		}
	}

	private void cetak(View v) {
		// Depth first in child order, printing only buttons that are shown, so those of closed
		// groups are skipped.
		if (v instanceof Button && v.isShown()) {
			System.out.println("[" + ((Button) v).getText() + "]");
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				cetak(((ViewGroup) v).getChildAt(i));
			}
		}
	}
}
