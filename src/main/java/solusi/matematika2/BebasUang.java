/*
 * Android screen that takes a repetition count and a comma-separated list of outcomes over A and
 * G, checks that the list length matches the count, and renders a worked probability answer as
 * HTML in a WebView. Hitung validates the two inputs and hands them to PeluangBebas, which builds
 * the sample space, collects the entries containing the entered sequence, and assembles the HTML
 * steps. The alarm, explanation and help overlays share one pattern: showing one calls matikan to
 * disable the header, body and footer buttons, and dismissing it calls hidupkan to re-enable them.
 * The back key and the back button both finish this screen and open Cover2 with the PeluangUang
 * extra.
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

public class BebasUang extends Activity {
	private WebView  webisi1;
	private LinearLayout body,head,foot;
	private LinearLayout LAlarm,LHelp,iklan;
	private LinearLayout LKeterangan;
	private ProsesString prosesstring;
	private AdView adView;
	/**
	 * keys drives the count field isin with the angkafull layout, and keys1 drives the outcome
	 * field isir with the key_uang layout; Hitung hides both before reading input.
	 */
	private KeyboardVirtual keys,keys1;
	private ProsesBilangan prosesbil;
	private EditText IsiN;
	private EditText IsiSample;
	private WebView webview,webhelp;
	/**
	 * Two separate Campuran instances: campuran supplies explanation HTML, the ad unit id and
	 * button enabling, while peluang supplies the sample space and outcome counts used in
	 * PeluangBebas.
	 */
	private Campuran campuran=new Campuran();
	private Campuran peluang=new Campuran();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//hilangkan judul pada windows
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		//hilangkan semuanya seNotifibar
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				 WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The full-screen and no-title requests above must stay before this call, since window
		// features cannot be requested once content has been added.
		setContentView(R.layout.bebas_uang);
		//Membuat enable untuk 	inputan di Edit Text
		IsiN=(EditText) findViewById(R.id.isin);
		IsiSample=(EditText) findViewById(R.id.isir);
		keys = new KeyboardVirtual(this, R.id.keyboardview,R.xml.angkafull);
		keys1= new KeyboardVirtual(this,R.id.keyboardview1,R.xml.key_uang);
		keys.registerEditText(R.id.isin);
		keys1.registerEditText(R.id.isir);
		webview = (WebView) findViewById(R.id.isiwebUangBebas);
		webview.loadUrl("file:///android_asset/keterangan1.html");
		
		LAlarm  = (LinearLayout) findViewById(R.id.AlarmUangBebas);
		LKeterangan  = (LinearLayout) findViewById(R.id.KeteranganUangBebas);
		LHelp =(LinearLayout) findViewById(R.id.HelpUangBebas);
		prosesstring = new ProsesString();
		prosesbil= new ProsesBilangan();
		head=(LinearLayout) findViewById(R.id.Header);
		body=(LinearLayout) findViewById(R.id.Body);
		foot=(LinearLayout) findViewById(R.id.Footer);
		iklan=(LinearLayout)findViewById(R.id.uji);	
		webhelp = (WebView) findViewById(R.id.isiHelpUangBebas);
		webhelp.loadUrl("file:///android_asset/help.html");
		webisi1 =(WebView) findViewById(R.id.isiKeteranganUangBebas);
		// Three definition and explanation pairs are concatenated first and then wrapped once by
		// HeadKeterangan, so the panel gets a single HTML document.
		String IsiBiasa1 = campuran.IsiKeterangan(getString(R.string.DefinisiKejadian),getString(R.string.KeteranganKejadian))+campuran.IsiKeterangan(getString(R.string.DefisiniRuangSample),getString(R.string.KeteranganRuangSample))+campuran.IsiKeterangan(getString(R.string.DefinisiPeluang),getString(R.string.KeteranganPeluang));
		// The asset base URL lets relative references in the generated HTML resolve to files
		// bundled in the app's assets.
		webisi1.loadDataWithBaseURL("file:///android_asset/",campuran.HeadKeterangan(IsiBiasa1),"text/html", "UTF-8", "");
		//Iklan
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(campuran.iklan(4));
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("abc")
				.build();	
		adView.loadAd(adRequest);
		iklan.addView(adView);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.uang_lepas, menu);
		return true;
	}
	//Tombol Kembali
	public void KembaliKlik(View v){
		// Same sequence as onBackPressed, so a change to one should be mirrored in the other to
		// keep both exits reaching Cover2 with PeluangUang set to ada.
		finish();
		Intent i= new Intent(BebasUang.this,Cover2.class);
		i.putExtra("PeluangUang", "ada");
		overridePendingTransition(R.anim.anim_in,R.anim.anim_out);
		startActivity(i);
	}
	//Tombol Back 
	@Override
	public void onBackPressed() {
		finish();
		Intent i= new Intent(BebasUang.this,Cover2.class);
		i.putExtra("PeluangUang", "ada");
		overridePendingTransition(R.anim.anim_in,R.anim.anim_out);
		startActivity(i);
	}
	//Tombol Hitung
	public void Hitung(View v){
		// The ad container is made visible on every press, including presses that end in the
		// alarm.
		iklan.setVisibility(View.VISIBLE);
		keys.hideCustomKeyboard();
		keys1.hideCustomKeyboard();
		String Kotak = IsiN.getText().toString();
		String Sample = IsiSample.getText().toString();
		//cek banyak data 
		if(Kotak.equals("")||Sample.equals("")){
			kesalahan();
		}
		else{
			// The outcome list is split only after CekAngka accepts the count, and its pieces must
			// equal that count: count 3 with a,g,a passes, while a,g goes to the alarm.
			if(prosesstring.CekAngka(Kotak)==true){
				String []cekdata = Sample.split(",");
				int JumlahdataSample = cekdata.length;
				int JumlahLempar = Integer.parseInt(Kotak);
				if(JumlahdataSample==JumlahLempar){
					
					//ubah Sample menjadi Hurup Besar
					Sample =prosesstring.HurupBesar(Sample);
					
					//tampilkan hasil perhitungan
					String []Isi=PeluangBebas(Sample,Kotak);
					// Only index 0 of the returned array holds the page.
					webview.loadDataWithBaseURL("file:///android_asset/",Isi[0],"text/html", "UTF-8", "");
				}
				else{
					kesalahan();
				}
			}
			else {
				kesalahan();
			}
		}
	}
	//penampil kesalahan input Alarm
	public void kesalahan(){
		LAlarm.setVisibility(View.VISIBLE);
		matikan();
	}
	//klik lanjutkan
	public void Lanjutkan(View v){
		LAlarm.setVisibility(View.GONE);
		hidupkan();
	}
	//LinearLayout Uang Bebas
	public void UangBebasOk(View v){
		LKeterangan.setVisibility(View.GONE);
		hidupkan();
	}
	//klik about
	public void UangBebasAbout(View v){
		LKeterangan.setVisibility(View.VISIBLE);
		matikan();
	}
	//Help Uang Bebas
	public void HelpUangBebas(View v){
		LHelp.setVisibility(View.VISIBLE);
		matikan();
	}
	//Help Ok
	public void HelpUangBebasOk(View v){
		LHelp.setVisibility(View.GONE);
		hidupkan();
	}
	//Proses Untuk Mematikan Tombol 
	public void matikan(){
		// Disables the buttons in all three regions; every overlay that calls this is paired with
		// a dismiss handler calling hidupkan.
		campuran.MatikanTombol(head);
		campuran.MatikanTombol(body);
		campuran.MatikanTombol(foot);
	}
	//proses Untuk Menghidupkan Tombol
	public void hidupkan(){
		campuran.HidupkanTombol(head);
		campuran.HidupkanTombol(body);
		campuran.HidupkanTombol(foot);
	}
	//tamplan Uang pada layar Android
	public String[] PeluangBebas(String DataIsiSample,String Perulangan){
		//proses Mencari Ruang Sample
		@SuppressWarnings("static-access")
		String [] IsiRuangSample = peluang.RuangSampleuang("A,G", Perulangan);
		String []DataRuangSample=IsiRuangSample[0].split(",");
		int JumlahRuangSample=DataRuangSample.length;
		String Pemotong = ",";
		// Sample joins the outcomes without commas, so A,G,A becomes AGA for the substring search,
		// while IsiSample keeps them apart for the per-repetition rows.
		String Sample = DataIsiSample.replace(",", "");
		String IsiSample[]=DataIsiSample.split(Pemotong);
		//proses Pemisah jenis perlemparan sample Yang Muncul
		String [] JenisPeluang  = prosesstring.JenisKataDalamString(IsiSample);
		int JumlahJenisPeluang = JenisPeluang.length;
		String [] JumlahKarakterJenisPeluang = new String[JumlahJenisPeluang];
		
		int i=0;
		//proses Menghitung Jumlah Perlemparan Berdasarkan Jenis
		for(i=0;i<JumlahJenisPeluang;i++){
			// Each kind returned by JenisKataDalamString is counted within the joined Sample, and
			// the counts are stored in JumlahKarakterJenisPeluang.
			JumlahKarakterJenisPeluang[i]=peluang.JumlahKarakteruang(Sample, JenisPeluang[i], "");
		}
		//proses Mecari hasil Jumlahpeluang
		String HasilPeluang="";
		int JumlahSample=IsiSample.length;
		int JumlahPeluang=0;
		int isiPerulangan = Integer.parseInt(Perulangan);
		if(JumlahSample==isiPerulangan){
		for(i=0;i<JumlahRuangSample;i++){
	        // An entry matches when the joined sample occurs inside it; matches are appended with
	        // commas and counted in JumlahPeluang.
	        if(DataRuangSample[i].indexOf(Sample)!=-1 ){	
	        	// Only a match at index 0 starts the list without a comma, so a first match
	        	// further along leaves a leading comma that is stripped below.
	        	if(i==0){
	        		HasilPeluang=DataRuangSample[i];
	        		JumlahPeluang++;
	        	}
	        	else {
	        		HasilPeluang=HasilPeluang+","+DataRuangSample[i];
	        		JumlahPeluang++;
	        	}
	        }
	    }
		}
		else{
			HasilPeluang=getString(R.string.RSampleAllert);
		}
		String []Hasil = new String[2];
		// The isEmpty guard keeps charAt from failing when nothing matched; a list such as ,AGA
		// becomes AGA.
		if(!HasilPeluang.isEmpty() && HasilPeluang.charAt(0)==','){
			Hasil[0]=HasilPeluang.replaceFirst(",", "");
		}
		else {
			Hasil[0]=HasilPeluang;
		}
		// The match count becomes the numerator of the final fraction.
		Hasil[1]= String.valueOf(JumlahPeluang);
		//Bagian Cetak ke Web 
		int ulang =Integer.parseInt(Perulangan);
		//Bagian Pelemparan 
		String Peluang1 = "<div id=\"mainDiv\"><table><tbody><tr><td colspan=\"3\">"+getString(R.string.Diketahui)+"</td></tr>"
				+"<tr></tbody></table></div>"
				+"<div id=\"rumus\"><table><tbody>"
	            +"<td>"+getString(R.string.JenisPelemparan)+"</td><td>=</td><td>"+getString(R.string.UangLogam)+"</td></tr></tbody></table></div>"
	            +"<div id=\"rumus\"><table><tbody>"
				+"<tr><td id=\"hasil\">"+getString(R.string.JumlahPelemparan)+"</td><td>=</td><td id=\"id8\">"+Perulangan+"</td></tr>";
				// One row per repetition reads IsiSample[i], so IsiSample needs at least
				// Perulangan entries, which the count check in Hitung ensures.
				for(i=0;i<ulang;i++){
					Peluang1=Peluang1+"<tr><td id=\"id"+(i+1)+"\">"+getString(R.string.PeluangKe)+(i+1)+getString(R.string.Muncul)+"</td><td>=</td><td id=\"id"+(i+1)+"\">"
						+IsiSample[i]+"</td></tr>";
				}
				Peluang1= Peluang1+"</tbody></table></div>";
 /*              Bagian Pencetakan Ruang Sample*/
		String Peluang2 = "<div id=\"rumus\"><table><tbody><tr><td rowspan=\"2\" id=\"hasil\">"+getString(R.string.RPeluang)+"</td><td colspan=\"1\" rowspan=\"2\">=</td>";
		String TotalJumlahPeluang="";
		// Numerator row: one cell of 1 per repetition, with x cells spanning both rows between
		// them, so 3 repetitions show 1 x 1 x 1.
		for(i=0;i<ulang;i++){
			if(i==0){
		Peluang2=Peluang2+"<td id=\"id"+(i+1)+"\">1</td>";
			}
			else{
		Peluang2=Peluang2+"<td rowspan=\"2\">x</td><td id=\"id"+(i+1)+"\">1</td>";
			}
		}
		Peluang2=Peluang2+"</tr><tr>";
		// Denominator row: one 2 per repetition. TotalJumlahPeluang starts empty, so the first
		// call receives x2, and each later call receives the previous result with x2 appended.
		for(i=0;i<ulang;i++){
		Peluang2=Peluang2+"<td id=\"hasil\">2</td>";
		TotalJumlahPeluang = prosesbil.ProsesAritmetika2(TotalJumlahPeluang+"x2");
		}
		Peluang2=Peluang2+"</tr></tobdy></table></div>";
  //Bagian Pencetakan Jumlah Peluang
		String Cetak="<html>"+prosesstring.css()+"<body>"
				+Peluang1
				+"<div id=\"mainDiv\"><table><tbody>"
				+"<tr><td id =\"hasil\" >"+getString(R.string.Rsample)+"</td></tr></tbody></table></div><div id=\"rumus\">"
				+"<tr><td id =\"hasil\" class=\"bagi\">{ ("+IsiRuangSample[0].replace(",", ") , (")+") }</td></tr>"
				+"</tbody></table></div>"
				+Peluang2
				+"<div id=\"rumus\"><table><tbody>"
				+"<tr><td rowspan=\"2\" id=\"hasil\">"+getString(R.string.RPeluang)+"</td><td colspan=\"1\" rowspan=\"2\">=</td><td id=\"hasil2\">"+Hasil[1]+"</td></tr>"
				+"<tr><td id=\"hasil2\" class=\"bagi2\">"+TotalJumlahPeluang+"</td></tr>"
				+"</tbody></table><div id=\"maindiv\"><table><tbody>"
		        +"<tr><td colspan=\"3\" id=\"hasil\" class=\"bagi2\">"+getString(R.string.Rsample2)+"</td></tr></tbody></table></div><div id=\"rumus\"><table><tbody>"
				+"<tr><td colspan=\"3\" id=\"hasil\" class=\"bagi\">{ ("+Hasil[0].replace(",", ") , (")+") }</td></tr>"
				+"</tbody></table></div>"
				+"</body></html>";
		// Only index 0 is set; index 1 stays null.
		String [] DataCetak = new String [2];
		DataCetak[0]=Cetak;
		return DataCetak;
	}
}
