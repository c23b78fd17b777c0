/*
 * Checks KeyboardVirtual on the DaduLepas screen: a focused field shows its own keyboard view
 * while the system soft keyboard stays hidden, keys reach the focused field, and the keyboard
 * hides both on one of its keys and when Hitung is tapped. tekan skips touch handling by calling
 * the view's listener directly with key codes.
 */
package solusi.matematika2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.inputmethodservice.KeyboardView;
import android.inputmethodservice.KeyboardView.OnKeyboardActionListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyboardVirtualTest {

	/** Sends the keys to the keyboard view's listener, as taps on them would. */
	private static void tekan(Activity layar, int keyboard, int... kode) throws Exception {
		// getOnKeyboardActionListener is protected in KeyboardView, so it is reached by reflection
		// and made accessible.
		Method m = KeyboardView.class.getDeclaredMethod("getOnKeyboardActionListener");
		m.setAccessible(true);
		OnKeyboardActionListener pendengar = (OnKeyboardActionListener) m.invoke(layar.findViewById(keyboard));
		for (int k : kode) {
			// Each key is sent with itself as the only entry of its codes array.
			pendengar.onKey(k, new int[] {k});
		}
	}

	@Test
	public void aFocusedFieldShowsItsKeyboardAndTheKeysTypeIntoIt() throws Exception {
		Activity layar = Layar.buka(DaduLepas.class);
		EditText lempar = (EditText) layar.findViewById(R.id.isiPelemparan);
		EditText sampel = (EditText) layar.findViewById(R.id.isisample);
		assertFalse(Layar.tampil(layar, R.id.keyboardview));
		lempar.requestFocus();
		assertTrue(Layar.tampil(layar, R.id.keyboardview));
		InputMethodManager imm = (InputMethodManager) layar.getSystemService(Activity.INPUT_METHOD_SERVICE);
		// The system input method must not appear alongside the app's keyboard.
		assertFalse(shadowOf(imm).isSoftInputVisible());

		// Only the final text is asserted, so this sequence checks the net effect of the mixed
		// codes, not each step.
		tekan(layar, R.id.keyboardview, '1', '3', -5, 55002, '2', 55004, -5);
		assertEquals("2", lempar.getText().toString());
		// After this key the focus has moved to the second field, and the keyboard shown has
		// changed to the one for that field.
		tekan(layar, R.id.keyboardview, 55005);
		assertTrue(sampel.hasFocus());
		assertFalse(Layar.tampil(layar, R.id.keyboardview));
		assertTrue(Layar.tampil(layar, R.id.keyboardview1));

		tekan(layar, R.id.keyboardview1, 170000, ',', '5', 55001, 170002, ',', 55006, 170001, ',', '3');
		assertEquals("prima,3", sampel.getText().toString());
		// Once hidden, the keyboard comes back on a click of its field, and tapping Hitung hides
		// it again.
		tekan(layar, R.id.keyboardview1, -3);
		assertFalse(Layar.tampil(layar, R.id.keyboardview1));
		sampel.performClick();
		assertTrue(Layar.tampil(layar, R.id.keyboardview1));
		Layar.tombol(layar, "Hitung").performClick();
		assertFalse(Layar.tampil(layar, R.id.keyboardview1));
	}
}
