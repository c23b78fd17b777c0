/*
 * Shows the worked steps for the general equation of a circle. The user gives its center and
 * either a radius or a point on the circle, and the HTML result appears in a WebView. onCreate
 * wires the two inputs to the custom keyboard and loads the explanation, help and ad views. Hitung
 * checks the comma-separated input and sends it to PersamaanLingkaran1 (point given) or
 * PersamaanLingkaran2 (radius given). Overlay panels for error, explanation and help are shown
 * with matikan and closed with hidupkan, which pass the header, body and footer layouts to
 * Campuran's button toggles, so each show needs its matching close. Numbers stay as strings
 * throughout and all arithmetic goes through ProsesBilangan.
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

public class LingkaranPersamaan extends Activity {
	/**
	 * Center input, expected as "a,b", and the second input, which holds either a single radius or
	 * a point "x,y" on the circle.
	 */
	private EditText TitikPusat,Jari2;
	private LinearLayout LAlarm,LKeterangan,LHelp;
	private WebView webview,webhelp,webisi1;
	/**
	 * Created at field initialisation, so it is ready in onCreate before the other helpers exist.
	 * It supplies explanation HTML, the ad unit id, the radius working steps and the button
	 * toggles.
	 */
	private Campuran campuran=new Campuran();
	private ProsesString prosesstring;
	private ProsesBilangan prosesbil;
	/**
	 * The three sections are always switched together by matikan and hidupkan, and iklan holds the
	 * ad banner.
	 */
	private LinearLayout head,body,foot,iklan;
	private AdView adView;
	private KeyboardVirtual keys;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before setContentView, or it throws.
		// The no-title and fullscreen settings therefore come first.
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  
	                         WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.lingkaran_persamaan);
		
		TitikPusat=(EditText) findViewById(R.id.isiTitik1);
		Jari2=(EditText) findViewById(R.id.isiRadius);
		
		// Both fields are registered so input comes through the virtual keyboard built from
		// R.xml.angkafull. Hitung hides it again before computing.
		keys =new KeyboardVirtual(this, R.id.keyboardview, R.xml.angkafull);
		keys.registerEditText(R.id.isiTitik1);
		keys.registerEditText(R.id.isiRadius);
		
		webview=(WebView) findViewById(R.id.isiwebPersamaanLingkaran);
		webview.loadUrl("file:///android_asset/keterangan1.html");
		
		LAlarm=(LinearLayout) findViewById(R.id.AlarmPersamaanLingkaran);
		LKeterangan=(LinearLayout) findViewById(R.id.KeteranganPersamaanLingkaran);
		LHelp=(LinearLayout) findViewById(R.id.HelpPersamaanLingkaran);
		
		prosesstring=new ProsesString();
		prosesbil=new ProsesBilangan();
		
		head=(LinearLayout) findViewById(R.id.Header);
		body=(LinearLayout) findViewById(R.id.Body);
		foot=(LinearLayout) findViewById(R.id.Footer);
		
		iklan=(LinearLayout) findViewById(R.id.uji);
		
		webhelp=(WebView) findViewById(R.id.isiHelpPersamaanLingkaran);
		webhelp.loadUrl("file:///android_asset/help.html");
		
		webisi1=(WebView) findViewById(R.id.isiKeteranganPersamaanLingkaran);
		// The explanation page is built from string resources: definition plus text, then
		// properties plus text. Only the second body goes through Perbaikanweb before
		// HeadKeterangan wraps the combined HTML.
		String Keterangan1=campuran.IsiKeterangan(getString(R.string.DefinisiPersamaanLingkaran),getString(R.string.KeteranganPersamaanLingkaran));
		String Keterangan2=campuran.IsiKeterangan(getString(R.string.SifatPersamaanLingkaran),campuran.Perbaikanweb(getString(R.string.KeteranganSifatPersamaanLingkaran)));
		String KeteranganFull=Keterangan1+Keterangan2;
		String Full=campuran.HeadKeterangan(KeteranganFull);
		// The base URL points at the app's assets, so any relative references in the generated
		// HTML resolve there. The same base is used for the result pages in Hitung.
		webisi1.loadDataWithBaseURL("file:///android_asset/",Full,"text/html", "UTF-8", "");
		
		 // The banner is created in code, configured with the ad unit id from campuran.iklan(1),
		 // and attached to the iklan container, which Hitung makes visible.
		 adView = new AdView(this);
		 adView.setAdSize(AdSize.BANNER);
		 adView.setAdUnitId(campuran.iklan(1));
	      AdRequest adRequest = new AdRequest.Builder()
          .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
          .addTestDevice("abc")
          .build();

	      // Load the adView with the ad request.
	          adView.loadAd(adRequest);
	      iklan.addView(adView);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.lingkaran_persamaan, menu);
		return true;
	}
	
	
	/*intent ke cover2*/
	public void KembaliKlik(View v){
		// Closes this screen and opens Cover2 with the extra "Lingkar" set to "ada". onBackPressed
		// does the same, so the back button and the back control behave alike and must be changed
		// together.
		finish();
		Intent ly=new Intent(this,Cover2.class);
		ly.putExtra("Lingkar", "ada");
		overridePendingTransition(R.anim.anim_in,R.anim.anim_out);
		startActivity(ly);	
	}
	
	@Override
	public void onBackPressed() {
		finish();
		Intent ly=new Intent(this,Cover2.class);
		ly.putExtra("Lingkar", "ada");
		overridePendingTransition(R.anim.anim_in,R.anim.anim_out);
		startActivity(ly);
	}
	
	/**
	 * Runs on the calculate button. It shows the ad area and hides the keyboard, then validates
	 * the input. Every bad case ends in kesalahan, and every good case replaces webview's content
	 * with the generated steps.
	 */
	public void Hitung(View v){
		iklan.setVisibility(View.VISIBLE);
		keys.hideCustomKeyboard();
		
		String Pusat=TitikPusat.getText().toString();
		String Radius=Jari2.getText().toString();
		
		// Either field empty shows the error panel before any splitting is done.
		if(Pusat.equals("")||Radius.equals("")){
			kesalahan();
		}else {
			// String.split drops trailing empty strings, so "3," gives one element and fails the
			// length check below, while "3,-2" gives two.
			String[] IsiPusat=Pusat.split(",");
			String[] IsiRadius=Radius.split(",");
			
			if(IsiPusat.length==2){
				
				// Both center parts must pass CekAngka before either builder is called. The
				// builders index [0] and [1] without checking again.
				if(prosesstring.CekAngka(IsiPusat[0]) && prosesstring.CekAngka(IsiPusat[1])){
					
					// Two parts in the second field mean a point on the circle, e.g. "6,2".
					// Anything else is treated as one radius value, e.g. "5", and the whole text
					// must pass CekAngka.
					if(IsiRadius.length==2){
						if(prosesstring.CekAngka(IsiRadius[0]) && prosesstring.CekAngka(IsiRadius[1])){
							String Isi=PersamaanLingkaran1(Pusat,Radius);
							webview.loadDataWithBaseURL("file:///android_asset/",Isi,"text/html", "UTF-8", "");
						}else{kesalahan();}
					}else {
						if(prosesstring.CekAngka(Radius)){
							String Isi=PersamaanLingkaran2(Pusat,Radius);
							webview.loadDataWithBaseURL("file:///android_asset/",Isi,"text/html", "UTF-8", "");
						}else{kesalahan();}
					}
				}else{kesalahan();}
				
			}else{kesalahan();}
		}
	}
	
	/*munculkan pesan kesalahan*/
	public void kesalahan(){
		// Shows the error panel and disables the layout sections. Lanjutkan undoes both.
		LAlarm.setVisibility(View.VISIBLE);
		
		matikan();
	}
	
	public void Lanjutkan(View v){
		LAlarm.setVisibility(View.GONE);
		
		hidupkan();
	}
	
	public void PersamaanLingkaranOk(View v){
		LKeterangan.setVisibility(View.GONE);
		hidupkan();
	}
	
	public void PersamaanLingkaranAbout(View v){
		LKeterangan.setVisibility(View.VISIBLE);
		
		matikan();
	}
	//help
	public void HelpPersamaanLingkaran(View v){
		LHelp.setVisibility(View.VISIBLE);
		matikan();
	}
	public void HelpPersamaanLingkaranOk(View v){
		LHelp.setVisibility(View.GONE);
		hidupkan();
	}
	
	/**
	 * Pairs with hidupkan. The three panel-opening methods call this, and the three dismiss
	 * methods call hidupkan.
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

	/* persamaan lingkaran dari titik pusat dan satu titik yang dilalui */
	public String PersamaanLingkaran1(String Pusat, String Titik1) {
		// Expects "a,b" and "x,y" strings already checked by Hitung. Fewer than two parts would
		// throw ArrayIndexOutOfBoundsException here.
		String [] TitikPusat=Pusat.split(",");
		String [] TitikLingkaran=Titik1.split(",");
		
		String a=TitikPusat[0];
		String b=TitikPusat[1];
		
		String x=TitikLingkaran[0];
		String y=TitikLingkaran[1];
		
		// The expression strings use x between operands, matching the products shown later as
		// "2.aa" and "aa.aa". For center (3,-2): aa=-3, bb=2, ax2=-6, a2=9, by2=4, b2=4.
		String aa=prosesbil.ProsesAritmetika2(a+"x-1");
		String bb=prosesbil.ProsesAritmetika2(b+"x-1");
	
		String ax2=prosesbil.ProsesAritmetika2("2x"+aa);
		String a2=prosesbil.ProsesAritmetika2(aa+"x"+aa);
		String by2=prosesbil.ProsesAritmetika2("2x"+bb);
		String b2=prosesbil.ProsesAritmetika2(bb+"x"+bb);
		// Jari[0] is HTML for the radius working and is inserted into the page below. Jari[1] is
		// the value used as r².
		String[] Jari=campuran.JariJari(Pusat, Titik1);
		String r2=Jari[1];
		// r22 is -r², the term left when r² is moved to the zero side.
		String r22=prosesbil.ProsesAritmetika2(r2+"x-1");
		// Constant of the final form, a²+b²−r². With center (3,-2) and point (6,2), r² is 25, so
		// 9+4−25 gives -12.
		String Konstanta=prosesbil.ProsesAritmetika(a2+"+"+b2+"-"+r2);
		
		
		
		
		// Each sign cell comes from the first character of its result, and the number beside it is
		// shown through AbsolutValue so the minus is not printed twice. Every result must be
		// non-empty, or charAt(0) throws. With the example, ax2=-6 shows "- 6x" and Konstanta=-12
		// shows "- 12".
		String tanda1,tanda2,tanda3,tanda4,tanda5,tanda6;
		if(ax2.charAt(0)=='-'){tanda1="-";}
		else{tanda1="+";}
		
		if(a2.charAt(0)=='-'){tanda2="-";}
		else{tanda2="+";}
		
		if(by2.charAt(0)=='-'){tanda3="-";}
		else{tanda3="+";}
		
		if(b2.charAt(0)=='-'){tanda4="-";}
		else{tanda4="+";}
		
		if(r22.charAt(0)=='-'){tanda5="-";}
		else{tanda5="+";}
		
		
		if(Konstanta.charAt(0)=='-'){tanda6="-";}
		else{tanda6="+";}
		
		// Rows in order are the general form, the form with a and b substituted, the expansion
		// equal to r², the same terms moved to 0 with -r², the terms regrouped, and the constants
		// combined. The example ends as 0 = x² − 6x + y² + 4y − 12.
		String Isian="<div id=\"rumus\">"
				+ "<table>"
				+ "<tbody>"
				+"<tr>"
				+ "<td id=\"id1\">"+"r<sup>2</sup></td>"
				+ "<td>=</td>"
				+ "<td>(</td>"
				+ "<td id=\"id2\">x</td>"
				+ "<td>-</td>"
				+ "<td id=\"id3\">a</td>"
				+ "<td>)<sup>2</sup></td>" 
				+ "<td>+</td>"
				+ "<td>(</td>"
				+ "<td id=\"id4\">y</td>"
				+ "<td>-</td>"
				+ "<td id=\"id5\">b</td>"
				+ "<td>)<sup>2</sup></td>"
				+ "</tr>"
				+ "</tbody>"
				+ "</table>"
				+ "</div>"
				+"<div id=\"rumus\">"
				+ "<table>"
				+ "<tbody>"
				+"<tr>"
				+ "<td id=\"id1\">"+"r<sup>2</sup></td>"
				+ "<td>=</td>"
				+ "<td>(</td>"
				+ "<td id=\"id2\">x</td>"
				+ "<td>-</td>"
				+ "<td id=\"id3\">"+a+"</td>"
				+ "<td>)<sup>2</sup></td>" 
				+ "<td>+</td>"
				+ "<td>(</td>"
				+ "<td id=\"id4\">y</td>"
				+ "<td>-</td>"
				+ "<td id=\"id5\">"+b+"</td>"
				+ "<td>)<sup>2</sup></td>"
				+ "</tr>"+"</tbody>"
				+ "</table>"
				+ "</div>"
				+"<div id=\"rumus\">"
				+ "<table>"
				+ "<tbody>"
				+ "<tr>"
				+ "<td id=\"id1\">"+r2+"</td>"
				+ "<td>=</td>"
				+ "<td id=\"id2\">"+"x<sup>2</sup></td>"
				+ "<td>"+"+"+"</td>"
				+ "<td id=\"id2\">"+"2."+aa+".x"+"</td>"
				+ "<td>"+"+"+"</td>" 
				+ "<td id=\"id3\">"+aa+"."+aa+"</td>"
				+ "<td>+</td>"
				+ "<td id=\"id4\">"+"y<sup>2</sup></td>"
				+ "<td>"+"+"+"</td>"
				+ "<td id=\"id4\">"+"2."+bb+".y"+"</td>"
				+ "<td>"+"+"+"</td>" 
				+ "<td id=\"id5\">"+bb+"."+bb+"</td>"
				+ "<td></td>"
				+ "<td></td>"
				+ "</tr>"+"</tbody>"
				+ "</table>"
				+ "</div>"
				+"<div id=\"rumus\">"
				+ "<table>"
				+ "<tbody>"
				+ "<tr>"
				+ "<td>"+"0"+"</td>"
				+ "<td>=</td>"
				+ "<td id=\"id2\">"+"x<sup>2</sup></td>" 
				+ "<td>"+tanda1+"</td>"
				+ "<td id=\"id2\">"+  prosesbil.AbsolutValue(ax2)  +"x"+"</td>"
				+ "<td>"+tanda2+"</td>" 
				+ "<td id=\"id3\">"+prosesbil.AbsolutValue(a2)+"</td>"
				+ "<td>+</td>"
				+ "<td id=\"id4\">"+"y<sup>2</sup></td>"
				+ "<td "+">"+tanda3+"</td>"
				+ "<td id=\"id4\">"+prosesbil.AbsolutValue(by2)+"y"+"</td>" 
				+ "<td "+">"+tanda4+"</td>" 
				+ "<td id=\"id5\">"+prosesbil.AbsolutValue(b2)+"</td>"
				+ "<td>"+tanda5+"</td>" 
				+ "<td id=\"id1\">"+prosesbil.AbsolutValue(r22)+"</td>"
				+ "</tr>"+"</tbody>"
				+ "</table>"
				+ "</div>"
				+"<div id=\"rumus\">"
				+ "<table>"
				+ "<tbody>"
				+ "<tr>"
				+ "<td>"+"0"+"</td>"
				+ "<td>=</td>"
				+ "<td id=\"id2\">"+"x<sup>2</sup></td>" 
				+ "<td>"+tanda1+"</td>"
				+ "<td id=\"id2\">"+  prosesbil.AbsolutValue(ax2)  +"x"+"</td>"
				+ "<td>+</td>" 
				+ "<td id=\"id4\">"+"y<sup>2</sup></td>"
				+ "<td>"+tanda3+"</td>"
				+ "<td id=\"id4\">"+prosesbil.AbsolutValue(by2)+"y"+"</td>" 
				+ "<td>"+tanda2+"</td>" 
				+ "<td id=\"id3\">"+prosesbil.AbsolutValue(a2)+"</td>"
				+ "<td>"+tanda4+"</td>"
				+ "<td id=\"id5\">"+prosesbil.AbsolutValue(b2)+"</td>"
				+ "<td>"+tanda5+"</td>" 
				+ "<td id=\"id1\">"+prosesbil.AbsolutValue(r22)+"</td>"
				+ "</tr>"+"</tbody>"
				+ "</table>"
				+ "<table>"
				+ "  <tbody>"
				+ "<tr>"
				+ "<td>"+"0"+"</td>"
				+ "<td>=</td>"
				+ "<td id=\"id2\">"+"x<sup>2</sup></td>" 
				+ "<td>"+tanda1+"</td>"
				+ "<td id=\"id2\">"+  prosesbil.AbsolutValue(ax2)  +"x"+"</td>"
				+ "<td>+</td>" 
				+ "<td id=\"id4\">"+"y<sup>2</sup></td>"
				+ "<td>"+tanda3+"</td>"
				+ "<td id=\"id4\">"+prosesbil.AbsolutValue(by2)+"y"+"</td>" 
				+ "<td>"+tanda6+"</td>" 
				+ "<td id=\"id1\">"+prosesbil.AbsolutValue(Konstanta)+"</td>"
				+ "</tr>"
				+ "</tbody>"
				+ "</table>"
				+ "</div>"
				;
		// Wraps the steps in a full page. It starts with prosesstring.css(), then the formula, the
		// given center and point, the radius working from Jari[0], the "then the equation becomes"
		// line, and finally Isian.
		String Jawaban= "<html>"+prosesstring.css()+"<body>"
				+"<div id=\"mainDiv\">"
				+ "<table>"
				+ "<tbody>"
				+ "<tr>"
				+ "<td>"+getString(R.string.RumusPersamaanLingkaran)+" ;"+"</td>"
				+ "</tr>"
				+ "</tbody>"
				+ "</table>"
				+ "</div>"
				+"<div id=\"rumus\">"
				+ "<table>"
				+ "<tbody>"
				+"<tr>"
				+ "<td>"+"(</td>"
				+ "<td id=\"id2\">x</td>"
				+ "<td>-</td>"
				+ "<td id=\"id3\">a</td>"
				+ "<td>"+")<sup>2</sup>"+"</td>" 
				+ "<td>+</td>"
				+ "<td>(</td>"
				+ "<td id=\"id4\">y</td>"
				+ "<td>-</td>"
				+ "<td id=\"id5\">b</td>"
				+ "<td>)<sup>2</sup></td>"
				+ "<td>=</td>"
				+ "<td id=\"id1\">r<sup>2</sup></td>"
				+ "</tr>"
				+ "</tbody>"
				+ "</table>"
				+ "</div>"
				+"<div id=\"rumus\">"
				+ "<table>"
				+ "<tbody>"
				+ "<tr>"
				+ "<td colspan=\"3\">"+getString(R.string.Diketahui)+"</td>"
				+ "</tr>"
				+ "</tbody>"
				+ "</table>"
				+ "</div>"
				+"<div id=\"rumus\">"
				+ "<table>"
				+ "<tbody>"
				+ "<tr>"
				+ "<td>"+getString(R.string.TitikPusat)+"</td>"
				+ "<td>"+"="+"</td>"
				+ "<td>"+"("+"</td>"
				+ "<td id=\"id3\">"+"a"+"</td>"
				+ "<td>,</td>"
				+ "<td id=\"id5\">"+"b"+"</td>"
				+ "<td>)</td>"
				+ "<td>"+"="+"</td>"
				+ "<td>"+"("+"</td>"
				+ "<td id=\"id3\">"+a+"</td>"
				+ "<td>,</td>"
				+ "<td id=\"id5\">"+b+"</td>"
				+ "<td>)</td>"
				+ "</tr>"
				+ "</tbody>"
				+ "</table>"
				+ "</div>"
				+"<div id=\"rumus\">"
				+ "<table>"
				+ "<tbody>"
				+ "<tr>"
				+ "<td>"+getString(R.string.MelewatiTitik)+"</td>"
				+ "<td>"+"="+"</td>"
				+ "<td>"+"("+"</td>"
				+ "<td id=\"id2\">"+"x"+"</td>"
				+ "<td>,</td>"
				+ "<td id=\"id4\">"+"y"+"</td>"
				+ "<td>)</td>"
				+ "<td>"+"="+"</td>"
				+ "<td>"+"("+"</td>"
				+ "<td id=\"id2\">"+x+"</td>"
				+ "<td>,</td>"
				+ "<td id=\"id4\">"+y+"</td>"
				+ "<td>)</td>"
				+ "</tr>"
				+ "</tbody>"
				+ "</table>"
				+"<table>"
				+ "<tbody>"
				+ "<tr>"
				+ "<td>"+getString(R.string.Dan)+"</td>"
				+ "</tr>"
				+ "</tbody>"
				+ "</table>"
				+ "</div>"
				
				/*langkah mencari jari-jari*/
				+"<div id=\"rumus\">"
				+ "<table>"
				+ "<tbody> "
				+ "<tr>"
				+ "<td>"+Jari[0]+"</td>"
				+ "</tr>"
				+ "</tbody>"
				+ "</table>"
				+ "</div>"
				+"<div id=\"mainDiv\">"
				+ "<table>"
				+ "<tbody> "
				+ "<tr>"
				+ "<td>"+getString(R.string.MakaPersamaanMenjadi)+";"+"</td>"
				+ "</tr>"
				+ "</tbody>"
				+ "</table>"
				+ "</div>"
				
				/*rumus pengisian*/
				+Isian		
				+"</body></html>";
		return Jawaban;
	}
	
	/* persamaan lingkaran dari titik pusat dan jari-jari */
	public String PersamaanLingkaran2(String Pusat, String r) {
		// Here the radius is given directly, so r² comes from Pangkat(r,"2") and not from a second
		// point. For r=5, r2 is 25, and center (3,-2) gives the same final equation as the point
		// example.
		String r2=prosesbil.Pangkat(r,"2");
		// Expects a validated "a,b" center, as Hitung guarantees. The sign and constant steps
		// below work the same way as in PersamaanLingkaran1.
		String [] TitikPusat=Pusat.split(",");
			
		String a=TitikPusat[0];
		String b=TitikPusat[1];

		String aa=prosesbil.ProsesAritmetika2(a+"x-1");
		String bb=prosesbil.ProsesAritmetika2(b+"x-1");
		String ax2=prosesbil.ProsesAritmetika2("2x"+aa);
		String a2=prosesbil.ProsesAritmetika2(aa+"x"+aa);
		String by2=prosesbil.ProsesAritmetika2("2x"+bb);
		String b2=prosesbil.ProsesAritmetika2(bb+"x"+bb);
		// r22 is -r² and Konstanta is a²+b²−r², built exactly as in the point case.
		String r22=prosesbil.ProsesAritmetika2(r2+"x-1");
		String Konstanta=prosesbil.ProsesAritmetika(a2+"+"+b2+"-"+r2);

		String tanda1,tanda2,tanda3,tanda4,tanda5,tanda6;
		if(ax2.charAt(0)=='-'){tanda1="-";}
		else{tanda1="+";}
		
		if(a2.charAt(0)=='-'){tanda2="-";}
		else{tanda2="+";}
		
		if(by2.charAt(0)=='-'){tanda3="-";}
		else{tanda3="+";}
		
		if(b2.charAt(0)=='-'){tanda4="-";}
		else{tanda4="+";}
		
		if(r22.charAt(0)=='-'){tanda5="-";}
		else{tanda5="+";}
		
		if(Konstanta.charAt(0)=='-'){tanda6="-";}
		else{tanda6="+";}
		
		
		// Same row sequence as PersamaanLingkaran1. Here the expanded and zero-side rows share one
		// div, and the final constant row sits in its own div.
		String Isian="<div id=\"rumus\">"
				+ "<table>"
				+ "<tbody>"
				+"<tr>"
				+ "<td id=\"id1\">"+"r<sup>2</sup></td>"
				+ "<td>=</td>"
				+ "<td>(</td>"
				+ "<td id=\"id2\">x</td>"
				+ "<td>-</td>"
				+ "<td id=\"id3\">a</td>"
				+ "<td>)<sup>2</sup></td>" 
				+ "<td>+</td>"
				+ "<td>(</td>"
				+ "<td id=\"id4\">y</td>"
				+ "<td>-</td>"
				+ "<td id=\"id5\">b</td>"
				+ "<td>)<sup>2</sup></td>"
				+ "</tr>"
				+ "</tbody>"
				+ "</table>"
				+ "</div>"
				+"<div id=\"rumus\">"
				+ "<table>"
				+ "<tbody>"
				+"<tr>"
				+ "<td id=\"id1\">"+"r<sup>2</sup></td>"
				+ "<td>=</td>"
				+ "<td>(</td>"
				+ "<td id=\"id2\">x</td>"
				+ "<td>-</td>"
				+ "<td id=\"id3\">"+a+"</td>"
				+ "<td>)<sup>2</sup></td>" 
				+ "<td>+</td>"
				+ "<td>(</td>"
				+ "<td id=\"id4\">y</td>"
				+ "<td>-</td>"
				+ "<td id=\"id5\">"+b+"</td>"
				+ "<td>)<sup>2</sup></td>"
				+ "</tr>"+"</tbody>"
				+ "</table>"
				+ "</div>"
				+"<div id=\"rumus\">"
				+ "<table>"
				+ "<tbody>"
				+ "<tr>"
				+ "<td id=\"id1\">"+r2+"</td>"
				+ "<td>=</td>"
				+ "<td id=\"id2\">"+"x<sup>2</sup></td>"
				+ "<td>"+"+"+"</td>"
				+ "<td id=\"id2\">"+"2."+aa+".x"+"</td>"
				+ "<td>"+"+"+"</td>" 
				+ "<td id=\"id3\">"+aa+"."+aa+"</td>"
				+ "<td>+</td>"
				+ "<td id=\"id4\">"+"y<sup>2</sup></td>"
				+ "<td>"+"+"+"</td>"
				+ "<td id=\"id4\">"+"2."+bb+".y"+"</td>"
				+ "<td>"+"+"+"</td>" 
				+ "<td id=\"id5\">"+bb+"."+bb+"</td>"
				+ "<td></td>"
				+ "<td></td>"
				+ "</tr>"+"</tbody>"
				+ "</table>"
				+ "</div>"
			
				+ "<div id=\"rumus\">"
				+ "<table>"
				+ "<tbody>"
				+ "<tr>"
				+ "<td>"+"0"+"</td>"
				+ "<td>=</td>"
				+ "<td id=\"id2\">"+"x<sup>2</sup></td>" 
				+ "<td>"+tanda1+"</td>"
				+ "<td id=\"id2\">"+  prosesbil.AbsolutValue(ax2)  +"x"+"</td>"
				+ "<td>"+tanda2+"</td>" 
				+ "<td id=\"id3\">"+prosesbil.AbsolutValue(a2)+"</td>"
				+ "<td>+</td>"
				+ "<td id=\"id4\">"+"y<sup>2</sup></td>"
				+ "<td "+">"+tanda3+"</td>"
				+ "<td id=\"id4\">"+prosesbil.AbsolutValue(by2)+"y"+"</td>" 
				+ "<td "+">"+tanda4+"</td>" 
				+ "<td id=\"id5\">"+prosesbil.AbsolutValue(b2)+"</td>"
				+ "<td>"+tanda5+"</td>"
				+ "<td id=\"id1\">"+prosesbil.AbsolutValue(r22)+"</td>"
				+ "</tr>"+"</tbody>"
				+ "</table>"
				+ "<table>"
				+ "<tbody>"
				+"<tr>"
				+ "<td>"+"0"+"</td>"
				+ "<td>=</td>"
				+ "<td id=\"id2\">"+"x<sup>2</sup></td>" 
				+ "<td>"+tanda1+"</td>"
				+ "<td id=\"id2\">"+  prosesbil.AbsolutValue(ax2)  +"x"+"</td>"
				+ "<td>+</td>" 
				+ "<td id=\"id4\">"+"y<sup>2</sup></td>"
				+ "<td>"+tanda3+"</td>"
				+ "<td id=\"id4\">"+prosesbil.AbsolutValue(by2)+"y"+"</td>" 
				+ "<td>"+tanda2+"</td>" 
				+ "<td id=\"id3\">"+prosesbil.AbsolutValue(a2)+"</td>"
				+ "<td>"+tanda4+"</td>"
				+ "<td id=\"id5\">"+prosesbil.AbsolutValue(b2)+"</td>"
				+ "<td>"+tanda5+"</td>" 
				+ "<td id=\"id1\">"+prosesbil.AbsolutValue(r22)+"</td>"
				+ "</tr>"+"</tbody>"
				+ "</table>"
				+ "</div>"
				+"<div id=\"rumus\">"
				+ "<table>"
				+ "<tbody>"
				+ "<tr>"
				+ "<td>"+"0"+"</td>"
				+ "<td>=</td>"
				+ "<td id=\"id2\">"+"x<sup>2</sup></td>" 
				+ "<td>"+tanda1+"</td>"
				+ "<td id=\"id2\">"+  prosesbil.AbsolutValue(ax2)  +"x"+"</td>"
				+ "<td>+</td>" 
				+ "<td id=\"id4\">"+"y<sup>2</sup></td>"
				+ "<td>"+tanda3+"</td>"
				+ "<td id=\"id4\">"+prosesbil.AbsolutValue(by2)+"y"+"</td>" 
				+ "<td>"+tanda6+"</td>" 
				+ "<td id=\"id1\">"+prosesbil.AbsolutValue(Konstanta)+"</td>"
				+ "</tr>"
				+ "</tbody>"
				+ "</table>"
				+ "</div>";	
		// Same page layout as the point version, except the given-data section shows "r = value
		// ----> r² = r2" instead of a point and the radius working.
		String Jawaban= "<html>"+prosesstring.css()+"<body>"
				+"<div id=\"mainDiv\">"
				+ "<table>"
				+ "<tbody>"
				+ "<tr>"
				+ "<td>"+getString(R.string.RumusPersamaanLingkaran)+" ;"+"</td>"
				+ "</tr>"
				+ "</tbody>"
				+ "</table>"
				+ "</div>"
				+"<div id=\"rumus\">"
				+ "<table>"
				+ "<tbody>"
				+"<tr>"
				+ "<td>"+"(</td>"
				+ "<td id=\"id2\">x</td>"
				+ "<td>-</td>"
				+ "<td id=\"id3\">a</td>"
				+ "<td>"+")<sup>2</sup>"+"</td>" 
				+ "<td>+</td>"
				+ "<td>(</td>"
				+ "<td id=\"id4\">y</td>"
				+ "<td>-</td>"
				+ "<td id=\"id5\">b</td>"
				+ "<td>)<sup>2</sup></td>"
				+ "<td>=</td>"
				+ "<td id=\"id1\">r<sup>2</sup></td>"
				+ "</tr>"
				+ "</tbody>"
				+ "</table>"
				+ "</div>"
				+"<div id=\"mainDiv\">"
				+ "<table>"
				+ "<tbody>"
				+ "<tr>"
				+ "<td colspan=\"3\">"+getString(R.string.Diketahui)+"</td>"
				+ "</tr>"
				+ "</tbody>"
				+ "</table>"
				+ "</div>"
				+"<div id=\"rumus\">"
				+ "<table>"
				+ "<tbody>"
				+ "<tr>"
				+ "<td>"+getString(R.string.TitikPusat)+"</td>"
				+ "<td>"+"="+"</td>"
				+ "<td>"+"("+"</td>"
				+ "<td id=\"id3\">"+"a"+"</td>"
				+ "<td>,</td>"
				+ "<td id=\"id5\">"+"b"+"</td>"
				+ "<td>)</td>"
				+ "<td>"+"="+"</td>"
				+ "<td>"+"("+"</td>"
				+ "<td id=\"id3\">"+a+"</td>"
				+ "<td>,</td>"
				+ "<td id=\"id5\">"+b+"</td>"
				+ "<td>)</td>"
				+ "</tr>"
				+ "</tbody>"
				+ "</table>"
				+ "</div>"
				
				+"<div id=\"rumus\">"
				+ "<table>"
				+ "<tbody>"
				+ "<tr>"
				+ "<td>"+getString(R.string.Dan)+" r"+"</td>"
				+ "<td>"+"="+"</td>"
				+ "<td>"+r+"</td>"
				+ "<td>"+"----"+">"+"</td>"
				+ "<td>"+"r<sup>2</sup></td>"
				+ "<td>"+"="+"</td>"
				+ "<td id=\"id4\">"+r2+"</td>"
				+ "</tr>"
				+ "</tbody>"
				+ "</table>"
				+ "<table>"
				+ "<tbody>"
				+ "</tbody>"
				+ "</table>"
				+ "</div>"
				+"<div id=\"mainDiv\">"
				+ "<table>"
				+ "<tbody>"
				+ "<tr>"
				+ "<td>"+getString(R.string.MakaPersamaanMenjadi)+";"+"</td>"
				+ "</tr>"
				+ "</tbody>"
				+ "</table>"
				+ "</div>"
				+Isian+"</body></html>";		
		return Jawaban;
	}

}
