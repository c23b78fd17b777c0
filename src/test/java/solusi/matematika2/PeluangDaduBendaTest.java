package solusi.matematika2;

import static org.junit.Assert.assertEquals;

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

	private String peluang(Class<? extends Activity> kelas, int kotak, String isiKotak, String sampel, int web) {
		Activity layar = Layar.buka(kelas);
		if (kotak != 0) {
			Layar.ketik(layar, kotak, isiKotak);
		}
		Layar.ketik(layar, R.id.isisample, sampel);
		String html = Layar.hitung(layar, web);
		Matcher m = PELUANG.matcher(html);
		assertEquals(html, true, m.find());
		return m.group(1) + "/" + m.group(2);
	}

	@Test
	public void diceOneThrow() {
		assertEquals("3/6", peluang(DaduBiasa.class, 0, null, "genap", R.id.isiwebDaduBiasa));
	}

	@Test
	public void diceFacesInAnyOrder() {
		assertEquals("2/36", peluang(DaduLepas.class, R.id.isiPelemparan, "2", "3,5", R.id.isiwebDaduLepas));
	}

	@Test
	public void diceFacesInOrder() {
		assertEquals("3/36", peluang(DaduBebas.class, R.id.isiPelemparan, "2", "1,genap", R.id.isiwebDaduBebas));
	}

	@Test
	public void drawWithReturn() {
		assertEquals("6/25", peluang(BendaKembali.class, R.id.isiKotak, "3 merah,2 biru", "merah,biru",
				R.id.isiwebBendaKembali));
	}

	@Test
	public void drawWithoutReturn() {
		assertEquals("6/20", peluang(BendaTidakKembali.class, R.id.isiKotak, "3 merah,2 biru", "merah,merah",
				R.id.isiwebBendaTidakKembali));
	}

	@Test
	public void everyFaceAndOutcomeCountedOnce() {
		assertEquals("3/6", peluang(DaduBiasa.class, 0, null, "1,2,3", R.id.isiwebDaduBiasa));
		assertEquals("9/36", peluang(DaduLepas.class, R.id.isiPelemparan, "2", "genap,genap", R.id.isiwebDaduLepas));
	}
}
