/*
 * Reads two typed equations, checks them with Campuran and turns each into coefficients with
 * Konstanta. It refuses any system whose determinant is 0, and only then has Penyelesaian produce
 * the steps and answers that Hitung wraps into one HTML page. The alarm, explanation and help
 * panels open over the screen with matikan and close with hidupkan, so every opener needs a closer
 * that reverses it. onCreate calls Metode through dynamic dispatch, so a subclass's text reaches
 * the explanation panel without a subclass onCreate.
 */
package solusi.matematika2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Screen for a system of two linear equations in x and y, solved by substitution: y is taken
 * from the first equation, put into the second to find x, then x is put back to find y.
 * Linear2, Linear3 and Linear4 reuse this screen and replace only Penyelesaian and Metode.
 * Each equation is held as {a, b, c} for ax + by = c.
 */
public class Linear1 extends Activity {

	private WebView webview, webhelp, webisi1;
	private EditText Persamaan1, Persamaan2;
	private KeyboardVirtual keys;
	private LinearLayout LAlarm, LKeterangan, LHelp;
	private LinearLayout head, body, foot, iklan;
	/**
	 * Protected so the method subclasses can calculate and format with the same helpers.
	 */
	protected ProsesString prosesstring;
	protected ProsesBilangan prosesbil;
	protected Campuran campuran = new Campuran();

