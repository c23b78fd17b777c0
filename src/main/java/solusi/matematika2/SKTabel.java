/*
 * An activity that reads comma-separated integers from a text field, builds a grouped frequency
 * distribution as HTML and shows it in a WebView. Hitung checks each token with
 * ProsesString.CekAngka and then calls TabelDistribusi. TabelDistribusi works out the range, class
 * count and class width, builds the intervals, counts frequencies and the f·x products, and hands
 * the rows to TampilData for the table markup. The error, explanation and help panels are
 * overlays: opening one calls matikan to disable the buttons in the header, body and footer, and
 * closing it calls hidupkan. Both back paths finish this screen and reopen Cover2.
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

public class SKTabel extends Activity {
	/**
	 * Created when the field is initialised, because onCreate uses it right away to build the
	 * explanation HTML and the ad unit id.
	 */
	private Campuran campuran = new Campuran();
	private ProsesString prosesstring;
	private ProsesBilangan prosesbil;
	private EditText Persamaan1;
	private WebView webview, webisi1, webhelp;
	private LinearLayout LAlarm, LKeterangan, LHelp, iklan, head, body, foot;
	private KeyboardVirtual keys;
	private AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.sktabel);
		Persamaan1 = (EditText) findViewById(R.id.isidatak6);

		// The virtual keyboard is bound to the same field that Hitung reads, and Hitung hides it
		// before computing.
		keys = new KeyboardVirtual(this, R.id.keyboardview, R.xml.angkafull);
		keys.registerEditText(R.id.isidatak6);

		webview = (WebView) this.findViewById(R.id.isiwebSK6);
		webview.loadUrl("file:///android_asset/keterangan1.html");

		LAlarm = (LinearLayout) findViewById(R.id.AlarmSK6);
		LKeterangan = (LinearLayout) findViewById(R.id.KeteranganSK6);
		LHelp = (LinearLayout) findViewById(R.id.HelpSK6);

		prosesstring = new ProsesString();
		prosesbil = new ProsesBilangan();

		head = (LinearLayout) findViewById(R.id.Header);
		body = (LinearLayout) findViewById(R.id.Body);
		foot = (LinearLayout) findViewById(R.id.Footer);
		iklan = (LinearLayout) findViewById(R.id.uji);

		webhelp = (WebView) this.findViewById(R.id.isiHelpSK6);
		webhelp.loadUrl("file:///android_asset/help.html");

		webisi1 = (WebView) this.findViewById(R.id.isiKeteranganSK6);
		// The explanation page joins three definition and description blocks, passing the third
		// through Perbaikanweb, and wraps them with HeadKeterangan. The asset base URL lets the
		// markup refer to bundled files.
		String isiKeterangan = campuran.HeadKeterangan(

		campuran.IsiKeterangan(getString(R.string.DefinisiStatistik),
				getString(R.string.KeteranganStatistik))

				+

				campuran.IsiKeterangan(getString(R.string.DefinisiDataKelompok),
						getString(R.string.KeteranganDataKelompok))

						+

						campuran.IsiKeterangan(getString(R.string.SifatStatistik),
								campuran.Perbaikanweb(getString(R.string.KeteranganSifatStatistik)))

		);
		webisi1.loadDataWithBaseURL("file:///android_asset/", isiKeterangan,
				"text/html", "UTF-8", "");

		// iklan
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(campuran.iklan(2));
		// Requests from the emulator and from the listed device id are marked as test requests.
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("abc").build();
		adView.loadAd(adRequest);
		iklan.addView(adView);
	}

	public void KembaliKlik(View v) {
		finish();
		// The extra SK set to "ada" goes to Cover2. This screen is finished first, so going back
		// does not return to it.
		Intent i = new Intent(SKTabel.this, Cover2.class);
		i.putExtra("SK", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(i);
	}

	@Override
	public void onBackPressed() {
		finish();
		Intent i = new Intent(SKTabel.this, Cover2.class);
		i.putExtra("SK", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(i);
	}

	public void Hitung(View v) {
		// The banner container is made visible on every calculation, whether the input is valid or
		// not.
		iklan.setVisibility(View.VISIBLE);
		keys.hideCustomKeyboard();
		String Hasil;
		String Data;
		boolean cekdata = false;

		Data = Persamaan1.getText().toString();

		String[] Data_asli = Data.split(",");
		// Setting i past the end stops the loop at the first token that fails CekAngka, so cekdata
		// ends true only when every token passes.
		for (int i = 0; i < Data_asli.length; i++) {
			if (!(prosesstring.CekAngka(Data_asli[i]))) {
				cekdata = false;
				i = Data_asli.length;
			} else
				cekdata = true;
		}
		if (cekdata) {
			Hasil = TabelDistribusi(Data);
			webview.loadDataWithBaseURL("file:///android_asset/", Hasil,
					"text/html", "UTF-8", "");
		} else {
			kesalahan();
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

	public void SK6Ok(View v) {
		LKeterangan.setVisibility(View.GONE);
		hidupkan();
	}

	public void SK6About(View v) {
		LKeterangan.setVisibility(View.VISIBLE);
		matikan();
	}

	public void HelpSK6(View v) {
		LHelp.setVisibility(View.VISIBLE);
		matikan();
	}

	public void HelpSK6Ok(View v) {
		LHelp.setVisibility(View.GONE);
		hidupkan();
	}

	/**
	 * Disables the buttons in all three sections while an overlay is showing. hidupkan undoes
	 * this, so each panel that opens needs its matching close handler.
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

	public String TabelDistribusi(String Data) {

		String ValData = prosesstring.ValidasiKoma(Data);
		String[] Nilai1 = prosesstring.JenisKataDalamString(ValData.split(","));
		// The tokens are cleaned, converted to Integers and sorted, so the first and last elements
		// give the minimum and maximum.
		Integer[] Nilai = prosesstring.StringToIntegerArray(Nilai1);
		Arrays.sort(Nilai);

		// n for the class-count formula is counted from the comma tokens of the cleaned text, not
		// from Nilai.
		int jumlahData = ValData.split(",").length;
		int jumlah = Nilai.length;
		int Down = Nilai[0];
		int Up = Nilai[jumlah - 1];

		String Jangkauan = prosesbil.ProsesAritmetika(Up + "-" + Down);

		// The class count comes from 1 + 3.3 log10 n. With n = 10, log10 gives 1, so the
		// expression is 1 + 3.3 = 4.3.
		String Kelas = prosesbil.ProsesAritmetika("1+"
				+ prosesbil.ProsesAritmetika2(3.3 + " x" + Math.log10(jumlahData)));
		// Hitung Log 10 Bawaan Java
		String Kelas1 = Kelas;
		// A result with a fractional part is rounded up by taking its integer part plus one, so
		// 4.3 becomes 5. A result without a decimal point is kept as it is.
		if (Kelas.indexOf(".") != -1) {
			String[] Split = Kelas.split("\\.");
			Kelas = prosesbil.ProsesAritmetika(Split[0] + "+1");
		} else {
			Kelas = Kelas + "";
		}

		// Class width is range divided by class count, its integer part plus one. For example, range
		// 40 with 6 classes gives 6.66, which becomes 7. Range 40 with 5 classes gives exactly 8,
		// which becomes 9, so the last class still reaches the maximum.
		String PanjangKelas = prosesbil
				.ProsesAritmetika("0+"
						+ prosesbil.ProsesAritmetika2(Jangkauan + ":"
								+ Kelas));
		// PanjangKelas1 keeps the unrounded width for display.
		String PanjangKelas1 = PanjangKelas;
		if (PanjangKelas.indexOf(".") != -1) {
			String[] Split = PanjangKelas.split("\\.");
			PanjangKelas = prosesbil.ProsesAritmetika(Split[0] + "+1");
		} else {
			PanjangKelas = prosesbil.ProsesAritmetika(PanjangKelas + "+1");
		}

		/** DataReal */
		String[] DataReal = new String[Integer.parseInt(Kelas)];
		// Each interval covers PanjangKelas integers and starts one above the previous upper
		// bound. For example, minimum 10 and width 9 give 10-18, 19-27, 28-36 and so on, Kelas
		// times.
		int test = 0;
		int DataSementara = 0;
		for (int i = 0; i < Integer.parseInt(Kelas); i++) {
			if (i == 0) {
				DataSementara = Integer.parseInt(PanjangKelas) + Down - 1;
				DataReal[0] = Down + "-" + DataSementara;
			} else {
				test = DataSementara + 1;
				DataSementara = DataSementara + Integer.parseInt(PanjangKelas);
				DataReal[i] = test + "-" + DataSementara;
			}
		}
		/**
		 * Memasukkan Jumlah Frekwensi
		 */
		String[] Frekwensi = new String[Integer.parseInt(Kelas)];
		for (int i = 0; i < Integer.parseInt(Kelas); i++) {
			// Interval bounds are stored as "low-high" text and read back by splitting on the "-"
			// after a digit, so both places must keep this format.
			String[] Fcek = DataReal[i].split("(?<=\\d)-");
			int SisiKiri = Integer.parseInt(Fcek[0]);
			int SisiKanan = Integer.parseInt(Fcek[1]);
			// The frequency starts as empty text and grows through ProsesAritmetika by "+1" for
			// each value in the interval. An interval that holds no values is set to "0"
			// afterwards.
			Frekwensi[i] = "";
			// The count runs over every token of ValData, and both interval bounds are inclusive.
			Integer[] CekData = prosesstring.StringToIntegerArray(ValData
					.split(","));
			for (int j = 0; j < CekData.length; j++) {
				if (CekData[j] >= SisiKiri && CekData[j] <= SisiKanan) {
					Frekwensi[i] = prosesbil.ProsesAritmetika(Frekwensi[i]
							+ "+1");

				}
			}
			if (Frekwensi[i].equals("")) {
				Frekwensi[i] = "0";
			}
		}

		String[] Jumlah = new String[Integer.parseInt(Kelas)];
		for (int i = 0; i < Integer.parseInt(Kelas); i++) {
			// Multiplies each frequency by its class midpoint, (low + high) : 2.
			String[] Fcek = DataReal[i].split("(?<=\\d)-");
			// For interval 10-18 with frequency 3, the midpoint is 28 : 2 = 14 and the product is
			// 42.
			Jumlah[i] = prosesbil
					.ProsesAritmetika2(Frekwensi[i] + "x" + prosesbil.ProsesAritmetika2(prosesbil.ProsesAritmetika(Fcek[0] + "+" + Fcek[1]) + ":2"));

		}

		// The page shows the range, class count and class width, each as its formula, then with
		// the values substituted, then the result, followed by the table from TampilData.
		String Hasil = "<html>"
				+ prosesstring.css()
				+ "<body>"
				+ "<div id=\"rumus\"><table>"
				+ "<tr><td id =\"id5a\">"
				+ getString(R.string.Jangkauan)
				+ "</td><td>"
				+ "="
				+ "</td><td>"
				+ getString(R.string.DataTerbesar)
				+ " - "
				+ getString(R.string.DataTerkecil)
				+ "</td></tr></table></div>"
				+ "<div id=\"rumus\"><table>"
				+ "<tr><td id =\"id5a\">"
				+ getString(R.string.Jangkauan)
				+ "</td><td>"
				+ "="
				+ "</td><td>" + Up + " - " + Down + "</td></tr></table></div>"
				+ "<div id=\"rumus\"><table>"
				+ " <tr><td id =\"id5a\">"
				+ getString(R.string.Jangkauan) + "</td>" + "<td>="
				+ "</td><td id =\"id5a\">" + Jangkauan + "</td></tr></table>"
				+ "<div id=\"rumus\"><table>" + "<tr><td id =\"id6\">"
				+ getString(R.string.JumlahKelas) + "</td>" + "<td>="
				+ "</td><td id =\"id6a\">1+3,3 log n</td></tr></table></div>"
				+ "<div id=\"rumus\"><table>" + "<tr><td id =\"id6\">"
				+ getString(R.string.JumlahKelas) + "</td>" + "<td>="
				+ "</td><td id =\"id6a\">1+3,3 log " + jumlahData
				+ "</td></tr></table></div>" +

				"<div id=\"rumus\"><table>" + " <tr><td id =\"id6\">"
				+ getString(R.string.JumlahKelas) + "</td><td>=</td>"
				+ "<td id =\"id6a\">" + Kelas1 + " ~ ("
				+ getString(R.string.Dibulatkan) + ") " + Kelas + "</td></tr>"
				+
				"</table></div>"
				+ "<div id=\"rumus\"><table>"
				+ "<tr><td rowspan=\"2\" id =\"id7\">"
				+ getString(R.string.PanjangKelas)
				+ "</td>"
				+ "<td rowspan=\"2\">=</td>"
				+ "<td class=\"bagi\" id =\"id5\">Jangkauan</td></tr>"
				+ "<tr><td id =\"id6\"> "
				+ getString(R.string.Kelas)
				+ " </td></tr></table></div>"
				+ "<div id=\"rumus\"><table>"
				+ "<tr><td rowspan=\"2\" id =\"id7\">"
				+ getString(R.string.PanjangKelas)
				+ "</td>"
				+ "<td rowspan=\"2\">=</td>"
				+ "<td id =\"id5\">"
				+ Jangkauan
				+ " </td></tr>"
				+ "<tr><td id =\"id6\">"
				+ Kelas
				+ " </td></tr></table></div>"

				+

				"<div id=\"rumus\"><table>"
				+ "<tr><td id =\"id7\">"
				+ getString(R.string.PanjangKelas)
				+ "</td><td >=</td>"
				+ "<td colspan=\"4\" id =\"id7\">"
				+ PanjangKelas1
				+ " </td>"
				+ "<td id =\"id7\">~ ("
				+ getString(R.string.Dibulatkan)
				+ ") "
				+ PanjangKelas + "</td></tr></table></div>"
				+

				TampilData(DataReal, Frekwensi, Jumlah)

				+

				"</body></html>";

		return Hasil;

	}

	/**
	 * The three arrays are read together by index, one row per class, so Frekwensi and Jumlah must
	 * be at least as long as Nilai.
	 */
	public String TampilData(String[] Nilai, String[] Frekwensi, String[] Jumlah) {

		String Hasil = "<table><tbody><tr><td class=\"stat\" id =\"id4\">"
				+ getString(R.string.Nilai) + " ( x )</td>"
				+ "<td class=\"stat\" id =\"id3\">"
				+ getString(R.string.Frekwensi) + " ( f )</td>"
				+ "<td id =\"id2\" class=\"stat\">"
				+ getString(R.string.Jumlah) + " ( f . x )</td></tr>";

		for (int i = 0; i < Nilai.length; i++) {

			// The separating dash is padded with spaces for display. It uses the same lookbehind,
			// so a negative lower bound keeps its sign.
			Hasil = Hasil + "<tr><td class=\"stat\" id =\"id4\">"
					+ Nilai[i].replaceAll("(?<=\\d)-", " - ") + "</td>"
					+ "<td class=\"stat\" id =\"id3\">" + Frekwensi[i]
					+ "</td>" + "<td class=\"stat\" id =\"id2\">" + Jumlah[i]
					+ "</td></tr>";
		}
		// The totals row adds up the frequency column and the f·x column with PenjumlahanArray.
		// The frequency total counts only the values that fell inside some class.
		Hasil = Hasil + "<tr><td>" + "Total " + "Jumlah" + " =</td>"
				+ "<td class=\"stat\" id =\"id3\">"
				+ campuran.PenjumlahanArray(Frekwensi) + "</td>"
				+ "<td class=\"stat\" id =\"id2\">"
				+ campuran.PenjumlahanArray(Jumlah) + "</td></tr>";
		Hasil = Hasil + "</tbody></table>";
		return Hasil;
	}
}
