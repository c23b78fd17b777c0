/*
 * Runs an Android screen that reads a quadratic equation typed on a custom on-screen keyboard and
 * shows a step-by-step calculation of b squared minus 4ac as HTML in a WebView. Hitung normalises
 * the input, asks Campuran for the a, b and c coefficients, and passes them to Determinan, which
 * builds expression strings for ProsesBilangan and wraps the results in HTML. Overlay panels for
 * errors, the explanation and help share one rule: showing a panel calls matikan to disable the
 * buttons in the header, body and footer, and hiding it calls hidupkan to enable them again.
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

public class KuadratDeterminan extends Activity {

	private EditText IsiPersamaan;
	private LinearLayout LKeterangan, body, foot,LHelp,LAlarm,iklan,head;
	private ProsesString prosesstring;
	private WebView  webhelp, webisi1, webview;
	private ProsesBilangan prosesbil;
	private AdView adView;
	private KeyboardVirtual keys;
	/**
	 * Created at field initialisation because onCreate already uses it to build the explanation
	 * HTML and the ad unit id.
	 */
	private Campuran campuran=new Campuran();
	
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.kuadrat_determinan);
		IsiPersamaan=(EditText)findViewById(R.id.isiDeterminan);
		// Typing in the equation field goes through this keyboard, and Hitung hides it before
		// calculating.
		keys=new KeyboardVirtual(this, R.id.keyboardview, R.xml.key_kuadrat);
		keys.registerEditText(R.id.isiDeterminan);
		webview = (WebView) findViewById(R.id.isiwebDeterminan); 
		// This placeholder page stays until Hitung replaces it with the computed steps.
		webview.loadUrl("file:///android_asset/keterangan1.html");
		LAlarm=(LinearLayout)findViewById(R.id.AlarmDeterminan);
		LKeterangan=(LinearLayout)findViewById(R.id.KeteranganDeterminan);
		LHelp=(LinearLayout)findViewById(R.id.HelpDeterminan);
		prosesstring = new ProsesString();
		prosesbil=new ProsesBilangan();
		head=(LinearLayout)findViewById(R.id.Header);
		body=(LinearLayout)findViewById(R.id.Body);
		foot=(LinearLayout)findViewById(R.id.Footer);
	    iklan=(LinearLayout)findViewById(R.id.uji);
		
		webhelp=(WebView)findViewById(R.id.isiHelpDeterminan);
		webhelp.loadUrl("file:///android_asset/help.html");
		webisi1=(WebView)findViewById(R.id.isiKeteranganDeterminan);
		// Joins three title and text pairs from string resources into one page, and only the third
		// text is first passed through Perbaikanweb.
		String isiKeterangan=campuran.HeadKeterangan(
								campuran.IsiKeterangan(getString(R.string.DefinisiPersamaanKuadrat), getString(R.string.KeteranganPersamaanKuadrat))+
								campuran.IsiKeterangan(getString(R.string.DefinisiDeterminan), getString(R.string.KeteranganDeterminan))+
								campuran.IsiKeterangan(getString(R.string.SifatPersamaanKuadrat), campuran.Perbaikanweb(getString(R.string.KeteranganSifatPersamaanKuadrat))));
		
		// The asset base URL lets relative links in the generated HTML, such as the stylesheet or
		// images, resolve against the app's assets folder.
		webisi1.loadDataWithBaseURL("file:///android_asset/", isiKeterangan, "text/html", "UTF-8", "");			
		 adView = new AdView(this);
		    adView.setAdSize(AdSize.BANNER);
		    adView.setAdUnitId(campuran.iklan(7));
		    // The emulator and the one listed device id get test ads instead of live ones.
		    AdRequest adRequest = new AdRequest.Builder()
		            .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		            .addTestDevice("abc")
		            .build();
		    adView.loadAd(adRequest);
		    iklan.addView(adView);
	}


	
	
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.kuadrat_determinan, menu);
		return true;
	}
	
	 /**
	  * Closes this screen and reopens Cover2 with the extra "Kuadrat" set to "ada", and
	  * onBackPressed repeats the same steps so both exits behave alike.
	  */
	 public void KembaliKlik(View view){
	    	finish();
			Intent Kuadrat = new Intent(this, Cover2.class);
			Kuadrat.putExtra("Kuadrat", "ada");
			overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
	    	startActivity(Kuadrat);
	      }
	      
		@Override
		public void onBackPressed() {
	    	finish();
			Intent Kuadrat = new Intent(this, Cover2.class);
			Kuadrat.putExtra("Kuadrat", "ada");
			overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
	    	startActivity(Kuadrat);
		}
	    
	    @SuppressLint("DefaultLocale")
		public void Hitung(View view){
	    	// Makes the ad container visible once the user runs a calculation.
	    	iklan.setVisibility(View.VISIBLE);
			keys.hideCustomKeyboard();
			String Persamaan=IsiPersamaan.getText().toString();
			if(!Persamaan.equals("")){
				// Lowercasing and removing every '^' turns input like "X^2+5x+6" into "x2+5x+6",
				// the form KonstantaKuadrat receives.
				Persamaan=Persamaan.toLowerCase().replace("^","");
				String[] Konst=campuran.KonstantaKuadrat(Persamaan);
				// A leading coefficient of "0" is handled like empty input and shows the error
				// panel instead of a result.
				if(!Konst[0].equals("0")){
					String[] Isi=Determinan(Konst);
					// Only the full HTML page from the three results is shown here.
					webview.loadDataWithBaseURL("file:///android_asset/", Isi[0], "text/html", "UTF-8", "");
				}
				else{
					kesalahan();
				}
			}
			else{
					kesalahan();
			}
	    }
	    
	    /**
	     * Shows the error panel and disables the page buttons until Lanjutkan hides the panel and
	     * enables them again.
	     */
	    public void kesalahan(){
	    	LAlarm.setVisibility(View.VISIBLE);
	    	matikan();
	    }
	    
	    public void Lanjutkan (View view){
	    	LAlarm.setVisibility(View.GONE);
	    	hidupkan();
	    }
		
	    public void DeterminanOk(View view){
	    	LKeterangan.setVisibility(View.GONE);
	    	hidupkan();
	    }
	    
	    public void DeterminanAbout(View view){
	    	LKeterangan.setVisibility(View.VISIBLE);
	    	matikan();
	    }
	    
	    public void HelpDeterminan(View view){
	    	LHelp.setVisibility(View.VISIBLE);
	    	matikan();
	    
	    }
	    public void HelpDeterminanOk(View view){
	    	LHelp.setVisibility(View.GONE);
	    	hidupkan();
	    }
	 
	    /**
	     * Every panel-opening handler calls this, so the page behind an overlay cannot be pressed
	     * while the panel is shown.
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
		
		// Computes D = b^2 - 4ac; returns {full HTML page, steps fragment, result}
		public String[] Determinan(String[] Konstanta){
			// The coefficients are expected in the order a, b, c, and the same array is turned
			// back into equation text for the page heading.
			String Persamaan=campuran.BuatPersamaan(Konstanta);
			String a=Konstanta[0];
			String b=Konstanta[1];
			String c=Konstanta[2];
			// Builds expression strings with "x" as the multiplication sign, so for a=1, b=5 and
			// c=6 these calls get "5x5" and "1x4x6". A negative b such as "-3" is inserted as it
			// is, giving "-3x-3".
			String Hasil1=prosesbil.ProsesAritmetika2(b+"x"+b);
			String Hasil2=prosesbil.ProsesAritmetika2(a+"x4x"+c);
			// The subtraction uses ProsesAritmetika rather than ProsesAritmetika2, and with the
			// example above it receives the two earlier results joined by "-".
			String Hasil3=prosesbil.ProsesAritmetika(Hasil1+"-"+Hasil2);
			// The page first shows the formula, then the a, b and c values, then the formula with
			// the values filled in, then the two products, and last the final result, with
			// prosesstring.css supplying the styling.
			String HasilIsi = "<html>"+
										prosesstring.css()+
										"<body>"+
										"</div><div id=\"rumus\"><table><tbody><tr><td id =\"id7\">"+getString(R.string.DeterminanDari)+" "+"->"+"</td><td id =\"id7\">"+Persamaan+"</td></tr>"+
										"</tbody></table></div></div>"+
										"<div id=\"rumus\"><table><tbody><tr><td id =\"id5\">"+getString(R.string.Kdeterminan)+"</td><td>=</td><td id =\"id1\">b<sup>2</sup></td><td>-</td><td>4</td><td id =\"id2\">.a</td><td id =\"id3\">.c</td></tr>"+
										"</tbody></table></div></div>"+
										"<div id=\"rumus\"><table><tbody><tr><td id =\"id2\">a</td><td>=</td><td id =\"id2a\">"+getString(R.string.KonstantadarivariableX)+"<sup>2</sup> </td><td>=</td><td id =\"id2\">"+a+"</td></tr>"+
										"<tr><td id =\"id1\">b</td><td>=</td><td id =\"id1a\">"+getString(R.string.KonstantadarivariableX)+" </td><td>=</td><td id =\"id1\">"+b+"</td></tr>"+
										"<tr><td id =\"id3\">c</td><td>=</td><td id =\"id3a\">"+getString(R.string.KonstantaBilangan)+"</td><td>=</td><td id =\"id3\">"+c+"</td></tr>"+
										"</tbody></table></div>"+
										"<div id=\"rumus\"><table><tbody><tr><td id =\"id5\">"+getString(R.string.Kdeterminan)+"</td><td>=</td><td id =\"id1\">b<sup>2</sup></td><td>-</td><td>4</td><td id =\"id2\">.a</td><td id =\"id3\">.c</td></tr>"+
										"</tbody></table></div>"+
										"<div id=\"rumus\"><table><tbody><tr><td id =\"id5\">"+getString(R.string.Kdeterminan)+"</td><td>=</td><td id =\"id1\">"+b+"<sup>2</sup></td><td>-</td><td>4</td><td id =\"id2\">."+a+"</td><td id =\"id3\">."+c+"</td></tr>"+
										"</tbody></table></div>"+
										"<div id=\"rumus\"><table><tbody><tr><td id =\"id5\">"+getString(R.string.Kdeterminan)+"</td><td>=</td><td id =\"id1\">"+Hasil1+"</td><td>-</td><td colspan=\"3\" id =\"id4\">"+Hasil2+"</td></tr>"+
										"</tbody></table></div>"+
										"<div id=\"rumus\"><table><tbody><tr><td id =\"id5\">"+getString(R.string.Kdeterminan)+"</td><td>=</td><td colspan=\"5\" id =\"hasil\">"+Hasil3+"</td></tr>"+
										"</tbody></table></div></body></html>";
			
			
			String Hasil []=new String [3];
			// Repeats the coefficient and calculation rows without the html and body wrapper, and
			// adds a line asking to find the determinant first. This lets another page embed the
			// steps inside its own HTML.
			String HasilDeterminan=
					"<div id=\"rumus\"><table><tbody><tr><td id =\"id2\">a</td><td>=</td><td id =\"id2a\">"+getString(R.string.KonstantadarivariableX)+"<sup>2</sup> </td><td>=</td><td id =\"id2\">"+a+"</td></tr>"+
					"<tr><td id =\"id1\">b</td><td>=</td><td id =\"id1a\">"+getString(R.string.KonstantadarivariableX)+" </td><td>=</td><td id =\"id1\">"+b+"</td></tr>"+
					"<tr><td id =\"id3\">c</td><td>=</td><td id =\"id3a\">"+getString(R.string.KonstantaBilangan)+"</td><td>=</td><td id =\"id3\">"+c+"</td></tr>"+
					"</tbody></table></div>"+
					"<div id=\"mainDiv\">"+getString(R.string.CariDeterminanTerlebihDahulu)+" ;</div>"+
					"<div id=\"rumus\"><table><tbody><tr><td id =\"id5\">"+getString(R.string.Kdeterminan)+"</td><td>=</td><td id =\"id1\">b<sup>2</sup></td><td>-</td><td>4</td><td id =\"id2\">.a</td><td id =\"id3\">.c</td></tr>"+
					"</tbody></table></div>"+
					"<div id=\"rumus\"><table><tbody><tr><td id =\"id5\">"+getString(R.string.Kdeterminan)+"</td><td>=</td><td id =\"id1\">"+b+"<sup>2</sup></td><td>-</td><td>4</td><td id =\"id2\">."+a+"</td><td id =\"id3\">."+c+"</td></tr>"+
					"</tbody></table></div>"+
					"<div id=\"rumus\"><table><tbody><tr><td id =\"id5\">"+getString(R.string.Kdeterminan)+"</td><td>=</td><td id =\"id1\">"+Hasil1+"</td><td>-</td><td colspan=\"3\" id =\"id4\">"+Hasil2+"</td></tr>"+
					"</tbody></table></div>"+
					"<div id=\"rumus\"><table><tbody><tr><td id =\"id5\">"+getString(R.string.Kdeterminan)+"</td><td>=</td><td colspan=\"5\" id =\"hasil\">"+Hasil3+"</td></tr>"+
					"</tbody></table></div>";
			
			// Index 0 holds the standalone page, index 1 the embeddable fragment and index 2 the
			// bare result string.
			Hasil[0]=HasilIsi;
			Hasil[1]=HasilDeterminan;
			Hasil[2]=Hasil3;
		
				return Hasil;
		}
	}
