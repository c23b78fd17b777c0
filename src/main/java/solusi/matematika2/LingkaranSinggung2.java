/*
 * Computes two tangent lines through a point for a circle entered as text, and shows every step as
 * generated HTML in a WebView. The user types the equation and a point "x,y" on two custom
 * keyboards. Hitung checks both inputs. GarisSinggung2 then gets r² from HitungJariJari, builds a
 * quadratic in the gradient m, and passes each root to PersamaanGaris to write a line y = mx + c.
 * The error, help and explanation panels are overlays: showing one disables the header, body and
 * footer buttons through matikan, and hiding it re-enables them through hidupkan.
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

/**
 * Views are looked up once in onCreate. campuran and akar are created with the instance, but the
 * two Proses helpers are created only in onCreate, so the calculation methods can run only after
 * onCreate.
 */
public class LingkaranSinggung2 extends Activity {
	/**
	 * Result page. It starts as the asset keterangan1.html, and each successful Hitung replaces it
	 * with a generated solution.
	 */
	private WebView webview;
	private WebView webhelp;
	private WebView webisi1;
	/**
	 * Circle equation as typed, for example with carets for powers; Singgung holds the point as
	 * two numbers separated by a comma.
	 */
	private EditText Persamaan;
	private EditText Singgung;
	/**
	 * keys serves the point field with the full numeric layout; keys1 serves the equation field
	 * with the circle layout.
	 */
	private KeyboardVirtual keys;
	private KeyboardVirtual keys1;
	private Campuran campuran = new Campuran();
	private KuadratAkar akar = new KuadratAkar();
	private ProsesString prosesstring;
	private ProsesBilangan prosesbil;
	/**
	 * Error overlay, shown by kesalahan and hidden by Lanjutkan.
	 */
	private LinearLayout LAlarm;
	private LinearLayout LKeterangan;
	private LinearLayout LHelp;
	/**
	 * Containers whose buttons matikan and hidupkan switch off and on while an overlay is open.
	 */
	private LinearLayout head;
	private LinearLayout body;
	private LinearLayout foot;
	/**
	 * Host for the ad banner; Hitung makes it visible on every press.
	 */
	private LinearLayout iklan;
/*ADMOB VARIABLES*/
	private AdView adView;


