/*
 * Computes the mode of comma-separated integer data by grouping the values into classes, and shows
 * every step as HTML in a WebView on an Android screen. onCreate sets up the custom keyboard, the
 * help and explanation WebViews, three overlay panels and a banner ad. Hitung checks each token,
 * then Modus builds the class limits, lower boundaries and frequencies, picks the modal class and
 * applies the grouped-data mode formula, with TampilDataModus and TampilDataModus2 building the
 * tables. Each overlay that opens calls matikan to disable the header, body and footer buttons,
 * and its close handler calls hidupkan, so opens and closes must pair up.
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

public class SKModus extends Activity {
	private KeyboardVirtual keys;
	/**
	 * webview shows the result of Hitung, webisi1 the explanation panel and webhelp the help
	 * panel.
	 */
	private WebView webview, webisi1, webhelp;
	private EditText Persamaan1;
	private ProsesString prosesstring;
	private ProsesBilangan prosesbil;
	private Campuran campuran = new Campuran();
	/**
	 * LAlarm, LKeterangan and LHelp are the overlay panels; head, body and foot hold the buttons
	 * that matikan and hidupkan toggle, and iklan receives the banner.
	 */
	private LinearLayout LAlarm, LKeterangan, LHelp, head, body, foot, iklan;
	private AdView adView;
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature must be requested before setContentView, which is why these calls
		// come first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.skmodus);
		Persamaan1 = (EditText) findViewById(R.id.isidatak3);
		// The custom keyboard is bound to the data field, and Hitung hides it before computing.
		keys = new KeyboardVirtual(this, R.id.keyboardview, R.xml.angkafull);
		keys.registerEditText(R.id.isidatak3);
		webview = (WebView)findViewById(R.id.isiwebSK3);
		webview.loadUrl("file:///android_asset/keterangan1.html");
		LAlarm = (LinearLayout) findViewById(R.id.AlarmSK3);
		LKeterangan = (LinearLayout) findViewById(R.id.KeteranganSK3);
		LHelp = (LinearLayout) findViewById(R.id.HelpSK3);
		prosesstring = new ProsesString();
		prosesbil = new ProsesBilangan();
				
		head = (LinearLayout)findViewById(R.id.Header);
		body = (LinearLayout) findViewById(R.id.Body);
		foot = (LinearLayout) findViewById(R.id.Footer);
		iklan = (LinearLayout) findViewById(R.id.uji);
		
		// webview Help
		webhelp = (WebView) findViewById(R.id.isiHelpSK3);
		webhelp.loadUrl("file:///android_asset/help.html");
		// webview Keterangan
		webisi1 = (WebView)findViewById(R.id.isiKeteranganSK3);  
		// The explanation page joins four definition and explanation pairs, and only the last text
		// goes through Perbaikanweb first. The asset base URL lets relative references in the HTML
		// resolve to files under assets.
		String isiKeterangan = campuran.HeadKeterangan(
				campuran.IsiKeterangan(getString(R.string.DefinisiStatistik),getString(R.string.KeteranganStatistik)) +
				campuran.IsiKeterangan(getString(R.string.DefinisiModus),getString(R.string.KeteranganModus)) +
				campuran.IsiKeterangan(getString(R.string.DefinisiDataKelompok),getString(R.string.KeteranganDataKelompok)) +
				campuran.IsiKeterangan(getString(R.string.SifatStatistik),campuran.Perbaikanweb(getString(R.string.KeteranganSifatStatistik))));
		webisi1.loadDataWithBaseURL("file:///android_asset/",isiKeterangan,"text/html","UTF-8","");
        
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(campuran.iklan(4));	 
        
        // The emulator and one fixed device ID are registered as test devices for this request.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("abc").build();	 
        adView.loadAd(adRequest);
        iklan.addView(adView);
	}
	public void KembaliKlik(View v){	   
	   // The screen finishes and opens Cover2 with the extra "SK" set to "ada", and onBackPressed
	   // repeats the same steps. The transition override is set before startActivity.
	   finish();
	   Intent i = new Intent(SKModus.this,Cover2.class);
	   i.putExtra("SK", "ada");
	   overridePendingTransition(R.anim.anim_in,R.anim.anim_out);
	   startActivity(i);
	}
	
	public void onBackPressed(){
  	   finish();
  	   Intent i = new Intent(SKModus.this,Cover2.class);
  	   i.putExtra("SK", "ada");
  	   overridePendingTransition(R.anim.anim_in,R.anim.anim_out);
  	   startActivity(i);
	}	
	
	public void Hitung(View v){
		// The ad container is made visible again on every calculation.
		iklan.setVisibility(View.VISIBLE);
	   	keys.hideCustomKeyboard();
	   	String Data = Persamaan1.getText().toString();
	   	String[] Data_asli = Data.split(",");
	   	boolean cekdata = false;
	   	// The loop stops at the first token CekAngka rejects by jumping i to the end, so cekdata
	   	// ends false if any token fails. Input made only of commas splits into zero tokens,
	   	// because split drops trailing empty strings, so the loop never runs and the error overlay
	   	// opens.
	   	for (int i = 0; i < Data_asli.length; i++){
	   		cekdata = prosesstring.CekAngka(Data_asli[i]);
	   		if (!cekdata){
	   			i = Data_asli.length;
	   		}
	   	}
	   	if (cekdata){
	   		String Hasil = Modus(Data);
	   		webview.loadDataWithBaseURL("file:///android_asset/",
	   		Hasil,"text/html","UTF-8","");
	   	}else{
	   		kesalahan();
	   	}
	}
	
	/**
	 * kesalahan opens the error overlay and disables the buttons until Lanjutkan closes it.
	 */
	public void kesalahan(){
	   LAlarm.setVisibility(View.VISIBLE);
	   matikan();
	}
		
	public void Lanjutkan(View v){
	    LAlarm.setVisibility(View.GONE);
	    hidupkan();
	}
	public void SK3Ok(View v){
	    LKeterangan.setVisibility(View.GONE);
	    hidupkan();
	}
	public void SK3About(View v){
		LKeterangan.setVisibility(View.VISIBLE);
		matikan();	    
	}
	
	public void HelpSK3(View v){
	    LHelp.setVisibility(View.VISIBLE);
	    matikan();
	}
    
	public void HelpSK3Ok(View v){
	    LHelp.setVisibility(View.GONE);
	    hidupkan();
	}
	
	public void matikan(){
		campuran.MatikanTombol(head);
		campuran.MatikanTombol(body);
		campuran.MatikanTombol(foot);		
	}
	
	public void hidupkan(){				
		campuran.HidupkanTombol(head);
		campuran.HidupkanTombol(body);
		campuran.HidupkanTombol(foot);		
	}
	
	/**
	 * Returns a full HTML page with the class table and each substitution step of the mode
	 * formula.
	 */
	public String Modus(String Data){
		String ValData = prosesstring.ValidasiKoma(Data);		
		
		String[] Nilai1 = prosesstring.JenisKataDalamString(ValData.split(","));		
		Integer[] Nilai = prosesstring.StringToIntegerArray(Nilai1);	
		
		// Sorting makes the first and last entries the minimum and maximum, which set the range
		// and where the first class starts.
		Arrays.sort(Nilai);
				
		// The class count uses the number of comma-separated tokens in the checked string, not the
		// length of Nilai.
		int jumlahData = ValData.split(",").length;
		
		int jumlah = Nilai.length;
		int Down = Nilai[0];
		int Up = Nilai[jumlah-1];
				
		String Jangkauan = prosesbil.ProsesAritmetika(Up+"-"+Down);
		
		// The class count is 1 + 3.3·log10(n), rounded up when it has a fraction: 10 values give 1
		// + 3.3 = 4.3, and its integer part 4 plus 1 gives 5 classes.
		String Kelas = prosesbil.ProsesAritmetika("1+"+prosesbil.ProsesAritmetika2("3.3 x" + Math.log10(jumlahData)));
		if (Kelas.indexOf(".") != -1){
			String[] Split = Kelas.split("\\.");
			Kelas = prosesbil.ProsesAritmetika(Split[0]+"+1");
		}else{
			Kelas = Kelas+"";
		}
		
		// Class width is range divided by class count, its integer part plus one so the last class
		// reaches the maximum; a range of 20 over 5 classes gives 4, so 5, and 21 gives 4.2, so 5.
		String PanjangKelas = prosesbil.ProsesAritmetika("0+"+
		prosesbil.ProsesAritmetika2(Jangkauan +":"+Kelas));
		if (PanjangKelas.indexOf(".") != -1){
			String[] Split = PanjangKelas.split("\\.");
			PanjangKelas = prosesbil.ProsesAritmetika(Split[0]+"+1");
		}else{
			PanjangKelas = prosesbil.ProsesAritmetika(PanjangKelas+"+1");
		}
		
		// Classes are inclusive and contiguous, each PanjangKelas wide: Down 10 with width 5 gives
		// 10-14, 15-19, 20-24.
		String[] DataReal = new String[Integer.parseInt(Kelas)];
		
		int DataSementara = 0;
		for (int i = 0; i < Integer.parseInt(Kelas); i++){
			if (i == 0){
				DataSementara = (Integer.parseInt(PanjangKelas) + Down)-1;
				DataReal[0] = Down+"-"+DataSementara;
			}else{
				int test = DataSementara+1;
				DataSementara = DataSementara + Integer.parseInt(PanjangKelas);
				DataReal[i] = test + "-"+DataSementara;
			}						
		}		
		
		String[] NilaiTengah = new String[Integer.parseInt(Kelas)];
		for (int i = 0; i < Integer.parseInt(Kelas); i++){				
			// The lower boundary is the left limit minus 0.5, so 15-19 gives 14.5. The lookbehind
			// splits only at a hyphen that follows a digit, so a negative limit such as -5--1
			// parses as -5 and -1.
			int SisiKiri = Integer.parseInt(DataReal[i].split("(?<=\\d)-")[0]);				
			NilaiTengah[i] = prosesbil.ProsesAritmetika(SisiKiri + "-0.5");						
		}	
		
		String[] Frekwensi = new String[Integer.parseInt(Kelas)];
		for (int i = 0; i < Integer.parseInt(Kelas); i++){				
			String[] Fcek = DataReal[i].split("(?<=\\d)-");
			int SisiKiri = Integer.parseInt(Fcek[0]);
			int SisiKanan = Integer.parseInt(Fcek[1]);
			Frekwensi[i] = "";
								
			// The raw tokens are parsed again for each class, and every value inside the inclusive
			// bounds adds 1. The count starts as an empty string, and a class with no hits is set
			// to "0".
			Integer[] CekData = prosesstring.StringToIntegerArray(ValData.split(","));
				
			for (int j = 0; j < CekData.length; j++){				
				if (CekData[j] >= SisiKiri && CekData[j] <= SisiKanan){
					Frekwensi[i] = prosesbil.ProsesAritmetika(Frekwensi[i]+"+1");						
				}											
			}				
			if (Frekwensi[i].equals("")){
				Frekwensi[i] = "0";
			}
		}
			
		String[] Jumlah = new String[Integer.parseInt(Kelas)];
		for (int i = 0; i < Integer.parseInt(Kelas); i++){
			if (i == 0){
				Jumlah[i] = Frekwensi[i];					
			}else{					
				Jumlah[i] = prosesbil.ProsesAritmetika(Jumlah[i-1] +"+"+Frekwensi[i]);						
			}								
		}
				    
	    // The highest frequency comes from a sorted copy. The scan then takes the first class
	    // holding that count, so a tie goes to the lowest class.
	    Integer[] DataTerbesar = prosesstring.StringToIntegerArray(Frekwensi);
	    Arrays.sort(DataTerbesar);
	    
	    int jmlDataTerbesar = DataTerbesar.length;
	    int IntegerPosisi = DataTerbesar[jmlDataTerbesar-1];
	    int PosisiKelas = 0;
	    
	    for (int i = 0; i < Integer.parseInt(Kelas); i++){
	    	if (IntegerPosisi == Integer.parseInt(Frekwensi[i])){
	    		PosisiKelas = i;
	    		i = Integer.parseInt(Kelas);
	    	}
	    }
	    
	    // a missing neighbouring class counts as frequency 0
	    String FMod = Frekwensi[PosisiKelas];
	    // A modal first or last class has no neighbour on that side, so the missing frequency is
	    // taken as 0.
	    String FMod1 = PosisiKelas > 0 ? Frekwensi[PosisiKelas-1] : "0";
	    String FMod2 = PosisiKelas+1 < Frekwensi.length ? Frekwensi[PosisiKelas+1] : "0";
	    
	    // Hasil1 and Hasil2 are b1 and b2, the modal frequency minus the previous and next class
	    // frequencies. With frequencies 2, 5, 3, width 5 and modal class 15-19: b1 = 3, b2 = 2,
	    // sum 5, 3/5 = 0.6, 0.6 × 5 = 3, and 14.5 + 3 = 17.5.
	    String Hasil1 = prosesbil.ProsesAritmetika(FMod +"-"+FMod1);
	    String Hasil2 = prosesbil.ProsesAritmetika(FMod +"-"+FMod2);
	    String Hasil3 = prosesbil.ProsesAritmetika(Hasil1 +"+"+Hasil2);
	    
	    String Hasil4 = prosesbil.ProsesAritmetika2(Hasil1+":"+Hasil3);
	    String Hasil5 = prosesbil.ProsesAritmetika2(Hasil4+"x"+PanjangKelas);
	    
	    String Hasil6 = prosesbil.ProsesAritmetika(NilaiTengah[PosisiKelas]+"+"+Hasil5);
	    
	    String BB = NilaiTengah[PosisiKelas];
	    	   
		// The page shows a heading, the full class table, the modal frequency and its 1-based
		// class number, and the neighbour table. It then gives the formula in symbols and repeats
		// it with the boundary, the differences, their sum, the quotient, the product and the
		// final mode substituted in turn.
		return "<html>" + prosesstring.css() +
				"<body>"+
				"<div id=\"mainDiv\"><table><tr><td>"+  getString(R.string.TabelKelompok) +"</td></tr></table></div>" +
				TampilDataModus(DataReal,NilaiTengah,Frekwensi) +
				" <div id=\"mainDiv\"><table><tr><td>"+ getString(R.string.Modus1) +" </td></tr></table></div>" +
				"<div id=\"mainDiv\"><table><tr><td>"+  getString(R.string.Modus2) +" ( "+Frekwensi[PosisiKelas] + " )</td></tr></table></div>" +
				"<div id=\"rumus\"><table><tr><td>"+ getString(R.string.Modus3) +" = "+ prosesbil.ProsesAritmetika(PosisiKelas+"+1") +"</td></tr></table></div>" +
				TampilDataModus2(DataReal, NilaiTengah, Frekwensi,PosisiKelas) +
				"<div id=\"mainDiv\"><table><tr><td>"+ getString(R.string.Modus4) +":" +"</td></tr></table></div>" +
				"<div id=\"rumus\"><table>" +
				"<tr><td id=\"id2\" rowspan=\"2\">"+ getString(R.string.Modus) +" (M<sub>o</sub> )</td><td rowspan=\"2\">=</td>" +
				"<td id=\"id1\" rowspan=\"2\">b</td><td rowspan=\"2\">+</td><td rowspan=\"2\"><div class=\"Tarik\">(</div></td>" +
				"<td colspan=\"3\" id=\"id5\">b<sub>1</sub></td>" +
				"<td rowspan=\"2\"><div class=\"Tarik\" id=\"id6\">)</div></td>" +
				"<td id=\"id7\" rowspan=\"2\">"+ getString(R.string.PanjangKelas) +"</td></tr>" +
				"<tr><td id=\"id5\">b<sub>1</sub></td><td>+</td><td id=\"id8\">b<sub>2</sub></td></tr></table></div>" +
				
				"<div id=\"rumus\"><table>" +
				"<tr><td id=\"id2\" rowspan=\"2\">"+ getString(R.string.Modus) +" (M<sub>o</sub> )</td><td rowspan=\"2\">=</td>" +
				"<td id=\"id1\" rowspan=\"2\">"+ BB +"</td><td rowspan=\"2\">+</td><td rowspan=\"2\"><div class=\"Tarik\">(</div></td>" +
				"<td colspan=\"3\" id=\"id5\">("+ FMod +" - "+FMod1+")</td>" +
				"<td rowspan=\"2\"><div class=\"Tarik\">)</div></td>" +
				"<td id=\"id7\" rowspan=\"2\">"+ PanjangKelas +"</td></tr>" +
				"<tr><td id=\"id5\">("+ FMod +" - "+FMod1+")</td><td>+</td><td id=\"id8\">("+ FMod +" - "+FMod2+")</td></tr></table></div>" +
				
				"<div id=\"rumus\"><table>" +
				"<tr><td id=\"id2\" rowspan=\"2\">"+ getString(R.string.Modus) +" (M<sub>o</sub> )</td><td rowspan=\"2\">=</td>" +
				"<td id=\"id1\" rowspan=\"2\">"+ BB +"</td><td rowspan=\"2\">+</td><td rowspan=\"2\"><div class=\"Tarik\">(</div></td>" +
				"<td colspan=\"3\" id=\"id5\">"+Hasil1 +"</td>" +
				"<td rowspan=\"2\"><div class=\"Tarik\">)</div></td>" +
				"<td id=\"id7\" rowspan=\"2\">"+ PanjangKelas +"</td></tr>" +
				"<tr><td id=\"id5\">"+ Hasil1 +"</td><td>+</td><td id=\"id8\">"+Hasil2 +"</td></tr></table></div>" +
				
				"<div id=\"rumus\"><table>" +
				"<tr><td id=\"id2\" rowspan=\"2\">"+ getString(R.string.Modus) +" (M<sub>o</sub> )</td><td rowspan=\"2\">=</td>" +
				"<td id=\"id1\" rowspan=\"2\">"+ BB +"</td><td rowspan=\"2\">+</td><td rowspan=\"2\"><div class=\"Tarik\">(</div></td>" +
				"<td colspan=\"3\" id=\"id5\">"+Hasil1 +"</td>" +
				"<td rowspan=\"2\"><div class=\"Tarik\">)</div></td>" +
				"<td id=\"id7\" rowspan=\"2\">"+ PanjangKelas +"</td></tr>" +
				"<tr><td colspan=\"3\" id=\"id8\">"+ Hasil3 +"</td></tr></table></div>" +
				
				"<div id=\"rumus\"><table>" +
				"</table><table>" +
				"<tr><td id=\"id2\">"+ getString(R.string.Modus) +" (M<sub>o</sub>)</td><td>=</td><td id=\"id1\">"+ BB +"</td><td>+</td>" +
				"<td>(</td><td id=\"hasil\">"+Hasil4+"</td><td td=\"\">)</td>" +
				"<td id=\"id7\">"+ PanjangKelas +"</td></tr></table></div>" +
							
				"<div id=\"rumus\"><table>" +
				"<tr><td id=\"id2\">"+ getString(R.string.Modus) +" (M<sub>o</sub>)</td><td>=</td><td id=\"id1\">"+ BB +"</td><td>+</td>" +
				"<td id=\"hasil\">"+Hasil5+"</td></tr></table></div>" +
				
				"<div id=\"rumus\"><table>" +
				"</table><table>" +
				"<tr><td id=\"id2\">"+ getString(R.string.Modus) +" (M<sub>o</sub>)</td><td>=</td><td id=\"hasil\">"+ Hasil6 +"</td></tr></table></div>" +
				"</body></html>";
			
	}
	
	/**
	 * Builds the full class table, one row per class with the spaced limits, the lower boundary
	 * and the frequency.
	 */
	public String TampilDataModus(String[] Nilai, String[] NilaiTengah, String[] Frekwensi){
		String Hasil = "<table><tbody><tr>" +
				"<td class=\"stat\" id =\"id4\">"+ getString(R.string.Nilai) +" (x)</td>" +
				"<td class=\"stat\" id =\"id1\">"+ getString(R.string.BatasBawah)+ " (xii)</td>" +				
				"<td class=\"stat\" id =\"id3\">"+ getString(R.string.Frekwensi)+ " (fi)</td>" +
				"</tr>";
		for (int i = 0; i < Nilai.length; i++){
			Hasil = Hasil + "<tr>"+
			"<td class=\"stat\" id =\"id4\">"+ Nilai[i].replaceAll("(?<=\\d)-", " - ") +"</td>" +
			"<td class=\"stat\" id =\"id1\">"+ NilaiTengah[i] +"</td>" +						
			"<td class=\"stat\" id =\"id3\">"+ Frekwensi[i] +"</td>" +
			"</tr>";
			
		}
		// The totals row adds up the lower boundaries and the frequencies with PenjumlahanArray.
		Hasil = Hasil + "<tr><td>"+ getString(R.string.JumlahTotal) +" =</td><td class=\"stat\" id =\"id1\">"+ campuran.PenjumlahanArray(NilaiTengah) ;
		Hasil = Hasil + "<td class=\"stat\" id =\"id3\">"+ campuran.PenjumlahanArray(Frekwensi) + ""+
		"</td><td class=\"stat\" id =\"id2\">" +		
		"</td></tr>";
		return Hasil + "</tbody></table>";
	}
	
	public String TampilDataModus2(String[] Nilai, String[] NilaiTengah, String[] Frekwensi,int Posisi){
		String Hasil = "<table><tbody><tr>" +
		"<td class=\"stat\" id =\"id4\">"+ getString(R.string.Nilai)+" (x)</td>" +
		"<td class=\"stat\" id =\"id1\">"+getString(R.string.BatasBawah) +" (xii)</td>" +				
		"<td class=\"stat\" id =\"id3\">"+getString(R.string.Frekwensi) +" (fi)</td>" +
		"</tr>";		
		// Shows the modal class with its neighbours; Posisi 0 starts at row 0 and shows two rows,
		// otherwise three rows start at the previous class.
		int Awal = Posisi-1;		
		if (Awal < 0){
			Awal = 0;
			// The Awal+j bound stops the rows at the last class, so a table with a single class
			// shows one row.
			for (int j = 0; j < 2 && Awal+j < Nilai.length; j++){
				Hasil = Hasil + "<tr>"+
				"<td class=\"stat\" id =\"id4\">"+ Nilai[Awal+j].replaceAll("(?<=\\d)-", " - ") +"</td>" +
				"<td class=\"stat\" id =\"id1\">"+NilaiTengah[Awal+j] +"</td>" +						
				"<td class=\"stat\" id =\"id3\">"+ Frekwensi[Awal+j] +"</td>" +
				"</tr>";						
			}			
			
		}else{
			// When the modal class is the last one, the bound leaves only its previous class and
			// itself, so two rows.
			for (int j = 0; j < 3 && Awal+j < Nilai.length; j++){
				Hasil = Hasil + "<tr>"+
				"<td class=\"stat\" id =\"id4\">"+ Nilai[Awal+j].replaceAll("(?<=\\d)-", " - ")+"</td>" +
				"<td class=\"stat\" id =\"id1\">"+NilaiTengah[Awal+j] +"</td>" +						
				"<td class=\"stat\" id =\"id3\">"+Frekwensi[Awal+j] +"</td>" +
				"</tr>";						
			}			
		}
		return Hasil + "</tbody></table>";
	}
	
	
}
