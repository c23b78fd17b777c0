/*
 * Solves a quadratic equation typed on a custom keyboard and shows every step as HTML in a
 * WebView. Hitung reads the text, strips '^', lets Campuran split it into the constants a, b and
 * c, and rejects an empty entry or an a of "0" with the alarm panel. AkarKuadrat first calls
 * Determinan for the b² - 4ac steps, then builds the quadratic-formula steps itself. All
 * arithmetic goes through ProsesBilangan on expression strings, so values stay text throughout.
 * Each overlay panel (alarm, explanation, help) disables the header, body and footer buttons while
 * shown and re-enables them when closed.
 */
package solusi.matematika2;

import android.app.Activity;
import android.content.Context;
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

/**
 * AkarKuadrat and Determinan need onCreate or Siapkan to have run first, since those set
 * prosesstring and prosesbil; campuran is created with the object itself, so it is ready either
 * way.
 */
public class KuadratAkar extends Activity {
/**
 * Custom keyboard bound to IsiPersamaan; Hitung hides it before computing.
 */
private	KeyboardVirtual keys;
private EditText IsiPersamaan;
/**
 * webview shows the solution steps (first a static asset, then Hitung's output), webhelp the help
 * page, and webisi1 the explanation page built in onCreate.
 */
private WebView webview,webhelp,webisi1;
/**
 * LAlarm, LKeterangan and LHelp are the overlay panels; head, body and foot hold the buttons that
 * matikan and hidupkan toggle; iklan is the container the ad banner is added to.
 */
private LinearLayout  LAlarm, LKeterangan, LHelp, head, body, foot,iklan;
private ProsesString prosesstring;
private ProsesBilangan prosesbil;
private AdView adView;
private Campuran campuran= new Campuran();
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The window feature and flags are set before setContentView, because requestWindowFeature
		// must be called before any content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
	    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.kuadrat_akar);
        IsiPersamaan=(EditText)findViewById(R.id.isiAkarKuadrat);
        keys=new KeyboardVirtual(this,R.id.keyboardview,R.xml.key_kuadrat);
        keys.registerEditText(R.id.isiAkarKuadrat);
        webview = (WebView)findViewById(R.id.isiwebAkarKuadrat);
	    webview.loadUrl("file:///android_asset/keterangan1.html");
        LAlarm=(LinearLayout)findViewById(R.id.AlarmAkarKuadrat);
        LKeterangan=(LinearLayout)findViewById(R.id.KeteranganAkarKuadrat);
        LHelp=(LinearLayout)findViewById(R.id.HelpAkarKuadrat);
        prosesstring=new ProsesString();
        prosesbil=new ProsesBilangan();
        head=(LinearLayout)findViewById(R.id.Header);
    	body=(LinearLayout)findViewById(R.id.Body);
    	foot=(LinearLayout)findViewById(R.id.Footer);
    	iklan=(LinearLayout)findViewById(R.id.uji);
     	webhelp = (WebView)findViewById(R.id.isiHelpAkarKuadrat);
   	    webhelp.loadUrl("file:///android_asset/help.html");
   	    webisi1 = (WebView)findViewById(R.id.isiKeteranganAkarKuadrat);
   		// Explanation page: three string-resource pairs joined and wrapped by HeadKeterangan; only
   		// the third pair's text goes through Perbaikanweb first.
   		String isi= campuran.HeadKeterangan(campuran.IsiKeterangan(getString(R.string.DefinisiPersamaanKuadrat),getString(R.string.KeteranganPersamaanKuadrat))+campuran.IsiKeterangan(getString(R.string.DefinisiAkarKuadrat),getString(R.string.KeteranganAkarKuadrat))+ campuran.IsiKeterangan(getString(R.string.SifatPersamaanKuadrat),campuran.Perbaikanweb(getString(R.string.KeteranganSifatPersamaanKuadrat))));
   		webisi1.loadDataWithBaseURL("file:///android_asset/", isi,"text/html","UTF-8","");
   	    // The banner is created in code with a unit id from Campuran and placed into the iklan
   	    // container; the emulator and one listed device get test ads.
   	    adView=new AdView(this);
   		adView.setAdSize(AdSize.BANNER);
   		adView.setAdUnitId(campuran.iklan(8));
        AdRequest adRequestBanner = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("abc").build();
        adView.loadAd(adRequestBanner);
        iklan.addView(adView);
    }
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.kuadrat_akar, menu);
		return true;
	}

	/**
	 * Returns to Cover2 with the extra Kuadrat=ada. These are the same steps as onBackPressed, so
	 * a change to one belongs in both.
	 */
	public void KembaliKlik(View v)
	{
		finish ();
	    Intent kembali = new Intent(KuadratAkar.this, Cover2.class);
	    kembali.putExtra("Kuadrat", "ada");
	    overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
	    startActivity(kembali);
	}
	
	/**
	 * Does not call super, so the system's default back handling never runs; this screen finishes
	 * and Cover2 is started instead.
	 */
	public void onBackPressed()
	{
		finish ();
	    Intent kembali = new Intent(KuadratAkar.this, Cover2.class);
	    kembali.putExtra("Kuadrat", "ada");
	    overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
	    startActivity(kembali);
	}
	
	/**
	 * Click handler for the compute button. Empty input and a leading constant of "0" both end in
	 * kesalahan, which shows the alarm and locks the buttons until Lanjutkan closes it.
	 */
	public void Hitung(View v) 
	{
		// The ad container is made visible once a calculation is requested.
		iklan.setVisibility(View.VISIBLE);
		keys.hideCustomKeyboard();
		String IsiAkar=IsiPersamaan.getText().toString();
	if (!IsiAkar.equals(""))
	    {
		// After HurupKecil, every '^' is dropped, so an entry written with x^2 reaches
		// KonstantaKuadrat as x2.
		IsiAkar=prosesstring.HurupKecil(IsiAkar).replace("^","");
		String[] Konstanta= campuran.KonstantaKuadrat(IsiAkar);
		// a must not be "0": the equation would not be quadratic, and the final step divides by
		// 2a. Only the exact text "0" is caught here.
		if(!Konstanta[0].equals("0"))	
		{		   	
			String[] Isi = AkarKuadrat(Konstanta);
			// Only the page in Isi[0] is used here; the two roots in Isi[1] and Isi[2] are left
			// for callers that need the values.
			webview.loadDataWithBaseURL("file:///android_asset/", Isi[0],"text/html","UTF-8","");

		}
		else
		{
		kesalahan();	
		}
	    }
	else
    {
	kesalahan();
	}
	
	}
	
	/**
	 * Shows the alarm panel and disables every button behind it; Lanjutkan undoes both.
	 */
	public void kesalahan()
	{
		LAlarm.setVisibility(View.VISIBLE);
    	matikan();
	}
	
	public void Lanjutkan(View v)
	{
		LAlarm.setVisibility(View.GONE);
		hidupkan();
	}
	
	/**
	 * The about and help panels follow the same pattern as the alarm: opening one calls matikan,
	 * and its OK handler hides it and calls hidupkan.
	 */
	public void AkarKuadratOk(View v)
	{
		LKeterangan.setVisibility(View.GONE);
		hidupkan();
	}
	
	public void AkarKuadratAbout(View v)
    {
    	LKeterangan.setVisibility(View.VISIBLE);
        matikan();
    }
    
	public void HelpAkarKuadrat(View v)
    {
    	LHelp.setVisibility(View.VISIBLE);
    	matikan();
    } 
    
	public void HelpAkarKuadratOk(View v)
    {
    	LHelp.setVisibility(View.GONE);
    	hidupkan();
    }
	
	/**
	 * matikan and hidupkan act on the same three containers, so each panel that calls one on
	 * opening must call the other on closing, or the buttons stay locked.
	 */
	public void matikan()
   {
   	campuran.MatikanTombol(head);	
   	campuran.MatikanTombol(body);
   	campuran.MatikanTombol(foot);
   }
	
   public void hidupkan()
   {
   	campuran.HidupkanTombol(head);	
   	campuran.HidupkanTombol(body);
   	campuran.HidupkanTombol(foot);
   }	
	
	/**
	 * For a KuadratAkar made with new by another screen (LingkaranSinggung2), where onCreate never
	 * runs: gives it the helpers and a context of its own, so AkarKuadrat can run. A new context is
	 * made because attachBaseContext sets itself as the autofill client of the context it gets.
	 */
	public void Siapkan(Context konteks)
	{
		attachBaseContext(konteks.createConfigurationContext(konteks.getResources().getConfiguration()));
		prosesstring=new ProsesString();
		prosesbil=new ProsesBilangan();
	}

	/**
	 * Builds the full step-by-step solution for Konst = {a, b, c} as text and returns {HTML page,
	 * x1, x2}. In the imaginary case, x1 and x2 hold the Imajiner string rather than numbers.
	 */
	public String[] AkarKuadrat(String[] Konst )
	{
		// Determinan runs first; its fragment Det[1] and value Det[2] are spliced into the page
		// below.
		String[] Det=Determinan(Konst);
		String a=Konst[0];
		String b=Konst[1];
		String c=Konst[2];
		// The four expression strings fill the quadratic formula's slots, shown on the page as b²,
		// 4.a.c, -b and 2.a. For a=1, b=-3, c=2 they are "-3x-3", "1x2x4", "-3x-1" and "1x2".
		String Hasil1=prosesbil.ProsesAritmetika2(b+"x"+b);
		String Hasil2=prosesbil.ProsesAritmetika2(a+"x"+c+"x4");
		String Hasil3=prosesbil.ProsesAritmetika2(b+"x-1");
		String Hasil4=prosesbil.ProsesAritmetika2(a+"x2");
		// Hasil5 is b² - 4ac, the value under the root sign.
		String Hasil5=prosesbil.ProsesAritmetika(Hasil1+"-"+Hasil2);
		String Hasil6, Hasil7a, Hasil7b, Hasil8a, Hasil8b, KataKata;
		// The sign is read from the first character of the result text, so a negative discriminant
		// is detected without parsing. Every later step then shows the Imajiner text, and the
		// conclusion becomes the KuadratAllert message.
		if(Hasil5.charAt(0)=='-')
		{
			Hasil6=getString(R.string.Imajiner);
			Hasil7a=getString(R.string.Imajiner);
			Hasil7b=getString(R.string.Imajiner);
			Hasil8a=getString(R.string.Imajiner);
			Hasil8b=getString(R.string.Imajiner);
			KataKata=getString(R.string.KuadratAllert);
		}
		else
		{
			// Both roots share Hasil6: x1 uses -b plus the root, x2 uses -b minus it, and each is
			// then divided (':') by 2a in Hasil4.
			Hasil6=prosesbil.Akar2(Hasil5);
			Hasil7a=prosesbil.ProsesAritmetika(Hasil3+"+"+Hasil6);
			Hasil7b=prosesbil.ProsesAritmetika(Hasil3+"-"+Hasil6);
			Hasil8a=prosesbil.ProsesAritmetika2(Hasil7a+":"+Hasil4);
			Hasil8b=prosesbil.ProsesAritmetika2(Hasil7b+":"+Hasil4);	
			// Conclusion line; ids id9 and id10 repeat the ids used on the x1 and x2 tables below.
			KataKata=getString(R.string.Akar)+" <strong id=\"id9\">x<sub>1</sub> = "+Hasil8a+"</strong>  atau <strong id=\"id10\">x<sub>2</sub> = "+Hasil8b+"</strong>";		
		}
		// Eight blocks in order: the general formula, the formula with a, b and c substituted, the
		// products worked out, the discriminant under the root, the root taken, x1's three steps,
		// x2's three steps, and the conclusion.
		String Akar="<div id=\"rumus\">"
		+ "<table>"
		 + "<tbody>"		
		 + "<tr>"
		 + "<td id=\"id8\" rowspan=\"2\">x<sub>1,2</sub></td>"
		 + "<td rowspan=\"2\">=</td>"
		 + "<td id=\"id1\">-b</td>"
		 + "<td>&plusmn;</td>"
		 + "<td>"
		 + "<div class=\"Tarik2\">&radic;</div>"
		 + "</td>"
		 + "<td class=\"bagi2\">(</td>"
		 + "<td class=\"bagi2\" id=\"id1\">b<sup>2</sup></td>"
		 + "<td class=\"bagi2\">-</td>"
		 + "<td class=\"bagi2\">4</td>"
		 + "<td class=\"bagi2\" id=\"id2\">.a</td>"
		 + "<td class=\"bagi2\" id=\"id3\">.c</td>"
		 + "<td class=\"bagi2\">)</td>"
		 + "</tr>"		
		+ "<tr>"
		 + "<td class=\"bagi2\" colspan=\"10\" id=\"id2\">2.a</td>"
		 + "</tr>"
		 + "</tbody>"
		 + "</table>"
		 + "</div>"
		 + "<div id=\"rumus\">"
		 + "<table>"
		 + "<tbody>"		
		 + "<tr>"
		 + "<td id=\"id8\" rowspan=\"2\">x<sub>1,2</sub></td>"
		 + "<td rowspan=\"2\">=</td>"
		 + "<td id=\"id1\">-"+b+"</td>"
		 + "<td>&plusmn;</td>"
		 + "<td>"
		 + "<div class=\"Tarik2\">&radic;</div>"
		 + "</td>"
		 + "<td class=\"bagi2\">(</td>"
		 + "<td class=\"bagi2\" id=\"id1\">"+Hasil1+"</td>"
		 + "<td class=\"bagi2\">-</td>"
		 + "<td class=\"bagi2\">4</td>"
		 + "<td class=\"bagi2\" id=\"id2\">."+a+"</td>"
		 + "<td class=\"bagi2\" id=\"id3\">."+c+"</td>"
		 + "<td class=\"bagi2\">)</td>"
		 + "</tr>"		
		+ "<tr>"
		 + "<td class=\"bagi2\" colspan=\"10\" id=\"id2\">2."+a+"</td>"
		 + "</tr>"
		 + "</tbody>"
		 + "</table>"
		 + "</div>"
		 + "<div id=\"rumus\">"
		 + "<table>"
		 + "<tbody>"
		 + "<tr>"
		 + "<td id=\"id8\" rowspan=\"2\">x<sub>1,2</sub></td>"
		 + "<td rowspan=\"2\">=</td>"
		 + "<td id=\"id1\">"+Hasil3+"</td>"+ "<td>&plusmn;</td>"		
		 + "<td>"
		 + "<div class=\"Tarik2\">&radic;</div>"
		 + "</td>"		
		 + "<td class=\"bagi2\">(</td>"
		 + "<td class=\"bagi2\" id=\"id1\">"+Hasil1+"</td>"
		 + "<td class=\"bagi2\">-</td>"
		 + "<td class=\"bagi2\" colspan=\"3\" id=\"id3\">"+Hasil2+"</td>"
		 + "<td class=\"bagi2\">)</td>"
		 + "</tr>"		
		+ "<tr>"
		 + "<td class=\"bagi2\" colspan=\"10\" id=\"id2\">"+Hasil4+"</td>"
		 + "</tr>"
		 + "</tbody>"
		 + "</table>"
		 + "</div>"		
		 + "<div id=\"rumus\">"
		 + "<table>"
		 + "<tbody>"
		 + "<tr>"
		 + "<td id=\"id8\" rowspan=\"2\">x<sub>1,2</sub></td>"
		 + "<td rowspan=\"2\">=</td>"
		 + "<td id=\"id1\">"+Hasil3+"</td>"
		 + "<td>&plusmn;</td>"		 
		 + "<td>"
		 + "<div class=\"Tarik2\">&radic;</div>"
		 + "</td>"		
		 + "<td class=\"bagi2\" id=\"id1\">"+Hasil5+"</td>"	
		 + "</tr>"		
		+ "<tr>"
		 + "<td class=\"bagi2\" colspan=\"4\" id=\"id2\">"+Hasil4+"</td>"
		 + "</tr>"
		 + "</tbody>"
		 + "</table>"
		 + "</div>"
		 + "<div id=\"rumus\">"
		 + "<table>"
		 + "<tbody>"
		 + "<tr>"
		 + "<td id=\"id8\" rowspan=\"2\">x<sub>1,2</sub></td>"
		 + "<td rowspan=\"2\">=</td>"
		 + "<td id=\"id1\">"+Hasil3+"</td>"
		 + "<td>&plusmn;</td>"		
		 + "<td id=\"id1\">"+Hasil6+"</td>"	
		 + "</tr>"		
		+ "<tr>"
		 + "<td class=\"bagi2\" colspan=\"3\" id=\"id2\">"+Hasil4+"</td>"
		 + "</tr>"
		 + "</tbody>"
		 + "</table>"
		 + "</div>"
		 + "<div id=\"rumus\">"
		 + "<table>"
		 + "<tbody>"
		 + "<tr>"
		 + "<td id=\"id9\" rowspan=\"2\">x<sub>1</sub></td>"
		 + "<td rowspan=\"2\">=</td>"
		 + "<td id=\"id1\">"+Hasil3+"</td>"
		 + "<td>+</td>"		
		 + "<td id=\"id1\">"+Hasil6+"</td>"	
		 + "</tr>"		
		+ "<tr>"
		 + "<td class=\"bagi2\" colspan=\"3\" id=\"id2\">"+Hasil4+"</td>"
		 + "</tr>"
		 + "<tr>"
		 + "<td id=\"id9\" rowspan=\"2\">x<sub>1</sub></td>"
		 + "<td rowspan=\"2\">=</td>"
		 + "<td colspan=\"3\" id=\"id1\">"+Hasil7a+"</td>"
		 + "</tr>"		
		+ "<tr>"
		 + "<td class=\"bagi2\" colspan=\"3\" id=\"id2\">"+Hasil4+"</td>"
		 + "</tr>"
		 + "<tr>"
		 + "<td id=\"id9\" rowspan=\"2\">x<sub>1</sub></td>"
		 + "<td rowspan=\"2\">=</td>"
		 + "<td colspan=\"3\" id=\"id9\">"+Hasil8a+"</td>"
		 + "</tr>"
		 + "</tbody>"
		 + "</table>"
		 + "</div>"
		 + "<div id=\"rumus\">"
		 + "<table>"
		 + "<tbody>"
		 + " <tr>"
		 + "<td id=\"id10\" rowspan=\"2\">x<sub>2</sub></td>"
		 + "<td rowspan=\"2\">=</td>"
		 + "<td id=\"id1\">"+Hasil3+"</td>"
		 + "<td>-</td>"		
		 + "<td id=\"id1\">"+Hasil6+"</td>"	
		 + "</tr>"		
		+ "<tr>"
		 + "<td class=\"bagi2\" colspan=\"3\" id=\"id2\">"+Hasil4+"</td>"
		 + "</tr>"
		 + "<tr>"
		 + "<td id=\"id10\" rowspan=\"2\">x<sub>2</sub></td>"
		 + "<td rowspan=\"2\">=</td>"
		 + "<td colspan=\"3\" id=\"id1\">"+Hasil7b+"</td>"
		 + "</tr>"		
		+ "<tr>"
		 + "<td class=\"bagi2\" colspan=\"3\" id=\"id2\">"+Hasil4+"</td>"
		 + "</tr>"
		 + "<tr>"
		 + "<td id=\"id10\" rowspan=\"2\">x<sub>2</sub></td>"
		 + "<td rowspan=\"2\">=</td>"
		 + "<td colspan=\"3\" id=\"id10\">"+Hasil8b+"</td>"
		 + "</tr>"
		 + " </tbody>"
		 + "</table>"
		 + "</div>"
		 + "<div id=\"rumus\">"
		 + "<table>"
		 + "<tbody>"
		 + "<tr>"
		 + "<td>"+KataKata+"</td>"
		 + "</tr>"
		 + "</tbody>"
		 + "</table>"
		 + "</div>";
  // Slot 0 gets the page; slots 1 and 2 get the two root strings.
  String[] Hasil=new String[3]; 
  String JumlahAkar;
  // Det[2] must parse as a number, or parseDouble throws NumberFormatException. Its sign picks the
  // root-count sentence: below zero Determinan1, zero Determinan2, above zero Determinan3. For
  // example, a Det[2] of "0" picks Determinan2.
  double Deter=Double.parseDouble(Det[2]);
  if(Deter<0)
  {
	  JumlahAkar="<td><u>"+getString(R.string.Determinan1)+"</u></td>";
  }
  else if(Deter==0)
  {
	  JumlahAkar="<td><u>"+getString(R.string.Determinan2)+"</u></td>";
  }
  else
  {
	  JumlahAkar="<td><u>"+getString(R.string.Determinan3)+"</u></td>";
  }
  // Page order: heading, the equation rebuilt by BuatPersamaan, heading, the determinant steps
  // from Det[1], the root-count sentence, heading, then the formula steps in Akar. Whatever
  // prosesstring.css() returns is placed right after the opening html tag.
  Hasil[0]="<html>"+prosesstring.css()+ "<body>" 
	  		+ "<div id=\"mainDiv\">"
	  		+ "<table>" 
	  		+ "<tbody>" 
	  		+ "<tr>" 
	  		+ "<td><u>"+getString(R.string.Kpersamaan2)+" :</u></td>" 
	  		+ "</tr>" 
	  		+ "</tbody>" 
	  		+ "</table>" 
	  		+ "</div>" 
	  		+ "<div id=\"rumus\">" 
	  		+ "<table>" 
	  		+ "<tbody>" 
	  		+ "<tr>" 
	  		+ "<td id=\"hasil\">"+campuran.BuatPersamaan(Konst)+" </td>" 
	  		+ "</tr>" 
	  		+ "</tbody>" 
	  		+ "</table>" 
	  		+ "</div>"
	  		+ "<div id=\"rumus\">" 
	  		+ "<table>" 
	  		+ "<tbody>" 
	  		+ "<tr>" 
	  		+ "<td><u>"+getString(R.string.Kpersamaan2a)+":</u></td>" 
	  		+ "</tr>" 
	  		+ "</tbody>" 
	  		+ "</table>" 
	  		+ "</div>"
	  		+Det[1]+ "<div id=\"rumus\">" 
	  		+ "<table>" 
	  		+ "<tbody>" 
	  		+ "<tr>" 
	  		+ JumlahAkar 
	  		+ " </tr>"
	  		+ "</tbody>" 
	  		+ "</table>"
	  		+ "<div id=\"mainDiv\"><u>"+getString(R.string.Kpersamaan2b)+" :</u>"
	  		+ "</tbody>" 
	  		+ "</table>" 
	  		+ "</div>" 
	  		+ "<div id=\"mainDiv\">"
	  		+ "<table>" 
	  		+ "<tbody>" 
	  		+ Akar 
	  		+ "</tbody>" 
	  		+ "</table>" 
	  		+ "</div>" 
	  		+ "</body>" 
	  		+ "</html>";
  Hasil[1]=Hasil8a;
  Hasil[2]=Hasil8b;
		return Hasil;
}
	/**
	 * Works out the discriminant b² - 4ac of Konstanta = {a, b, c} and returns {full HTML page,
	 * HTML fragment, discriminant value as text}. AkarKuadrat reads only slots 1 and 2.
	 */
	public String[] Determinan(String[] Konstanta)
	{
		//0=a,1=b,2=c
		String Persamaan=campuran.BuatPersamaan(Konstanta);
		String a=Konstanta[0];
		String b=Konstanta[1];
		String c=Konstanta[2];
		String Hasil1=prosesbil.ProsesAritmetika2(b+"x"+b);
		// Same product as AkarKuadrat's Hasil2, with the factors written in the order a, 4, c.
		String Hasil2=prosesbil.ProsesAritmetika2(a+"x4x"+c);
		// Hasil3 is the discriminant; its text is returned as-is in slot 2, which is why
		// AkarKuadrat can parse it with Double.parseDouble.
		String Hasil3=prosesbil.ProsesAritmetika(Hasil1+"-"+Hasil2);
		// Standalone page: the equation, the formula, the constants listed, then the formula
		// again, substituted, multiplied out and reduced.
		String HasilIsi="<html>"+prosesstring.css()+"<body>"
				+ "</div>"
				+ "<div id=\"rumus\">"
				+ "<table>"
				+ "<tbody>"
				+ "<tr>"
				+ "<td id =\"id7\">"+getString(R.string.DeterminanDari)+" -></td>"
				+ "<td id =\"id7\">"+Persamaan+"</td>"
				+ "</tr>"
				+ "</tbody>"
				+ "</table>"
				+ "</div>"				
				+ "</div>"
				+ "<div id=\"rumus\">"
				+ "<table>"
				+ "<tbody>"
				+ "<tr>"
				+ "<td id =\"id5\">"+getString(R.string.Kdeterminan)+"</td>"
				+ "<td>=</td>"
				+ "<td id =\"id1\">b<sup>2</sup></td>"
				+ "<td>-</td>"
				+ "<td>4</td>"
				+ "<td id =\"id2\">.a</td>"
				+ "<td id =\"id3\">.c</td>"
				+ "</tr>"
				+ "</tbody>"
				+ "</table>"
				+ "</div>"				
				+ "</div>"
				+ "<div id=\"rumus\">"
				+ "<table>"
				+ "<tbody>"
				+ "<tr>"
				+ "<td id =\"id2\">a</td>"
				+ "<td>=</td>"
				+ "<td id =\"id2a\">"+getString(R.string.KonstantadarivariableX)+"<sup>2</sup> </td>"
				+ "<td>=</td>"
				+ "<td id =\"id2\">"+a+"</td>"
				+ "</tr>"
				+ "<tr>"
				+ "<td id =\"id1\">b</td>"
				+ "<td>=</td>"
				+ "<td id =\"id1a\">"+getString(R.string.KonstantadarivariableX)+" </td>"
				+ "<td>=</td>"
				+ "<td id =\"id1\">"+b+"</td>"
				+ "</tr>"
				+ "<tr>"
				+ "<td id =\"id3\">c</td>"
				+ "<td>=</td>"
				+ "<td id =\"id3a\">"+getString(R.string.KonstantaBilangan)+"</td>"
				+ "<td>=</td>"
				+ "<td id =\"id3\">"+c+"</td>"
				+ "</tr>"
				+ "</tbody>"
				+ "</table>"
				+ "</div>"
				+ "<div id=\"rumus\">"
				+ "<table>"
				+ "<tbody>"
				+ "<tr>"
				+ "<td id =\"id5\">"+getString(R.string.Kdeterminan)+"</td>"
				+ "<td>=</td>"
				+ "<td id =\"id1\">b<sup>2</sup></td>"
				+ "<td>-</td>"
				+ "<td>4</td>"
				+ "<td id =\"id2\">.a</td>"
				+ "<td id =\"id3\">.c</td>"
				+ "</tr>"
				+ "</tbody>"
				+ "</table>"
				+ "</div>"
				+ "<div id=\"rumus\">"
				+ "<table>"
				+ "<tbody>"
				+ "<tr>"
				+ "<td id =\"id5\">"+getString(R.string.Kdeterminan)+"</td>"
				+ "<td>=</td>"
				+ "<td id =\"id1\">"+b+"<sup>2</sup></td>"
				+ "<td>-</td>"
				+ "<td>4</td>"
				+ "<td id =\"id2\">."+a+"</td>"
				+ "<td id =\"id3\">."+c+"</td>"
				+ "</tr>"
				+ "</tbody>"
				+ "</table>"
				+ "</div>"
				+ "<div id=\"rumus\">"
				+ "<table>"
				+ "<tbody>"
				+ "<tr>"
				+ "<td id =\"id5\">"+getString(R.string.Kdeterminan)+"</td>"
				+ "<td>=</td>"
				+ "<td id =\"id1\">"+Hasil1+"</td>"
				+ "<td>-</td>"
				+ "<td colspan=\"3\" id =\"id4\">"+Hasil2+"</td>"
				+ "</tr>"
				+ "</tbody>"
				+ "</table>"
				+ "</div>"
				+ "<div id=\"rumus\">"
				+ "<table>"
				+ "<tbody>"
				+ "<tr>"
				+ "<td id =\"id5\">"+getString(R.string.Kdeterminan)+"</td>"
				+ "<td>=</td>"
				+ "<td colspan=\"5\" id =\"hasil\">"+Hasil3+"</td>"
				+ "</tr>"
				+ "</tbody>"
				+ "</table>"
				+ "</div>"
				+ "</body>"
				+ "</html>";
		String[] Hasil=new String[3];
		// Fragment for embedding in another page: it has no html or body wrapper and no equation
		// line, and it adds a sentence asking to find the determinant first before the same steps.
		String HasilDeterminan="<div id=\"rumus\">"
				+ "<table>"
				+ "<tbody>"
				+ "<tr>"
				+ "<td id =\"id2\">a</td>"
				+ "<td>=</td>"
				+ "<td id =\"id2a\">"+getString(R.string.KonstantadarivariableX)+"<sup>2</sup> </td>"
				+ "<td>=</td>"
				+ "<td id =\"id2\">"+a+"</td>"
				+ "</tr>"
				+ "<tr>"
				+ "<td id =\"id1\">b</td>"
				+ "<td>=</td>"
				+ "<td id =\"id1a\">"+getString(R.string.KonstantadarivariableX)+" </td>"
				+ "<td>=</td>"
				+ "<td id =\"id1\">"+b+"</td>"
				+ "</tr>"
				+ "<tr>"
				+ "<td id =\"id3\">c</td>"
				+ "<td>=</td>"
				+ "<td id =\"id3a\">"+getString(R.string.KonstantaBilangan)+"</td>"
				+ "<td>=</td>"
				+ "<td id =\"id3\">"+c+"</td>"
				+ "</tr>"
				+ "</tbody>"
				+ "</table>"
				+ "</div>"
				+ "<div id=\"mainDiv\">"+getString(R.string.CariDeterminanTerlebihDahulu)+" ;</div>"	
				+ "<div id=\"rumus\">"
				+ "<table>"
				+ "<tbody>"
				+ "<tr>"
				+ "<td id =\"id5\">"+getString(R.string.Kdeterminan)+"</td>"
				+ "<td>=</td>"
				+ "<td id =\"id1\">b<sup>2</sup></td>"
				+ "<td>-</td>"
				+ "<td>4</td>"
				+ "<td id =\"id2\">.a</td>"
				+ "<td id =\"id3\">.c</td>"
				+ "</tr>"
				+ "</tbody>"
				+ "</table>"
				+ "</div>"
				+ "<div id=\"rumus\">"
				+ "<table>"
				+ "<tbody>"
				+ "<tr>"
				+ "<td id =\"id5\">"+getString(R.string.Kdeterminan)+"</td>"
				+ "<td>=</td>"
				+ "<td id =\"id1\">"+b+"<sup>2</sup></td>"
				+ "<td>-</td>"
				+ "<td>4</td>"
				+ "<td id =\"id2\">."+a+"</td>"
				+ "<td id =\"id3\">."+c+"</td>"
				+ "</tr>"
				+ "</tbody>"
				+ "</table>"
				+ "</div>"
				+ "<div id=\"rumus\">"
				+ "<table>"
				+ "<tbody>"
				+ "<tr>"
				+ "<td id =\"id5\">"+getString(R.string.Kdeterminan)+"</td>"
				+ "<td>=</td>"
				+ "<td id =\"id1\">"+Hasil1+"</td>"
				+ "<td>-</td>"
				+ "<td colspan=\"3\" id =\"id4\">"+Hasil2+"</td>"
				+ "</tr>"
				+ "</tbody>"
				+ "</table>"
				+ "</div>"
				+ "<div id=\"rumus\">"
				+ "<table>"
				+ "<tbody>"
				+ "<tr>"
				+ "<td id =\"id5\">"+getString(R.string.Kdeterminan)+"</td>"
				+ "<td>=</td>"
				+ "<td colspan=\"5\" id =\"hasil\">"+Hasil3+"</td>"
				+ "</tr>"
				+ "</tbody>"
				+ "</table>"
				+ "</div>";				
		// Slot order is what AkarKuadrat relies on: Det[1] is embedded and Det[2] is parsed.
		Hasil[0]=HasilIsi;
		Hasil[1]=HasilDeterminan;
		Hasil[2]=Hasil3;
		return Hasil;
	}
}
