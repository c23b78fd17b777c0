/*
 * Static helpers that stand in for a user on Robolectric: buka builds an activity through setup,
 * isi and ketik fill EditTexts, tombol finds a shown button by its word, and halaman reads the
 * data last passed to loadDataWithBaseURL through the WebView's shadow. hitung chains these, so a
 * test needs only the screen class, the result WebView id and id-text pairs.
 */
package solusi.matematika2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

/**
 * Drives a screen as a user would: open it, type into its fields, tap a button by its word, and
 * read the HTML that a WebView was last given.
 */
final class Layar {

	private Layar() {
	}

	static <T extends Activity> T buka(Class<T> kelas) {
		// setup() takes the activity through create, start and resume and makes it visible, so
		// isShown checks give real answers.
		return Robolectric.buildActivity(kelas).setup().get();
	}

	static void ketik(Activity layar, int id, String isi) {
		((EditText) layar.findViewById(id)).setText(isi);
	}

	/** Opens the screen and types each text into the field named before it: id, text, id, text, ... */
	static Activity isi(Class<? extends Activity> kelas, Object... isian) {
		Activity layar = buka(kelas);
		// isian must alternate Integer id and String text with an even count; otherwise a cast or
		// the index throws.
		for (int i = 0; i < isian.length; i += 2) {
			ketik(layar, (Integer) isian[i], (String) isian[i + 1]);
		}
		return layar;
	}

	/** Opens the screen, fills its fields as isi does, taps Hitung and returns the result HTML. */
	static String hitung(Class<? extends Activity> kelas, int webId, Object... isian) {
		return hitung(isi(kelas, isian), webId);
	}

	/** The shown button whose word is kata, or null. */
	static Button tombol(Activity layar, String kata) {
		return cari(layar.getWindow().getDecorView(), kata);
	}

	private static Button cari(View v, String kata) {
		// The first match in depth-first order wins and hidden buttons are skipped, so a word
		// shared with a button under a closed panel still finds the visible one.
		if (v instanceof Button && ((Button) v).getText().toString().equals(kata) && v.isShown()) {
			return (Button) v;
		}
		if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) {
				Button b = cari(g.getChildAt(i), kata);
				if (b != null) {
					return b;
				}
			}
		}
		// Callers chain performClick, so a missing or hidden button ends in a
		// NullPointerException.
		return null;
	}

	/** Taps Hitung and returns the HTML that the result WebView webId then holds. */
	static String hitung(Activity layar, int webId) {
		tombol(layar, "Hitung").performClick();
		return halaman(layar, webId);
	}

	static String halaman(Activity layar, int webId) {
		ShadowWebView.LoadDataWithBaseURL isi = shadowOf((WebView) layar.findViewById(webId)).getLastLoadDataWithBaseURL();
		// null when the WebView has never been given data, as when Hitung only showed the alarm;
		// loadUrl calls are not seen here.
		return isi == null ? null : isi.data;
	}

	static boolean tampil(Activity layar, int id) {
		// isShown is false when the view or any ancestor is not visible, so a field inside a
		// hidden panel counts as hidden.
		return layar.findViewById(id).isShown();
	}
}
