/*
 * Runs a screen that computes (n-1)!, labelled P Siklis, for one number and shows a step-by-step
 * HTML solution in a WebView. Setup, navigation back to Cover2, the overlay panels and button
 * toggling follow the same pattern as PeluangPermutasi: each panel opener calls matikan and each
 * close handler calls hidupkan. Hitung validates the single input and passes it to
 * PermutasiSiklis, which builds the factor string, evaluates it and assembles the page.
 */
package solusi.matematika2;

import android.annotation.SuppressLint;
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

public class PeluangPermutasiSiklis extends Activity {
	private EditText IsiN;
	private WebView webview,webhelp,webisi1;
	private ProsesBilangan prosesbil;
	private ProsesString prosesstring;
	private KeyboardVirtual keys;
	private Campuran campuran =new Campuran();
	private LinearLayout LAlarm,LKeterangan,LHelp,head,body,foot,iklan;
	private AdView adView;
	    @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        super.requestWindowFeature(Window.FEATURE_NO_TITLE);
	        super.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	        setContentView(R.layout.peluang_permutasi_siklis);
	        IsiN=(EditText)findViewById(R.id.isin);
	        // Only the single n field is registered with the custom keyboard.
	        keys = new KeyboardVirtual(this,R.id.keyboardview, R.xml.angkafull);
		    keys.registerEditText(R.id.isin);
	        webview=(WebView)findViewById(R.id.isiwebPermutasiSiklis);
	        webview.loadUrl("file:///android_asset/keterangan1.html");
	        LAlarm=(LinearLayout)findViewById(R.id.AlarmPermutasiSiklis);
	        LKeterangan=(LinearLayout)findViewById(R.id.KeteranganPermutasiSiklis);
	        LHelp=(LinearLayout)findViewById(R.id.HelpPermutasiSiklis);
	        prosesstring=new ProsesString();
	        prosesbil=new ProsesBilangan();
	        head=(LinearLayout)findViewById(R.id.Header);
	        body=(LinearLayout)findViewById(R.id.Body);
	        foot=(LinearLayout)findViewById(R.id.Footer);
	        iklan=(LinearLayout)findViewById(R.id.uji);
	        webhelp=(WebView)findViewById(R.id.isiHelpPermutasiSiklis);
	        webhelp.loadUrl("file:///android_asset/help.html");
	        webisi1=(WebView)findViewById(R.id.isiKeteranganPermutasiSiklis);
	        
	        // Adds the Siklis definition pair after the four pairs used on the two-field screen.
	        String isi1=campuran.IsiKeterangan(getString(R.string.DefinisiKejadian), getString(R.string.KeteranganKejadian))
					+ campuran.IsiKeterangan(getString(R.string.DefisiniRuangSample), getString(R.string.KeteranganRuangSample))
					+ campuran.IsiKeterangan(getString(R.string.DefinisiPeluang), getString(R.string.KeteranganPeluang))
					+ campuran.IsiKeterangan(getString(R.string.DefinisiPermutasi), getString(R.string.KeteranganPermutasi))
			 		+ campuran.IsiKeterangan(getString(R.string.DefinisiSiklis), getString(R.string.KeteranganSiklis));         
  
