/*
 * Computes the variance and standard deviation of a comma-separated list of whole numbers by first
 * grouping them into frequency classes, then shows the worked steps as HTML in a WebView. Hitung
 * checks each entry with CekAngka and either passes the text to Deviasi or raises the alarm panel.
 * Deviasi derives the class count, class width and class ranges, fills the per-class columns and
 * hands them to TampilDataVarians for the table. The alarm, info and help panels each disable the
 * header, body and footer buttons through matikan while shown, and hidupkan restores them when the
 * panel is closed.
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

public class SKDeviasi extends Activity {
	/**
	 * Input field holding the comma-separated data; the custom keyboard from onCreate types into
	 * it.
	 */
	private EditText Persamaan1;
	private KeyboardVirtual keys;
	/**
	 * webview receives the computed result page, webhelp the help page, and webisi1 the
	 * definitions page built in onCreate.
	 */
	private WebView webview,webhelp,webisi1;

	private Campuran campuran = new Campuran();
	private LinearLayout LAlarm,LKeterangan,LHelp,head, body, foot, iklan;
	private ProsesString prosesstring;
	private ProsesBilangan prosesbil;
	private AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.skdeviasi);
		Persamaan1 = (EditText) findViewById(R.id.isidatak5);
		keys = new KeyboardVirtual(this, R.id.keyboardview, R.xml.angkafull);
		keys.registerEditText(R.id.isidatak5);
		webview = (WebView) findViewById(R.id.isiwebSK5);
		webview.loadUrl("file:///android_asset/keterangan1.html");
		LAlarm = (LinearLayout) findViewById(R.id.AlarmSK5);
		LKeterangan = (LinearLayout) findViewById(R.id.KeteranganSK5);
		LHelp = (LinearLayout) findViewById(R.id.HelpSK5);
		prosesstring = new ProsesString();
		prosesbil = new ProsesBilangan();
		head = (LinearLayout) findViewById(R.id.Header);
		body = (LinearLayout) findViewById(R.id.Body);
		foot = (LinearLayout) findViewById(R.id.Footer);
		iklan = (LinearLayout) findViewById(R.id.uji);
		webhelp = (WebView) findViewById(R.id.isiHelpSK5);
		webhelp.loadUrl("file:///android_asset/help.html");
		webisi1 = (WebView) findViewById(R.id.isiKeteranganSK5);
	
		// Four definition/explanation pairs are concatenated and then wrapped by HeadKeterangan;
		// the last explanation is passed through Perbaikanweb first.
		String isiKeterangan= campuran.HeadKeterangan(
				campuran.IsiKeterangan(getString(R.string.DefinisiStatistik), getString(R.string.KeteranganStatistik))+
				campuran.IsiKeterangan(getString(R.string.DefinisiStandarDeviasi), getString(R.string.KeteranganStandarDeviasi))+
				campuran.IsiKeterangan(getString(R.string.DefinisiDataKelompok), getString(R.string.KeteranganDataKelompok))+
				campuran.IsiKeterangan(getString(R.string.SifatStatistik), campuran.Perbaikanweb(getString(R.string.KeteranganSifatStatistik)))
				);
		
		// The base URL points at the assets folder so relative references in the generated HTML
		// resolve against bundled files.
		webisi1.loadDataWithBaseURL("file:///android_asset/", isiKeterangan, "text/html", "UTF-8","");
		// iklan
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		// The banner is placed into the iklan container, which Hitung makes visible again on each
		// calculation.
		adView.setAdUnitId(campuran.iklan(6));
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("abc")
		
				.build();
		adView.loadAd(adRequest);
		iklan.addView(adView);
	}

	/**
	 * Closes this screen and returns to Cover2 with the extra "SK" set to "ada"; onBackPressed
	 * does the same, so the back key and the back button behave identically.
	 */
	public void KembaliKlik(View v) {
		finish();
		Intent main = new Intent(this, Cover2.class);
		main.putExtra("SK", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(main);
	}

	@Override
	public void onBackPressed() {
		finish();
		Intent main = new Intent(this, Cover2.class);
		main.putExtra("SK", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(main);
	}

	public void Hitung(View v) {
		iklan.setVisibility(View.VISIBLE);
		keys.hideCustomKeyboard(); //sembunyikan keyboard
		// cekdata ends true only if every piece passes CekAngka; on the first failure it is set
		// false and i is pushed to the length to stop the loop.
		boolean cekdata = false;
		String Data = Persamaan1.getText().toString();
		String[] Data_asli = Data.split(",");
		for (int i = 0; i < Data_asli.length; i++) {
			if (!prosesstring.CekAngka(Data_asli[i])) {
				cekdata = false;
				i = Data_asli.length;
			} else {
				cekdata = true;
			}
		}
		if (cekdata) {
			String Hasil = Deviasi(Data);
			webview.loadDataWithBaseURL("file:///android_asset/", Hasil,
					"text/html", "UTF-8", "");
		} else {
			kesalahan();
		}

	}

	/**
	 * Shows the error panel and disables the other buttons until Lanjutkan hides it again.
	 */
	public void kesalahan() {
		LAlarm.setVisibility(View.VISIBLE);
		matikan();
	}
	public void Lanjutkan(View v){
		LAlarm.setVisibility(View.GONE);
		hidupkan();
	}
	/**
	 * SK5About/SK5Ok and HelpSK5/HelpSK5Ok are open/close pairs; each close must call hidupkan, or
	 * the buttons stay disabled.
	 */
	public void SK5Ok(View v){
		LKeterangan.setVisibility(View.GONE);
		hidupkan();
	}
	public void SK5About(View v){
		LKeterangan.setVisibility(View.VISIBLE);
		matikan();
	}
	
	public void HelpSK5(View v){		
		LHelp.setVisibility(View.VISIBLE);				
        matikan(); 
	}
	public void HelpSK5Ok(View v){
		LHelp.setVisibility(View.GONE); 
		hidupkan();
	}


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
	

	// Hitung
	public String Deviasi(String Data) {		
		String ValData = prosesstring.ValidasiKoma(Data);
		String[] Nilai1 = prosesstring.JenisKataDalamString(ValData.split(","));
		Integer[] Nilai = prosesstring.StringToIntegerArray(Nilai1);
		// Sorting data
		Arrays.sort(Nilai);
		// Hitung jumlah data
		int jumlahData =ValData.split(",").length;
		int jumlah = Nilai.length;
		// Tentukan Jangkauan
		int Down = Nilai[0];
		int Up = Nilai[jumlah - 1];
		String Jangkauan = prosesbil.ProsesAritmetika(Up + "-" + Down);
		// Tentukan jumlah kelas: Kelas = 1+(3.3*log(n))
		String Kelas = prosesbil.ProsesAritmetika("1+"+prosesbil.ProsesAritmetika2("3.3 x"+Math.log10(jumlahData)));
		String[] Split=null;
		if(Kelas.indexOf(".")!=-1){
		    Split =Kelas.split("\\.");
		    Kelas=prosesbil.ProsesAritmetika(Split[0]+"+1");
		}else{
			// A result without a decimal point is used unchanged as the class count.
			Kelas=Kelas+"";
		}
		// Tentukan Panjang kelas: panjang kelas = Jangkauan : jumlah_kelas
		String PanjangKelas = prosesbil.ProsesAritmetika("0+"+prosesbil.ProsesAritmetika2(Jangkauan+":"+Kelas));
		if(PanjangKelas.indexOf(".")!=-1){
			Split =PanjangKelas.split("\\.");
			PanjangKelas=prosesbil.ProsesAritmetika(Split[0]+"+1");
		}else{
			PanjangKelas=prosesbil.ProsesAritmetika(PanjangKelas+"+1");
		}
		
		// Proses membuat data kelas sesuai dengan hasil jumlah kelas dan panjang
		// kelas
		String[] DataReal = new String[Integer.parseInt(Kelas)];
		String[] Fcek;
		String[] CekData;
		int DataSementara = 0, test = 0;
		int SisiKiri, SisiKanan;

		// Classes are consecutive inclusive ranges of PanjangKelas values starting at the minimum;
		// with minimum 2, width 3 and 5 classes the labels are 2-4, 5-7, 8-10, 11-13, 14-16.
		for (int i = 0; i < Integer.parseInt(Kelas); i++) {
			if (i == 0) // pertama
			{
				// The first upper bound is Down + width - 1, so the first class holds exactly
				// width integers.
				DataSementara = (Integer.parseInt(PanjangKelas) + Down) - 1;
				DataReal[0] = Down + "-" + DataSementara;

			} else {
				// Each later class starts one above the previous upper bound, so no value falls
				// into two classes.
				test = DataSementara + 1;
				DataSementara = DataSementara + Integer.parseInt(PanjangKelas);
				DataReal[i] = test + "-" + DataSementara;
			}
		}
		// Tentukan nilai tengah
		String[] NilaiTengah = new String[Integer.parseInt(Kelas)];
		for (int i = 0; i < Integer.parseInt(Kelas); i++) {
			// The bounds are recovered by splitting the "a-b" label on the "-" that follows a digit,
			// so a negative bound keeps its sign.
			Fcek = DataReal[i].split("(?<=\\d)-");
			// Mengetahui Sisi Kiri
			SisiKiri= Integer.parseInt(Fcek[0]);
			// Mengetahui Sisi Kanan
			SisiKanan = Integer.parseInt(Fcek[1]);
			// Proses hitung nilai tengah
			NilaiTengah[i] = prosesbil.ProsesAritmetika2(prosesbil.ProsesAritmetika(SisiKiri + "+"+ SisiKanan)+":2");
		}
		// Tentukan Frekwensi
		String[] Frekwensi = new String[Integer.parseInt(Kelas)];
		// Counts, for each class, how many of the raw values lie between its bounds inclusive.
		for (int i = 0; i < Integer.parseInt(Kelas); i++) {
			Fcek = DataReal[i].split("(?<=\\d)-");
			// Mengetahui Sisi Kiri
			SisiKiri = Integer.parseInt(Fcek[0]);
			// Mengetahui Sisi Kanan
			SisiKanan = Integer.parseInt(Fcek[1]);
		    // The count starts as empty text and grows by one per match; a class with no matches
		    // ends empty and is set to "0".
		    Frekwensi[i]="";
			CekData = ValData.split(",");
			Integer[] cekdata2=prosesstring.StringToIntegerArray(CekData);
			// Proses Hitung jumlah frekwensi
			for (int j = 0; j < cekdata2.length; j++) {
				if (cekdata2[j] >= SisiKiri && cekdata2[j] <= SisiKanan) {
					Frekwensi[i] = prosesbil.ProsesAritmetika(Frekwensi[i]+"+1");
				}
			}
			if (Frekwensi[i].equals("")) {
				Frekwensi[i] = "0";
			}
		}
		// Mencari jumlah Fi*Xi
		String[] Jumlah = new String[Integer.parseInt(Kelas)];
		for (int i = 0; i < Integer.parseInt(Kelas); i++) {
			// Per class, frequency times midpoint; these products summed over frequency give the
			// mean.
			Jumlah[i] = prosesbil.ProsesAritmetika2(Frekwensi[i] + "x"+ NilaiTengah[i]);
		}
		// Rata rata
		String[] Rata2 = new String[Integer.parseInt(Kelas)];		
		for (int i = 0; i < Integer.parseInt(Kelas); i++) {
			// Every row gets the same overall mean, sum of fi·xi divided by sum of fi.
			Rata2[i] = prosesbil.ProsesAritmetika2(campuran.PenjumlahanArray(Jumlah)+":"+campuran.PenjumlahanArray(Frekwensi));
		}

		// Mencari Xi-Rata2
		String[] Jumlah2 = new String[Integer.parseInt(Kelas)];
		for (int i = 0; i < Integer.parseInt(Kelas); i++) {
			Jumlah2[i] = prosesbil.ProsesAritmetika(NilaiTengah[i] + "-"
					+ Rata2[i]);
		}
		// Mencari (Xi-rata2)^2
		String[] Jumlah3 = new String[Integer.parseInt(Kelas)];
		for (int i = 0; i < Integer.parseInt(Kelas); i++) {
			Jumlah3[i] =  prosesbil.ProsesAritmetika2(Jumlah2[i] + "x"+Jumlah2[i]);
		}
		// Mencari (Xi-rata2)^2*Fi
		String[] Jumlah4 = new String[Integer.parseInt(Kelas)];
		for (int i = 0; i < Integer.parseInt(Kelas); i++) {
			Jumlah4[i] = prosesbil.ProsesAritmetika2(Jumlah3[i] + "x"+Frekwensi[i]);
		}
		// hitung Variansi
		String Variansi = prosesbil.ProsesAritmetika2(campuran.PenjumlahanArray(Jumlah4)+":"+campuran.PenjumlahanArray(Frekwensi));
	
		// The page shows the class table, then the variance formula in symbols, with the two sums,
		// and as a value, then the standard deviation the same way, ending with Akar2 applied to
		// the variance.
		String isi_Web = "<html>" + prosesstring.css() + "<body>"
				+"<div id=\"mainDiv\"><" + "table><tbody" + "><tr><td" + ">"
				+getString(R.string.TabelKelompok)
				+"</td></tr></tbody></table></div>"
				+ TampilDataVarians(DataReal, NilaiTengah, Frekwensi, Jumlah, Rata2, Jumlah2, Jumlah3, Jumlah4)+
				
				
				"<div id=\"rumus\"><table><tbody><tr><td id=\"id9a\" rowspan=\"2\">"+getString(R.string.Variansi)+" (S<sup>2</sup>)</td>" +
				"<td rowspan=\"2\">=</td><td id=\"id8\" class=\"bagi\">&Sum; (xi-x&#772 )<sup>2</sup>.(fi)</td></tr><tr><td id=\"id3\"> &Sum; (fi)</td></tr></tbody></table></div>"+
				"<div id=\"rumus\"><table><tbody><tr><td id=\"id9a\" rowspan=\"2\">"+getString(R.string.Variansi)+" (S<sup>2</sup>)</td>" +
				"<td rowspan=\"2\">=</td><td id=\"id8\" class=\"bagi\">"+campuran.PenjumlahanArray(Jumlah4)+"</td></tr><tr><td id=\"id3\">"+campuran.PenjumlahanArray(Frekwensi)+" </td></tr></tbody></table></div>"+			
				"<div id=\"rumus\"><table><tbody><tr><td id=\"id9a\">"+getString(R.string.Varian)+" (S<sup>2</sup>)</td>" +
						"<td >=</td><td id=\"hasil\">"+Variansi+" </td></tr></tbody></table></div>"+
				
				
				"<div id=\"rumus\"><table><tbody><tr><td>"+getString(R.string.StandarDeviasi)+" </td>" +
							"<td>=</td><td style=\"text-align: right;\"><div class=\"Tarik2\">&radic;</div></td><td  id=\"hasil\" class=\"bagi2\"> S<sup>2</sup></td> </tr></tbody></table></div>"+
						"<div id=\"rumus\"><table><tbody><tr><td>"+getString(R.string.StandarDeviasi)+" </td>" +
														"<td>=</td><td style=\"text-align: right;\"><div class=\"Tarik2\">&radic;</div></td><td id=\"hasil\" class=\"bagi2\">"+Variansi+" </td> </tr></tbody></table></div>"+
						"<div id=\"rumus\"><table><tbody><tr><td>"+getString(R.string.StandarDeviasi)+" </td>" +
														"<td>=</td><td  colspan =\"2\" id=\"hasil\" >"+prosesbil.Akar2(Variansi)+"</td>  </tr></tbody></table></div>"
				
				
				+ "</body></html>";
		
		
		return isi_Web;
	}

	/**
	 * Builds the table with one header row of eight columns, one row per class, and a totals row;
	 * all arrays must have at least Nilai.length entries.
	 */
	public String TampilDataVarians(String[] Nilai,
			String[] NilaiTengah, String[] Frekwensi, String[] Jumlah,
			String[] Rata2, String[] Jumlah2, String[] Jumlah3,
			String[] Jumlah4) {
		String Hasil = "<table><tbody><" + "tr><td class=\"stat\" id =\"id4\">"+getString(R.string.Nilai) + " ( x )"
	       	       +"</td><td class=\"stat\" id =\"id1\">"+getString(R.string.NilaiTengah)
				   +" (xi)"
				   +"</td><td class=\"stat\" id =\"id3\">"+getString(R.string.Frekwensi)
				   +" (fi)"
				   +"</td><td id =\"id2\" class=\"stat\">"+"(fi.xi)"
				   +"</td><td id =\"id5\" class=\"stat\">"+getString(R.string.Rata)
				   +" (x&#772;)"
				   +"</td><td id =\"id6\" class=\"stat\">"+"(x<sub>i</sub>-x&#772;)"
					+"</td><td id =\"id7\" class=\"stat\">"+"(x<sub>i</sub>-x&#772;)<sup>2</sup>"
					+"</td><td id =\"id8\" class=\"stat\">"+"(x<sub>i</sub>-x&#772;)<sup>2</sup>.(fi)"
					+"</td></tr>";
		for (int i = 0; i < Nilai.length; i++) {
			// Only a dash that follows a digit is spaced out, so a label such as "-3-2" shows as
			// "-3 - 2" with the sign kept.
			Hasil = Hasil + "<tr><td class=\"stat\" id =\"id4\">" +Nilai[i].replaceAll("(?<=\\d)-", " - ")
					+"</td><td class=\"stat\" id =\"id1\">"+NilaiTengah[i]
					+"</td><td class=\"stat\" id =\"id3\">"+Frekwensi[i]
					+"</td><td class=\"stat\" id =\"id2\">"+Jumlah[i]
					+"</td><td class=\"stat\" id =\"id5\">"+Rata2[i]
					+"</td><td class=\"stat\" id =\"id6\">"+Jumlah2[i]
					+"</td><td class=\"stat\" id =\"id7\">"+Jumlah3[i]
					+"</td><td class=\"stat\" id =\"id8\">"+Jumlah4[i]
				    +"</td></tr>";
		}
		
		// Totals are summed for the midpoint, frequency, fi·xi and last columns; the mean and
		// deviation columns show a dash because summing them is not used.
		Hasil = Hasil + "<tr><td>"+getString(R.string.JumlahTotal)+" =</td>"
				+"<td class=\"statisi\" id =\"id1\">"+campuran.PenjumlahanArray(NilaiTengah)
				+"<td class=\"statisi\" id =\"id3\">"+campuran.PenjumlahanArray(Frekwensi)
				+"</td><td class=\"statisi\" id =\"id2\">"+campuran.PenjumlahanArray(Jumlah)
				+"</td><td class=\"statisi\" id =\"id5\">"+"-"
				+"</td><td class=\"statisi\" id =\"id6\">"+"-"
				+"</td><td class=\"statisi\" id =\"id7\">"+"-"
				+"</td><td class=\"statisi\" id =\"id8\">"+campuran.PenjumlahanArray(Jumlah4)
			   +"</td>" + " </tr>";

		Hasil = Hasil + "</tbody></" + "table>";
		return Hasil;
	}
}
