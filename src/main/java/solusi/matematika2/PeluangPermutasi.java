/*
 * Runs a screen that computes the permutation count P(n,k) from two numbers typed on a custom
 * on-screen keyboard, and shows a step-by-step worked solution as HTML in a WebView. onCreate
 * wires up the views and the keyboard, loads the help and explanation pages and attaches a banner
 * ad. Hitung validates the input and passes the strings to Permutasi, which builds the product
 * string and the page. Three overlay panels (alarm, explanation, help) share one rule: opening a
 * panel calls matikan to disable the header, body and footer buttons, and its close handler calls
 * hidupkan to enable them again.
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

public class PeluangPermutasi extends Activity {
	/**
	 * IsiN supplies n and IsiSample supplies k to Permutasi; both are registered with the
	 * KeyboardVirtual created in onCreate.
	 */
	private EditText IsiN,IsiSample;
	private WebView webview,webhelp,webisi1;
	private ProsesBilangan prosesbil;
	private ProsesString prosesstring;
	private KeyboardVirtual keys;
	/**
	 * Created with the field, so it is ready in onCreate, where it builds the explanation HTML and
	 * supplies the ad unit id; matikan and hidupkan also use it to toggle buttons.
	 */
	private Campuran campuran =new Campuran();
	private LinearLayout LAlarm,LKeterangan,LHelp,head,body,foot,iklan;
	private AdView adView;
	    @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        // The title feature must be requested before setContentView, because Android throws
	        // once content has been added.
	        super.requestWindowFeature(Window.FEATURE_NO_TITLE);
	        super.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	        setContentView(R.layout.peluang_permutasi);
	        IsiN=(EditText)findViewById(R.id.isin);
	        IsiSample=(EditText)findViewById(R.id.isir);
	        // Both input fields use the angkafull key layout, and Hitung hides this keyboard
	        // before reading them.
	        keys = new KeyboardVirtual(this,R.id.keyboardview, R.xml.angkafull);
		    keys.registerEditText(R.id.isin);
		    keys.registerEditText(R.id.isir);
	        webview=(WebView)findViewById(R.id.isiwebPermutasi);
	        webview.loadUrl("file:///android_asset/keterangan1.html");
	        LAlarm=(LinearLayout)findViewById(R.id.AlarmPermutasi);
	        LKeterangan=(LinearLayout)findViewById(R.id.KeteranganPermutasi);
	        LHelp=(LinearLayout)findViewById(R.id.HelpPermutasi);
	        prosesstring=new ProsesString();
	        prosesbil=new ProsesBilangan();
	        head=(LinearLayout)findViewById(R.id.Header);
	        body=(LinearLayout)findViewById(R.id.Body);
	        foot=(LinearLayout)findViewById(R.id.Footer);
	        iklan=(LinearLayout)findViewById(R.id.uji);
	        webhelp=(WebView)findViewById(R.id.isiHelpPermutasi);
	        webhelp.loadUrl("file:///android_asset/help.html");
	        webisi1=(WebView)findViewById(R.id.isiKeteranganPermutasi);
	        
	        // Four definition/explanation pairs from string resources are each formatted by
	        // IsiKeterangan and joined, then HeadKeterangan wraps them into one page.
	        String isi1=campuran.IsiKeterangan(getString(R.string.DefinisiKejadian), getString(R.string.KeteranganKejadian))
					+ campuran.IsiKeterangan(getString(R.string.DefisiniRuangSample), getString(R.string.KeteranganRuangSample))
					+ campuran.IsiKeterangan(getString(R.string.DefinisiPeluang), getString(R.string.KeteranganPeluang))
					+ campuran.IsiKeterangan(getString(R.string.DefinisiPermutasi), getString(R.string.KeteranganPermutasi));         
   
	        String IsiHtml=campuran.HeadKeterangan(isi1);
	        // The asset base URL lets relative references in the generated markup resolve against
	        // files in the app's assets folder.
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

	    @Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	        // Inflate the menu; this adds items to the action bar if it is present.
	        getMenuInflater().inflate(R.menu.peluang_permutasi, menu);
	        return true;
	    }
	public void KembaliKlik(View v){
		// Closes this screen and starts Cover2 with the extra Peluang set to ada; onBackPressed
		// repeats the same steps, so the back key and the on-screen back button behave the same.
		finish();
		Intent intent = new Intent(PeluangPermutasi.this, Cover2.class); 
		intent.putExtra("Peluang","ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(intent);
		}
		@Override
	    public void onBackPressed() {
			finish();
			Intent intent = new Intent(PeluangPermutasi.this, Cover2.class); 
			intent.putExtra("Peluang","ada");
			overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
			startActivity(intent);
	    }
	@SuppressLint("DefaultLocale")
	public void Hitung(View v){
		// The ad container is made visible on every press, before validation, so it shows whether
		// or not the input passes.
		iklan.setVisibility(View.VISIBLE);
		keys.hideCustomKeyboard();
		String Kotak=IsiN.getText().toString();
		String Sample=IsiSample.getText().toString();
		
		// Checks run in order: empty fields, then CekAngka on both strings, then k greater than n.
		// Any failure opens the alarm through kesalahan and leaves the previous result untouched.
		// The parseInt comparison is reached only after CekAngka accepts both strings.
		if (Kotak.equals("") || Sample.equals("") ){
			kesalahan();
		}
		else{
			if (prosesstring.CekAngka(Sample)==false || prosesstring.CekAngka(Kotak)==false)
				kesalahan();
			else{
				if (Integer.parseInt(Sample)>Integer.parseInt(Kotak))
					kesalahan();
				else{
					String Isi=Permutasi(Kotak, Sample);
					webview.loadDataWithBaseURL("file:///android_asset/",Isi , "text/html", "UTF-8", "");
				}
			
			}
		
		}
		
	}
		
	/**
	 * Shows the alarm panel and disables the screen's buttons; Lanjutkan reverses both steps.
	 */
	public void kesalahan(){
		LAlarm.setVisibility(View.VISIBLE);
		matikan();
	}
	public void Lanjutkan(View v){
		LAlarm.setVisibility(View.GONE);
		hidupkan();
	}
	public void PermutasiOk(View v){
		LKeterangan.setVisibility(View.GONE);
		hidupkan();
	}
	public void PermutasiAbout(View v){
		LKeterangan.setVisibility(View.VISIBLE);
		matikan();
	}
	public void HelpPermutasi(View v){
		LHelp.setVisibility(View.VISIBLE);
		matikan();
	}
	public void HelpPermutasiOk(View v){
		LHelp.setVisibility(View.GONE);
		hidupkan();
	}
	
	/**
	 * MatikanTombol runs on the header, body and footer containers, and hidupkan mirrors it with
	 * HidupkanTombol, so every panel opener needs its matching close handler.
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
	 * The expression n-k is evaluated by ProsesAritmetika and parsed to an int. The loop then
	 * writes the factors from that value plus one up to n, joined by x, and ProsesAritmetika2
	 * evaluates that product for the final value. Both n and the evaluated n-k go through
	 * Integer.parseInt, so they must be decimal ints.
	 */
	public String Permutasi(String n,String k){
	String Hasil1,Hasil2;
	String bagi = prosesbil.ProsesAritmetika(n+"-"+k);
		int bagi2= Integer.parseInt(bagi);
		int NP = Integer.parseInt(n);
		Hasil1=bagi;
		String Hasil="";
		
		// Example: n=5 and k=2, with ProsesAritmetika giving 3, yields i=4,5 and Hasil "4x5"; the
		// last factor gets no trailing x. When k is 0 the start value exceeds n, so the loop never
		// runs and Hasil stays empty.
		for (int i = bagi2+1; i <=NP; i++) {
		if(i==NP)
			Hasil=Hasil+i;
		else
			Hasil=Hasil+i+"x";
		}
		Hasil2=Hasil.replace("x", "x");
		String Hasil3 = prosesbil.ProsesAritmetika2(Hasil);
	String Head = prosesstring.css();
	// The page lists the given n and k and the formula n!/(n-k)!, then the same formula with
	// numbers substituted. Next comes a row where the shared (n-k)! in numerator and denominator
	// carries the coret class beside the remaining factors, then the bare product over 1, its
	// evaluated value and a summary line.
	String IsiHasil = 
	"<html>"+Head+
	"<body>"+
	    "<div id=\"mainDiv\"><table><tbody><tr><td colspan=\"5\">"+
	    		getString(R.string.Diketahui)+
	    "</td></tr></tbody></table></div>"+
	    "<div id=\"rumus\"><table><tbody><tr><td id=\"id1a\">"+
	    		getString(R.string.BanyakUnsur)+"</td><td>=</td><td id=\"id1\" colspan=\"5\">"+n+"</td></tr>"+
	    "</tbody></table></div>"+
	    "<div id=\"rumus\"><table><tbody><tr><td id=\"id2a\">"+	    		
	    		getString(R.string.BanyakSusunan)+"</td><td>=</td><td id=\"id2\" colspan=\"5\">"+k+"</td></tr>"+
	    "</tbody></table></div>"+
	    "<div id=\"mainDiv\"><table><tbody><tr><td colspan=\"5\">"+	    		
	    		getString(R.string.MakaPermutasiYangMungki)+"</td></tr></tbody></table></div>"+
	    "<div id=\"rumus\"><table><tbody><tr><td id=\"hasil\" rowspan=\"2\">P</td><td  rowspan=\"2\"><div class=\"Tarik2\"> (</div></td>"+
	    "<td id=\"id1\" rowspan=\"2\">n</td><td rowspan=\"2\">,</td><td id=\"id2\" rowspan=\"2\">k</td>"+
	    "<td  rowspan=\"2\"><div class=\"Tarik2\"> )</div></td>"+
	    "<td rowspan=\"2\">=</td><td colspan=\"6\" id=\"id1\" class=\"bagi\">n!</td>"+
	    "</tr>"+
	    "<tr><td>(</td><td id=\"id1\">n</td><td>-</td><td id=\"id2\">k</td><td>)</td><td>!</td></tr>"+
	    "</tbody></table></div>"+
	    
	    "<div id=\"rumus\"><table><tbody><tr><td id=\"hasil\" rowspan=\"2\">P</td><td  rowspan=\"2\"><div class=\"Tarik2\"> (</div></td>"+
	    "<td id=\"id1\" rowspan=\"2\">"+n+"</td><td rowspan=\"2\">,</td><td id=\"id2\" rowspan=\"2\">"+k+"</td>"+
	    "<td  rowspan=\"2\"><div class=\"Tarik2\"> )</div></td>"+
	    "<td rowspan=\"2\">=</td><td colspan=\"6\" id=\"id1\" class=\"bagi\">"+n+"!</td>"+
	    "</tr>"+
	    "<tr><td>(</td><td id=\"id1\">"+n+"</td><td>-</td><td id=\"id2\">"+k+"</td><td>)</td><td>!</td></tr>"+
	    "</tbody></table></div>"+
	    
	    "<div id=\"rumus\"><table><tbody><tr><td id=\"hasil\" rowspan=\"2\">P</td><td  rowspan=\"2\"><div class=\"Tarik2\"> (</div></td>"+
	    "<td id=\"id1\" rowspan=\"2\">"+n+"</td><td rowspan=\"2\">,</td><td id=\"id2\" rowspan=\"2\">"+k+"</td>"+
	    "<td  rowspan=\"2\"><div class=\"Tarik2\"> )</div></td>"+
	    "<td rowspan=\"2\">=</td><td class=\"bagi\" colspan=\"6\" id=\"id1\">"+
	    		"<span class=\"coret\" style=\"font-weight: bold\">"+Hasil1+"!</span> "+Hasil2+
	    		"</td>"+
	    "</tr>"+
	    "<tr style=\"font-weight: bold\"><td class=\"coret\" colspan=\"6\" id=\"id2\">"+Hasil1+"!</td></tr>"+"</tbody></table></div>"+
	    
	    "<div id=\"rumus\"><table><tbody><tr style=\"font-weight: bold\"><td id=\"hasil\" rowspan=\"2\">P</td><td  rowspan=\"2\"><div class=\"Tarik2\"> (</div></td>"+
	    "<td id=\"id1\" rowspan=\"2\">"+n+"</td><td rowspan=\"2\">,</td><td id=\"id2\" rowspan=\"2\">"+k+"</td>"+
	    "<td  rowspan=\"2\"><div class=\"Tarik2\"> )</div></td>"+
	    "<td rowspan=\"2\">=</td><td class=\"bagi\" colspan=\"6\" id=\"id1\">"+
	    		Hasil2+
	    		"</td>"+
	    "</tr>"+
	    "<tr><td colspan=\"6\" id=\"id2\">1</td></tr></tbody></table></div>"+
	    
	    
	    "<div id=\"rumus\"><table><tbody><tr style=\"font-weight: bold\"><td id=\"hasil\" rowspan=\"2\">P</td><td  rowspan=\"2\"><div class=\"Tarik2\"> (</div></td>"+
	    "<td id=\"id1\" rowspan=\"2\">"+n+"</td><td rowspan=\"2\">,</td><td id=\"id2\" rowspan=\"2\">"+k+"</td>"+
	    "<td  rowspan=\"2\"><div class=\"Tarik2\"> )</div></td>"+
	    "<td rowspan=\"2\">=</td><td class=\"bagi\" colspan=\"6\" id=\"id1\">"+
	    		Hasil3+
	    		"</td>"+
	    "</tr>"+
	    "<tr><td colspan=\"6\" id=\"id2\">1</td></tr></tbody></table></div>"+
	    
	    
	    "<div id=\"rumus\"><table><tbody><tr style=\"font-weight: bold\"><td id=\"hasil\" rowspan=\"2\">P</td><td  rowspan=\"2\"><div class=\"Tarik2\"> (</div></td>"+
	    "<td id=\"id1\" rowspan=\"2\">"+n+"</td><td rowspan=\"2\">,</td><td id=\"id2\" rowspan=\"2\">"+k+"</td>"+
	    "<td  rowspan=\"2\"><div class=\"Tarik2\"> )</div></td>"+
	    "<td rowspan=\"2\">=</td><td  colspan=\"6\" id=\"hasil\">"+
	    		Hasil3+
	    		"</td>"+
	    "</tr>"+
	    "</tbody></table></div>"+
	    
	    
	    "<div id=\"rumus\"><table><tbody><tr><td id=\"hasil\">"+
	    		getString(R.string.JumlahPermutasi)+"</td><td>=</td><td id=\"hasil\">"+Hasil3+"</td>"+
	    "</tr></tbody></table></div>"+
	"</body>"+
	"</html>";
	return IsiHasil;
	}
}
