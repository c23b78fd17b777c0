/*
 * An Android screen that takes a word typed on a custom keyboard and, when Hitung runs, shows HTML
 * step-by-step working for arranging its letters: n! divided by the product of each letter group's
 * count factorial. Three overlay panels (alarm, explanation, help) each disable the controls in
 * the header, body and footer while shown, and re-enable them when closed. The back key and
 * KembaliKlik both close this screen and open Cover2 with the same extra. A banner ad is built in
 * code and placed in the "uji" layout.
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

import java.util.Arrays;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class PeluangKataSama extends Activity {
	
	
	/**
	 * Registered on the isiKataSama edit box in onCreate; Hitung hides it before reading the text.
	 */
	private KeyboardVirtual keys;
	private EditText IsiKata; 
	/**
	 * head, body and foot are always switched off and on together by matikan and hidupkan; the
	 * other three are overlays toggled by the click handlers.
	 */
	private LinearLayout head, body, foot, iklan, LAlarm, LHelp, LKeterangan;
	private WebView webhelp, webview, webisi1;	
	private ProsesBilangan prosesbil;
	private ProsesString prosesstring;	
	private AdView adView;
	/**
	 * Created when the field is initialised, unlike prosesbil and prosesstring, which are assigned
	 * in onCreate, so their use is only valid after onCreate has run.
	 */
	private Campuran campuran = new Campuran();	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires requestWindowFeature before setContentView, otherwise an exception is
		// thrown.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
	                           WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.peluang_kata_sama);		
		IsiKata = (EditText)findViewById(R.id.isiKataSama);
		keys = new KeyboardVirtual(this,R.id.keyboardview,R.xml.qwerty);
        keys.registerEditText(R.id.isiKataSama);
        webview = (WebView)findViewById(R.id.isiwebKataSama);
		webview.loadUrl("file:///android_asset/keterangan1.html");
		LAlarm = (LinearLayout)findViewById(R.id.AlarmKataSama);
		LKeterangan = (LinearLayout)findViewById(R.id.KeteranganKataSama);
		LHelp = (LinearLayout)findViewById(R.id.HelpKataSama);
		prosesstring = new ProsesString();
		prosesbil = new ProsesBilangan();
		head = (LinearLayout)findViewById(R.id.Header);
		body = (LinearLayout)findViewById(R.id.Body);
		foot = (LinearLayout)findViewById(R.id.Footer);
		iklan = (LinearLayout)findViewById(R.id.uji);
		webhelp = (WebView)findViewById(R.id.isiHelpKataSama);
		webhelp.loadUrl("file:///android_asset/help.html");
		webisi1 = (WebView)findViewById(R.id.isiKeteranganKataSama);	
    // Three definition/explanation pairs from string resources are each wrapped by IsiKeterangan,
    // concatenated, then passed once through HeadKeterangan to form one HTML page.
    String Keterangan = campuran.HeadKeterangan(campuran.IsiKeterangan(getString(R.string.DefinisiKejadian),getString(R.string.KeteranganKejadian))
    		+campuran.IsiKeterangan(getString(R.string.DefisiniRuangSample),getString(R.string.KeteranganRuangSample))
    		+campuran.IsiKeterangan(getString(R.string.DefinisiPeluang),getString(R.string.KeteranganPeluang)));
    // The asset base URL lets relative links in the generated HTML resolve against the app's asset
    // folder.
    webisi1.loadDataWithBaseURL("file:///android_asset/", Keterangan, "text/html", "UTF-8", "");    	
    adView = new AdView(this);
    adView.setAdSize(AdSize.BANNER);
    // The ad unit id comes from campuran.iklan with the argument 9, so changing it changes which
    // unit this banner requests.
    adView.setAdUnitId(campuran.iklan(9));
    // Requests from the emulator and the listed device id are marked as test ad requests.
    AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
    	.addTestDevice("abc")
	.build();
    adView.loadAd(adRequest);
	// The banner is added to the container here; Hitung later sets that container visible.
	iklan.addView(adView);    
	}

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
      getMenuInflater().inflate(R.menu.peluang_kata_sama, menu);
      return true;
  }

  /**
   * Same steps as onBackPressed, so the on-screen button and the back key leave the screen
   * identically.
   */
  public void KembaliKlik(View v){
	  finish();		 
	  Intent intent = new Intent(this, solusi.matematika2.Cover2.class);
	  // Cover2 receives "Peluang" with "ada"; both exit paths must keep sending it.
	  intent.putExtra("Peluang","ada");
	  overridePendingTransition(R.anim.anim_in,R.anim.anim_out);
	  startActivity(intent);
	 }

  @Override 
	 public void onBackPressed() {
	 	// super.onBackPressed is not called, so the default back behaviour is replaced entirely by
	 	// this finish-and-open sequence.
	 	finish();		 
	 	Intent intent = new Intent(this, solusi.matematika2.Cover2.class);
	  intent.putExtra("Peluang","ada");
	  overridePendingTransition(R.anim.anim_in,R.anim.anim_out);
	  startActivity(intent);
	 }     

  public void Hitung(View v){
	iklan.setVisibility(View.VISIBLE);
	keys.hideCustomKeyboard();
	// Only an exact empty string triggers the alarm; input of spaces alone goes on to the
	// calculation.
	String Kotak = IsiKata.getText().toString();
	if (!Kotak.equals("")){
		Kotak = prosesstring.HurupBesar(Kotak);
		// The text from HurupBesar, not the raw input, is what PermutasiSama receives and prints
		// back as Data.
		String Isi= PermutasiSama(Kotak);
		webview.loadDataWithBaseURL("file:///android_asset/", Isi, "text/html", "UTF-8", "");  
	}
	else {
		kesalahan();
	}
  }

  public void kesalahan (){
	  // Showing the alarm disables the other controls until Lanjutkan hides it and calls hidupkan.
	  LAlarm.setVisibility(View.VISIBLE);
	  matikan ();
  }

  public void Lanjutkan (View v){
	  LAlarm.setVisibility(View.GONE);
	  hidupkan ();
  }
  
  public void KataSamaOk (View v){
	  LKeterangan.setVisibility(View.GONE);
	  hidupkan ();
  }
  
  public void KataSamaAbout (View v){
	  LKeterangan.setVisibility(v.VISIBLE);
	  matikan ();
  }

  public void HelpKataSama (View v){
	  LHelp.setVisibility(View.VISIBLE);
	  matikan ();
  }

  public void HelpKataSamaOk (View v){
	  LHelp.setVisibility(View.GONE);
	  hidupkan ();
  }

  //matikan tombol dan hidupkan tombol
  public void matikan (){
	  // Each overlay opener calls this and its matching close handler calls hidupkan, so the two
	  // must stay paired or the controls stay disabled.
	  campuran.MatikanTombol(head);
	  campuran.MatikanTombol(body);
	  campuran.MatikanTombol(foot); 
  }

  public void hidupkan (){
	  campuran.HidupkanTombol(head);
	  campuran.HidupkanTombol(body);
	  campuran.HidupkanTombol(foot); 
  }

  
  
  
  // Builds the HTML working for permutations of a word with repeated letters
  public String PermutasiSama(String Data){
	 // Returns a full HTML page: the given word, one row per letter group with its count, then the
	 // formula steps ending in the computed value Hasil4.
	 int i; 
	  char[] Karakter = Data.toCharArray();
	  int JumlahKarakter = Karakter.length;
	  // Each character becomes its own one-character string so the string helpers can group and
	  // count them.
	  String[] DataKarakter = new String[JumlahKarakter];
	  for (i = 0;i<JumlahKarakter;i++){
	    	DataKarakter[i]= String.valueOf(Karakter[i]);
	    }
	  String[] KelompokKarakter = prosesstring.JenisKataDalamString(DataKarakter);
	  int JumlahKelompokKarakter = KelompokKarakter.length;
	  String[] JumlahTiapKarakter = new String[JumlahKelompokKarakter];
	  
	  for (i = 0;i<JumlahKelompokKarakter;i++){
		  // Counts are kept as strings because every later helper (AngkaTertinggi, Factorial, the
		  // arithmetic calls) takes string input.
		  JumlahTiapKarakter[i] = String.valueOf(prosesstring.JumlahStringSama(DataKarakter, KelompokKarakter[i]));
	  }
	  String IsiData = "";
	  // Each group gets a row labelled l with subscript i+1, so the first group is l1 and the k-th
	  // is lk.
	  for (i = 0;i<JumlahKelompokKarakter;i++){
		  IsiData += "<div id=\"rumus\"><table>" +
		  		"<tbody><tr><td id=\"id2\">Karakter" +
		  		" ( "+ KelompokKarakter[i]+" ) </td><td>= " +
		  		"</td><td id=\"id2\">"+JumlahTiapKarakter[i]+" </td><td id=\"id4\">buah</td>" +
		  		"<td id=\"id3\">( l<sub >"+(i+1)+"</sub> )</td></tr>" +
		  		"</table></tbody></div>";
	  }
	  String Hasil1 = prosesbil.AngkaTertinggi(JumlahTiapKarakter);
	  
	  String IsiDatafaktorial1 = "";
	  // Builds the symbolic denominator; for counts ["2","3"] it gives "2! x 3!".
	  for (i = 0;i<JumlahKelompokKarakter;i++){
		  if (i==0){
			  IsiDatafaktorial1 = JumlahTiapKarakter[i]+"!";			  
		  } else {
			  IsiDatafaktorial1 += " x "+JumlahTiapKarakter[i]+"!";
		  }
	  }
	  String IsiDatafaktorial2 = "";
	  // indexOf compares with equals and returns the first match; for counts ["2","3","3"] with
	  // Hasil1 "3" it gives 1, so only index 1 is skipped and index 2 stays. If nothing matches it
	  // returns -1 and no count is skipped.
	  int Dicoret = Arrays.asList(JumlahTiapKarakter).indexOf(Hasil1);
	  for (i = 0;i<JumlahKelompokKarakter;i++){
		  // The first count equal to Hasil1 is left out here; its factorial appears struck through
		  // beside this product, and Hasil2 already starts above it.
		  if (i!=Dicoret){
			  if (IsiDatafaktorial2.equals("")){
				  IsiDatafaktorial2 = prosesbil.Factorial(JumlahTiapKarakter[i], "1");			  
			  } else {
				  IsiDatafaktorial2 += " x "+prosesbil.Factorial(JumlahTiapKarakter[i],"1");
			  }
		  }
	  }
	  // Factorial gets n and the value of Hasil1+1, computed by ProsesAritmetika, so the numerator
	  // begins one above the factor shown struck through.
	  String Hasil2 = prosesbil.Factorial(String.valueOf(JumlahKarakter),prosesbil.ProsesAritmetika(Hasil1+"+1"));
	  String Hasil3 = prosesbil.ProsesAritmetika2(campuran.Hapus(Hasil2));
	  // The denominator text is passed through Hapus and evaluated the same way as the numerator,
	  // giving the numbers shown in the second-to-last step.
	  String HasilData = prosesbil.ProsesAritmetika2(campuran.Hapus(IsiDatafaktorial2));
	  // ":" joins numerator and denominator into one expression for ProsesAritmetika2; its result
	  // Hasil4 is the final answer shown twice below.
	  String Hasil4 = prosesbil.ProsesAritmetika2(Hasil3+":"+ HasilData);
	  String n = String.valueOf(JumlahKarakter);
	  // Six formula blocks in order: the general form, n! over IsiDatafaktorial1, the struck
	  // Hasil1! on both sides, the uncancelled product, the evaluated numerator and denominator,
	  // and the result, followed by a closing line that repeats the word.
	  String HasilIsi1 = "<div id=\"rumus\">" +
	  		"<table><tbody><tr><td id=\"hasil\" rowspan=\"2\">P</td>" +
	  		"<td rowspan=\"2\"><div class=\"Tarik\">(</div></td>" +
	  		"<td id=\"id1\" rowspan=\"2\">n</td>" +
	  		"<td rowspan=\"2\">,</td>" +
	  		"<td id=\"id2\" colspan=\"1\" rowspan=\"2\">(l<sub >1</sub>,l<sub >2</sub>,l<sub >3</sub>,l<sub >4</sub>,l<sub >5</sub>...l<sub >k; </sub>)</td>" +
	  		"<td rowspan=\"2\"><div class=\"Tarik\">)</div></td>" +
	  		"<td rowspan=\"2\">=</td>" +
	  		"<td colspan=\"1\" id=\"id1\" class=\"bagi\">n!</td>" +
	  		"</tr>" +
	  		"<tr>" +
	  		"<td id=\"id2\" colspan=\"1\" >l<sub >1</sub> x l<sub >2</sub> x l<sub >3</sub> x l<sub >4</sub>" +
	  		" x l<sub >5</sub> x ...  x l<sub >k; </sub></td>"+
	  		"</tr></tbody>" +
	  		"</table>" +
	  		"</div>" +
		  	"<div id=\"rumus\">" +
		  	"<table>" +
		  	"<tbody><tr><td id=\"hasil\" rowspan=\"2\">P</td>" +
		  	"<td rowspan=\"2\"><div class=\"Tarik\">(</div></td>" +
		  	"<td id=\"id1\" rowspan=\"2\" class=\"bagi\">"+n+"</td>" +
		  	"<td rowspan=\"2\">,</td>" +
		  	"<td id=\"id2\" colspan=\"1\" rowspan=\"2\">(l<sub >1</sub>,l<sub >2</sub>,l<sub >3</sub>,l<sub >4</sub>,l<sub >5</sub>...l<sub >k; </sub>)</td>" +
		  	"<td rowspan=\"2\"><div class=\"Tarik\">)</div></td>" +
		  	"<td rowspan=\"2\">=</td>" +
		  	"<td colspan=\"1\" id=\"id1\" class=\"bagi\">"+n+"!</td>" +
		  	"</tr>" +
		  	"<tr>" +
		  	"<td id=\"id2\" colspan=\"1\" rowspan=\"1\">"+IsiDatafaktorial1+"</td>" +
		  	"</tr>"+
		  	"</tbody>" +
		  	"</table>" +
		  	"</div>" +
	  		"<div id=\"rumus\">" +
	  		"<table>" +
	  		"<tbody><tr><td id=\"hasil\" rowspan=\"2\">P</td>" +
	  		"<td rowspan=\"2\"><div class=\"Tarik\">(</div></td>" +
	  		"<td id=\"id1\" rowspan=\"2\">"+n+"</td>" +
	  		"<td rowspan=\"2\">,</td>" +
	  		"<td id=\"id2\" colspan=\"1\" rowspan=\"2\">(l<sub >1</sub>,l<sub >2</sub>," +
	  		"l<sub >3</sub>,l<sub >4</sub>,l<sub >5</sub>...l<sub >k; </sub>)</td>" +
	  		"<td rowspan=\"2\"><div class=\"Tarik\">)</div></td>" +
	  		"<td rowspan=\"2\">=</td>" +
	  		"<td class=\"bagi\" colspan=\"1\"  id=\"id1\">" +
	  		"<span class=\"coret\" style=\"font-weight: bold;\">"+
	  		Hasil1+"!</span> x "+Hasil2+"</td></tr>" +
	  		"  <tr ><td colspan=\"1\" id=\"id2\"><span  class=\"coret\" style=\"font-weight: bold;\">"+
	  		Hasil1+"!</span> x "+IsiDatafaktorial2+"</td></tr>" +
	  		"</tbody></table></div>" +
	  		"<div id=\"rumus\"><table><tbody>" +
	  		" <tr ><td id=\"hasil\" rowspan=\"2\">P</td>" +
	  		"<td rowspan=\"2\"><div class=\"Tarik\">(</div></td>" +
	  		"<td id=\"id1\" rowspan=\"2\">"+n+"</td>" +
	  		"<td rowspan=\"2\">,</td>" +
	  		"<td id=\"id2\" colspan=\"1\" rowspan=\"2\">(l<sub >1</sub>,l<sub >2</sub>,l<sub >3</sub>," +
	  		"l<sub >4</sub>,l<sub >5</sub>...l<sub >k; </sub>)</td>" +
	  		"<td rowspan=\"2\"><div class=\"Tarik\">)</div></td>" +
	  		"<td rowspan=\"2\">=</td>" +
	  		"<td class=\"bagi\" colspan=\"1\"  id=\"id1\">"+Hasil2+"</td></tr>"+
	  		"<tr><td colspan=\"1\" id=\"id2\">"+IsiDatafaktorial2+"</td></tr>" +
	  		"</tbody></table></div>" +
	  		"<div id=\"rumus\"><table><tbody>" +
	  		"<tr><td id=\"hasil\" rowspan=\"2\">P</td>" +
	  		"<td rowspan=\"2\"><div class=\"Tarik\">(</div></td>" +
	  		"<td id=\"id1\" rowspan=\"2\">"+n+"</td>" +
	  		"<td rowspan=\"2\">,</td>" +
	  		"<td id=\"id2\" colspan=\"1\" rowspan=\"2\">(l<sub >1</sub>,l<sub >2</sub>,l<sub >3</sub>," +
	  		"l<sub >4</sub>,l<sub >5</sub>...l<sub >k ; </sub>)</td>" +
	  		"<td rowspan=\"2\"><div class=\"Tarik\">)</div></td>" +
	  		"<td rowspan=\"2\">=</td>" +
	  		"<td id=\"id1\" class=\"bagi\">"+Hasil3+"</td>" +
	  		"</tr>" +
	  		"<tr><td id=\"id2\">"+HasilData+"</td></tr>" +
	  		"</tbody></table></div>" +
	  		"<div id=\"rumus\"><table><tbody>" +
	  		"<tr ><td id=\"hasil\" rowspan=\"2\">P</td>" +
	  		"<td rowspan=\"2\"><div class=\"Tarik\">(</div></td>" +
	  		"<td id=\"id1\" rowspan=\"2\">"+n+"</td>" +
	  		"<td rowspan=\"2\">,</td>" +
	  		"<td id=\"id2\" colspan=\"1\" rowspan=\"2\">(l<sub >1</sub>,l<sub >2</sub>,l<sub >3</sub>," +
	  		"l<sub >4</sub>,l<sub >5</sub>...l<sub >k ; </sub>)</td>" +
	  		"<td rowspan=\"2\"><div class=\"Tarik\">)</div></td>" +
	  		"<td rowspan=\"2\">=</td>" +
	  		"<td colspan=\"1\" id=\"hasil\">"+Hasil4+"</td>" +
	  		"</tr>" +
	  		"</tbody></table></div>" +
	  		"<div id=\"rumus\"><table>" +
	  		"<tbody><tr><td id=\"hasil\">"+getString(R.string.PeluangKata)+Data+"</td>" +
	  		"<td>=</td>" +
	  		"<td id=\"hasil\">"+Hasil4+"</td>" +
	  		"</tr></tbody></table></div>";
	  // The CSS from prosesstring.css is placed inside the html tag ahead of body, and it styles
	  // the ids and classes such as rumus, bagi and coret used in the blocks above.
	  String HasilIsi2 = 
		  	"<html>"+
		  	prosesstring.css()+
		  	"<body><div id=\"mainDiv\"><table><tbody>" +
		  	"<tr><td> "+getString(R.string.Diketahui)+"</td></tr>" +
		  	"</tbody></table></div>" +
		  	"<div id=\"rumus\">" +
		  	"<table><tbody><tr><td " +
		  	"id =\"id1\" style=\"font-weight: bold; font-style: italic; " +
		  	"text-decoration: underline;\">"+Data+"</td></tr></tbody></table>" +
		  	"</div>" +IsiData+
		  	"<div id=\"mainDiv\"><table><tbody><tr>" +
		  	"<td> "+getString(R.string.MakaPermitasiUnsurSamaAdalah)+"</td></tr></tbody></table></div>"+				  	
	  		HasilIsi1+"</body></html>";
	  return HasilIsi2;
}


}
