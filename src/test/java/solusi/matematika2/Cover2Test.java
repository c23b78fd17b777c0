/*
 * Drives Cover2's collapsible menu through GRUP, where each row holds a header, the extra that
 * reopens its group, and pairs of sub-button id and the activity it starts. The first test toggles
 * each header and taps every sub-button. The second opens every screen, leaves it both by Kembali
 * and by back, and builds Cover2 from the returned intent to see the same group open. terbuka is
 * the shared test of an open group.
 */
package solusi.matematika2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Cover2Test {

	/** Each group: its header, the extra that reopens it, then its sub-buttons with their screens. */
	private static final Object[][] GRUP = {
		{R.id.MainStatistikaTunggal, "ST", R.id.STRata, STRata.class, R.id.STMedian, STMedian.class,
			R.id.STModus, STModus.class, R.id.STQ1, STKuartil1.class, R.id.STQ2, STKuartil2.class,
			R.id.STQ3, STKuartil3.class, R.id.STVariansi, STVariansi.class, R.id.STSimpang, STDeviasi.class},
		{R.id.MainStatistikaKelompok, "SK", R.id.SKTabel, SKTabel.class, R.id.SKRata, SKRata.class,
			R.id.SKMedian, SKMedian.class, R.id.SKModus, SKModus.class, R.id.SKVariansi, SKVariansi.class,
			R.id.SKSimpang, SKDeviasi.class},
		{R.id.MainPeluang, "Peluang", R.id.Permutasi, PeluangPermutasi.class, R.id.Kombinasi, PeluangKombinasi.class,
			R.id.KataSAma, PeluangKataSama.class, R.id.PermutasiSiklis, PeluangPermutasiSiklis.class},
		{R.id.MainUang, "PeluangUang", R.id.UangBiasa1, UangBiasa.class, R.id.UangLepas1, UangLepas.class,
			R.id.UangBebas1, BebasUang.class},
		{R.id.MainDadu, "PeluangDadu", R.id.DaduBiasa, DaduBiasa.class, R.id.DaduLepas, DaduLepas.class,
			R.id.DaduBebas, DaduBebas.class},
		{R.id.MainBenda, "PeluangBarang", R.id.Dikembalikan, BendaKembali.class,
			R.id.TidakDikembalikan, BendaTidakKembali.class},
		{R.id.MainKuadrat, "Kuadrat", R.id.Akar, KuadratAkar.class, R.id.Puncak, KuadratTitikPuncak.class,
			R.id.Determinan, KuadratDeterminan.class},
		{R.id.MainLingkaran, "Lingkar", R.id.BuatPersamaanLingkaran, LingkaranPersamaan.class,
			R.id.Singgung, LingkaranSinggung1.class, R.id.PusatLingkaran, LingkaranTitikPusat.class,
			R.id.Singgung2, LingkaranSinggung2.class},
		{R.id.MainPersamaanLinier, "PersamaanLinier", R.id.Linier1, Linear1.class, R.id.Linier2, Linear2.class,
			R.id.Linier3, Linear3.class, R.id.Linier4, Linear4.class},
	};

	/**
	 * getCompoundDrawables is ordered left, top, right, bottom, so index 2 is the right-hand icon;
	 * the shadow reports the resource it was loaded from, so plus and minus are told apart by id.
	 */
	private static int ikon(Activity layar, int tombol) {
		return shadowOf(((Button) layar.findViewById(tombol)).getCompoundDrawables()[2]).getCreatedFromResId();
	}

	/** The group is open: its sub-buttons are shown and its header has the minus icon. */
	private static boolean terbuka(Activity layar, Object[] grup) {
		boolean tampil = true;
		// Sub-button ids sit at even indices from 2, each followed by its class, hence the step of
		// 2.
		for (int i = 2; i < grup.length; i += 2) {
			tampil &= Layar.tampil(layar, (Integer) grup[i]);
		}
		return tampil && ikon(layar, (Integer) grup[0]) == R.drawable.minus;
	}

	@Test
	public void headersToggleTheirGroupsAndSubButtonsStartTheirScreens() {
		// A fresh Cover2 per group keeps a group opened earlier from affecting the next.
		for (Object[] grup : GRUP) {
			Activity layar = Layar.buka(Cover2.class);
			View kepala = layar.findViewById((Integer) grup[0]);
			// Every group starts closed: plus icon, first sub-button hidden.
			assertEquals(R.drawable.plus, ikon(layar, (Integer) grup[0]));
			assertFalse(Layar.tampil(layar, (Integer) grup[2]));
			kepala.performClick();
			assertTrue(terbuka(layar, grup));
			// A second click on the same header must close the group and bring back the plus icon.
			kepala.performClick();
			assertFalse(Layar.tampil(layar, (Integer) grup[2]));
			assertEquals(R.drawable.plus, ikon(layar, (Integer) grup[0]));
			for (int i = 2; i < grup.length; i += 2) {
				// Each sub-button gets its own Cover2, since tapping one finishes the menu.
				layar = Layar.buka(Cover2.class);
				kepala = layar.findViewById((Integer) grup[0]);
				kepala.performClick();
				layar.findViewById((Integer) grup[i]).performClick();
				// Robolectric records the intent instead of launching it, so only its target class
				// is compared.
				Intent buka = shadowOf(layar).getNextStartedActivity();
				assertEquals(((Class<?>) grup[i + 1]).getName(), buka.getComponent().getClassName());
				assertTrue(layar.isFinishing());
			}
		}
	}

	@Test
	public void everyScreenGoesBackToCover2WithItsGroupOpen() {
		for (Object[] grup : GRUP) {
			for (int i = 2; i < grup.length; i += 2) {
				@SuppressWarnings("unchecked")
				Class<? extends Activity> kelas = (Class<? extends Activity>) grup[i + 1];
				Activity layar = Layar.buka(kelas);
				// Kembali is found by its word among shown buttons, so every screen must show a
				// button with exactly that text.
				Layar.tombol(layar, "Kembali").performClick();
				Intent kembali = shadowOf(layar).getNextStartedActivity();
				assertTrue(layar.isFinishing());
				assertEquals(Cover2.class.getName(), kembali.getComponent().getClassName());
				// The screen's class name is the failure message, naming the screen that dropped
				// its group's extra.
				assertTrue(kelas.getName(), kembali.hasExtra((String) grup[1]));
				// Building Cover2 from the returned intent checks that the extra actually reopens
				// the group, not only that it is present.
				Activity cover = Robolectric.buildActivity(Cover2.class, kembali).setup().get();
				assertTrue(kelas.getName(), terbuka(cover, grup));

				// A new instance is needed because the first is already finishing.
				layar = Layar.buka(kelas);
				layar.onBackPressed();
				assertTrue(layar.isFinishing());
				assertTrue(shadowOf(layar).getNextStartedActivity().hasExtra((String) grup[1]));
			}
		}
	}

	@Test
	public void creditsPanelCoversTheMenuUntilOk() {
		Activity layar = Layar.buka(Cover2.class);
		// The credits panel hides Header, Body and Footer while it is up and loads kredit.html
		// into its own WebView.
		Layar.tombol(layar, "Tentang").performClick();
		assertTrue(Layar.tampil(layar, R.id.KeteranganCover));
		assertFalse(Layar.tampil(layar, R.id.Header) || Layar.tampil(layar, R.id.Body) || Layar.tampil(layar, R.id.Footer));
		assertEquals("file:///android_asset/kredit.html", shadowOf((android.webkit.WebView) layar.findViewById(R.id.isiKeteranganCover)).getLastLoadedUrl());
		Layar.tombol(layar, "OK").performClick();
		assertFalse(Layar.tampil(layar, R.id.KeteranganCover));
		assertTrue(Layar.tampil(layar, R.id.Header) && Layar.tampil(layar, R.id.Body) && Layar.tampil(layar, R.id.Footer));
		// Kembali on Cover2 and back both finish it; no started activity is checked here.
		Layar.tombol(layar, "Kembali").performClick();
		assertTrue(layar.isFinishing());
		layar = Layar.buka(Cover2.class);
		layar.onBackPressed();
		assertTrue(layar.isFinishing());
	}
}
