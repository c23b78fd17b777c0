/*
 * Computes the second quartile (median) of comma-separated whole numbers typed on an on-screen
 * keyboard, and shows the working as an HTML page in a WebView. onCreate wires the views, loads
 * the help and explanation pages and adds a banner ad. Hitung checks every comma-separated token
 * with CekAngka and only then calls Kuartil2, which sorts the values, finds the middle position
 * (n+1)/2 and builds the result page. Each overlay (alarm, explanation, help) is shown together
 * with a call to matikan and hidden together with a call to hidupkan, so these calls must stay
 * paired.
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

import java.util.Arrays;

public class STKuartil2 extends Activity {
	private EditText Persamaan1;
	private WebView webview, webhelp, webisi1;
	/**
	 * Created when the field is initialised, so it is already usable in onCreate and in
	 * matikan/hidupkan.
	 */
	private Campuran campuran = new Campuran();
	private ProsesString prosesstring;
	private ProsesBilangan prosesbil;
	private KeyboardVirtual keys;
	private LinearLayout head, body, foot, LAlarm;
	private LinearLayout LHelp;
	private LinearLayout LKeterangan, iklan;
	private AdView adView;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, or Android throws when the title
		// feature is requested after content exists.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.stkuartil2);

		Persamaan1 = (EditText) findViewById(R.id.isidata5);
		// The keyboard is bound to the same EditText as Persamaan1, so Hitung can hide it before
		// reading the input.
		keys = new KeyboardVirtual(STKuartil2.this,
				R.id.keyboardview, R.xml.angkafull);
		keys.registerEditText(R.id.isidata5);

		webview = (WebView) findViewById(R.id.isiwebST5);
		webview.loadUrl("file:///android_asset/keterangan1.html");
		LAlarm = (LinearLayout) findViewById(R.id.AlarmST5);
		LKeterangan = (LinearLayout) findViewById(R.id.KeteranganST5);
		LHelp = (LinearLayout) findViewById(R.id.HelpST5);

		prosesstring = new ProsesString();
		prosesbil = new ProsesBilangan();

		head = (LinearLayout) findViewById(R.id.Header);
		body = (LinearLayout) findViewById(R.id.Body);
		foot = (LinearLayout) findViewById(R.id.Footer);
		iklan = (LinearLayout) findViewById(R.id.uji);

		webhelp = (WebView) findViewById(R.id.isiHelpST5);
		webhelp.loadUrl("file:///android_asset/help.html");
		webisi1 = (WebView) findViewById(R.id.isiKeteranganST5);

		// Joins four explanation sections, each from a definition string and a description string;
		// only the last description is passed through Perbaikanweb first.
		String DataAwal = campuran.IsiKeterangan(
				this.getString(R.string.DefinisiStatistik),
				this.getString(R.string.KeteranganStatistik))
				+ campuran.IsiKeterangan(
						this.getString(R.string.DefinisiKuartil),
						this.getString(R.string.KeteranganKuartil))
				+ campuran.IsiKeterangan(
						this.getString(R.string.DefinisiDataTunggal),
						this.getString(R.string.KeteranganDataTunggal))
				+ campuran.IsiKeterangan(
						this.getString(R.string.SifatStatistik),
						campuran.Perbaikanweb(this
								.getString(R.string.KeteranganSifatStatistik)));

		String html1 = campuran.HeadKeterangan(DataAwal);
		// The asset base URL lets relative links in the generated HTML, such as stylesheets or
		// images, resolve inside the app's assets folder.
		webisi1.loadDataWithBaseURL("file:///android_asset/", html1,
				"text/html", "UTF-8", "");

		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(campuran.iklan(8));
		// Requests from the emulator and from the listed device id are treated as test requests.
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("abc").build();
		adView.loadAd(adRequest);

		iklan.addView(adView);
	}

	/**
	 * Does the same as onBackPressed: it closes this screen and reopens Cover2 with the extra "ST"
	 * set to "ada".
	 */
	public void KembaliKlik(View v) {
		finish();
		Intent tujuan = new Intent(this, Cover2.class);
		tujuan.putExtra("ST", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(tujuan);
	}

	@Override
	public void onBackPressed() {
		finish();
		Intent tujuan = new Intent(this, Cover2.class);
		tujuan.putExtra("ST", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(tujuan);
	}

	/**
	 * Shows the ad area and hides the keyboard, then validates before computing, so Kuartil2 only
	 * ever receives text whose tokens all passed CekAngka.
	 */
	public void Hitung(View v) {
		iklan.setVisibility(View.VISIBLE);
		keys.hideCustomKeyboard();
		String Data = Persamaan1.getText().toString();
		// String.split drops trailing empty tokens, so "1,2," yields two tokens, while an empty
		// field yields one empty token that CekAngka must judge.
		String[] Data_asli = Data.split(",");
		boolean cekdata = false;
		// cekdata ends true only if every token passes; on the first failure i is set to the
		// length, which ends the loop with cekdata false.
		for (int i = 0; i < Data_asli.length; i++) {
			if (prosesstring.CekAngka(Data_asli[i])) {
				cekdata = true;
			} else {
				cekdata = false;
				i = Data_asli.length;
			}
		}

		if (cekdata) {
			String Hasil = Kuartil2(Data);
			webview.loadDataWithBaseURL("file:///android_asset/", Hasil,
					"text/html", "UTF-8", "");
		} else {
			kesalahan();
		}

	}

	/**
	 * Opens the error overlay; Lanjutkan is the matching close that calls hidupkan again.
	 */
	public void kesalahan() {
		LAlarm.setVisibility(View.VISIBLE);
		matikan();
	}

	public void Lanjutkan(View v) {
		LAlarm.setVisibility(View.GONE);
		hidupkan();
	}

	public void ST5Ok(View v) {
		LKeterangan.setVisibility(View.GONE);
		hidupkan();
	}

	public void ST5About(View v) {
		LKeterangan.setVisibility(View.VISIBLE);
		matikan();
	}

	public void HelpST5(View v) {
		LHelp.setVisibility(View.VISIBLE);
		matikan();
	}

	public void HelpST5Ok(View v) {
		LHelp.setVisibility(View.GONE);
		hidupkan();
	}

	/**
	 * Passes the header, body and footer layouts to campuran.MatikanTombol; it is called whenever
	 * an overlay opens.
	 */
	public void matikan() {
		campuran.MatikanTombol(head);
		campuran.MatikanTombol(body);
		campuran.MatikanTombol(foot);
	}

	/**
	 * Mirror of matikan; it passes the same three layouts to HidupkanTombol when an overlay
	 * closes.
	 */
	public void hidupkan() {
		campuran.HidupkanTombol(head);
		campuran.HidupkanTombol(body);
		campuran.HidupkanTombol(foot);
	}

	/**
	 * The position is computed as text: ProsesAritmetika evaluates "n+1" and ProsesAritmetika2
	 * evaluates that result ":2". For n=5 this gives "6", then "3", so Posisi1 becomes 2
	 * (zero-based), which is the third sorted value.
	 */
	public String Kuartil2(String Data) {
		String Hasil = "";
		String ValData = prosesstring.ValidasiKoma(Data);

		String[] Nilai1 = ValData.split(",");
		Integer[] Nilai = prosesstring.StringToIntegerArray(Nilai1);
		// The positions index the sorted list, so the sort must happen before the loops; Integer
		// objects sort in ascending natural order.
		Arrays.sort(Nilai);
		int JumlahData = Nilai.length;
		String Data1 = prosesbil.ProsesAritmetika(JumlahData + "+1");

		String Median = prosesbil.ProsesAritmetika2(Data1 + ":2");
		String NilaiPosisi1 = "";
		String NilaiPosisi2 = "";
		String CetakData = "";
		int Posisi1, Posisi2;

		// A Median string without a decimal point means n is odd and one element is the median.
		if (Median.indexOf(".") == -1) {
			Posisi1 = Integer.parseInt(Median) - 1;
			for (int i = 0; i < JumlahData; i++) {
				// Only the first element is written without a leading comma span; every later
				// element is prefixed with "<span>,</span>".
				if (i == 0) {
					// The class "Posisi" marks the chosen element so the page can highlight it
					// within the sorted list.
					CetakData += (i == Posisi1 ? "<span class=\"Posisi\">" : "<span>") + Nilai[i] + "</span>";
					// the median may sit on the first element
					if (i == Posisi1) {
						NilaiPosisi1 = Nilai[i].toString();
					}
				} else if (i == Posisi1) {
					CetakData += "<span>,</span><span class=\"Posisi\">"
							+ Nilai[i] + "</span>";
					NilaiPosisi1 = Nilai[i].toString();

				} else {
					CetakData += "<span>,</span><span>" + Nilai[i] + "</span>";
				}
			}
			// The page shows the formula three times (in words, with n filled in, then as a
			// position), then the sorted data, then the value at that position.
			Hasil = "<html>"
					+ prosesstring.css()
					+ "<body><div id=\"mainDiv\"><table><tr><td>"
					+ this.getString(R.string.DataStatistik)
					+ ":</td></tr></table></div>"
					+ "<div id=\"rumus\"><table><tr><td id=\"id4\">"
					+ ValData
					+ "</td></tr>"
					+ "</table></div><div id=\"rumus\"><table>"
					+ "<tr><td rowspan=\"2\" id = \"id1\">"
					+ this.getString(R.string.Quartil)
					+ "2</td><td rowspan=\"2\">= "
					+ this.getString(R.string.DataKe)
					+ "</td><td id=\"id2\" class=\"bagi\">"
					+ this.getString(R.string.JumlahData)
					+ "</td><td style=\"text-align: center\" class=\"bagi\">+</td><td style=\"text-align: center\" class=\"bagi\">1</td></tr>"
					+ "<tr><td colspan=\"3\" style=\"text-align: center\">2</td></tr>"
					+ "</table></div>"
					+ "<div id=\"rumus\"><table>"
					+ "<tr><td rowspan=\"2\" id =\"id1\">"
					+ this.getString(R.string.Quartil)
					+ " 2</td><td rowspan=\"2\">= "
					+ this.getString(R.string.DataKe)
					+ "</td><td class=\"bagi\" id=\"id2\">"
					+ JumlahData
					+ "</td><td style=\"text-align: center\" class=\"bagi\">+</td><td style=\"text-align: center\" class=\"bagi\">1</td></tr>"
					+ "<tr><td colspan=\"3\" style=\"text-align: center\">2</td></tr>"
					+ "</table></div>"
					+ "<div id=\"rumus\"><table><tr><td  id =\"id1\">"
					+ this.getString(R.string.Quartil)
					+ " 2</td><td >= "
					+ this.getString(R.string.DataKe)
					+ "</td><td id=\"hasil\">"
					+ Median
					+ "</td></tr></table></div>"
					+ "<div id=\"mainDiv\"><table><tr><td>"
					+ this.getString(R.string.UrutkanData)
					+ ";</td></tr></table></div>"
					+ "<div id=\"rumus\"><table>"
					+ "<tr><td id=\"id4\">"
					+ CetakData
					+ "</td></tr>"
					+ "</table></div>"
					+ "<div id=\"mainDiv\"><table><tr><td>"
					+ this.getString(R.string.Maka)
					+ ";</td></tr></table></div>"
					+ "<div id=\"rumus\"><table><tr><td id=\"id1\">"
					+ this.getString(R.string.Quartil)
					+ " 2  =</td><td id =\"hasil\">" + NilaiPosisi1
					+ "</td></tr></table></div></body></html>";

		} else {
			// For an even n, the text before the decimal point is the lower middle position. For
			// n=4, (4+1)/2 lies between 2 and 3, so Posisi1=1 and Posisi2=2 (zero-based).
			Posisi1 = Integer.parseInt(Median.split("\\.")[0]) - 1;
			Posisi2 = Posisi1 + 1;
			for (int i = 0; i < JumlahData; i++) {
				if (i == 0) {
					CetakData += (i == Posisi1 ? "<span class=\"Posisi\">" : "<span>") + Nilai[i] + "</span>";
					// the first of the two middle values may be the first element
					if (i == Posisi1) {
						NilaiPosisi1 = Nilai[i].toString();
					}

				} else if (i == Posisi1) {
					CetakData += "<span>,</span><span class=\"Posisi\">"
							+ Nilai[i] + "</span>";
					NilaiPosisi1 = Nilai[i].toString();

				} else if (i == Posisi2) {
					CetakData += "<span>,</span><span class=\"Posisi\">"
							+ Nilai[i] + "</span>";
					NilaiPosisi2 = Nilai[i].toString();
				} else {
					CetakData += "<span>,</span><span>" + Nilai[i] + "</span>";
				}
			}
				// The sum is taken after the loop, once both middle values have been read.
				String JumlahPosisi = prosesbil.ProsesAritmetika(NilaiPosisi2
						+ "+" + NilaiPosisi1);

				// Halves the sum as a text expression; for middle values 3 and 7, JumlahPosisi is
				// 10 and the expression sent is "10:2".
				String HasilMedian = prosesbil.ProsesAritmetika2(JumlahPosisi
						+ ":2");
				// Matches the odd-case page but adds a fraction row showing (first middle + second
				// middle) / 2 before the final value.
				Hasil = "<html>"
						+ prosesstring.css()
						+ "<body>"
						+ "<div id=\"mainDiv\"><table><tr><td>"
						+ this.getString(R.string.DataStatistik)
						+ " :</td></tr></table></div>"
						+ "<div id=\"rumus\"><table><tr><td id=\"id4\">"
						+ ValData
						+ "</td></tr>"
						+ "</table></div>"
						+ "<div id=\"rumus\"><table>"
						+ "<tr><td rowspan=\"2\" id = \"id1\">"
						+ this.getString(R.string.Quartil)
						+ " 2</td><td rowspan=\"2\">= "
						+ this.getString(R.string.DataKe)
						+ "</td><td id=\"id2\" class=\"bagi\">"
						+ this.getString(R.string.JumlahData)
						+ "</td><td style=\"text-align: center\" class=\"bagi\">+</td><td style=\"text-align: center\" class=\"bagi\">1</td></tr>"
						+ "<tr><td colspan=\"3\" style=\"text-align: center\">2</td></tr>"
						+ "</table></div>"
						+ "<div id=\"rumus\"><table>"
						+ "<tr><td rowspan=\"2\" id =\"id1\">"
						+ this.getString(R.string.Quartil)
						+ " 2</td><td rowspan=\"2\">= "
						+ this.getString(R.string.DataKe)
						+ "</td><td class=\"bagi\" id=\"id2\">"
						+ JumlahData
						+ "</td><td style=\"text-align: center\" class=\"bagi\">+</td><td style=\"text-align: center\" class=\"bagi\">1</td></tr>"
						+ "<tr><td colspan=\"3\" style=\"text-align: center\">2</td></tr>"
						+ "</table></div>"
						+ "<div id=\"rumus\"><table>"
						+ "<tr><td  id =\"id1\">"
						+ this.getString(R.string.Quartil)
						+ " 2</td><td >= "
						+ this.getString(R.string.DataKe)
						+ "</td><td id=\"hasil\">"
						+ Median
						+ "</td></tr></table></div>"
						+ "<div id=\"mainDiv\"><table><tr><td>"
						+ this.getString(R.string.UrutkanData)
						+ " ;</td></tr></table></div>"
						+ "<div id=\"rumus\"><table>"
						+ "<tr><td id=\"id4\">"
						+ CetakData
						+ "</td></tr>"
						+ "</table></div>"
						+ "<div id=\"mainDiv\"><table>"
						+ "<tr><td>"
						+ this.getString(R.string.Maka)
						+ ";</td></tr></table></div>"
						+ "<div id=\"rumus\"><table>"
						+ "<tr><td id=\"id1\" rowspan=\"2\">"
						+ this.getString(R.string.Quartil)
						+ " 2  =</td>"
						+ "<td class=\"bagi\" id =\"id4\">"
						+ NilaiPosisi1
						+ "</td> <td class=\"bagi\" style=\"text-align: center\">+ </td><td id=\"id5\" class=\"bagi\">"
						+ NilaiPosisi2
						+ "</td></tr>"
						+ "<tr><td style=\"text-align: center\" colspan=\"3\">2</td></tr></table></div>"
						+ "<div id=\"rumus\"><table>"
						+ "<tr><td id=\"id1\">"
						+ this.getString(R.string.Quartil)
						+ " 2  =</td>"
						+ "<td id=\"hasil\">"
						+ HasilMedian
						+ "</td></tr></table></div></body></html>";

		}
		// Returns an empty string only if neither branch assigned Hasil, which cannot happen
		// because one of the two branches always runs.
		return Hasil;
	}

}
