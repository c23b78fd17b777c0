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

public class KuadratTitikPuncak extends Activity {

	/**
	 * KuadratTitikPuncak merupakan activity yang dipanggil ketika user memilih 
	 * menu titik puncak pada persamaan kuadrat pada pilihan menu di halaman Cover2.
	 * Pada activity ini merupakan proses untuk mencari titik puncak suatu persamaan kuadrat.
	 * Terdapat empat menu yaitu Hitung, Help, Keterangan dan Tutup.
	 * Mulai dari memasukkan persamaan sampai dilakukan perhitungan.
	 * Saat user sedang melakukan perhitungan titik puncak tampilan layar
	 * akan ditambahkan sebuah tombol iklan dr Google Admob. Kelas Campuran berisi berbagai
	 * macam fungsi digunakan dalam proses.
	 *
	 */
	
	private EditText IsiPersamaan;
	private KeyboardVirtual keys;
	private WebView webview,webisi1,webhelp;
	private LinearLayout head,body, foot; 
	private LinearLayout LAlarm,LKeterangan,LHelp;
	private ProsesString prosesstring; private ProsesBilangan prosesbil;
	private Campuran campuran= new Campuran();
	private LinearLayout iklan; private AdView adView; 
	
	  /**
	   * method ini  dipanggil saat activity dimulai. Status sebelumnya 
	   * dari activity tidak digunakan di activity ini.
	   * @param savedInstanceState
	   */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, otherwise Android rejects the
		// title-bar request.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,		        
        	    WindowManager.LayoutParams.FLAG_FULLSCREEN);        
		setContentView(R.layout.kuadrat_titik_puncak);	
		IsiPersamaan=(EditText)findViewById(R.id.isiTitikPuncak);//isi persamaan yang diinput user
		keys =new KeyboardVirtual(this,R.id.keyboardview, R.xml.key_kuadrat);keys.registerEditText(R.id.isiTitikPuncak);//custome keyboard
		webview= (WebView)findViewById(R.id.isiwebTitikPuncak);//untuk mengeluarkan output berupa html
		webview.loadUrl("file:///android_asset/keterangan1.html");//menampilkan file html
		LAlarm=(LinearLayout)findViewById(R.id.AlarmTitikPuncak);//linear layout warning Alarm ketika persamaan tidak sesuai
		LKeterangan= (LinearLayout)findViewById(R.id.KeteranganTitikPuncak);//untuk melompat ke keterangan titik puncak
		LHelp=(LinearLayout)findViewById(R.id.HelpTitikPuncak);//untuk melompat ke help titik puncak
		prosesstring=new ProsesString();prosesbil=new ProsesBilangan();//proses string
		head=(LinearLayout)findViewById(R.id.Header);body=(LinearLayout)findViewById(R.id.Body);foot=(LinearLayout)findViewById(R.id.Footer);//kepala, main body, dan footer
		iklan=(LinearLayout)findViewById(R.id.uji);//tempat iklan google admob
		webhelp=(WebView)findViewById(R.id.isiHelpTitikPuncak);//help titik puncak
		webhelp.loadUrl("file:///android_asset/help.html");//untuk memanggil file html sebagai help
		webisi1=(WebView)findViewById(R.id.isiKeteranganTitikPuncak);//inti keterangan
		String isiKeterangan1=campuran.HeadKeterangan(
				campuran.IsiKeterangan(getString(R.string.DefinisiPersamaanKuadrat),getString(R.string.KeteranganPersamaanKuadrat))+
				campuran.IsiKeterangan(getString(R.string.DefinisiTitikPuncak),getString(R.string.KeteranganTitikPuncak))+
				campuran.IsiKeterangan(getString(R.string.SifatPersamaanKuadrat),campuran.Perbaikanweb(getString(R.string.KeteranganSifatPersamaanKuadrat))));
		// The asset base URL lets relative CSS and image references in the generated page resolve
		// from the app's assets.
		webisi1.loadDataWithBaseURL("file:///android_asset/", isiKeterangan1, "text/html", "UTF-8", "");
		/*iklan admob google	*/	
		adView = new AdView(this);//inisialisasi iklan admob
	    adView.setAdSize(AdSize.BANNER);//tipe banner
	    adView.setAdUnitId(campuran.iklan(6));//id 6
	    AdRequest adRequest = new AdRequest.Builder()
	            .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
	            .addTestDevice("abc")
	            .build();
	    adView.loadAd(adRequest);//pesan iklan	    
	    iklan.addView(adView);//penambahan iklan	    	
	}

	/**
	 * untuk menginisialisasi menu pada layar activity.
	 * @param menu
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.kuadrat_titik_puncak, menu);
		return true;
	}

	/**
	 * untuk kembali ke activity sebelumnya
	 * @param view
	 */
	public void KembaliKlik(View view){
		// Finishing this activity and starting Cover2 explicitly, with the extra "Kuadrat" set to
		// "ada", is how this screen hands control back instead of relying on the back stack.
		finish();Intent i=new Intent(this,Cover2.class);i.putExtra("Kuadrat","ada");		
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
	    startActivity(i);	   
	}
	
	@Override	
	public void onBackPressed() {		    
	   // The back key follows the same path as KembaliKlik, so both exits start Cover2 with the
	   // same extra.
	   finish();Intent i=new Intent(this,Cover2.class);i.putExtra("Kuadrat","ada");		
	   overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
	   startActivity(i);	    
	}
	
	/**
	 * Hitung merupakan method yang digunakan untuk menghitung 
	 * titik puncak dan sumbu simetris persamaan kuadrat.
	 * @param view
	 */	
	public void Hitung(View view){
		// The ad container is made visible and the custom keyboard hidden on every calculation,
		// even when the input is rejected.
		iklan.setVisibility(LinearLayout.VISIBLE);keys.hideCustomKeyboard();
		 String Persamaan=IsiPersamaan.getText().toString();
		 // An empty field never reaches the parser; it shows the same alarm as a zero leading
		 // coefficient.
		 if(!Persamaan.equals("")){
			Persamaan=prosesstring.HurupKecil(Persamaan);//menjadikan bilangan yg dimasukkan menjadi hurup kecil
		    // The caret is stripped before KonstantaKuadrat reads the coefficients, so "2x^2+3x+1"
		    // reaches it as "2x2+3x+1".
		    Persamaan=Persamaan.replace("^", "");//merubah menjadi bentuk persamaan yang kompatible
			String[] Konst=campuran.KonstantaKuadrat(Persamaan);//konstanta kuadrat abc pada suatu persamaan
			String[] Isi;
			// A leading coefficient of "0" means the input is not quadratic and the steps below
			// would divide by 2a and 4a = 0, so that case shows the alarm instead of a result.
			if (!Konst[0].equals("0")){
			    Isi= TitikPuncak(Konst);//rumus dan perhitungantitik puncak
			    webview.loadDataWithBaseURL("file:///android_asset/", Isi[0], "text/html", "UTF-8", ""); //output diformat html untuk tampilkan berbagai format	 	   
			}else{ 
				kesalahan();//informasi kesalahan
			}
		 }
		else {
			kesalahan();//informasi kesalahan
		}
	}
	/**
	 * Showing the alarm disables all buttons; only Lanjutkan re-enables them, so the user must
	 * dismiss the alarm first.
	 */
	public void kesalahan(){
		   LAlarm.setVisibility(LinearLayout.VISIBLE);		
		   matikan();//mematikan
	}
	
	/**
	 * Lanjutkan merupakan method yang di panggil ketika user sedang dalam keadaan 
	 * alarm yang ada menghilakan alarm kemudian melanjutkan proses.	
	 * @param view
	 */
	public void Lanjutkan(View view){
		LAlarm.setVisibility(LinearLayout.GONE);	
		hidupkan();
	}
	
	public void TitikPuncakOk(View view){	    
		LKeterangan.setVisibility(LinearLayout.GONE);	
		hidupkan();
	}
	
	/**
	 * Every overlay that calls matikan has a matching close handler that calls hidupkan; adding an
	 * overlay without that pair would leave the header, body and footer disabled.
	 */
	public void TitikPuncakAbout(View view){		
		LKeterangan.setVisibility(LinearLayout.VISIBLE);		
		matikan();//mematikan
	}
	
	public void HelpTitikPuncak(View view){		
		LHelp.setVisibility(LinearLayout.VISIBLE);
		matikan();//mematikan
	}
	
	public void HelpTitikPuncakOk(View view){	
		LHelp.setVisibility(LinearLayout.GONE);
		hidupkan();
	}
	
	/**
	 * Header, body and footer are disabled together so nothing behind an open overlay can be
	 * pressed.
	 */
	public void matikan(){
		campuran.MatikanTombol(head);campuran.MatikanTombol(body);campuran.MatikanTombol(foot);
	}
	
	public void hidupkan(){
		campuran.HidupkanTombol(head);campuran.HidupkanTombol(body);campuran.HidupkanTombol(foot);
	}
	
	
	/**
	 * TitikPuncak merupakan method yang digunakan untuk menghitung titik puncak suatu
	 * persamaan kuadrat. 
	 * @param Konst
	 * @return
	 */
	public String[] TitikPuncak(String[] Konst){
	     // Only Det[1] (the determinant steps as an HTML fragment) and Det[2] (the value of D) are
	     // used here; Det[0] is a standalone page.
	     String[] Det=Determinan(Konst);//menghitung determinan
	     String a,b,D;
	     String Hasil1,Hasil2,Hasil3,Hasil4,Hasil5,Hasil6;
	     a=Konst[0];b=Konst[1];D=Det[2];
	     // Expressions are passed as strings with "x" for multiply and ":" for divide. Example for
	     // x2-4x+3 (a=1, b=-4, c=3, D=4): Hasil1 = 2, Hasil2 = 4.
	     Hasil1=prosesbil.ProsesAritmetika2("2x"+a);//mencari hasil dari 2a 
	     Hasil2=prosesbil.ProsesAritmetika2("4x"+a);//mencari hasil dari 4a
	     // With the example, -4 : 2 gives Hasil3 = -2 and 4 : 4 gives Hasil4 = 1.
	     Hasil3=prosesbil.ProsesAritmetika2(b+":"+Hasil1);//mencari hasil dari b per 2a
	     Hasil4=prosesbil.ProsesAritmetika2(Det[2]+":"+Hasil2);//mencari hasil determinan per 4a
	     // Multiplying by -1 turns b/2a into -b/2a and D/4a into -D/4a, giving the vertex (2, -1)
	     // in the example, which matches 4 - 8 + 3 = -1.
	     Hasil5=prosesbil.ProsesAritmetika2(Hasil3+"x"+"-1");//sumbu simetris (absis titik puncak)
	     Hasil6=prosesbil.ProsesAritmetika2(Hasil4+"x"+"-1");//ordinat titik puncak 
	     // The page shows the general formula, the given equation, the determinant steps from
	     // Det[1], and then the same formula with a, b and D substituted, the evaluated
	     // denominators, the quotients, and finally the axis of symmetry.
	     String HasilIsi="<html>"+
	    		prosesstring.css()+
	    		 "<body><div id=\"mainDiv\">"+
	    		 getString(R.string.TitikPuncak)+
	    		 "</div><div id=\"rumus\"><table><tbody><tr><td  rowspan=\"2\"><div class=\"Tarik\">(</div></td>"+
	    		 "<td rowspan=\"2\">-</td><td class=\"bagi\" id=\"id1\">b</td><td rowspan=\"2\">,</td>"+
	    		 "<td rowspan=\"2\">-</td><td class=\"bagi\" id=\"id5\">D</td><td  rowspan=\"2\"><div class=\"Tarik\">)</div></td>"+
	    		 "</tr><tr><td id=\"id2\">2.a</td><td id=\"id2\">4.a</td></tr></tbody></table></div>"+	 
	    		 "<div id=\"mainDiv\"><table><tbody><tr><td colspan=\"7\">"+getString(R.string.SumbuSimetris)+"</td></tr></tbody></table></div>"+
	    		 "<div id=\"rumus\"><table><tbody><tr><td id=\"hasil3\" rowspan=\"2\">X</td>"+
	    		 "<td rowspan=\"2\">=</td><td rowspan=\"2\">-</td><td id=\"id1\">b</td></tr><tr><td id=\"id2\">2.a</td>"+
	    		 "</tr></tbody></table></div>"+
	    		 "<div id=\"mainDiv\">"+getString(R.string.Diketahui)+"</div>"+
	    		 "<div id=\"rumus\"><table><tbody> <tr><td>"+getString(R.string.Kpersamaan2)+" ;</td><td id=\"id8\">"+campuran.BuatPersamaan(Konst)+"</td></tr></tbody></table></div>"+
	    		 Det[1]+ //menghitung determinan
	    		 "</div><div id=\"rumus\"><table><tbody><tr><td colspan=\"7\">"+getString(R.string.HitungTitikPuncak)+" :----------------------&gt;</td></tr></tbody></table></div>"+
	    		 "<div id=\"rumus\"><table><tbody><tr><td  rowspan=\"2\"><div class=\"Tarik\">(</div></td><td rowspan=\"2\">-</td>"+
	    		 "<td class=\"bagi\" id=\"id1\">b</td><td rowspan=\"2\">,</td><td rowspan=\"2\">-</td><td class=\"bagi\" id=\"id5\">D</td>"+
	    		 "<td  rowspan=\"2\"><div class=\"Tarik\">)</div></td></tr><tr><td id=\"id2\">2.a</td>"+
	    		 "<td id=\"id2\">4.a</td></tr></tbody></table></div>"+
	    		 "<div id=\"rumus\"><table><tbody><tr><td  rowspan=\"2\"><div class=\"Tarik\">(</div></td>"+
	    		 "<td rowspan=\"2\">-</td><td class=\"bagi\" id=\"id1\">"+b+"</td><td rowspan=\"2\">,</td>"+
	    		 "<td rowspan=\"2\">-</td><td class=\"bagi\" id=\"id5\">"+D+"</td>"+
	    		 "<td  rowspan=\"2\"><div class=\"Tarik\">)</div></td></tr><tr><td id=\"id2\">2."+a+"</td>"+
	    		 "<td id=\"id2\">4."+a+"</td></tr></tbody></table></div>"+
	    		 "<div id=\"rumus\"><table><tbody><tr><td  rowspan=\"2\"><div class=\"Tarik\">(</div></td><td rowspan=\"2\">-</td>"+
	    		 "<td class=\"bagi\" id=\"id1\">"+b+"</td><td rowspan=\"2\">,</td><td rowspan=\"2\">-</td>"+
	    		 "<td class=\"bagi\" id=\"id5\">"+D+"</td><td  rowspan=\"2\"><div class=\"Tarik\">)</div></td></tr>"+
	    		 "<tr><td id=\"id2\">"+Hasil1+"</td><td id=\"id2\">"+Hasil2+"</td></tr></tbody></table></div>"+
	    		 "<div id=\"rumus\"><table><tbody><tr><td><div >(</div></td><td>-</td><td id=\"hasil3\">"+Hasil3+"</td><td>,</td>"+
	    		 "<td>-</td><td id=\"hasil3\">"+Hasil4+"</td><td><div >)</div></td></tr><tr><td><div >(</div></td>"+
	    		 "<td colspan=\"2\" id=\"hasil3\">"+Hasil5+"</td><td>,</td><td colspan=\"2\" id=\"hasil3\">"+Hasil6+"</td><td><div> )</div></td></tr></tbody></table></div>"+
	    		 "<div id=\"mainDiv\">"+getString(R.string.HitungSumbuSimetris)+";</div>"+
	    		 "<div id=\"rumus\"><table><tbody><tr><td id=\"hasil3\" rowspan=\"2\">X</td><td rowspan=\"2\">=</td><td rowspan=\"2\">-</td><td id=\"id1\">b</td></tr><tr><td id=\"id2\">2.a</td>"+
	    		 "</tr></tbody></table></div>"+
	    		 "<div id=\"rumus\"><table><tbody><tr><td id=\"hasil3\" rowspan=\"2\">X</td><td rowspan=\"2\">=</td><td rowspan=\"2\">-</td><td id=\"id1\">"+b+"</td></tr><tr><td id=\"id2\">2."+a+"</td>"+
	    		 "</tr></tbody></table></div>"+
	    		 "<div id=\"rumus\"><table><tbody><tr><td id=\"hasil3\" rowspan=\"2\">X</td><td rowspan=\"2\">=</td><td rowspan=\"2\">-</td><td id=\"id1\">"+b+"</td></tr>"+
	    		 "<tr><td id=\"id2\">"+Hasil1+"</td></tr></tbody></table></div>"+
	    		 "<div id=\"rumus\"><table><tbody><tr><td id=\"hasil3\">X</td><td>=</td><td>-</td><td id=\"id1\">"+Hasil3+"</td></tr></tbody></table></div>"+
	    		 "<div id=\"rumus\"><table><tbody><tr><td id=\"hasil3\">X</td><td>=</td><td colspan=\"2\" id=\"id1\" td=\"\">"+Hasil5+"</td></tr></tbody></table></div>"+
	    		 "</body></html>"; 
		 	// Hitung only reads index 0; indexes 1 and 2 carry the vertex abscissa and ordinate as
		 	// strings.
		 	String[] HasilAkhir={HasilIsi,Hasil5,Hasil6};return HasilAkhir;
	}
	 
	
     /**
      * Method ini digunakan untuk menghitung nilai determinan.
      * @param Konstanta
      * @return
      */
     public String[] Determinan(String[] Konstanta) {
		// The equation is rebuilt from the three constants for display, so it shows the parsed
		// coefficients rather than the raw input text.
		String Persamaan=campuran.BuatPersamaan(Konstanta);
		String a,b,c;
		String Hasil1,Hasil2,Hasil3;
		a=Konstanta[0];b=Konstanta[1];c=Konstanta[2];		
		// b is spliced in as text, so a negative b yields an expression like "-4x-4", which must
		// evaluate to 16 for D to be right.
		Hasil1=prosesbil.ProsesAritmetika2(b+"x"+b);//hasil b x b
		Hasil2=prosesbil.ProsesAritmetika2(a+"x" +"4x"+c);//hasil a x 4 x c
		// D = b² - 4ac; with a=1, b=-4, c=3 this is 16 - 12 = 4.
		Hasil3=prosesbil.ProsesAritmetika(Hasil1+"-"+Hasil2);//hasil b^2-4ac
		String HasilIsi="<html>"+
				prosesstring.css()+
				"<body></div><div id=\"rumus\"><table><tbody><tr><td id =\"id7\">"+ getString(R.string.DeterminanDari)+" -></td>"+
				"<td id =\"id7\">"+Persamaan+"</td></tr></tbody></table></div></div><div id=\"rumus\"><table><tbody><tr><td id =\"id5\">" +
				getString(R.string.Kdeterminan)+"</td><td>=</td><td id =\"id1\">b<sup>2</sup></td><td>-</td><td>4</td><td id =\"id2\">.a</td><td id =\"id3\">.c</td>" +
				"</tr></tbody></table></div></div><div id=\"rumus\"><table><tbody><tr><td id =\"id2\">a</td><td>=</td><td id =\"id2a\">"+
				getString(R.string.KonstantadarivariableX)+"<sup>2</sup> </td><td>=</td><td id =\"id2\">"+a+"</td></tr><tr><td id =\"id1\">b</td><td>" +
				"=</td><td id =\"id1a\">" +
				getString(R.string.KonstantadarivariableX)+" </td><td>=</td><td id =\"id1\">"+b+"</td></tr><tr><td id =\"id3\">c</td><td>=</td>" +
				"<td id =\"id3a\">" +
				getString(R.string.KonstantaBilangan)+ "</td><td>=</td><td id =\"id3\">"+c+"</td></tr></tbody></table></div><div id=\"rumus\">" +
				"<table><tbody><tr><td id =\"id5\">" +getString(R.string.Kdeterminan)+"</td><td>=</td><td id =\"id1\">b<sup>2</sup>"+
				"</td><td>-</td><td>4</td><td id =\"id2\">.a</td><td id =\"id3\">.c</td></tr></tbody></table></div>" +
				"<div id=\"rumus\"><table><tbody><tr><td id =\"id5\">"+getString(R.string.Kdeterminan)+"</td><td>=</td><td id =\"id1\">"+b+"<sup>2</sup></td>" +
				"<td>-</td><td>4</td><td id =\"id2\">."+a+"</td><td id =\"id3\">."+c+"</td></tr></tbody></table></div><div id=\"rumus\"><table><tbody>" +
				"<tr><td id =\"id5\">"+getString(R.string.Kdeterminan)+"</td><td>=</td><td id =\"id1\">"+ Hasil1+"</td><td>-</td><td colspan=\"3\" id =\"id4\">" +
				Hasil2+"</td></tr></tbody></table></div><div id=\"rumus\"><table><tbody>" +
				"<tr><td id =\"id5\">"+getString(R.string.Kdeterminan)+"</td><td>=</td><td colspan=\"5\" id =\"hasil\">"+ Hasil3+"</td></tr></tbody>" +
				"</table></div></body></html>";
		// Index 0 holds a full HTML page, index 1 holds the same steps without html/body tags so
		// it can be embedded in another page, and index 2 holds D alone.
		String []Hasil=new String[3];
		// Unlike HasilIsi, this fragment adds the "find the determinant first" heading and omits
		// the opening line that repeats the equation, because TitikPuncak already shows the
		// equation.
		String HasilDeterminan="<div id=\"rumus\"><table><tbody><tr><td id =\"id2\">a</td><td>=</td><td id =\"id2a\">"+
				getString(R.string.KonstantadarivariableX)+"<sup>2</sup> </td><td>=</td><td id =\"id2\">"+a+"</td></tr><tr><td id =\"id1\">b</td><td>=</td><td id =\"id1a\">" +
				getString(R.string.KonstantadarivariableX)+" </td><td>=</td><td id =\"id1\">"+b+"</td></tr><tr><td id =\"id3\">c</td><td>=</td>" +
				"<td id =\"id3a\">"+getString(R.string.KonstantaBilangan)+"</td><td>=</td><td id =\"id3\">"+c+"</td></tr></tbody></table></div>" +
				"<div id=\"mainDiv\">"+getString(R.string.CariDeterminanTerlebihDahulu)+" ;</div><div id=\"rumus\"><table><tbody><tr><td id =\"id5\">" +
				getString(R.string.Kdeterminan)+"</td><td>=</td><td id =\"id1\">b<sup>2</sup>"+
				"</td><td>-</td><td>4</td><td id =\"id2\">.a</td><td id =\"id3\">.c</td></tr></tbody></table></div>" +
				"<div id=\"rumus\"><table><tbody><tr><td id =\"id5\">"+getString(R.string.Kdeterminan)+"</td><td>=</td><td id =\"id1\">"+b+"<sup>2</sup></td>" +
				"<td>-</td><td>4</td><td id =\"id2\">."+a+"</td><td id =\"id3\">."+c+"</td></tr></tbody></table></div><div id=\"rumus\"><table><tbody>" +
				"<tr><td id =\"id5\">"+getString(R.string.Kdeterminan)+"</td><td>=</td><td id =\"id1\">"+ Hasil1+"</td><td>-</td><td colspan=\"3\" id =\"id4\">" +
				Hasil2+"</td></tr></tbody></table></div><div id=\"rumus\"><table><tbody>" +
				"<tr><td id =\"id5\">"+getString(R.string.Kdeterminan)+"</td><td>=</td><td colspan=\"5\" id =\"hasil\">"+ Hasil3+"</td></tr></tbody>" +
				"</table></div>";
		Hasil[0]=HasilIsi;Hasil[1]=HasilDeterminan;
		Hasil[2]=Hasil3;return Hasil;
	}
}
