/*
 * Shows a combination (C(n, r)) calculator screen and builds an HTML step-by-step solution for the
 * two numbers typed in. onCreate wires the inputs to a custom on-screen keyboard and loads three
 * WebViews: the result panel, a help page, and an explanation page assembled from string
 * resources. It also adds a banner ad. Hitung validates the input and passes n and r to Kombinasi,
 * which renders the solution into the result panel. The alarm, explanation and help overlays share
 * one pattern: each opener shows its panel and calls matikan, and each closer hides it and calls
 * hidupkan.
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

public class PeluangKombinasi extends Activity {

	private AdView adView;
	
	/**
	 * Overlay panels (LAlarm, LKeterangan, LHelp) are shown on top of the head, body and foot
	 * sections, and iklan is the container that receives the banner ad.
	 */
	private LinearLayout LAlarm,LKeterangan,body,foot,head,iklan,LHelp;
	
	private EditText IsiN,IsiSample;
	
	private WebView webview,webhelp,webisi1;
	
	private ProsesBilangan prosesbil;

	private ProsesString prosesstring;
	
	private KeyboardVirtual keys;
	
	/**
	 * Initialised at field declaration so it is already available when onCreate builds the
	 * explanation HTML and the ad unit id.
	 */
	private Campuran campuran= new Campuran();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.peluang_kombinasi);
		
		IsiN =(EditText) findViewById(R.id.isin);
		IsiSample =(EditText) findViewById(R.id.isir);
		// Both fields type through the custom keyboard view using the angkafull key layout, so
		// Hitung hides it before reading their text.
		keys = new KeyboardVirtual(this, R.id.keyboardview, R.xml.angkafull);
		keys.registerEditText(R.id.isin);
		keys.registerEditText(R.id.isir);
		
		webview =(WebView)findViewById(R.id.isiwebKombinasi);	
		// Placeholder content for the result panel until Hitung replaces it with a generated
		// solution.
		webview.loadUrl("file:///android_asset/keterangan1.html");	
		
		LAlarm =(LinearLayout)findViewById(R.id.AlarmKombinasi);
		LKeterangan =(LinearLayout)findViewById(R.id.KeteranganKombinasi);
		LHelp =(LinearLayout)findViewById(R.id.HelpKombinasi);
		
		prosesstring = new ProsesString();
		prosesbil =new ProsesBilangan();
    	
		head =(LinearLayout)findViewById(R.id.Header);
		body =(LinearLayout)findViewById(R.id.Body);
		foot =(LinearLayout)findViewById(R.id.Footer);
		
		iklan=(LinearLayout)findViewById(R.id.uji);
		
		webhelp =(WebView)findViewById(R.id.isiHelpKombinasi);
		webhelp.loadUrl("file:///android_asset/help.html");
		
		webisi1 =(WebView)findViewById(R.id.isiKeteranganKombinasi);
		
		// Each call combines one definition string with its explanation string, and the four
		// pieces are appended in order: event, sample space, probability, then combination.
		String hasilKejadian = campuran.IsiKeterangan(getString(R.string.DefinisiKejadian),
			getString(R.string.KeteranganKejadian));
		String hasilSample = campuran.IsiKeterangan(getString(R.string.DefisiniRuangSample),
				getString(R.string.KeteranganRuangSample));
		String hasilPeluang = campuran.IsiKeterangan(getString(R.string.DefinisiPeluang),
				getString(R.string.KeteranganPeluang));
		String hasilKombinasi= campuran.IsiKeterangan(getString(R.string.DefinisiKombinasi),
				getString(R.string.KeteranganKombinasi));
		
		StringBuilder stringku = new StringBuilder(hasilKejadian);			
		stringku.append(hasilSample);
		stringku.append(hasilPeluang);
		stringku.append(hasilKombinasi);		
		
		String hasilKeterangan =campuran.HeadKeterangan(stringku.toString());	
		// The asset base URL lets relative references inside the generated HTML resolve against
		// the app's asset folder.
		webisi1.loadDataWithBaseURL("file:///android_asset/", hasilKeterangan, "text/html", "UTF-8","");
		
		// Create an ad	
	    adView = new AdView(this);
	    adView.setAdSize(AdSize.BANNER);
	    adView.setAdUnitId(campuran.iklan(8));
	    // The emulator is registered as a test device for this request.
	    AdRequest adRequest = new AdRequest.Builder()
		.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		.addTestDevice("abc")
		.build();// Request for Ads
		adView.loadAd(adRequest);
		// The banner only appears once it is attached to the iklan container; Hitung makes that
		// container visible.
		iklan.addView(adView);	
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.peluang_kombinasi, menu);
		return true;
	}
	
    public void KembaliKlik (View v) {
    	// Closes this screen, then starts Cover2 with the extra "Peluang" set to "ada" and the
    	// anim_in/anim_out transition.
    	finish();
		Intent intent = new Intent(PeluangKombinasi.this, Cover2.class);
		intent.putExtra("Peluang", "ada");
		overridePendingTransition(R.anim.anim_in,R.anim.anim_out);
    	startActivity(intent);	
    }
    
    @Override
    public void onBackPressed() {
    	// The hardware back key takes the same path as KembaliKlik instead of the default back
    	// behaviour.
    	finish();
		Intent intent = new Intent(PeluangKombinasi.this, Cover2.class);
		intent.putExtra("Peluang", "ada");
		overridePendingTransition(R.anim.anim_in,R.anim.anim_out);
    	startActivity(intent);	
    }
    
    @SuppressLint("DefaultLocale")
    public void Hitung(View v){
    	// Hitung accepts the input only if both fields are non-empty, both pass CekAngka, and r is
    	// not greater than n; any failure opens the alarm overlay instead of computing.
    	iklan.setVisibility(View.VISIBLE);
    	keys.hideCustomKeyboard();	
    	String Kotak =IsiN.getText().toString();
    	String Sample =IsiSample.getText().toString();
    	
    	if(Kotak.equals("") || Sample.equals("")){
    		kesalahan();
    	} else {
    		if(!prosesstring.CekAngka(Sample) || !prosesstring.CekAngka(Kotak)){
    			kesalahan();
    		} else {
    			// r equal to n is allowed; only r greater than n is rejected here.
    			if(Integer.parseInt(Sample)>Integer.parseInt(Kotak)){
    				kesalahan();    			
    			} else {
    		    	String Isi = Kombinasi(Kotak,Sample);    		    	
    		    	webview.loadDataWithBaseURL("file:///android_asset/", Isi, "text/html", "UTF-8",""); 
    			}
    		}    		
    	}
    }
    
    public void kesalahan(){
    	// Keeps the main sections disabled until Lanjutkan hides the alarm again.
    	LAlarm.setVisibility(View.VISIBLE);
    	matikan();
    }
    
    public void Lanjutkan(View v){
    	LAlarm.setVisibility(View.GONE);
    	hidupkan();
    }
    
    public void KombinasiOk(View v){
    	LKeterangan.setVisibility(View.GONE);
    	hidupkan();
    }
    
    public void KombinasiAbout (View v) {
    	LKeterangan.setVisibility(View.VISIBLE);
    	matikan();
    }   
    
    public void HelpKombinasi (View v) {
    	LHelp.setVisibility(View.VISIBLE);
    	matikan();
    }
    
    public void HelpKombinasiOk(View v){
    	LHelp.setVisibility(View.GONE);
    	hidupkan();
    }
    
    public void matikan(){
		// Hands each of the three main sections to campuran.MatikanTombol; hidupkan mirrors it
		// with HidupkanTombol, and each overlay opener and closer calls one of the pair.
		campuran.MatikanTombol(head);
		campuran.MatikanTombol(body);
		campuran.MatikanTombol(foot);
	}
	
	public void hidupkan(){
		campuran.HidupkanTombol(head);
		campuran.HidupkanTombol(body);
		campuran.HidupkanTombol(foot);
	}  
    
    // Builds the HTML page with the step-by-step solution of C(n, r)
    public String Kombinasi(String n,String k){
    	String Hasil1,Hasil2,Hasil3,Hasil4,Hasil5,Hasil6,IsiHasil,Hasila,Hasilb;
    	int nilair,nilaibagi;
    	// n - r is computed as text through ProsesAritmetika and later parsed, so it feeds both
    	// the numeric comparison and the HTML.
    	String bagi = prosesbil.ProsesAritmetika(n+"-"+k);
    	
    	int r=Integer.parseInt(k);
    	int m =Integer.parseInt(bagi);
    	int faktorBawah,faktorAtas;
    	
    	if(r>m){
    		faktorAtas=r;
    		faktorBawah=m;
   		 } else {
   			 faktorAtas=m;
   			 faktorBawah=r;
   		 } 
    	
    	int NP = Integer.parseInt(n);
    	Hasila="";
    	for(int i=faktorAtas+1;i<=NP;i++){
   			if(i==NP){
   			Hasila += i;
   			} else {
   			Hasila += i + "x";
   			}   		
   		}       	
       	Hasilb="";
       	for(int i=1 ; i<=faktorBawah;i++){
   			if(i==NP){
   			Hasilb += i;
   			} else {
   			Hasilb += i + "x";
   			}   		
   		}
       	
       	// nilair is r and nilaibagi is n - r; the larger of the two is the factorial that cancels
       	// against n!.
       	nilair=Integer.parseInt(k);
       	nilaibagi=Integer.parseInt(bagi);
       	
    	// When r > n - r, r! cancels. Hasil2 is built from n down to r + 1 and Hasil3 from n - r
    	// down to 1. For n = 5 and r = 4, this gives 5 over 1, so the result is 5.
    	if(nilair>nilaibagi){
    		Hasil1= String.valueOf(nilair);
    		Hasil2 = prosesbil.Factorial(String.valueOf(n), prosesbil.ProsesAritmetika(String.valueOf(nilair) + "+1"));
    		Hasil3 =prosesbil.Factorial(prosesbil.ProsesAritmetika(n+"-"+k),"1");
    		// Hapus reshapes the factorial text before ProsesAritmetika2 evaluates it, so Hasil4
    		// and Hasil5 are plain numbers.
    		Hasil4 =prosesbil.ProsesAritmetika2(campuran.Hapus(Hasil2));
    		Hasil5= prosesbil.ProsesAritmetika2(campuran.Hapus(Hasil3));
    	} else {
    		// Otherwise (n - r greater than or equal to r), (n - r)! cancels. For n = 5 and r = 2,
    		// Hasil1 is 3, the numerator runs from 5 down to 4 (20), and the denominator from 2
    		// down to 1 (2). A tie such as n = 4, r = 2 also lands here.
    		Hasil1 =prosesbil.ProsesAritmetika(n+"-"+k);
    		Hasil2 = prosesbil.Factorial(n, prosesbil.ProsesAritmetika(Hasil1 + "+1"));
    		Hasil3 =prosesbil.Factorial(k,"1");
    		Hasil4 =prosesbil.ProsesAritmetika2(campuran.Hapus(Hasil2));
    		Hasil5= prosesbil.ProsesAritmetika2(campuran.Hapus(Hasil3));
    	}
    	// ":" is the division operator for ProsesAritmetika2, so in the n = 5, r = 2 example
    	// Hasil6 is 20 : 2 = 10.
    	Hasil6=prosesbil.ProsesAritmetika2(Hasil4 + ":" + Hasil5);
    		
		// The page lists the given n and r and the general formula n! / (r!(n - r)!). It then
		// shows the formula with the numbers substituted, the same with n - r evaluated, and the
		// cancelled factorial Hasil1! struck through (class "coret") above and below the bar.
		// After that come the evaluated numerator and denominator, and finally Hasil6 as the
		// number of combinations.
		IsiHasil ="<html>" + prosesstring.css() +
				"<body>" +
				"<div id=\"mainDiv\"><table><tbody>" +
				"<tr><td colspan=\"5\">"+ getString(R.string.Diketahui) + "</td></tr>" +
				"</tbody></table></div>" +				
				"<div id=\"rumus\"><table><tbody>" +	
				"<tr><td id=\"id1a\">"+ getString(R.string.BanyakUnsur) + "</td><td>" +
				"=</td><td id=\"id1\" colspan=\"5\">" + n + "</td></tr>" +
				"</tbody></table></div>" +				
				"<div id=\"rumus\"><table><tbody>" +	
				"<tr><td id=\"id2a\">"+ getString(R.string.BanyakSusunan) + "</td><td>" +
				"=</td><td id=\"id2\" colspan=\"5\">" + r + "</td></tr>" +
				"</tbody></table></div>" +
				
				"<div id=\"mainDiv\"><table><tbody>" +
				"<tr><td colspan=\"5\">"+ getString(R.string.MakaKombinasiYangMunkin) +"</td></tr>" +
				"</table></tbody></div>" +
				
				"<div id=\"rumus\"><table><tbody>" +
				"<tr><td id=\"hasil\" rowspan=\"2\">C</td><td class=\"bagi3\" id=\"id1\">" +				
				"n</td><td rowspan=\"2\">=</td><td colspan=\"7\"" +
				" id=\"id1\" class=\"bagi\">n!</td></tr>" +				
				"<tr><td id=\"id2\">r</td><td id=\"id2\">r!" +
				"</td><td>(</td><td class=\"bagi3\" id=\"id1\">n</td>" +
				"<td>-</td><td id=\"id2\">r</td><td>)</td><td>!</td></tr>" +
				"</tbody></table></div>" +
				
				"<div id=\"rumus\"><table><tbody>" +	
				"<tr><td id=\"hasil\" rowspan=\"2\">C</td><td class=\"bagi3\" id=\"id1\" >" +				
				n + "</td><td rowspan=\"2\">=</td><td colspan=\"7\"" +
				" id=\"id1\" class=\"bagi\">" + n + "!</td></tr>" +				
				"<tr><td id=\"id2\">" + r + "</td><td id=\"id2\">" + r + "!" +
				"</td><td>(</td><td class=\"bagi3\" id=\"id1\">" + 
				n + "</td><td>-</td><td id=\"id2\">" + 
				r + "</td><td>)</td><td>!</td></tr>" +
				"</tbody></table></div>" +
				
				"<div id=\"rumus\"><table><tbody>" +	
				"<tr><td id=\"hasil\" rowspan=\"2\">C</td><td class=\"bagi3\" id=\"id1\">" +				
				n + "</td><td rowspan=\"2\">=</td><td colspan=\"7\"" +
				" id=\"id1\" class=\"bagi\">" + n + "!</td></tr>" +				
				"<tr><td id=\"id2\">" + r + "</td><td id=\"id2\">" + r + "!" +
				"</td><td>(</td><td colspan=\"3\" class=\"bagi3\" id=\"id1\">" + 
				prosesbil.ProsesAritmetika(n + "-" + k) +
				"</td><td>)</td><td>!</td></tr>" +
				"</tbody></table></div>" +
				
				"<div id=\"rumus\"><table><tbody>" +	
				"</tbody></table><table><tbody>" +
				
				"<tr><td id=\"hasil\" rowspan=\"2\">C</td><td class=\"bagi3\" id=\"id1\">" +				
				n + "</td><td rowspan=\"2\">=</td><td colspan=\"3\"" +
				" id=\"id4\" class=\"bagi\"><span class=\"coret\">" +
				Hasil1 + "!</span></td><td class=\"bagi\">x</td><td colspan=\"3\" id=\"id1\" " +
				"class=\"bagi\">" +
				Hasil2 + "</td></tr>" +				
				"<tr><td id=\"id2\">" + r + "</td><td colspan=\"3\""+
				" id=\"id4\"><span class=\"coret\">" +
				Hasil1 + "!</span></td><td>x</td><td colspan=\"3\" id=\"id2\">" +
				Hasil3 + "</td></tr>" +
				"</tbody></table></div>" +
				
				"<div id=\"rumus\"><table><tbody>" +	
				"<tr><td id=\"hasil\" rowspan=\"2\">C</td><td class=\"bagi3\" id=\"id1\">" +				
				n + "</td><td rowspan=\"2\">=</td><td colspan=\"7\"" +
				" id=\"id1\" class=\"bagi\">" + Hasil4 + "</td></tr>" +				
				"<tr><td id=\"id2\">" + r + "</td><td colspan=\"7\" id=\"id4\">"+
				Hasil5 +"</td></tr>" +
				"</tbody></table></div>" +
				
				"<div id=\"rumus\"><table><tbody>" +	
				"<tr><td id=\"hasil\" rowspan=\"2\">C</td><td class=\"bagi3\" id=\"id1\">" +				
				n + "</td><td rowspan=\"2\">=</td><td colspan=\"7\"" +
				" id=\"hasil\" rowspan=\"2\">" + Hasil6 + "</td></tr>" +				
				"<tr><td id=\"id2\">" + r + "</td></tr>" +
				"</tbody></table></div>" +
				
				"<div id=\"rumus\"><table><tbody>" +	
				"<tr><td id=\"hasil\">"+ getString(R.string.JumlahKombinasi) +"</td><td>" +
				"=</td><td id=\"hasil\">" + Hasil6 + "</td></tr>" +				
				"</tbody></table></div>" +				
				
				"</body></html>";
			// The caller loads this string into the result WebView with the asset base URL, so the
			// stylesheet from prosesstring.css() applies to it.
			return IsiHasil;
		}
}