	        String IsiHtml=campuran.HeadKeterangan(isi1);
	        webisi1.loadDataWithBaseURL("file:///android_asset/", IsiHtml, "text/html", "UTF-8", "");
	         // Create an ad.
			    adView = new AdView(this);
			    adView.setAdSize(AdSize.BANNER);
			    adView.setAdUnitId(campuran.iklan(7));
			    // add iklan
			    AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("abc")
			    .build();
			    adView.loadAd(adRequest);
			    iklan.addView(adView);	
	    }

	    
	/**
	 * Same steps as onBackPressed: finish, then start Cover2 with Peluang set to ada.
	 */
	public void KembaliKlik(View v){
		finish();
		Intent intent = new Intent(PeluangPermutasiSiklis.this, Cover2.class); 
		intent.putExtra("Peluang","ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(intent);
		}
		@Override
	    public void onBackPressed() {
			finish();
			Intent intent = new Intent(PeluangPermutasiSiklis.this, Cover2.class); 
			intent.putExtra("Peluang","ada");
			overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
			startActivity(intent);
	    }
	@SuppressLint("DefaultLocale")
	public void Hitung(View v){
		iklan.setVisibility(View.VISIBLE);
		keys.hideCustomKeyboard();
		String Kotak=IsiN.getText().toString();
		// There is no range comparison here: only an empty string or a CekAngka rejection opens
		// the alarm.
		if (Kotak.equals("")){
			kesalahan();
		}
		else{
			if (prosesstring.CekAngka(Kotak)==false)
				kesalahan();
			else{String Isi=PermutasiSiklis(Kotak);
				webview.loadDataWithBaseURL("file:///android_asset/",Isi , "text/html", "UTF-8", "");
					}
		
		}
		
	}
		
	/**
	 * Shows the alarm and disables buttons until Lanjutkan hides it and re-enables them.
	 */
	public void kesalahan(){
		LAlarm.setVisibility(View.VISIBLE);
		matikan();
	}
	public void Lanjutkan(View v){
		LAlarm.setVisibility(View.GONE);
		hidupkan();
	}
	public void PermutasiSiklisOk(View v){
		LKeterangan.setVisibility(View.GONE);
		hidupkan();
	}
	public void PermutasiSiklisAbout(View v){
		LKeterangan.setVisibility(View.VISIBLE);
		matikan();
	}
	public void HelpPermutasiSiklis(View v){
		LHelp.setVisibility(View.VISIBLE);
		matikan();
	}
	public void HelpPermutasiSiklisOk(View v){
		LHelp.setVisibility(View.GONE);
		hidupkan();
	}
	
	/**
	 * Each overlay opener calls this, and the matching close handler calls hidupkan to undo it.
	 */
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
	 * The expression n-1 is evaluated by ProsesAritmetika and parsed with Integer.parseInt; the
	 * result is the loop's upper bound and is also shown with a trailing ! on the page.
	 */
	public String PermutasiSiklis(String n){
		String Hasil2 = prosesbil.ProsesAritmetika(n+"-1");
	
		int NP = Integer.parseInt(Hasil2);
		String Hasil="";
		// Example: n=4, with ProsesAritmetika giving 3, yields Hasil "1x2x3". For n=1 the bound is
		// 0, so the loop is skipped and Hasil stays empty.
		for (int i = 1; i <=NP; i++) {
		if(i==NP)
			Hasil=Hasil+i;
		else
			Hasil=Hasil+i+"x";
		}
		// Hasil1 is the display form with dots, while ProsesAritmetika2 still receives the
		// x-joined string.
		String Hasil1=Hasil.replace("x", ".");
		String Hasil3 = prosesbil.ProsesAritmetika2(Hasil);
	String Head = prosesstring.css();
	// The page shows the given n, the formula (n-1)!, the substituted form, the reduced value with
	// !, the dotted product, the evaluated result and a final summary row.
	String IsiHasil =
	"<html>"+Head+
	"<body>"+
	    "<div id=\"mainDiv\"><table><tbody><tr><td colspan=\"5\">"+
	    getString(R.string.Diketahui)+"</td></tr>"+
	    "</tbody></table></div>"+
	    "<div id=\"rumus\"><table><tbody><tr><td id=\"id1a\">"+
	    getString(R.string.BanyakUnsur)+"</td><td>=</td><td id=\"id1\" colspan=\"5\">"+n+"</td></tr></tbody></table></div>"+
	    "<div id=\"mainDiv\"><table><tbody><tr><td colspan=\"5\">"+
	    getString(R.string.MakaPermutasiSiklisnya)+"</td></tr></tbody></table></div>"+
	    
	    "<div id=\"rumus\"><table><tbody>"+
	    "<tr>"+"<td id=\"hasil\">P<sub>Siklis</sub></td><td>(</td><td id=\"id1\">n</td><td>)</td>"+
	    "<td>=</td><td>(</td><td id=\"id1\">n</td><td>-</td><td>1</td><td>)</td><td>!</td>"+"</tr>"+
	    "</tbody></table></div>"+
	    
	    "<div id=\"rumus\"><table><tbody>"+
	    "<tr>"+"<td id=\"hasil\">P<sub>Siklis</sub></td><td>(</td><td id=\"id1\">"+n+"</td><td>)</td>"+
	    "<td>=</td><td>(</td><td id=\"id1\">"+n+"</td><td>-</td><td>1</td><td>)</td><td>!</td>"+"</tr>"+
	    "</tbody></table></div>"+
	    
	    "<div id=\"rumus\"><table><tbody>"+
	    "<tr>"+"<td id=\"hasil\">P<sub>Siklis</sub></td><td>(</td><td id=\"id1\">"+n+"</td><td>)</td>"+
	    "<td>=</td><td colspan=\"6\" id=\"id1\">"+Hasil2+"!</td>"+
	    "</tr></tbody></table></div>"+
	    
	    "<div id=\"rumus\"><table><tbody>"+
	    "<tr>"+"<td id=\"hasil\">P<sub>Siklis</sub></td><td>(</td><td id=\"id1\">"+n+"</td><td>)</td>"+
	    "<td>=</td><td colspan=\"6\" id=\"id1\">"+Hasil1+"</td>"+
	    "</tr></tbody></table></div>"+
	    
	    "<div id=\"rumus\"><table><tbody>"+
	    "<tr>"+"<td id=\"Hasil\">P<sub>Siklis</sub></td><td>(</td><td id=\"id1\">"+n+"</td><td>)</td>"+
	    "<td>=</td><td colspan=\"6\" id=\"hasil\">"+Hasil3+"</td>"+
	    "</tr></tbody></table></div>"+
	    
	    "<div id=\"rumus\"><table><tbody>"+
	    	    "<tr>"+
	    	    "<td id=\"hasil\">"+getString(R.string.JumlahPermutasiSiklis)+"</td>"
	    	    		+ "<td>=</td>"+
	    			"<td id=\"hasil\">"+Hasil3+"</td>"+
	    	    "</tr></tbody></table></div>"+

	"</body>"+
	"</html>";
	
	return IsiHasil;
	}
}
