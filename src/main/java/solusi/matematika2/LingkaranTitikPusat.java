/*
 * Activity screen where the user types a circle equation in general form on a custom keyboard and
 * gets an HTML worked solution for its centre point. onCreate wires the views, loads help and
 * explanation pages into WebViews and adds a banner ad. Hitung reads and checks the input, then
 * TitikPusat normalizes the coefficients and builds the step-by-step page shown in webview. The
 * overlay panels (error alarm, explanation, help) open and close in pairs: each opener calls
 * matikan to disable the header, body and footer buttons, and each closer calls hidupkan to
 * re-enable them.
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

public class LingkaranTitikPusat extends Activity{

	private EditText Persamaan;
	private LinearLayout LKeterangan,LHelp,head,body,foot,iklan,LAlarm;
	/**
	 * Helper used by onCreate for the explanation HTML and ad unit id, by Hitung and TitikPusat
	 * for coefficient extraction, and by matikan/hidupkan; it is created with the instance, so it
	 * exists before onCreate runs.
	 */
	private Campuran campuran=new Campuran();
	/**
	 * Created in onCreate, so Hitung and TitikPusat must not run before onCreate.
	 */
	private ProsesString prosesstring;
	private KeyboardVirtual keys1;
	private AdView adView;
	/**
	 * webview holds the result page, webisi1 the explanation panel and webhelp the help panel.
	 */
	private WebView webview,webisi1,webhelp;
	private ProsesBilangan prosesbil;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.lingkaran_titik_pusat);
		
		Persamaan=(EditText)findViewById(R.id.isiPersamaan2);
		
		// Keyboard view keyboardview1 with key layout key_lingkaran, attached to the equation
		// field so its keys type into Persamaan.
		keys1 = new KeyboardVirtual(this, R.id.keyboardview1, R.xml.key_lingkaran);
		keys1.registerEditText(R.id.isiPersamaan2);
		
		webview =(WebView) findViewById(R.id.isiwebPersamaanTitikPusat);
		// Placeholder page shown until Hitung replaces it with a solution.
		webview.loadUrl("file:///android_asset/keterangan1.html");
		
		LAlarm=(LinearLayout)findViewById(R.id.AlarmPersamaanTitikPusat);
		LKeterangan=(LinearLayout)findViewById(R.id.KeteranganPersamaanTitikPusat);
		LHelp=(LinearLayout)findViewById(R.id.HelpPersamaanTitikPusat);
		
		prosesstring=new ProsesString();
		prosesbil = new ProsesBilangan();
		
		
		head=(LinearLayout)findViewById(R.id.Header);
		body=(LinearLayout)findViewById(R.id.Body);
		foot=(LinearLayout)findViewById(R.id.Footer);
		iklan=(LinearLayout)findViewById(R.id.uji);
		
		webhelp =(WebView) findViewById(R.id.isiHelpPersamaanTitikPusat);
		webhelp.loadUrl("file:///android_asset/help.html");
		
		webisi1=(WebView) findViewById(R.id.isiKeteranganPersamaanTitikPusat);
		// Explanation page built from three definition/description pairs from string resources;
		// only the third description passes through Perbaikanweb, and HeadKeterangan wraps all
		// three.
		String KetLingkaran=campuran.HeadKeterangan(campuran.IsiKeterangan(getString(R.string.DefinisiPersamaanLingkaran), getString(R.string.KeteranganPersamaanLingkaran))+
				campuran.IsiKeterangan(getString(R.string.DefinisiTitikPuncak), getString(R.string.KeteranganTitikPuncak))+
				campuran.IsiKeterangan(getString(R.string.SifatPersamaanLingkaran), campuran.Perbaikanweb(getString(R.string.KeteranganSifatPersamaanLingkaran))));
        // The asset base URL lets relative references in the generated HTML resolve to files under
        // the app's assets.
        webisi1.loadDataWithBaseURL("file:///android_asset/", KetLingkaran, "text/html", "UTF-8", "");
		
		//iklan
 		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
	    adView.setAdUnitId(campuran.iklan(0));
	    // Marks the emulator and one more device id as test devices for this request.
	    AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
	    	    .addTestDevice("abc").build();
	    adView.loadAd(adRequest);
	    // The banner lives inside iklan, which Hitung sets visible on each calculation.
	    iklan.addView(adView);
		//iklan
	}
	
	 /**
	  * Finishes this screen and opens Cover2 with extra "Lingkar" set to "ada"; onBackPressed
	  * repeats the same steps so both routes end on the same screen.
	  */
	 public void KembaliKlik(View v){
	    	finish();
	    	Intent intent = new Intent(this,Cover2.class);
	    	intent.putExtra("Lingkar", "ada");
	    	overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
	    	startActivity(intent);
	    }
	    
	 /**
	  * Does not call super, so the default back behaviour is replaced by the navigation in
	  * KembaliKlik.
	  */
	 @Override
				public void onBackPressed() {
		 finish();
	    	Intent intent = new Intent(this,Cover2.class);
	    	intent.putExtra("Lingkar", "ada");
	    	overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
	    	startActivity(intent);
				}
	
	/**
	 * Reads the equation, rejects empty input or input whose x² or y² coefficient is missing or
	 * zero, and otherwise renders Hasil[0] from TitikPusat into webview.
	 */
	public void Hitung(View v){
		
		iklan.setVisibility(View.VISIBLE);
		keys1.hideCustomKeyboard();
		// "^" is removed so "x^2" reaches the parser as "x2", as in the sibling screens.
		String IsiPersamaan=Persamaan.getText().toString().replace("^","");
		
		// Empty text after removing "^" goes straight to the error panel.
		if(!IsiPersamaan.equals("")){
			
		IsiPersamaan=prosesstring.ValidasiPersamaanlingkaran(IsiPersamaan);
		// Konst[0] and Konst[2] are the x² and y² coefficients, per the layout used in TitikPusat.
		String[] Konst=campuran.KonstantaPersamaanLingkaran(IsiPersamaan);
		String x=Konst[0];
		String y=Konst[2];
			
		// Besides rejecting non-circles, this guard keeps TitikPusat from dividing by a zero or
		// empty Konst[0]; the check compares strings, so only the exact text "0" counts as zero.
		if(x.equals("0")||y.equals("0")||x.equals("")||y.equals("")){
			kesalahan();
		}else{
			// Passes the typed text without "^", not IsiPersamaan; TitikPusat runs
			// ValidasiPersamaanlingkaran again itself.
			String Isi=TitikPusat(Persamaan.getText().toString().replace("^",""))[0];
			// Only the full page in Hasil[0] is shown; the asset base URL lets it use local
			// resources.
			webview.loadDataWithBaseURL("file:///android_asset/", Isi, "text/html", "UTF-8", "");
 			}
		}else{
			kesalahan();
		}
	}	
	
	/**
	 * Shows the error panel and disables the screen's buttons until Lanjutkan closes it.
	 */
	public void kesalahan(){
		LAlarm.setVisibility(View.VISIBLE);
		matikan();
	}
	/**
	 * Closes the error panel opened by kesalahan and re-enables the buttons.
	 */
	public void Lanjutkan(View v){
		LAlarm.setVisibility(View.GONE);
		hidupkan();
	}
	
	/**
	 * Closes the explanation panel opened by PersamaanTitikPusatAbout.
	 */
	public void PersamaanTitikPusatOk(View v){
		LKeterangan.setVisibility(View.GONE);
		hidupkan();
		}
	
	public void PersamaanTitikPusatAbout(View v){
		LKeterangan.setVisibility(View.VISIBLE);
		matikan();
		}
	
	/**
	 * Opens the help panel; HelpPersamaanTitikPusatOk closes it.
	 */
	public void HelpPersamaanTitikPusat(View v){
		LHelp.setVisibility(View.VISIBLE);
		matikan();
	}
	public void HelpPersamaanTitikPusatOk(View v){
		LHelp.setVisibility(View.GONE);
		hidupkan();
	}
	
	/**
	 * Disables the buttons in all three regions so only the open panel's own buttons can be used.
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
	 * Returns four strings: [0] a full HTML page with the formula, given values and steps, [1] and
	 * [2] the two centre coordinates, [3] the same steps as a fragment. It follows the formula the
	 * page prints, P = (-A/2, -B/2), on the normalized equation.
	 */
	public String[] TitikPusat(String Persamaan){
		
		String IsiPersamaan=prosesstring.ValidasiPersamaanlingkaran(Persamaan);	
			
		String[] Konst=campuran.KonstantaPersamaanLingkaran(IsiPersamaan);
		// Konst layout: [0] x² coefficient, [1] A, [2] y² coefficient, [3] B, [4] C. Each is divided
		// by the x² coefficient, so 2x²+2y²-8x+12y-6=0 is worked as x²+y²-4x+6y-3=0.
		String A=prosesbil.ProsesAritmetika2(Konst[1]+":"+Konst[0]);
		String B=prosesbil.ProsesAritmetika2(Konst[3]+":"+Konst[0]);
		// x and y are the x² and y² coefficients after the same division, so the restated equation
		// shows them normalized too.
		String x=prosesbil.ProsesAritmetika2(Konst[0]+":"+Konst[0]);
		String y=prosesbil.ProsesAritmetika2(Konst[2]+":"+Konst[0]);
		String C=prosesbil.ProsesAritmetika2(Konst[4]+":"+Konst[0]);
			
		// Rebuilds the normalized equation with "+" between all terms, signs included, and <sup>
		// tags for the squares.
		String Diketahui=x+"x<sup>2</sup>"+"+"+y+"y<sup>2</sup>"+"+"+A+"x"+"+"+B+"y"+"+"+C+"= 0";
			
		// The rebuilt text goes through the same validation as user input before it is shown as
		// the given equation.
		String ValidPersamaan=prosesstring.ValidasiPersamaanlingkaran(Diketahui);
		
		// Hasil1 and Hasil2 hold A and B over 2; for x²+y²-4x+6y-3=0 these are the expressions
		// -4:2 and 6:2.
		String Hasil1=prosesbil.ProsesAritmetika2(A+":"+2);
		String Hasil2=prosesbil.ProsesAritmetika2(B+":"+2);
		// Each half is combined with -1 to give the coordinates in the last row, so the example
		// reaches P = (2, -3).
		String Hasil3=prosesbil.ProsesAritmetika2(Hasil1+"x-"+"1");
		String Hasil4=prosesbil.ProsesAritmetika2(Hasil2+"x-"+"1");
			
		// Slot order matters to callers: [0] page, [1] x of centre, [2] y of centre, [3] fragment.
		String[] Hasil=new String[4];
		Hasil[0]="<html>"
			 +prosesstring.css()+
				"<body><div id=\"mainDiv\"><table><tbody>"
			 +"<tr><td>"+getString(R.string.RumusPersamaanLingkaran)+"</td></tr>"
			 +"</tbody></table>"
			 +"</div>"
			 +"<div id=\"rumus\"><table><tbody>"
			 +"<tr><td>x2</td><td>+</td><td>y2</td><td>+</td><td id=\"id1\">Ax</td><td>+</td><td id=\"id2\">By</td><td>+</td><td>c</td><td>=</td><td>0</td></tr></tbody></table></div>"
				
					
					+"<div id=\"mainDiv\"><table><tbody>"
			        +"<tr><td colspan=\"10\" rowspan=\"1\">"+getString(R.string.RumusTitikPusatLingkaran)+" ;</td></tr></tbody></table>"
			        
			        
			        +"<div id=\"rumus\"><table><tbody>"
					+ "<tr><td colspan=\"1\" rowspan=\"2\">P</td><td colspan=\"1\" rowspan=\"2\">=</td><td colspan=\"1\" rowspan=\"2\"><div class=\"Tarik\">(<div></td><td colspan=\"1\" rowspan=\"2\">-</td><td id=\"id1\" class=\"bagi\">A</td><td colspan=\"1\" rowspan=\"2\">,</td><td colspan=\"1\" rowspan=\"2\">-</td><td id=\"id2\" class=\"bagi\">B</td><td rowspan=\"2\" colspan=\"1\"><div class=\"Tarik\">)<div></td><td></td></tr>"
					+ "<tr><td style=\"text-align: center;\">2</td><td style=\"text-align: center;\">2</td><td></td></tr>"
					+ "</tbody></table></div>"
					
					
					+"<div id=\"mainDiv\"><table><tbody>"
			        +"<tr><td colspan=\"3\" class=\"bagi\"><strong>"+getString(R.string.Diketahui)+" :</strong></td></tr></tbody></table></div>"    
			        
			        +"<div id=\"rumus\"><table><tbody>"
					+ "<tr><td>"+getString(R.string.Persamaan)+" "+"</td><td>-></td><td id=\"id4\">"+ValidPersamaan+"</td></tr>"
					+ "</tbody></table></div>"
					
					+"<div id=\"rumus\"><table><tbody>"
					+ "<tr><td id=\"id1\">"+"A"+"</td><td>=</td><td id=\"id1\" >"+A+"</td></tr>"
					+ "</tbody></table></div>"
					
					+"<div id=\"rumus\"><table><tbody>"
					+ "<tr><td id=\"id2\">"+"B"+"</td><td>=</td><td id=\"id2\" >"+B+"</td></tr>"
					+ "</tbody></table></div>"
					
					+"<div id=\"rumus\"><table><tbody>"
					+ "</tbody></table></div>"
					
					
					+"<div id=\"mainDiv\"><table><tbody>"
			        +"<tr><td colspan=\"9\" rowspan=\"1\">"+getString(R.string.Maka)+" ;</td></tr></tbody></table></div>"
					
			        +"<div id=\"rumus\"><table><tbody>"
			        + "<tr><td colspan=\"1\" rowspan=\"2\">P</td><td colspan=\"1\" rowspan=\"2\">=</td><td colspan=\"1\" rowspan=\"2\"><div class=\"Tarik\">(<div></td><td colspan=\"1\" rowspan=\"2\">-</td><td id=\"id1\" class=\"bagi\">A</td><td colspan=\"1\" rowspan=\"2\">,</td><td colspan=\"1\" rowspan=\"2\">-</td><td id=\"id2\" class=\"bagi\">B</td><td rowspan=\"2\" colspan=\"1\"><div class=\"Tarik\">)</div></td></tr>"
					+ "<tr><td style=\"text-align: center;\">2</td><td style=\"text-align: center;\">2</td></tr>"
					+ "</tbody></table></div>"
					
					+"<div id=\"rumus\"><table><tbody>"
					+ "<tr><td colspan=\"1\" rowspan=\"2\">P</td><td colspan=\"1\" rowspan=\"2\">=</td><td colspan=\"1\" rowspan=\"2\"><div class=\"Tarik\">(<div></td><td colspan=\"1\" rowspan=\"2\">-</td><td id=\"id1\" class=\"bagi\">"+A+"</td><td colspan=\"1\" rowspan=\"2\">,</td><td colspan=\"1\" rowspan=\"2\">-</td><td id=\"id2\" class=\"bagi\">"+B+"</td><td rowspan=\"2\" colspan=\"1\"><div class=\"Tarik\">)<div></td></tr>"
					+ "<tr><td style=\"text-align: center;\">2</td><td style=\"text-align: center;\">2</td></tr>"
					+ "</tbody></table></div>"
					
			        +"<div id=\"rumus\"><table><tbody>"
					+ "<tr><td colspan=\"1\" >P</td><td colspan=\"1\">=</td><td colspan=\"1\" >(</td><td colspan=\"1\" >-</td><td id=\"id1\">"+Hasil1+"</td><td colspan=\"1\" >,</td><td colspan=\"1\" >-</td><td id=\"id2\">"+Hasil2+"</td><td  colspan=\"1\">)</td></tr>"
					+ "</tbody></table></div>"
					
			        
			        +"<div id=\"rumus\"><table><tbody>"
					+ "<tr><td colspan=\"1\" >P</td><td colspan=\"1\" >=</td><td colspan=\"1\">(</td><td id=\"id1\" colspan=\"2\">"+Hasil3+"</td><td colspan=\"1\" >,</td><td id=\"id2\" colspan=\"2\">"+Hasil4+"</td><td  colspan=\"1\">)</td></tr>"
					+ "</tbody></table></div>"
					
			        + "</body></html>";
					// The coordinates are stored alone, without markup, beside the HTML.
					Hasil[1]=Hasil3;
					Hasil[2]=Hasil4;
					
					// The fragment starts at the "centre point" heading with two closing div tags
					// and has no html, body or stylesheet wrapper; its rows repeat the last four
					// rows of Hasil[0].
					String HasilSemua="<div id=\"mainDiv\"><table><tbody>"
			        +"<tr><td colspan=\"9\" rowspan=\"1\">"+getString(R.string.TitikPusat)+" ;</td></tr></tbody></table></div></div>"
			        
			        
			        +"<div id=\"rumus\"><table><tbody>"
					+ "<tr><td colspan=\"1\" rowspan=\"2\">P</td><td colspan=\"1\" rowspan=\"2\">=</td><td colspan=\"1\" rowspan=\"2\"><div class=\"Tarik\">(<div></td><td colspan=\"1\" rowspan=\"2\">-</td><td id=\"id1\" class=\"bagi\">A</td><td colspan=\"1\" rowspan=\"2\">,</td><td colspan=\"1\" rowspan=\"2\">-</td><td id=\"id2\" class=\"bagi\">B</td><td rowspan=\"2\" colspan=\"1\"><div class=\"Tarik\">)<div></td></tr>"
					+ "<tr><td style=\"text-align: center;\">2</td><td style=\"text-align: center;\">2</td></tr>"
					+ "</tbody></table></div>"
					
					+"<div id=\"rumus\"><table><tbody>"
					+ "<tr><td colspan=\"1\" rowspan=\"2\">P</td><td colspan=\"1\" rowspan=\"2\">=</td><td colspan=\"1\" rowspan=\"2\"><div class=\"Tarik\">(<div></td><td colspan=\"1\" rowspan=\"2\">-</td><td id=\"id1\" class=\"bagi\">"+A+"</td><td colspan=\"1\" rowspan=\"2\">,</td><td colspan=\"1\" rowspan=\"2\">-</td><td id=\"id2\" class=\"bagi\">"+B+"</td><td rowspan=\"2\" colspan=\"1\"><div class=\"Tarik\">)<div></td></tr>"
					+ "<tr><td style=\"text-align: center;\">2</td><td style=\"text-align: center;\">2</td></tr>"
					+ "</tbody></table></div>"
					
			        +"<div id=\"rumus\"><table><tbody>"
					+ "<tr><td colspan=\"1\" >P</td><td colspan=\"1\">=</td><td colspan=\"1\" >(</td><td colspan=\"1\" >-</td><td id=\"id1\">"+Hasil1+"</td><td colspan=\"1\" >,</td><td colspan=\"1\" >-</td><td id=\"id2\">"+Hasil2+"</td><td  colspan=\"1\">)</td></tr>"
					+ "</tbody></table></div>"
					
			        
			        +"<div id=\"rumus\"><table><tbody>"
					+ "<tr><td colspan=\"1\" >P</td><td colspan=\"1\" >=</td><td colspan=\"1\">(</td><td id=\"id1\" colspan=\"2\">"+Hasil3+"</td><td colspan=\"1\" >,</td><td id=\"id2\" colspan=\"2\">"+Hasil4+"</td><td  colspan=\"1\">)</td></tr>"
					+ "</tbody></table></div>";
					
					Hasil[3]=HasilSemua;
					
		return Hasil;
	}

}
