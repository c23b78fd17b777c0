/*
 * Builds a single-die probability screen. The user types comma-separated faces, or the words
 * genap, ganjil or prima, and Hitung passes that text to PeluangBiasa, which builds an HTML worked
 * solution and loads it into a WebView. onCreate must run first because it wires the views, the
 * two on-screen keyboards, the explanation and help pages and a banner ad. The alarm, explanation
 * and help overlays are opened with matikan, which disables the buttons in the header, body and
 * footer, and closed with hidupkan, which re-enables them. Back and the return button both close
 * this screen and open Cover2 with the same extra.
 */
package solusi.matematika2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.Arrays;

public class DaduBiasa extends Activity {
	/**
	 * keys is bound to the angkafull layout and keys1 to key_dadu; only keys1 is registered to the
	 * sample field, and Hitung hides both.
	 */
	private KeyboardVirtual keys, keys1;
	private EditText IsiSample;
	private WebView webview,webisi1;
	private LinearLayout LAlarm, LKeterangan, LHelp, iklan;
	private WebView webhelp;
	private LinearLayout head, body, foot;
	/**
	 * Shared helper used for the explanation HTML, the die sample space, enabling and disabling
	 * buttons, and the ad unit id.
	 */
	private Campuran campuran = new Campuran();
	private ProsesString prosesstring;
	private ProsesBilangan prosesbil;
	private AdView adView;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.dadu_biasa);
		IsiSample = (EditText) findViewById(R.id.isisample);
		keys = new KeyboardVirtual(this, R.id.keyboardview, R.xml.angkafull);
		keys1 = new KeyboardVirtual(this, R.id.keyboardview1, R.xml.key_dadu);
		keys1.registerEditText(R.id.isisample);
		webview = (WebView) findViewById(R.id.isiwebDaduBiasa);
		webview.loadUrl("file:///android_asset/keterangan1.html");
		LAlarm = (LinearLayout) findViewById(R.id.AlarmDaduBiasa);
		LKeterangan = (LinearLayout) findViewById(R.id.KeteranganDaduBiasa);
		LHelp = (LinearLayout) findViewById(R.id.HelpDaduBiasa);
		prosesstring = new ProsesString();
		prosesbil = new ProsesBilangan();
		head = (LinearLayout) findViewById(R.id.Header);
		body = (LinearLayout) findViewById(R.id.Body);
		foot = (LinearLayout) findViewById(R.id.Footer);
		iklan = (LinearLayout) findViewById(R.id.uji);
		webhelp = (WebView) findViewById(R.id.isiHelpDaduBiasa);
		webhelp.loadUrl("file:///android_asset/help.html");
		webisi1 = (WebView) findViewById(R.id.isiKeteranganDaduBiasa);
		// The explanation page is three definition and explanation string pairs joined inside
		// HeadKeterangan; the asset base URL lets that HTML refer to files under android_asset.
		String isiKeterangan = campuran.HeadKeterangan(campuran.IsiKeterangan(getString(R.string.DefinisiKejadian),
				getString(R.string.KeteranganKejadian))+campuran.IsiKeterangan(getString(R.string.DefisiniRuangSample),
				getString(R.string.KeteranganRuangSample))+campuran.IsiKeterangan(getString(R.string.DefinisiPeluang),
				getString(R.string.KeteranganPeluang)));
		webisi1.loadDataWithBaseURL("file:///android_asset/", isiKeterangan, "text/html", "UTF-8", "");
		// The banner is created in code and added to the iklan container; the request marks the
		// emulator and one more id as test devices.
		adView = new AdView(this);
	    adView.setAdSize(AdSize.BANNER);
	    adView.setAdUnitId(campuran.iklan(0));
	    AdRequest adRequest = new AdRequest.Builder()
	    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
	    .addTestDevice("abc")
		.build();
	    adView.loadAd(adRequest);
	    iklan.addView(adView);

		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.dadu_biasa, menu);
		return true;
	}

	/**
	 * Does exactly what onBackPressed does, so a change to one should be copied to the other.
	 */
	public void KembaliKlik(View v) {
		DaduBiasa.this.finish();
		Intent jdwl_1 = new Intent(DaduBiasa.this, Cover2.class);
		jdwl_1.putExtra("PeluangDadu", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(jdwl_1);

	}

	@Override
	public void onBackPressed() {
		DaduBiasa.this.finish();
		Intent jdwl_1 = new Intent(DaduBiasa.this, Cover2.class);
		jdwl_1.putExtra("PeluangDadu", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(jdwl_1);
	}

	public void Hitung(View v) {
		// Kotak is fixed at "1", so one throw is always computed and the empty check can only fire
		// on the sample text.
		iklan.setVisibility(View.VISIBLE);
		keys.hideCustomKeyboard();
		keys1.hideCustomKeyboard();
		String Kotak = "1";
		String Sample = IsiSample.getText().toString();
		if (Kotak.equals("") || (Sample.equals(""))) {
			kesalahan();
		} else {
		
			String Sample1 = prosesstring.HurupKecil(Sample);
			// Only element 0 of the result holds HTML.
			String[] Isi = PeluangBiasa(Sample1, Kotak);
			webview.loadDataWithBaseURL("file:///android_asset/", Isi[0],
					"text/html", "UTF-8", "");
		}

	}

	public void kesalahan() {
		LAlarm.setVisibility(View.VISIBLE);
		matikan();
	}

	public void Lanjutkan(View v) {
		LAlarm.setVisibility(View.GONE);
		hidupkan();
	}

	public void DaduBiasaOk(View v) {
		LKeterangan.setVisibility(View.GONE);
		hidupkan();
	}

	public void DaduBiasaAbout(View v) {
		LKeterangan.setVisibility(View.VISIBLE);
		matikan();
	}

	public void HelpDaduBiasa(View v) {
		LHelp.setVisibility(View.VISIBLE);
		matikan();
	}

	public void HelpDaduBiasaOk(View v) {
		LHelp.setVisibility(View.GONE);
		hidupkan();
	}

	/**
	 * Paired with hidupkan; an overlay opened here stays modal until its close handler re-enables
	 * the three sections.
	 */
	public void matikan() {
		campuran.MatikanTombol(head);
		campuran.MatikanTombol(body);
		campuran.MatikanTombol(foot);

	}

	public void hidupkan() {
		campuran.HidupkanTombol(head);
		campuran.HidupkanTombol(body);
		campuran.HidupkanTombol(foot);

	}

	/**
	 * Matches the requested faces against the die sample space for Perulangan throws and returns
	 * the worked solution as HTML in element 0.
	 */
	public String[] PeluangBiasa(String Sample, String Perulangan) {
		String IsiRuangSample[], DataCetak[] = new String[2];
		// Element 0 of the sample space is a comma-separated list of outcomes, split below so each
		// outcome can be checked.
		IsiRuangSample = campuran.RuangSampleDadu("1,2,3,4,5,6", Perulangan);
		String DataRuangSample[] = IsiRuangSample[0].split(",");
		String Pemotong = ",";
		String IsiSample[] = Sample.split(Pemotong);
		String JenisPeluang[] = prosesstring.JenisKataDalamString(IsiSample);
		int JumlahJenisPeluang = JenisPeluang.length;
		String JumlahKarakterJenisPeluang[] = new String[JumlahJenisPeluang];
		int i = 0;
		for (i = 0; i < JumlahJenisPeluang; i++) {
			JumlahKarakterJenisPeluang[i] = campuran.JumlahKarakterDadu(Sample,
					JenisPeluang[i], "");
		}
		// Counted before the words are expanded, so "genap" counts as one entry, not three.
		int JumlahSample = IsiSample.length;
		int JumlahPeluang = 0;
		String HasilPeluang;
		int JumlahPerulangan = Integer.parseInt(Perulangan);
		String DATA1 = "", DATA2 = "";
		String s = "";
		// Replace named groups (even, odd, prime) with their die faces
		for (i = 0; i < JumlahSample; i++) {
			if (IsiSample[i].equals("genap")) {
				IsiSample[i] = "2,4,6";
				s = s.replace("genap", "2,4,6");
			} else if (IsiSample[i].equals("ganjil")) {
				IsiSample[i] = "1,3,5";
			} else if (IsiSample[i].equals("prima")) {
				IsiSample[i] = "2,3,5";
			}
		}
		// Joins the expanded entries back into one list so that a word and plain faces split
		// alike, e.g. "genap,1" becomes "2,4,6,1".
		for (i = 0; i < JumlahSample; i++) {
			if (i == 0) {
				s += IsiSample[i];
			} else {
				s += "," + IsiSample[i];
			}
		}
		String DataIsiSample[] = s.split(",");

		// The joined values pass through JenisKataDalamString and are then sorted as strings, so
		// "10" would sort before "2".
		IsiSample = prosesstring.JenisKataDalamString(DataIsiSample);
		Arrays.sort(IsiSample);

		// Input such as "," splits into zero entries, which is below the one throw from Hitung, so
		// the alert text is used instead of a match list.
		if (JumlahSample >= JumlahPerulangan) {

			// An outcome matches when it contains the value as a substring; each match is appended
			// to DATA1.
			for (i = 0; i < IsiSample.length; i++) {
				for (int k = 0; k < IsiRuangSample[0].split(",").length; k++) {
					if (!IsiSample[i].equals("") && DataRuangSample[k].indexOf(IsiSample[i]) != -1) {
						// Matches for the first value replace DATA1 and later ones append with a
						// comma, so an empty first value leaves a leading comma that is stripped
						// below.
						if (i == 0) {
							DATA1 = DataRuangSample[k];
							DATA2 = DataRuangSample[k].replaceFirst(
									IsiSample[i], "");
						} else {
							DATA1 += "," + DataRuangSample[k];
							DATA2 += ","
									+ DataRuangSample[k].replaceFirst(
											IsiSample[i], "");
						}
					}
				}
			}
			HasilPeluang = DATA1;
		} else {
			HasilPeluang = getString(R.string.RSampleAllert);
		}
		String Hasil[] = new String[2];
		// The match count is the number of comma-separated entries; with no matches the list shows
		// "Kosong" and the count stays 0.
		if (!HasilPeluang.equals("")) {
			if (HasilPeluang.charAt(0) == ',') {
				Hasil[0] = HasilPeluang.replaceFirst(",", "");
			} else {
				Hasil[0] = HasilPeluang;
			}
			JumlahPeluang = Hasil[0].split(",").length;
		} else {
			Hasil[0] = "Kosong";
		}
		Hasil[1] = String.valueOf(JumlahPeluang);
		// The denominator shown in every fraction comes from Pangkat with base "6" and the throw
		// count.
		String jumlahRuangSample = prosesbil.Pangkat("6", Perulangan);
		String Peluang1 = "";
		String Peluang2 = "";
		Peluang1 += "<div id=\"rumus\"><table><tbody><tr><td colspan=\"3\">"
				+ getString(R.string.Diketahui) + ";</td>";
		Peluang1 += "<tr><td>" + getString(R.string.JenisPelemparan)
				+ "</td><td>=</td><td>" + getString(R.string.Dadu)
				+ "</td></tr>";
		Peluang1 += "<tr><td id=\"hasil\">"
				+ getString(R.string.JumlahPelemparan)
				+ "</td><td>=</td><td id=\"id8\">" + Perulangan + "</td></tr>";
		// Adds one "given" row per value, numbered from 1, whose ids match the fraction columns
		// built below.
		for (i = 0; i < IsiSample.length; i++) {
			Peluang1 += "<tr><td id=\"id" + (i + 1) + "\">"
					+ getString(R.string.PeluangKe) + (i + 1)
					+ getString(R.string.Muncul)
					+ "</td><td>=</td><td id=\"id" + (i + 1) + "\">"
					+ IsiSample[i] + "</td></tr>";
		}
		Peluang1 += "</tbody></table></div>";

		Peluang2 += "<div id=\"rumus\"><table><tbody>"
				+ "<tr><td rowspan=\"2\" id=\"hasil\">Peluang</td>"
				+ "<td colspan=\"1\" rowspan=\"2\">=</td>";
		// The first row gets one "1" per value, joined by "+" cells; the second row repeats the
		// denominator under each one, giving a sum of unit fractions.
		for (i = 0; i < IsiSample.length; i++) {
			if (i == 0) {
				Peluang2 += "<td id=\"id" + (i + 1) + "\">1</td>";
			} else {
				Peluang2 += "<td rowspan=\"2\">+</td>" + "<td id=\"id"
						+ (i + 1) + "\">1</td>";
			}
		}
		Peluang2 += "</tr><tr>";
		for (i = 0; i < IsiSample.length; i++) {
			Peluang2 += "<td id=\"hasil\">" + jumlahRuangSample + "</td>";
		}
		Peluang2 += "</tr></tobdy></table></div>";

		// Commas in a list are replaced with ") , (", so "1,2,3" is shown as "{ (1) , (2) , (3)
		// }"; the sample space and the matched outcomes both use this form.
		String Cetak = "<html>" + prosesstring.css() + "<body>" + Peluang1
				+ "<div id=\"rumus\"><table><tbody>"
				+ "<tr><td id =\"hasil\" class=\"bagi2\">"
				+ getString(R.string.Rsample)
				+ "</td></tr></tbody></table></div>"
				+ "<div id=\"rumus\"><table><tbody>"
				+ "<tr><td id =\"hasil\" class=\"bagi\">{ ("
				+ IsiRuangSample[0].replace(",", ") , (") + ") }" + "</td></tr>"
				+ "</tbody></table></div>" + Peluang2
				+ "<div id=\"rumus\"><table><tbody>"
				+ "<tr><td rowspan=\"2\" id=\"hasil\">"
				+ getString(R.string.RPeluang)
				+ "</td><td colspan=\"1\" rowspan=\"2\">=</td>"
				+ "<td id=\"hasil\">" + Hasil[1] + "</td></tr>"
				+ "</tbody></table></div>"
				+ "<div id=\"rumus\"><table><tbody>"
				+ "<tr><td id=\"hasil\">" + jumlahRuangSample + "</td></tr>"
				+ "</tbody></table></div>"
				+ "<div id=\"rumus\"><table><tbody>"
				+ "<tr><td colspan=\"3\" id=\"hasil\" class=\"bagi2\">"
				+ getString(R.string.Rsample2)
				+ "</td></tr></tbody></table></div>"
				+ "<div id=\"rumus\"><table><tbody>"
				+ "<tr><td colspan=\"3\" id=\"hasil\" class=\"bagi\">{ ("
				+ Hasil[0].replace(",", ") , (") + ") }" + "</td></tr>"
				+ "</tbody></table></div>" + "</body></html>";
		// Element 1 of DataCetak is never set; Hitung reads only element 0.
		DataCetak[0] = Cetak;
		return DataCetak;

	}

}
