/*
 * Lets the user type coin-toss outcomes on a custom keyboard and shows the worked probability as
 * HTML in a WebView, using a sample space built by Campuran. onCreate sets up the keyboards, the
 * web panels and the ad banner. Hitung reads and checks the input, then passes it to PeluangBiasa,
 * which counts the matching outcomes and returns the rendered page. The alarm, explanation and
 * help panels each open through matikan, which disables the header, body and footer buttons. They
 * close through hidupkan, so every open needs a matching close to bring the buttons back.
 */
package solusi.matematika2;

import android.annotation.SuppressLint;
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

@SuppressLint("DefaultLocale")
public class UangBiasa extends Activity {
	/**
	 * Shared helper used throughout for panel text, enabling and disabling buttons, the ad unit id
	 * and the sample space.
	 */
	private Campuran campuran = new Campuran();
	private LinearLayout head, body, foot, LAlarm, LKeterangan, LHelp,iklan;
	private WebView webview, webhelp, webisi1;
	private EditText IsiSample;
	/**
	 * keys drives the keyboard view loaded from angkafull and has no EditText registered in this
	 * class; keys1 is wired to the input field isir. Hitung hides both before each calculation.
	 */
	private KeyboardVirtual keys,keys1;
	private ProsesBilangan prosesbil;
	private ProsesString prosesstring;
	private AdView adView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.uang_biasa);


		IsiSample = (EditText) findViewById(R.id.isir);
		keys = new KeyboardVirtual(this, R.id.keyboardview, R.xml.angkafull);
		keys1 = new KeyboardVirtual(this, R.id.keyboardview1, R.xml.key_uang);
		keys1.registerEditText(R.id.isir);
		webview = (WebView) findViewById(R.id.isiwebUangBiasa);
		webview.loadUrl("file:///android_asset/keterangan1.html");
		LAlarm = (LinearLayout) findViewById(R.id.AlarmUangBiasa);
		LKeterangan = (LinearLayout) findViewById(R.id.KeteranganUangBiasa);
		LHelp = (LinearLayout) findViewById(R.id.HelpUangBiasa);
		prosesstring = new ProsesString();
		prosesbil = new ProsesBilangan();
		head = (LinearLayout) findViewById(R.id.Header);
		body = (LinearLayout) findViewById(R.id.Body);
		foot = (LinearLayout) findViewById(R.id.Footer);
		iklan = (LinearLayout) findViewById(R.id.uji);
		webhelp = (WebView) findViewById(R.id.isiHelpUangBiasa);
		webhelp.loadUrl("file:///android_asset/help.html");


		webisi1 = (WebView) findViewById(R.id.isiKeteranganUangBiasa);
		// Explanation panel text is built from three definition and explanation pairs in string
		// resources. IsiKeterangan wraps each pair, the three are concatenated, and HeadKeterangan
		// wraps the result once.
		String isiKeterangan = campuran
				.HeadKeterangan(campuran.IsiKeterangan(
						getString(R.string.DefinisiKejadian),
						getString(R.string.KeteranganKejadian))
						+ campuran.IsiKeterangan(
						getString(R.string.DefisiniRuangSample),
						getString(R.string.KeteranganRuangSample))
						+ campuran.IsiKeterangan(
						getString(R.string.DefinisiPeluang),
						getString(R.string.KeteranganPeluang)));
		// The asset base URL lets the generated HTML resolve relative references to files under
		// assets.
		webisi1.loadDataWithBaseURL("file:///android_asset/", isiKeterangan, "text/html",
				"UTF-8", "");
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(campuran.iklan(1));
		// The request marks the emulator and one further device id as test devices, so those
		// devices receive test ads.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("abc").build();
		adView.loadAd(adRequest);
		iklan.addView(adView);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.uang_biasa, menu);
		return true;
	}

	/**
	 * Back handler for the layout button; it behaves the same as onBackPressed, closing this
	 * screen and reopening Cover2 with the PeluangUang extra set to ada.
	 */
	public void KembaliKlik(View v) {
		finish();
		Intent A = new Intent(this, Cover2.class);
		A.putExtra("PeluangUang", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(A);
	}

	@Override
	public void onBackPressed() {
		finish();
		Intent A = new Intent(this, Cover2.class);
		A.putExtra("PeluangUang", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(A);
	}

	/**
	 * The toss count Kotak is fixed at one, so only the typed sample can be empty. CekAngka must
	 * accept the count, and the sample may hold at most two comma-separated parts; otherwise the
	 * alarm panel is shown instead of a result.
	 */
	public void Hitung(View v) {
		iklan.setVisibility(View.VISIBLE);
		keys.hideCustomKeyboard();
		keys1.hideCustomKeyboard();
		String Kotak = "1";
		String Sample = IsiSample.getText().toString();
		if (Kotak.equals("") || Sample.equals("")) {
			kesalahan();
		} else {
			if (prosesstring.CekAngka(Kotak)) {
				String Pemotong = ",";
				String[] cekdata = Sample.split(Pemotong);
				if (cekdata.length <= 2) {
					// The input passes through HurupBesar before matching, so PeluangBiasa matches
					// the converted text. Only the first array element, the HTML page, is used.
					String Sample1 = prosesstring.HurupBesar(Sample);
					String[] Isi = PeluangBiasa(Sample1, Kotak);
					webview.loadDataWithBaseURL("file:///android_asset/", Isi[0],
							"text/html", "UTF-8", "");
				} else {					
					kesalahan();					
				}
			} else {
				kesalahan();
			}
		}
	}

	/**
	 * Shows the error panel and disables the screen's buttons until Lanjutkan closes it.
	 */
	public void kesalahan() {
		LAlarm.setVisibility(View.VISIBLE);
		matikan();
	}

	public void Lanjutkan(View v) {
		LAlarm.setVisibility(View.GONE);
		hidupkan();
	}

	public void UangBiasaOk(View v) {
		LKeterangan.setVisibility(View.GONE);
		hidupkan();

	}

	public void UangBiasaAbout(View v) {
		LKeterangan.setVisibility(View.VISIBLE);
		matikan();
	}

	public void HelpUangBiasa(View v) {
		LHelp.setVisibility(View.VISIBLE);
		matikan();
	}

	public void HelpUangBiasaOk(View v) {
		LHelp.setVisibility(View.GONE);
		hidupkan();
	}

	/**
	 * Disables the buttons in all three layout regions; hidupkan reverses it and must run when an
	 * overlay panel closes.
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
	 * Builds the result page from a typed sample and a toss count given as decimal text. It
	 * returns a two-element array: the first slot holds the full HTML and the second stays null.
	 */
	public String[] PeluangBiasa(String Sample, String Perulangan) {
		
		// The sample space is built from outcomes A and G repeated Perulangan times. Its first
		// element is a comma-separated outcome list, which is split below and later rendered as a
		// set.
		String[] IsiRuangSample = campuran.RuangSampleuang("A,G", Perulangan);
		
		String[] DataRuangSample = IsiRuangSample[0].split(",");
		int JumlahRuangSample = DataRuangSample.length;
		String Pemotong = ",";
		// This local IsiSample shadows the EditText field of the same name inside this method.
		String[] IsiSample = Sample.split(Pemotong);
		String[] JenisPeluang = prosesstring.JenisKataDalamString(IsiSample);
		int JumlahJenisPeluang = JenisPeluang.length;
		String[] JumlahKarakterJenisPeluang = new String[JumlahJenisPeluang];
		for (int i = 0; i < JumlahJenisPeluang; i++) {
			JumlahKarakterJenisPeluang[i] = campuran.JumlahKarakteruang(Sample,
					JenisPeluang[i], "");
		}
		int isiPerulangan = Integer.parseInt(Perulangan);
		int JumlahSample = IsiSample.length;
		int JumlahPeluang = 0;
		String HasilPeluang = "";
		System.out.println(JumlahRuangSample);
		System.out.println(JumlahJenisPeluang);
		// Outcomes are matched only when the number of entered parts equals the toss count.
		// Otherwise the alert string replaces the matched list and the count stays zero.
		if (JumlahSample == isiPerulangan) {
			for (int i = 0; i < JumlahRuangSample; i++) {
				// An outcome matches when it contains the whole sample text as a substring. Any
				// match after position zero is prefixed with a comma, so the list can start with
				// one: for outcomes A and G and sample G, HasilPeluang becomes ,G.
				if (DataRuangSample[i].indexOf(Sample) != -1) {
					if (i == 0) {
						HasilPeluang = DataRuangSample[i];
						JumlahPeluang++;
					} else {
						HasilPeluang += "," + DataRuangSample[i];
						JumlahPeluang++;
					}
				}
			}
		} else {
			HasilPeluang = getString(R.string.RSampleAllert);
		}
		String[] Hasil = new String[2];
		// Strips that leading comma, turning ,G into G. The isEmpty check keeps charAt from
		// failing when nothing matched.
		if (!HasilPeluang.isEmpty() && HasilPeluang.charAt(0) == ',') {
			Hasil[0] = HasilPeluang.replaceFirst(",", "");
		} else {
			Hasil[0] = HasilPeluang;
		}
		Hasil[1] = String.valueOf(JumlahPeluang);
		// The denominator shown in every fraction is the text result of prosesbil.Pangkat applied
		// to 2 and the toss count.
		String jumlahRuangSample = prosesbil.Pangkat("2", Perulangan);
		int ulang = JumlahSample;
		String Peluang1 = "<div id=\"rumus\"><table><tbody>"
				+ "<tr><td colspan=\"3\">" + getString(R.string.Diketahui)
				+ "</td>" + "<tr><td>" + getString(R.string.JenisPelemparan)
				+ "</td><td>=</td><td>" + getString(R.string.UangLogam)
				+ "</td></tr>" + "<tr><td id=\"hasil\">"
				+ getString(R.string.JumlahPelemparan)
				+ "</td><td>=</td><td id=\"id8\">" + Perulangan + "</td></tr>";
		// Adds one "given" row per entered part, numbered from one.
		for (int i = 0; i < ulang; i++) {
			Peluang1 += "<tr><td id=\"id" + (i + 1) + "\">"
					+ getString(R.string.PeluangKe) + (i + 1)
					+ getString(R.string.Muncul)
					+ "</td><td>=</td><td id=\"id"+(i + 1)+"\">" + IsiSample[i]
					+ "</td></tr>";

		}
		Peluang1 += "</tbody></table></div>";
		String Peluang2 = "<div id=\"rumus\"><table><tbody>"
				+ "<tr><td rowspan=\"2\" id=\"hasil\">"
				+ getString(R.string.RPeluang)
				+ "</td><td colspan=\"1\" rowspan=\"2\">=</td>";
		// The top row of the fraction holds a 1 for each entered part, joined by plus cells that
		// span both rows. The next loop puts one denominator cell under each 1, so two parts show
		// 1 + 1 over two denominator cells.
		for (int i = 0; i < ulang; i++) {
			if (i == 0) {
				Peluang2 += "<td id=\"id" + (i + 1) + "\">1</td>";
			} else {
				Peluang2 += "<td rowspan=\"2\">+</td>"
						+ "<td id=\"id"+(i + 1)+"\">1</td>";
			}
		}
		Peluang2 += "</tr><tr>";
		for (int i = 0; i < ulang; i++) {
			Peluang2 += "<td id=\"hasil\">" + jumlahRuangSample + "</td>";
		}
		Peluang2 += "</tr></tobdy></table></div>";

		// The page order is: given values, the sample-space label, the sample space as a set, the
		// per-part fraction, the matched count over the denominator, then the matched outcomes as
		// a set. Replacing each comma with ) , ( and adding outer brackets turns a,b into { (a) ,
		// (b) }.
		String Cetak = "<html>" + prosesstring.css() + "<body>" + Peluang1
				+ "<div id=\"rumus\"><table><tbody>"
				+ "<tr><td id =\"hasil\" class=\"bagi2\">"
				+ getString(R.string.Rsample)
				+ "</td></tr></tbody></table></div>"
				+ "<div id=\"rumus\"><table><tbody>"
				+ "<tr><td id =\"hasil\" class=\"bagi\">{ ("
				+ IsiRuangSample[0].replace(",", ") , (") + ") }</td></tr>"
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
				+ getString(R.string.Rsample2) + "</td></tr></tbody></table></div>"
				+ "<div id=\"rumus\"><table><tbody>"
				+ "<tr><td colspan=\"3\" id=\"hasil\" class=\"bagi\">{ ("
				+ Hasil[0].replace(",", ") , (") + ") }</td></tr>"
				+ "</tbody></table></div>" + "</body></html>";
		String[] DataCetak = new String[2];
		DataCetak[0] = Cetak;
		return DataCetak;
	}
}