	private AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.linear);
		Persamaan1 = (EditText) findViewById(R.id.isiPersamaan1);
		Persamaan2 = (EditText) findViewById(R.id.isiPersamaan2);
		// One keyboard, with x, y and =, serves both equation fields.
		keys = new KeyboardVirtual(this, R.id.keyboardview, R.xml.key_lingkaran);
		keys.registerEditText(R.id.isiPersamaan1);
		keys.registerEditText(R.id.isiPersamaan2);
		webview = (WebView) findViewById(R.id.isiwebLinear);
		webview.loadUrl("file:///android_asset/keterangan1.html");
		LAlarm = (LinearLayout) findViewById(R.id.AlarmLinear);
		LKeterangan = (LinearLayout) findViewById(R.id.KeteranganLinear);
		LHelp = (LinearLayout) findViewById(R.id.HelpLinear);
		prosesstring = new ProsesString();
		prosesbil = new ProsesBilangan();
		head = (LinearLayout) findViewById(R.id.Header);
		body = (LinearLayout) findViewById(R.id.Body);
		foot = (LinearLayout) findViewById(R.id.Footer);
		iklan = (LinearLayout) findViewById(R.id.uji);

		webhelp = (WebView) findViewById(R.id.isiHelpLinear);
		webhelp.loadUrl("file:///android_asset/help.html");

		webisi1 = (WebView) findViewById(R.id.isiKeteranganLinear);
		// The explanation is built once, at creation: the system's definition followed by whatever
		// Metode returns for the running class.
		String isiKeterangan = campuran.HeadKeterangan(
				campuran.IsiKeterangan(getString(R.string.DefinisiSPLDV), getString(R.string.KeteranganSPLDV))
				+ Metode());
		// With the assets folder as base URL, relative references in the generated page resolve to
		// files under android_asset; every result page uses the same base.
		webisi1.loadDataWithBaseURL("file:///android_asset/", isiKeterangan, "text/html", "UTF-8", "");

		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(campuran.iklan(2));
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("abc").build();
		adView.loadAd(adRequest);
		iklan.addView(adView);
	}

	/**
	 * Both exits go back to Cover2 with the extra "PersamaanLinier", which opens that group.
	 */
	public void KembaliKlik(View v) {
		// Finishing first takes this screen off the back stack, so going back from Cover2 does not
		// return here; onBackPressed repeats these steps and the two must stay in step.
		finish();
		Intent pindah = new Intent(this, Cover2.class);
		pindah.putExtra("PersamaanLinier", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(pindah);
	}

	@Override
	public void onBackPressed() {
		finish();
		Intent pindah = new Intent(this, Cover2.class);
		pindah.putExtra("PersamaanLinier", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(pindah);
	}

	/**
	 * Both fields must hold an equation with x and y, and the system must have one solution
	 * (D = a1.b2 - b1.a2 not 0); anything else shows the alarm.
	 */
	public void Hitung(View v) {
		iklan.setVisibility(View.VISIBLE);
		keys.hideCustomKeyboard();
		// Spaces are dropped so "2x + 3y = 7" and "2x+3y=7" reach validation and parsing as the
		// same text.
		String Isi1 = Persamaan1.getText().toString().replace(" ", "");
		String Isi2 = Persamaan2.getText().toString().replace(" ", "");
		if (campuran.validasiPersamaan(Isi1) && campuran.validasiPersamaan(Isi2)) {
			String[] e1 = Konstanta(Isi1), e2 = Konstanta(Isi2);
			// Determinan returns text, so it is parsed back before the comparison with 0. For 2x +
			// 4y = 6 and x + 2y = 3, D = 2.2 - 4.1 = 0 and the alarm shows, since such a system
			// has no single solution.
			if (Double.parseDouble(Determinan(e1[0], e1[1], e2[0], e2[1])) != 0) {
				// The method takes y from the first equation, so that one must hold y.
				if (Double.parseDouble(e1[1]) == 0) {
					// D not 0 means b1 and b2 are not both 0, so after this swap b1 is never 0;
					// the substitution steps of Linear1 and Linear3 divide by it.
					String[] e = e1;
					e1 = e2;
					e2 = e;
				}
				// Labels (1) and (2) on the page follow the order after the swap, the same order
				// Penyelesaian used.
				String[] Hasil = Penyelesaian(e1, e2);
				String Isi = "<html>" + prosesstring.css() + "<body>"
						+ Kalimat(getString(R.string.Diketahui) + " :")
						+ "<div id=\"rumus\"><table><tr><td id=\"id1a\">(1)</td><td>" + Persamaan(e1)
						+ "</td></tr><tr><td id=\"id1a\">(2)</td><td>" + Persamaan(e2) + "</td></tr></table></div>"
						+ Hasil[0]
						+ Kalimat(getString(R.string.Maka) + " :")
						+ "<div id=\"rumus\"><table><tr><td id=\"hasil\">x = " + Hasil[1]
						+ "</td></tr><tr><td id=\"hasil\">y = " + Hasil[2] + "</td></tr></table></div>"
						+ "</body></html>";
				webview.loadDataWithBaseURL("file:///android_asset/", Isi, "text/html", "UTF-8", "");
				// Returning here is the only way past the alarm: a failed validation and a zero
				// determinant both fall through to the single kesalahan call.
				return;
			}
		}
		kesalahan();
	}

	public void kesalahan() {
		LAlarm.setVisibility(View.VISIBLE);
		matikan();
	}

	public void Lanjutkan(View v) {
		LAlarm.setVisibility(View.GONE);
		hidupkan();
	}

	public void LinearOk(View v) {
		LKeterangan.setVisibility(View.GONE);
		hidupkan();
	}

	public void LinearAbout(View v) {
		LKeterangan.setVisibility(View.VISIBLE);
		matikan();
	}

	public void HelpLinear(View v) {
		LHelp.setVisibility(View.VISIBLE);
		matikan();
	}

	public void HelpLinearOk(View v) {
		LHelp.setVisibility(View.GONE);
		hidupkan();
	}

	/**
	 * Each of the three areas goes to Campuran.MatikanTombol while a panel is up; hidupkan passes
	 * the same three to HidupkanTombol.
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
	 * The explanation of this screen's method, below the one of the system itself.
	 */
	protected String Metode() {
		return campuran.IsiKeterangan(getString(R.string.DefinisiSubstitusi), getString(R.string.KeteranganSubstitusi));
	}

	/**
	 * Returns {HTML steps, x, y}. From (1), y = (c1 - a1x) : b1; put into (2) and multiplied by b1
	 * it gives (a2.b1 - b2.a1)x = c2.b1 - b2.c1.
	 */
	protected String[] Penyelesaian(String[] e1, String[] e2) {
		String a1 = e1[0], b1 = e1[1], c1 = e1[2], a2 = e2[0], b2 = e2[1], c2 = e2[2];
		// Pembilang is c1 - a1x as text, because the coefficient is negated before Suku: a1 = 1,
		// c1 = 3 gives "3 - x".
		String Pembilang = c1 + Suku(prosesbil.ProsesAritmetika2(a1 + "x-1"), "x", false);
		// kx = a2.b1 - b2.a1 is -D, so Hitung's check keeps it nonzero; for e1 = {1, 1, 3} and e2
		// = {1, -1, 1} it is 1.1 - (-1).1 = 2.
		String kx = Determinan(a2, b2, a1, b1);
		// kc = c2.b1 - b2.c1, here 1.1 - (-1).3 = 4, so x = 4 : 2 = 2.
		String kc = Determinan(c2, b2, c1, b1);
		String x = prosesbil.ProsesAritmetika2(kc + ":" + kx);
		// y comes back from (1): n = c1 - a1.x = 3 - 1.2 = 1, then y = n : b1 = 1.
		String n = prosesbil.ProsesAritmetika(c1 + "-" + prosesbil.ProsesAritmetika2(a1 + "x" + x));
		String y = prosesbil.ProsesAritmetika2(n + ":" + b1);
		String Hasil = Kalimat(getString(R.string.LinearBentukY))
				+ Bagi("y", Pembilang, b1, "")
				+ Kalimat(getString(R.string.LinearSubstitusiY))
				+ Baris(Suku(prosesbil.ProsesAritmetika2(a2 + "x" + b1), "x", true) + " + (" + b2 + ")(" + Pembilang
						+ ") = " + prosesbil.ProsesAritmetika2(c2 + "x" + b1))
				+ Baris(Suku(kx, "x", true) + " = " + kc)
				+ Bagi("x", kc, kx, x)
				+ Kalimat(getString(R.string.LinearSubstitusiX))
				+ Bagi("y", c1 + " - (" + a1 + " . " + x + ")", b1, y);
		return new String[] {Hasil, x, y};
	}

	/**
	 * {a, b, c} of ax + by = c. KonstantaLinear gives {-a, b, c}, i.e. by = -ax + c.
	 */
	public String[] Konstanta(String Persamaan) {
		String[] k = campuran.KonstantaLinear(Persamaan);
		// For 2x + 3y = 7, KonstantaLinear's {-2, 3, 7} becomes {2, 3, 7}.
		return new String[] {prosesbil.ProsesAritmetika2(k[0] + "x-1"), k[1], k[2]};
	}

	/**
	 * The 2x2 determinant | p q ; r s | = p.s - q.r.
	 */
	public String Determinan(String p, String q, String r, String s) {
		// Both products are worked out first and the subtraction runs on their results: | 1 1 ; 1
		// -1 | gives 1.(-1) - 1.1 = -2.
		return prosesbil.ProsesAritmetika(prosesbil.ProsesAritmetika2(p + "x" + s) + "-" + prosesbil.ProsesAritmetika2(q + "x" + r));
	}

	/**
	 * One term of an equation: "2x", "x", " - 3y"; a zero coefficient leaves it out.
	 */
	public String Suku(String k, String v, boolean awal) {
		// The sign is read from k itself further down, so the checks against 0 and 1 use the
		// absolute value; k = "-1" with v = "y" and awal false gives " - y".
		String angka = prosesbil.AbsolutValue(k);
		if (angka.equals("0")) {
			return "";
		}
		if (angka.equals("1")) {
			angka = "";
		}
		// awal marks a term that opens the expression: it gets a bare "-" and no "+", while later
		// terms get a spaced " - " or " + ".
		if (k.startsWith("-")) {
			return (awal ? "-" : " - ") + angka + v;
		}
		return (awal ? "" : " + ") + angka + v;
	}

	public String Persamaan(String[] e) {
		String x = Suku(e[0], "x", true);
		// When the x term is empty the y term opens the equation, so {0, 3, 6} shows "3y = 6"
		// rather than " + 3y = 6".
		return x + Suku(e[1], "y", x.equals("")) + " = " + e[2];
	}

	public String Kalimat(String Isi) {
		return "<div>" + Isi + "</div>";
	}

	public String Baris(String Isi) {
		return "<div id=\"rumus\"><table><tr><td>" + Isi + "</td></tr></table></div>";
	}

	/**
	 * nama = atas over bawah, followed by "= hasil" unless hasil is empty.
	 */
	public String Bagi(String nama, String atas, String bawah, String hasil) {
		// An empty hasil is how Linear1 shows y = (c1 - a1x) : b1 before any number is known.
		String Akhir = hasil.equals("") ? "" : "<td rowspan=\"2\">=</td><td id=\"hasil\" rowspan=\"2\">" + hasil + "</td>";
		return "<div id=\"rumus\"><table><tr><td id=\"id1a\" rowspan=\"2\">" + nama + "</td><td rowspan=\"2\">=</td><td class=\"bagi\">"
				+ atas + "</td>" + Akhir + "</tr><tr><td>" + bawah + "</td></tr></table></div>";
	}
}