	/**
	 * Builds the whole screen: full-screen window, input fields bound to their keyboards, the
	 * three WebViews, the overlay panels, and an AdMob banner.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView; Android throws if a feature is
		// requested after content has been added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.lingkaran_singgung2);

		Persamaan = (EditText)this.findViewById(R.id.isiPersamaan2);
		Singgung = (EditText)this.findViewById(R.id.isiTitikSinggung2);
		
		// Each KeyboardVirtual gets its own keyboard view and key layout. registerEditText then
		// ties one field to each.
		keys1 = (KeyboardVirtual) new KeyboardVirtual(this,R.id.keyboardview1, R.xml.key_lingkaran);
		keys = (KeyboardVirtual) new KeyboardVirtual(this,R.id.keyboardview, R.xml.angkafull);

		keys.registerEditText(R.id.isiTitikSinggung2);
		keys1.registerEditText(R.id.isiPersamaan2);
		
		webview = (WebView) this.findViewById(R.id.isiwebPersamaanLingkaran2);
		webview.loadUrl("file:///android_asset/keterangan1.html");

		LAlarm = (LinearLayout)this.findViewById(R.id.AlarmPersamaanLingkaran2);
		LKeterangan = (LinearLayout)this.findViewById(R.id.KeteranganPersamaanLingkaran2);

		LHelp = (LinearLayout)this.findViewById(R.id.HelpPersamaanLingkaran2);

		prosesstring = new ProsesString();
		prosesbil = new ProsesBilangan();
		// akar receives this Activity here, before GarisSinggung2 calls AkarKuadrat on it.
		akar.Siapkan(this);

		head = (LinearLayout)this.findViewById(R.id.Header);
		body = (LinearLayout)this.findViewById(R.id.Body);
		foot = (LinearLayout)this.findViewById(R.id.Footer);
		iklan = (LinearLayout) findViewById(R.id.uji);
		
		webhelp = (WebView) this.findViewById(R.id.isiHelpPersamaanLingkaran2);
		webhelp.loadUrl("file:///android_asset/help.html");

		webisi1 = (WebView) this.findViewById(R.id.isiKeteranganPersamaanLingkaran2);
		// The explanation page joins three heading and description pairs inside one HeadKeterangan
		// wrapper. Only the third description goes through Perbaikanweb first.
		String isi = campuran.HeadKeterangan(
				campuran.IsiKeterangan(getString(R.string.DefinisiPersamaanLingkaran), getString(R.string.KeteranganPersamaanLingkaran)) +
				campuran.IsiKeterangan(getString(R.string.DefinisiGarisSinggung), getString(R.string.KeteranganGarisSinggung)) +
				campuran.IsiKeterangan(getString(R.string.SifatPersamaanLingkaran), campuran.Perbaikanweb(getString(R.string.KeteranganSifatPersamaanLingkaran)))
				);
		// Using the asset folder as base URL lets relative references in the generated page load
		// from the app's bundled assets.
		webisi1.loadDataWithBaseURL("file:///android_asset/", isi , "text/html", "UTF-8", "");

		/*  Mulai iklan AdMOB */
		adView = new AdView(this);
		// AdMob needs the ad size and the unit id set before loadAd; the unit id comes from
		// campuran.iklan(0).
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(campuran.iklan(0));
		// The emulator and one further device id are registered as test devices for this request.
		AdRequest adRequest = new AdRequest.Builder()
		.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		.addTestDevice("abc")
		.build();
		adView.loadAd(adRequest);
		iklan.addView(adView);
		/*  Selesai iklan AdMOB */
	}

	/**
	 * Click handler for the back button on the screen. It closes this Activity and opens Cover2
	 * with the extra "Lingkar" set to "ada". onBackPressed does the same steps, so keep the two in
	 * step. finish() does not return from the method, so the lines after it still run.
	 */
	public void KembaliKlik(View v){
		finish();
		Intent i = new Intent(this, Cover2.class);
		i.putExtra("Lingkar", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(i);	

	}
	
	/**
	 * Replaces the default back behaviour without calling super, so pressing back always leads to
	 * Cover2 as in KembaliKlik.
	 */
	public void onBackPressed(){
		finish();
		Intent i = new Intent(this, Cover2.class);
		i.putExtra("Lingkar", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(i);
	}

	
	/**
	 * Click handler for the calculate button. It hides both keyboards, validates the two fields
	 * and either shows the error overlay or loads the solution page into webview.
	 */
	public void Hitung(View v){
		iklan.setVisibility(View.VISIBLE);
		keys1.hideCustomKeyboard();
		keys.hideCustomKeyboard();
		String IsiPersamaan = "";
		String ValPersamaan = "";
		String IsiSinggung = "";
		IsiPersamaan = Persamaan.getText().toString();
		IsiSinggung = Singgung.getText().toString();
		// A single | evaluates both sides. If either field is empty, the error overlay is shown.
		if(IsiPersamaan.equals("") | IsiSinggung.equals("")){
			kesalahan();
		}else{
			// Carets are stripped so "x^2" reaches the constant parser as "x2". As GarisSinggung2
			// uses them, the constants come in the order x² coefficient, x coefficient, y²
			// coefficient, y coefficient, constant.
			String[] Konst = campuran.KonstantaPersamaanLingkaran(IsiPersamaan.replace("^", ""));
			String[] TitikSinggung = IsiSinggung.split(",");

			// Any of the five constants that parses to "0" counts as invalid input. Screening the
			// x² coefficient this way also keeps HitungJariJari, which divides by it, off a "0"
			// divisor for this input.
			boolean cekpersamaan = Konst[0].equals("0") || Konst[1].equals("0") || Konst[2].equals("0") || Konst[3].equals("0") || Konst[4].equals("0") ;
			// the tangent point must be two numbers separated by a comma
			if(cekpersamaan || TitikSinggung.length < 2 || !prosesstring.CekAngka(TitikSinggung[0]) || !prosesstring.CekAngka(TitikSinggung[1])){
				kesalahan();
			}else{
				// Recomputes the same caret-free text that was parsed above; GarisSinggung2 gets
				// this text and the raw point text.
				ValPersamaan = IsiPersamaan.replace("^", "");
				String Isi = GarisSinggung2(ValPersamaan,IsiSinggung);
				webview.loadDataWithBaseURL("file:///android_asset/", Isi, "text/html", "UTF-8", "");
			}
		}
	}

	/**
	 * Shows the error overlay and freezes the screen's buttons until Lanjutkan is pressed.
	 */
	public void kesalahan(){
		LAlarm.setVisibility(View.VISIBLE);
		matikan();		
	}
	public void Lanjutkan(View v){
		LAlarm.setVisibility(View.GONE);
		hidupkan();
	}
	/**
	 * Each hide handler here pairs with a show handler that called matikan, so the buttons come
	 * back only when the overlay closes.
	 */
	public void PersamaanLingkaran2Ok(View v){
		LKeterangan.setVisibility(View.GONE);
		hidupkan();
	}
	public void PersamaanLingkaran2About(View v){
		LKeterangan.setVisibility(View.VISIBLE);
		matikan();
	}
	public void HelpPersamaanLingkaran2(View v){
		LHelp.setVisibility(View.VISIBLE);
		matikan();
	}
	public void HelpPersamaanLingkaran2Ok(View v){
		LHelp.setVisibility(View.GONE);
		hidupkan();
	}

	/**
	 * Disables the buttons in all three containers. hidupkan reverses it in the same order.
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
	 * Builds the full solution page for one equation and point. The equation is normalised, and r²
	 * is taken from HitungJariJari. A quadratic in m is built from the point and r², and its two
	 * roots are turned into line equations by PersamaanGaris. The result is one HTML string.
	 */
	public String GarisSinggung2(String Persamaan, String Titik){
		String IsiPersamaan = prosesstring.ValidasiPersamaanlingkaran(Persamaan);

		String[] Konst = campuran.KonstantaPersamaanLingkaran(campuran.SetingPersamaanLingkaran(IsiPersamaan));
		String[] r2a = 	HitungJariJari(campuran.SetingPersamaanLingkaran(IsiPersamaan));
		// Hitung has already checked that both parts are numbers, so indexes 0 and 1 exist here.
		String[] TitikSinggung = Titik.split(",");
		String A = Konst[1];
		String B = Konst[3];
		String x = Konst[0];
		String y = Konst[2];
		String C = Konst[4];

		// Rebuilds the equation from the parsed constants so the page shows it in one uniform
		// layout.
		String Diketahui = x+"x<sup>2</sup>+"+y+"y<sup>2</sup>+"+A+"x+"+B+"y+"+C+"= 0";
		String ValidPersamaan = prosesstring.ValidasiPersamaanlingkaran(Diketahui);
		// r is the square root of r², which HitungJariJari returns at index 1.
		String r = prosesbil.Akar2(r2a[1]);	

		// Multiplying by 1 sends the raw text through the arithmetic routine, so x1 and y1 come
		// out in the same number format as the other computed values.
		String x1 = prosesbil.ProsesAritmetika2(TitikSinggung[0]+"x"+"1");
		String y1 = prosesbil.ProsesAritmetika2(TitikSinggung[1]+"x"+"1");
		String Tanda1 = "";
		// The term is displayed as (x − x1), so the sign shown is the opposite of x1's: x1 = −3
		// shows as x + 3. charAt(0) needs a non-empty result, or it throws
		// StringIndexOutOfBoundsException.
		if(x1.charAt(0)=='-'){
			Tanda1 = "+";
		}else{
			Tanda1 = "-";
		}
		// mx12 is x1², the m² coefficient before r² is subtracted.
		String mx12 = prosesbil.ProsesAritmetika2(x1+"x"+x1);
		// The m coefficient is −2·x1·y1, so for x1=4, y1=1 it is −8.
		String mx1y12 = prosesbil.ProsesAritmetika2(x1+"x"+y1+"x-2");
		String y12 = prosesbil.ProsesAritmetika2(y1+"x"+y1);
		
		// Both values are r². rm2 is the one multiplying m², and r2 is the constant term, both
		// coming from squaring r√(1+m²).
		String rm2 = r2a[1];
		String r2 = r2a[1];
		// Setting m(x − x1) + y1 equal to mx ± r√(1+m²) leaves y1 − m·x1 = ±r√(1+m²). Squaring
		// gives (x1² − r²)m² − 2x1y1·m + y1² − r² = 0, written with x as the variable. For x1=4,
		// y1=1, r²=9 the string is 16x2-9x2-9+-8x+1, which is 7m² − 8m − 8 = 0.
		String PersamaanGradien = mx12+"x2-"+rm2+"x2-"+r2+"+"+mx1y12+"x+"+y12;



		// The coefficients feed two things: BuatPersamaan rebuilds the quadratic for display with
		// x renamed to m, and AkarKuadrat solves it.
		String[] Konst1 = campuran.KonstantaKuadrat(PersamaanGradien);
		String HasilpersamaanGradien = campuran.BuatPersamaan(Konst1).replace("x", "m");
		// The roots at indexes 1 and 2 are the two gradients, and each becomes a separate tangent
		// line through (x1, y1).
		String[] AkarKuadrat = akar.AkarKuadrat(Konst1);
		String Persamaan1 = PersamaanGaris(x1,y1,AkarKuadrat[1]);
		String Persamaan2 = PersamaanGaris(x1,y1,AkarKuadrat[2]);
		String Tanda2 = "";
		// y1 is displayed as "+ y1", so the shown sign follows y1's own sign.
		if(y1.charAt(0)=='-'){
			Tanda2 = "-";
		}else{
			Tanda2 = "+";
		}
		String Tanda3 = "";
		// Tanda3 and Tanda4 pair with the absolute values below, so a term like −8m shows as "−
		// 8m" rather than "+ -8m".
		if(mx1y12.charAt(0)!='-'){
			Tanda3 = "+";
		}else{
			Tanda3 = "-";
		}
		String Tanda4 = "";
		
		if(y12.charAt(0)!='-'){
			Tanda4 = "+";
		}else{
			Tanda4 = "-";
		}
		System.out.println(mx1y12);
		
		// The working, in order: the general tangent form, the line through (x1, y1), the two set
		// equal, values substituted, terms expanded, moved to one side as a quadratic, then the
		// two gradient roots.
		String HasilMedian= 
		"<div id=\"mainDiv\"><table><tbody><tr>"
		+"<td>"+getString(R.string.PersamaanGarisSinggungLingkaran)+"</td></tr></tbody></table></div>"
		+ "<div id=\"rumus\"><table><tbody><tr>"
		+ "<td id=\"id3\">y </td><td>=</td><td id=\"id2\">mx</td><td>&plusmn;</td><td id=\"id5\">r</td><td>&radic;</td><td>1</td><td>+</td><td>m<sup>2</sup></td><td></td>"
		+ "</tr></tbody></table></div>"
		+"<div id=\"mainDiv\"><table><tr><td>"+getString(R.string.PersamaanGarisMelewati)+" x1,y1</td></tr></table></div>"
		+ "<div id=\"rumus\"><table><tbody><tr><td id=\"id3\">y</td><td>=</td><td id=\"id2\">m</td><td>(</td><td id=\"id5\">x</td><td>-</td><td>x1</td><td>)</td><td>+</td><td>y1</td></tr></tbody></table></div>"
		+ "<div id=\"mainDiv\"><table><tbody><tr><td>"+getString(R.string.Maka)+"</td></tr></tbody></table></div>"
		+ "<div id=\"rumus\"><table><tbody><tr><td>"+getString(R.string.GarisSinggung)+" = "+getString(R.string.PersamaanGarisMelewati)+" x1,y1</td></tr></tbody></table></div>"
		+ "<div id=\"rumus\"><table><tbody><tr><td id=\"id2\">m</td><td>(</td><td id=\"id2\">x</td><td>-</td><td id=\"id1\">x1</td><td>)</td><td>+</td><td id=\"id3\">y1</td><td>=</td><td id=\"id2\">m</td><td id=\"id2\">x</td><td>&plusmn;</td><td id=\"id5\">r</td><td>&radic;</td><td class=\"bagi2\">1</td><td class=\"bagi2\">+</td><td class=\"bagi2\">m<sup>2</sup></td></tr></tbody></table></div>"
		+ "<div id=\"rumus\"><table><tbody><tr><td id=\"id2\">m</td><td>(</td><td id=\"id2\">x</td><td>-</td><td id=\"id1\">"+x1+"</td><td>)</td><td>+</td><td id=\"id3\">"+y1+"</td><td>=</td><td id=\"id2\">m</td><td id=\"id2\">x</td><td>&plusmn;</td><td id=\"id5\">"+r+"</td><td>&radic;</td><td class=\"bagi2\">1</td><td class=\"bagi2\">+</td><td class=\"bagi2\">m<sup>2</sup></td></tr></tbody></table></div>"
		+ "<div id=\"rumus\"><table><tbody><tr><td id=\"id2\">m</td><td>(</td><td id=\"id2\">x</td><td>"+Tanda1+"</td><td id=\"id1\">"+prosesbil.AbsolutValue(x1)+"</td><td>)</td><td>"+Tanda2+"</td><td id=\"id3\">"+prosesbil.AbsolutValue(y1)+"</td><td>=</td><td id=\"id2\">m</td><td id=\"id2\">x</td><td>&plusmn;</td><td id=\"id5\">"+r+"</td><td>&radic;</td><td class=\"bagi2\">1</td><td class=\"bagi2\">+</td><td class=\"bagi2\">m<sup>2</sup></td></tr></tbody></table></div>"
		+ "<div id=\"rumus\"><table><tbody><tr><td id=\"id2\">mx</td><td >"+Tanda1+"</td><td id=\"id1\">"+prosesbil.AbsolutValue(x1)+"m</td><td >"+Tanda2+"</td><td id=\"id3\">"+prosesbil.AbsolutValue(y1)+"</td><td>=</td><td id=\"id2\">mx</td><td>&plusmn;</td><td id=\"id5\">"+r+"</td><td>&radic;</td><td class=\"bagi2\">1</td><td class=\"bagi2\">+</td><td class=\"bagi2\">m<sup>2</sup></td></tr></tbody></table></div>"
		+ "<div id=\"rumus\"><table><tbody><tr><td></td><td>"+Tanda1+"</td><td id=\"id1\">"+prosesbil.AbsolutValue(x1)+"m</td><td>"+Tanda2+"</td><td id=\"id3\">"+prosesbil.AbsolutValue(y1)+"</td><td>=</td><td></td><td>&plusmn;</td><td id=\"id5\">"+r+"</td><td>&radic;</td><td class=\"bagi2\">1</td><td class=\"bagi2\">+</td><td class=\"bagi2\">m<sup>2</sup></td></tr></tbody></table></div>"
		+ "<div id=\"rumus\"><table><tbody><tr><td id=\"id2\">"+mx12+"m<sup>2</sup></td><td>"+Tanda3+"</td><td id=\"id1\">"+prosesbil.AbsolutValue(mx1y12)+"m</td><td>"+Tanda4+"</td><td id=\"id3\">"+prosesbil.AbsolutValue(y12)+"</td><td>=</td><td id=\"id5\">"+r2+"</td><td>+</td><td id=\"id4\">"+rm2+"m2</td><td></td><td></td><td></td><td></td></tr></tbody></table></div>"
		+ "<div id=\"rumus\"><table><tbody><tr><td id=\"id2\">"+mx12+"m<sup>2</sup></td><td>-</td><td id=\"id4\">"+rm2+"m<sup>2</sup></td><td>"+Tanda3+"</td><td id=\"id7\">"+prosesbil.AbsolutValue(mx1y12)+"m</td><td>"+Tanda4+"</td><td id=\"id3\">"+prosesbil.AbsolutValue(y12)+"</td><td>-</td><td id=\"id5\">"+r2+"</td><td>=</td><td>0</td></tr></tbody></table></div>"
		+ "<div id=\"rumus\"><table><tbody><tr><td colspan=\"11\" rowspan=\"1\">"+HasilpersamaanGradien+"</td></tr></tbody></table></div>"
		+ "<div id=\"rumus\"><table><tbody><tr><td colspan=\"11\" rowspan=\"1\">"+getString(R.string.HitungAkarkuadratGradien)+" ( m ) #"+getString(R.string.Lihat)+"-->"+getString(R.string.PersamaanKuadrat)+"#</td></tr></tbody></table></div>"
		+ "<div id=\"rumus\"><table><tbody><tr><td>"+getString(R.string.Didapat)+"</td></tr></tbody></table></div>"
		+ "<div id=\"rumus\"><table><tbody><tr><td>"+getString(R.string.GradienM1)+"</td><td> = </td><td>"+AkarKuadrat[1]+"</td></tr></tbody></table></div>"
		+ "<div id=\"rumus\"><table><tbody><tr><td>"+getString(R.string.GradienM2)+"</td><td> = </td><td>"+AkarKuadrat[2]+"</td></tr></tbody></table></div>";
		// The final page puts the stylesheet first, then the given equation and point, the
		// working, and one block per gradient from PersamaanGaris.
		String HasilUtama= 
		"<html>"+prosesstring.css()+"<body>"
		+"<div id=\"mainDiv\"><table><tbody><tr>"
		+"<td colspan=\"13\" rowspan=\"1\" id=\"hasil\">"+getString(R.string.Diketahui)+"</td></tr></tbody></table></div>"
		+ "<div id=\"rumus\"><table><tbody><tr><td id=\"id8\">"+getString(R.string.Persamaan)+"</td><td>=</td><td colspan=\"11\" rowspan=\"1\" id=\"id8\">"+ValidPersamaan+"</td></tr></tbody></table></div>"
		+ "<div id=\"rumus\"><table><tbody><tr><td>"+getString(R.string.TitikLuarLingkaran)+"</td><td>=</td><td>(</td><td id=\"id1\">x1</td><td>,</td><td id=\"id3\">y1</td><td>)</td><td>=</td><td>(</td><td id=\"id1\">"+x1+"</td><td>,</td><td id=\"id3\">"+y1+"</td><td>)</td></tr> </tbody></table></div>"
		+ HasilMedian
		+ "<div id=\"rumus\"><table><tbody><tr><td>"+ getString(R.string.GarisSinggungTxt)+ "1 </td><td> = </td><td>"+Persamaan1+"</td></tr></tbody></table></div>"
		+ "<div id=\"rumus\"><table><tbody><tr><td>"+ getString(R.string.GarisSinggungTxt)+ "2 </td><td> = </td><td>"+Persamaan2+"</td></tr></tbody></table></div></body></html>";
		return HasilUtama;
	}
	/**
	 * Writes the line with gradient M through (x1, y1) as y = Mx + c, where c = y1 − M·x1, with
	 * its working as HTML. For M=2, x1=4, y1=1: Mx1 is 8, NilaiC is "0-8+1", C is −7, tanda is
	 * "-", and the last row reads y = 2x − 7.
	 */
	public String PersamaanGaris( String x1, String y1, String M){

		// Mx is display text only and is never evaluated.
		String Mx = M+"x";
		String Mx1 = prosesbil.ProsesAritmetika2(M+"x"+x1);
		// The leading 0 gives the expression a first operand, so Mx1 is subtracted as a binary
		// term before y1 is added.
		String NilaiC = "0"+"-"+Mx1+"+"+y1;
		String ValNilaiC = prosesstring.ValidasiPersamaan1(NilaiC);
		String C = prosesbil.ProsesAritmetika(ValNilaiC);
		String tanda = "";
		// C is treated as negative if it contains a minus sign anywhere. Its absolute value is
		// printed after the chosen sign.
		if(C.indexOf("-")==-1){
			tanda = "+";
		}else{
			tanda = "-";
		}

		// The rows show the gradient, the point, the two-point gradient formula, the
		// point-gradient form, the substituted form, the expanded form, and finally y = Mx ± |C|.
		String Persamaan = "<div id=\"mainDiv\"><table><tr><td>"+getString(R.string.PersamaanGarisSinggungDenganM)+"</td><td>  = </td><td>"+M+"</td></tr></table></div>"
				+ "<div id=\"rumus\"><table><tr><td>"+getString(R.string.MasukanTitik)+" ( "+getString(R.string.sampleTitik)+" : "+x1+","+y1+" )</td></tr></table></div>"
				+ "<div id=\"rumus\"><table><tbody><tr><td rowspan=\"2\">M</td><td rowspan=\"2\">=</td><td class=\"bagi\" id =\"id1\">y</td><td class =\"bagi\">-</td><td class=\"bagi\" id =\"id2\">y1</td></tr>"
				+ "<tr><td id =\"id3\">x</td><td>-</td><td id =\"id4\">x1</td></tr>"
				+ "</tbody></table></div>"
				+ "<div id=\"rumus\"><table><tbody><tr><td id =\"id1\">y</td><td>-</td><td id =\"id2\">y1</td><td>=</td><td>M</td><td>(</td><td id =\"id3\">x</td><td>-</td><td id =\"id4\">x1</td><td>)</td></tr></tbody></table></div>"
				+ "<div id=\"rumus\"><table><tbody><tr><td id =\"id1\">y</td><td>-</td><td id =\"id2\">"+y1+"</td><td>=</td><td>"+M+"</td><td>(</td><td id =\"id3\">x</td><td>-</td><td id =\"id4\">"+x1+"</td><td>)</td></tr></tbody></table></div>"
				+ "<div id=\"rumus\"><table><tbody><tr><td id =\"id1\">y</td><td>=</td><td>"+Mx+"</td><td>-</td><td id =\"id4\">"+Mx1+"</td><td>+</td><td id =\"id2\">"+y1+"</td></tr></tbody></table></div>"
				+ "<div id=\"rumus\"><table><tbody><tr><td id =\"id1\">y</td><td>=</td><td>"+Mx+"</td><td>"+tanda+"</td><td colspan=\"3\" id =\"id4\">"+prosesbil.AbsolutValue(C)+"</td></tr></tbody></table></div>";
		return Persamaan;
	}
	/**
	 * Computes r² for the circle and a page of the working. Index 0 of the result is the HTML and
	 * index 1 is r², which GarisSinggung2 uses for both r² and r.
	 */
	public String[] HitungJariJari(String Persamaan){
		String IsiPersamaan = prosesstring.ValidasiPersamaanlingkaran(Persamaan);
		String[] Konst = campuran.KonstantaPersamaanLingkaran(IsiPersamaan);
		// Each constant is divided by the x² coefficient, so the formula works on x²+y²+Ax+By+C=0.
		String A = prosesbil.ProsesAritmetika2(Konst[1]+":"+Konst[0]);
		String B = prosesbil.ProsesAritmetika2(Konst[3]+":"+Konst[0]);
		// x is the x² coefficient divided by itself, and y is the y² coefficient over the same
		// divisor. Both are used only in the displayed equation.
		String x = prosesbil.ProsesAritmetika2(Konst[0]+":"+Konst[0]);
		String y = prosesbil.ProsesAritmetika2(Konst[2]+":"+Konst[0]);
		String C = prosesbil.ProsesAritmetika2(Konst[4]+":"+Konst[0]);
		String Diketahui = x+"x<sup>2</sup>+"+y+"y<sup>2</sup>+"+A+"x+"+B+"y+"+C+"= 0";
		String ValidPersamaan = prosesstring.ValidasiPersamaanlingkaran(Diketahui);
		// r² = A²/4 + B²/4 − C. For 2x²+2y²+4x−8y+6=0, A=2, B=−4 and C=3. Hasil1 is 4 and Hasil2
		// is 16, Hasil3 is 1 and Hasil4 is 4. Hasil5 evaluates "1+4-3" to 2, and Hasil6 is its
		// root.
		String Hasil1 = prosesbil.ProsesAritmetika2(A+"x"+A);
		String Hasil2 = prosesbil.ProsesAritmetika2(B+"x"+B);

		String Hasil3 = prosesbil.ProsesAritmetika2(Hasil1+":4");
		String Hasil4 = prosesbil.ProsesAritmetika2(Hasil2+":4");
		String Hasil5 = prosesbil.ProsesAritmetika(Hasil3+"+"+Hasil4+"-"+C);
		String Hasil6 = prosesbil.Akar2(Hasil5);
		String Tanda1 = "";
		// Tanda1 is the sign printed before |Hasil2| and |Hasil4| in the B² terms.
		if(Hasil2.charAt(0)=='-'){
			Tanda1 = "-";
		}else{
			Tanda1 = "+";
		}
		String Tanda2 = "";
		// C is shown as "− C", so a negative C flips to "+": C = −5 displays as "+ 5" beside |C|.
		if(C.charAt(0)=='-'){
			Tanda2 = "+";
		}else{
			Tanda2 = "-";
		}
		// The page states the general formula for r, lists A, B and C, then narrows the root step
		// by step down to Hasil5 and finally Hasil6.
		String HasilUtama= 
				"<html>"+prosesstring.css()+"<body>"
						+"<div id=\"mainDiv\"><table><tbody>"
						+ "<tr><td>"+getString(R.string.PersamaanLingkaran)+"</td></tr>"
						+ "</tbody></table></div>"
						+ "<div id=\"rumus\"><table><tbody>"
						+ "<tr><td>x2</td><td>+</td><td>y2</td><td>+</td><td id=\"id1\">Ax</td><td>+</td><td id=\"id2\">By</td><td>+</td><td>c</td><td>=</td><td>0</td></tr>"
						+ "</tbody></table></div>"
						+"<div id=\"rumus\"><table><tbody>"
						+"<tr><td colspan=\"8\" rowspan=\"1\">"+getString(R.string.JariJari)+" r :</td></tr></tbody></table></div>"
						+ "<div id=\"rumus\"><table><tbody>"
						+"<tr><td colspan=\"1\" rowspan=\"2\">r</td><td colspan=\"1\" rowspan=\"2\">=</td><td colspan=\"1\" rowspan=\"2\" ><div class=\"Tarik\">&radic;</div></td><td class=\"bagi2\" id=\"id1\">A<sup>2</sup></td><td class=\"bagi2\" colspan=\"1\" rowspan=\"2\">+</td><td class=\"bagi2\" id=\"id2\">B<sup>2</sup></td><td class=\"bagi2\" colspan=\"1\" rowspan=\"2\">-</td><td class=\"bagi2\" rowspan=\"2\" colspan=\"1\" id=\"id3\">C</td></tr>"
						+"<tr><td style=\"text-align: center;\" class=\"bagi2\">4</td><td style=\"text-align: center;\" class=\"bagi2\">4</td></tr></tbody></table></div>"
						+ "<div id=\"rumus\"><table><tbody>"
						+ "<tr><td colspan=\"3\">"+getString(R.string.Diketahui)+" :</td></tr></tbody></table></div>"
						+ "<div id=\"rumus\"><table><tbody><tr><td id=\"id4\">"+getString(R.string.Persamaan)+"</td><td>--&gt;</td><td id=\"id4\">"+ValidPersamaan+"</td></tr></tbody></table></div>"
						+ "<div id=\"rumus\"><table><tbody><tr><td id=\"id1\">A</td><td>=</td><td id=\"id1\">"+A+"</td></tr></tbody></table></div>"
						+ "<div id=\"rumus\"><table><tbody><tr><td id=\"id2\">B</td><td>=</td><td id=\"id2\">"+B+"</td></tr></tbody></table></div>"
						+ "<div id=\"rumus\"><table><tbody><tr><td id=\"id3\">C</td><td>=</td><td id=\"id3\">"+C+"</td></tr>"
						+ "</tbody></table>"
						+"<div id=\"mainDiv\"><table><tbody>"
						+"<tr><td colspan=\"8\" rowspan=\"1\">"+getString(R.string.JariJari)+" r :</td></tr></tbody></table></div>"
						+ "<div id=\"rumus\"><table><tbody>"
						+"<tr><td colspan=\"1\" rowspan=\"2\">r</td><td colspan=\"1\" rowspan=\"2\">=</td><td colspan=\"1\" rowspan=\"2\" ><div class=\"Tarik\">&radic;</div></td><td class=\"bagi2\" id=\"id1\">A<sup>2</sup></td><td colspan=\"1\" rowspan=\"2\" class=\"bagi2\">+</td><td class=\"bagi2\" id=\"id2\">B<sup>2</sup></td><td colspan=\"1\" rowspan=\"2\" class=\"bagi2\">-</td><td rowspan=\"2\" colspan=\"1\" id=\"id3\" class=\"bagi2\">C</td></tr>"
						+"<tr><td style=\"text-align: center;\" class=\"bagi2\">4</td><td style=\"text-align: center;\" class=\"bagi2\">4</td></tr></tbody></table></div>"
						+ "<div id=\"rumus\"><table><tbody>"
						+"<tr><td colspan=\"1\" rowspan=\"2\">r</td><td colspan=\"1\" rowspan=\"2\">=</td><td colspan=\"1\" rowspan=\"2\" ><div class=\"Tarik\">&radic;</div></td><td class=\"bagi2\" id=\"id1\">"+A+"<sup>2</sup></td><td colspan=\"1\" rowspan=\"2\" class=\"bagi2\">+</td><td class=\"bagi2\" id=\"id2\">"+B+"<sup>2</sup></td><td colspan=\"1\" rowspan=\"2\" class=\"bagi2\">-</td><td rowspan=\"2\" colspan=\"1\" id=\"id3\" class=\"bagi2\">"+C+"</td></tr>"
						+"<tr><td style=\"text-align: center;\" class=\"bagi2\">4</td><td style=\"text-align: center;\" class=\"bagi2\">4</td></tr></tbody></table></div>"
						+"<div id=\"rumus\"><table><tbody>"
						+"<tr><td colspan=\"1\" rowspan=\"2\">r</td><td colspan=\"1\" rowspan=\"2\">=</td><td colspan=\"1\" rowspan=\"2\" ><div class=\"Tarik\">&radic;</div></td><td  id=\"id1\" class=\"bagi2\">"+Hasil1+"</td><td colspan=\"1\" rowspan=\"2\" class=\"bagi2\">"+Tanda1+"</td><td  id=\"id2\" class=\"bagi2\">"+prosesbil.AbsolutValue(Hasil2)+"</td><td colspan=\"1\" rowspan=\"2\" class=\"bagi2\">"+Tanda2+"</td><td rowspan=\"2\" colspan=\"1\" id=\"id3\" class=\"bagi2\">"+prosesbil.AbsolutValue(C)+"</td></tr>"
						+"<tr><td style=\"text-align: center;\" class=\"bagi2\">4</td><td style=\"text-align: center;\" class=\"bagi2\">4</td></tr></tbody></table></div>"
						+"<div id=\"rumus\"><table><tbody>"
						+"<tr><td colspan=\"1\" >r</td><td colspan=\"1\" >=</td><td colspan=\"1\"  ><div class=\"Tarik2\">&radic;</div></td><td  id=\"id1\" class=\"bagi2\">"+Hasil3+"</td><td colspan=\"1\" class=\"bagi2\">"+Tanda1+"</td><td  id=\"id2\" class=\"bagi2\">"+prosesbil.AbsolutValue(Hasil4)+"</td><td colspan=\"1\" class=\"bagi2\">"+Tanda2+"</td><td  colspan=\"1\" id=\"id3\" class=\"bagi2\">"+prosesbil.AbsolutValue(C)+"</td></tr>"
						+"</tbody></table></div>"
						+"<div id=\"rumus\"><table><tbody>"
						+"<tr><td colspan=\"1\" >r</td><td colspan=\"1\" >=</td><td colspan=\"1\"  ><div class=\"Tarik2\">&radic;</div></td><td  id=\"hasil\" colspan=\"5\" class=\"bagi2\">"+Hasil5+"</td></tr>"
						+"</tbody></table></div>"
						+"<div id=\"rumus\"><table><tbody>"
						+"<tr><td colspan=\"1\" >r</td><td colspan=\"1\" >=</td><td  id=\"hasil\" colspan=\"6\">"+Hasil6+"</td></tr>"
						+"</tbody></table></div></body></html>";
		// The order is fixed: GarisSinggung2 reads r² from index 1.
		String[] Hasil = {HasilUtama,Hasil5};
		return Hasil;
	}
}
