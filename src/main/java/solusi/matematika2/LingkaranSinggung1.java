/*
 * Lets the user type a circle equation and a point, checks that the point lies on the circle, and
 * renders a step-by-step HTML derivation of the tangent line at that point in a WebView. Hitung
 * reads and screens the two input fields, then hands them to GarisSinggung1, which builds the
 * result page. GarisSinggung1 relies on three helpers: cekSinggung decides whether the point
 * satisfies the equation, TitikPusat supplies the centre plus its working as an HTML fragment, and
 * HitungJariJari supplies r². Overlay panels for errors, explanations and help are shown and
 * hidden in pairs, each paired with matikan or hidupkan to disable or re-enable the buttons in the
 * header, body and footer. The string and number helpers are created in onCreate and shared by
 * every computing method, so onCreate must run before any of them.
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

/**
 * Every view id looked up below must exist in the lingkaran_singgung1 layout, because each lookup
 * result is cast and used without a null check.
 */
public class LingkaranSinggung1 extends Activity {
	/**
	 * webview shows the computed answer (it starts with keterangan1.html), webhelp shows the help
	 * page, and webisi1 shows the definitions page built in onCreate.
	 */
	private WebView webview,webhelp,webisi1;
	/**
	 * keys1 serves the equation field and keys serves the tangent-point field; each is bound to
	 * exactly one EditText in onCreate.
	 */
	private KeyboardVirtual keys,keys1; 
	/**
	 * campuran is created with the object, whereas prosesstring and prosesbil exist only after
	 * onCreate has run.
	 */
	private Campuran campuran=new Campuran();
	private EditText Persamaan,Singgung;
	private ProsesString prosesstring;
	private ProsesBilangan prosesbil;
	/**
	 * LAlarm, LKeterangan and LHelp are overlay panels. head, body and foot are the regions whose
	 * buttons are disabled while an overlay is visible, and iklan holds the ad banner.
	 */
	private LinearLayout LAlarm,LKeterangan,LHelp,head,body,foot,iklan;
	private AdView adView;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView, because Android rejects window
		// features requested after the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
 		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
 							WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.lingkaran_singgung1);
		Persamaan=(EditText) findViewById(R.id.isiPersamaan);
		Singgung=(EditText) findViewById(R.id.isiTitikSinggung);
		// The two keyboards use different key layouts: key_lingkaran for typing the equation and
		// angkafull for typing the numeric point.
		keys1=new KeyboardVirtual(this,R.id.keyboardview1,R.xml.key_lingkaran); 
	    keys=new KeyboardVirtual(this,R.id.keyboardview,R.xml.angkafull);
		keys.registerEditText(R.id.isiTitikSinggung);
		keys1.registerEditText(R.id.isiPersamaan);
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
		// The definitions page is three definition and explanation pairs joined in order: circle
		// equation, tangent line, then circle properties. Only the third explanation goes through
		// Perbaikanweb before HeadKeterangan wraps the whole text.
		String Isi=campuran.IsiKeterangan(getString(R.string.DefinisiPersamaanLingkaran),getString(R.string.KeteranganPersamaanLingkaran));
		Isi=Isi.concat(campuran.IsiKeterangan(getString(R.string.DefinisiGarisSinggung),getString(R.string.KeteranganGarisSinggung)));
		Isi=Isi.concat(campuran.IsiKeterangan(getString(R.string.SifatPersamaanLingkaran),campuran.Perbaikanweb(getString(R.string.KeteranganSifatPersamaanLingkaran))));
		String Isi1=campuran.HeadKeterangan(Isi);
		// The asset base URL lets relative references in the generated HTML resolve against the
		// app's assets folder.
		webisi1.loadDataWithBaseURL("file:///android_asset/",Isi1,"text/html", "UTF-8","");
		adView = new AdView(this);
	    adView.setAdSize(AdSize.BANNER);
	    adView.setAdUnitId(campuran.iklan(0));
	    // The request marks the emulator and one fixed device id as test devices, so those devices
	    // receive test ads.
	    AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
	    												 .addTestDevice("abc").build();
	    adView.loadAd(adRequest);	
		iklan.addView(adView);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.lingkaran_singgung1, menu);
		return true;
	}
	
	/**
	 * Ends this screen and opens Cover2 with the extra "Lingkar" set to "ada"; onBackPressed
	 * repeats the same steps, so the two must be kept in step.
	 */
	public void KembaliKlik(View v)
	{
		finish();
		Intent in=new Intent(this,Cover2.class);
		in.putExtra("Lingkar", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(in);
	}
	
	/**
	 * super is not called, so the default back handling is replaced entirely by the same return to
	 * Cover2 that KembaliKlik performs.
	 */
	@Override
	public void onBackPressed()
    {
		finish();
		Intent in=new Intent(this,Cover2.class);
		in.putExtra("Lingkar", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(in);		
    }
	
	/**
	 * Button handler that validates both inputs and either loads the derivation into webview or
	 * raises the error overlay. The ad container is made visible and both custom keyboards are
	 * hidden before the inputs are read.
	 */
	public void Hitung(View v)
	{
		iklan.setVisibility(View.VISIBLE);
		keys1.hideCustomKeyboard();
		keys.hideCustomKeyboard();
		String IsiPersamaan,Hasil,IsiSinggung;
		IsiPersamaan=Persamaan.getText().toString();
		IsiSinggung=Singgung.getText().toString();
		String Isi[];
		// An empty equation or an empty point goes straight to the error overlay, without any
		// parsing.
		if((IsiPersamaan.equals("")==false)&&(IsiSinggung.equals("")==false))
		{
			// Carets are stripped before parsing, and GarisSinggung1 receives the same caret-free
			// text.
			Isi=campuran.KonstantaPersamaanLingkaran(IsiPersamaan.replace("^",""));
			// The point is split on commas; a point with no comma yields a single element and
			// fails the length check below.
			String Cek[]=IsiSinggung.split(",");
			// All five extracted constants must differ from the string "0", and the point needs at
			// least two comma parts that pass CekAngka. Parts beyond the second are ignored, so
			// "4,6,7" is accepted as (4,6), while "4" is rejected.
			if((Isi[0].equals("0")==false) && (Isi[1].equals("0")==false) &&
			   (Isi[2].equals("0")==false) && (Isi[3].equals("0")==false) &&
			   (Isi[4].equals("0")==false) && (Cek.length>=2) && (prosesstring.CekAngka(Cek[0])==true) &&
			   (prosesstring.CekAngka(Cek[1])==true))
			{
				Hasil=GarisSinggung1(IsiPersamaan.replace("^",""),IsiSinggung);
				webview.loadDataWithBaseURL("file:///android_asset/",Hasil,"text/html", "UTF-8","");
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
	 * Shows the error overlay and disables the underlying buttons. Lanjutkan is the matching call
	 * that hides it again.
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
	
	public void PersamaanLingkaranOk(View v)
	{
		LKeterangan.setVisibility(View.GONE);
		hidupkan();
	}
	
	public void PersamaanLingkaranAbout(View v)
	{
		LKeterangan.setVisibility(View.VISIBLE);
		matikan();
	}
	
	public void HelpPersamaanLingkaran(View v)
	{
		LHelp.setVisibility(View.VISIBLE);
		matikan();
	}
	
	public void HelpPersamaanLingkaranOk(View v)
	{
		LHelp.setVisibility(View.GONE);
		hidupkan();
	}
	
	/**
	 * Disables the buttons in all three regions. Each overlay-showing handler calls this, and each
	 * overlay-closing handler calls hidupkan to undo it.
	 */
	public void matikan ()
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
	 * Returns a complete HTML page for the given caret-free equation and "x,y" point. When
	 * cekSinggung reports that the point is on the circle, the page shows the tangent derivation
	 * (x−a)(x1−a)+(y−b)(y1−b)=r² from the givens down to y expressed in x. Otherwise it returns a
	 * one-line message page.
	 */
	public String GarisSinggung1(String Persamaan,String Titik)
	{
		String IsiPersamaan=prosesstring.ValidasiPersamaanlingkaran(Persamaan);
		// Konst holds raw coefficients in the order read below: [0] x², [1] x, [2] y², [3] y, [4]
		// constant term.
		String Konst[]=campuran.KonstantaPersamaanLingkaran(campuran.SetingPersamaanLingkaran(IsiPersamaan));
		// Only Isi[1] is used here: it is the r² string, A²/4 + B²/4 − C.
		String Isi[]=HitungJariJari(campuran.SetingPersamaanLingkaran(IsiPersamaan));
		String TitikSinggung[]=Titik.split(",");
		String HasilAkhir;
		// cekSinggung returns the text "true" or "false" rather than a boolean, so the comparison
		// here is a string comparison.
		if(cekSinggung(Persamaan,Titik).equals("true"))
		{
			String A,B,x,y
			,C,Diketahui,ValidPersamaan,Tanda1,Tanda2,
			x1,y1,xx1,yy1,a,b,r2,Tanda3,Tanda4,Tanda5
			,Tanda6,Tanda7,Tanda8,Tanda9,Tanda11,
			Tanda12,ax1,aa,by1,bb,a1,b1,Hasilx,Hasilx2,Hasilxk,
			Hasily,Hasilyk,xa,yb,Linear,Hasily2,
			Konstanta,Konstanta2;
			A=Konst[1];
			B=Konst[3];
			x=Konst[0];
			y=Konst[2];
			C=Konst[4];
			Diketahui=x.concat("x<sup>2</sup>+".concat(y).concat("y<sup>2</sup>+".concat(A).concat("x+".concat(B).
										concat("y+".concat(C).concat("= 0")))));
			ValidPersamaan=prosesstring.ValidasiPersamaanlingkaran(Diketahui);
			// r2 is r² with a leading minus for moving it to the left side. Because of that prefix
			// it always starts with '-', so Tanda1 below is always "-".
			r2="-"+Isi[1];
			// H[1] and H[2] are the centre coordinates, and H[3] is the HTML working for the
			// centre, which is spliced into this page.
			String H[]=TitikPusat(IsiPersamaan);
			a1=H[1];
			b1=H[2];
			// a and b hold the centre coordinates multiplied by −1, so (x−centre)(x1−centre)
			// becomes (x+a)(x1+a). For centre (1,2), a is -1 and b is -2.
			a=H[1].concat("x-1");
			b=H[2].concat("x-1");
			a=prosesbil.ProsesAritmetika2(a);
			b=prosesbil.ProsesAritmetika2(b);
			x1=TitikSinggung[0];
			y1=TitikSinggung[1];
			// The expansion terms are x·x1, a·x, a·x1 and a², then the same four for y. Terms
			// containing the variable stay as text, such as "4x" or "-1x", and the purely numeric
			// ones are evaluated.
			xx1=x1.concat("x");
			xa=a.concat("x");
			ax1=a.concat("x"+x1);
			ax1=prosesbil.ProsesAritmetika2(ax1);
			// aa and bb are squares, so they are never negative; the page prints them after a
			// literal "+" instead of using a sign flag.
			aa=a.concat("x"+a);
			aa=prosesbil.ProsesAritmetika2(aa);
			yy1=y1.concat("y");
			yb=b.concat("y");
			by1=b.concat("x"+y1);
			by1=prosesbil.ProsesAritmetika2(by1);
			bb=b.concat("x"+b);
			bb=prosesbil.ProsesAritmetika2(bb);
			// Each Tanda flag copies the leading sign of its value, so the page can print the sign
			// in its own cell and the magnitude through AbsolutValue or by stripping '-'.
			if(a.charAt(0)=='-'){
				Tanda2="-";
			}else{
				Tanda2="+";
			}
			if(ax1.charAt(0)=='-'){
				Tanda3="-";
			}else{
				Tanda3="+";
			}
			
			if(r2.charAt(0)=='-'){
				Tanda1="-";
			}else{
				Tanda1="+";
			}
			if(y1.charAt(0)=='-'){
				Tanda4="-";
			}else{
				Tanda4="+";
			}
			if(b.charAt(0)=='-'){
				Tanda5="-";
			}else{
				Tanda5="+";
			}
			if(by1.charAt(0)=='-'){
				Tanda6="-";
			}else{
				Tanda6="+";
			}
			
			// The terms are joined with "+" whatever their sign, so "+-" pairs appear. For
			// x²+y²−2x−4y−20=0 at (4,6) the result is "4x+-1x+-4+1+6y+-2y+-12+4+-25", which
			// collects to 3x+4y−36=0.
			Linear=xx1+"+"+xa+"+"+ax1+"+"+aa+"+".concat(yy1+
						"+".concat(yb.concat("+".concat(by1.concat("+".concat(bb+"+".concat(r2)))))));
			Linear=prosesstring.ValidasiPersamaanlingkaran(Linear);
			// HL is read as [0] x coefficient, [1] y coefficient, [2] constant. KonstantaLinear has
			// moved x and the constant to the side opposite y, so they are multiplied by -1 back.
			String HL[]=campuran.KonstantaLinear(Linear);
			// Continuing the (4,6) example: if HL holds -3, 4 and 36, then Hasilxk is 3, Hasilyk
			// is 4 and Konstanta is -36.
			Hasilxk=prosesbil.ProsesAritmetika2(HL[0]+"x-1");
			Hasilyk=HL[1];
			Konstanta=prosesbil.ProsesAritmetika2(HL[2]+"x-1");
			Hasilx=Hasilxk+"x";
			
			// Hasily2 membalik tanda saat koefisien y dipindah ke ruas kiri
			if(Hasilyk.charAt(0)=='-'){
				Tanda7="-";
				Hasily2=  "1";
				Hasily=prosesbil.AbsolutValue(Hasilyk)+"y";
			}else{
				Tanda7="+";
				Hasily=prosesbil.AbsolutValue(Hasilyk)+"y";
				Hasily2=  "-1";
			}
			
			// Both branches set Hasily to the same text; only Tanda8, the sign printed before
			// |Konstanta|, depends on the constant's sign.
			if(Konstanta.charAt(0)=='-'){
				Tanda8="-";
				Hasily=prosesbil.AbsolutValue(Hasilyk)+"y";
			}else{
				Tanda8="+";
				Hasily=prosesbil.AbsolutValue(Hasilyk)+"y";
			}
			Hasilx2=Hasilxk+"x"+Hasily2;
			Hasilx2=prosesbil.ProsesAritmetika2(Hasilx2);
			Konstanta2=Konstanta+"x"+Hasily2;
			Konstanta2=prosesbil.ProsesAritmetika2(Konstanta2);
			// Tanda9 is the sign printed before |Konstanta2| in the solved-for-y row.
			if(Konstanta2.charAt(0)=='-'){
				Tanda9="-";
			}else{
				Tanda9="+";
			}
			
			// Tanda11 and Tanda12 take their signs from a and b, just as Tanda2 and Tanda5 do.
			// Since a and b are the negated centre, (x Tanda11 |a|) shows as (x - 1) when the
			// centre x is 1.
			if(a.charAt(0)=='-'){
				Tanda11="-";
			}else{
				Tanda11="+";
			}
			
			if(b.charAt(0)=='-'){
				Tanda12="-";
			}else{
				Tanda12="+";
			}
			
			
			// The page shows, in order: the givens, the centre working from H[3], the centre, the
			// general tangent formula, the formula with the centre substituted, the same with
			// signs rewritten, the expanded terms, the collected line, and finally y in terms of
			// x.
			HasilAkhir="<html>".concat(prosesstring.css().concat("<body><table><tbody>").
								concat("<tr><td colspan=\"13\" rowspan=\"1\" id=\"hasil\">Diketahui:</td></tr>").
								concat("<tr><td id=\"id8\">Persamaan</td><td>=</td><td colspan=\"11\" rowspan=\"1\" id=\"id8\">".
										concat(ValidPersamaan).
										concat("</td></tr>").
								concat("<tr><td>Titik Singgung</td><td>=</td><td>(</td><td id=\"id1\">x1</td><td>,</td><td id=\"id3\">y1</td><td>)</td><td>=</td><td>(</td><td id=\"id1\">").
										concat(x1).concat("</td><td>,</td><td id=\"id3\">").concat(y1).
								concat("</td><td>)</td></tr>").
								concat(" </tbody></table><table><tbody>").
								concat("<tr><td colspan=\"13\" rowspan=\"1\">Jawab :</td></tr>").
								concat("<tr><td colspan=\"13\" rowspan=\"1\">Hitung Titik Pusat terlebih dahulu</td></tr>").
								concat(" </tbody></table>"+H[3]).
								concat("<table>  <tbody>").
								concat("<tr><td>Titik Pusat</td><td>=</td><td>(</td><td id=\"id2\">a</td><td>,</td><td id=\"id4\">b</td><td>)</td><td>=</td><td>(</td><td id=\"id2\">").
										concat(a1).concat("</td><td>,</td><td id=\"id4\">").concat(b1).
								concat("</td><td>)</td></tr>").
								concat(" </tbody></table><table><tbody>").
								concat("<tr><td colspan=\"17\" rowspan=\"1\">Buat persamaan Garis Singgung</td><td></td><td></td><td></td><td></td></tr>").
								concat("<tr><td>(</td><td id=\"id1\">x</td><td>-</td><td id=\"id2\">a</td><td>)(</td><td id=\"id1\">x1</td><td>-</td><td id=\"id2\">a</td><td>)+(</td><td id=\"id3\">y</td><td>-</td><td id=\"id4\">b</td><td>)(</td><td id=\"id3\">y1</td><td>-</td><td id=\"id4\">b</td><td>)</td><td>+</td><td id=\"id5\">r<sup>2</sup></td><td>=</td><td>0</td></tr>").
								concat(" </tbody></table><table><tbody>").
								concat("<tr><td>(</td><td id=\"id1\">x</td><td>-</td><td id=\"id2\">".concat(a1).
									concat("</td><td>)(</td><td id=\"id1\">").concat(x1).
									concat("</td><td>-</td><td id=\"id2\">").concat(a1).
									concat("</td><td>)+(</td><td id=\"id3\">y</td><td>-</td><td id=\"id4\">").concat(b1).
									concat("</td><td>)(</td><td id=\"id3\">").concat(y1).
									concat("</td><td>-</td><td id=\"id4\">").concat(b1).
									concat("</td><td>)</td><td>").concat(Tanda1).
									concat("</td><td id=\"id5\">").concat(prosesbil.AbsolutValue(r2)).
									concat("</td><td>=</td><td>0</td></tr>")).
								concat(" </tbody></table>").
								concat("<table><tbody>").
								concat("<tr><td>(</td><td id=\"id1\">x</td><td>").concat(Tanda11).
									concat("</td><td id=\"id2\">").concat(prosesbil.AbsolutValue(a)).
									concat("</td><td>)(</td><td id=\"id1\">").concat(x1).
									concat("</td><td>").concat(Tanda11).
									concat("</td><td id=\"id2\">").concat(prosesbil.AbsolutValue(a)).
									concat("</td><td>)+(</td><td id=\"id3\">y</td><td>").concat(Tanda12).
									concat("</td><td id=\"id4\">").concat(prosesbil.AbsolutValue(b)).
									concat("</td><td>)(</td><td id=\"id3\">").concat(y1).
									concat("</td><td>").concat(Tanda12).
									concat("</td><td id=\"id4\">").concat(prosesbil.AbsolutValue(b)).
									concat("</td><td>)</td><td>").concat(Tanda1).
									concat("</td><td id=\"id5\">").concat(prosesbil.AbsolutValue(r2)).
									concat("</td><td>=</td><td>0</td></tr>")).	
								concat("</tbody></table><table><tbody>").
								concat("<tr><td id=\"id2\">").concat(xx1).concat("</td><td>").concat(Tanda2).
								concat("</td><td id=\"id1\">").concat(xa.replace("-","")).concat("</td><td>").concat(Tanda3).
								concat("</td><td id=\"id2\">").concat(prosesbil.AbsolutValue(ax1)).
								concat("</td><td>+</td><td id=\"id2\">").
								concat(aa).concat("</td><td>").
								concat(Tanda4).concat("</td><td id=\"id4\">").concat(yy1.replace("-","")).
								concat("</td><td>").concat(Tanda5).
								concat("</td><td id=\"id3\">").concat(yb.replace("-","")).
								concat("</td><td>").concat(Tanda6).concat("</td><td id=\"id4\">").
								concat(prosesbil.AbsolutValue(by1)).
								concat("</td><td>+</td><td id=\"id4\">").
								concat(bb).concat("</td><td>").concat(Tanda1).
								concat("</td><td id=\"id5\">").concat(prosesbil.AbsolutValue(r2)).
								concat("</td><td>=</td><td>0</td></tr>").
								concat(" </tbody></table><table><tbody>").
								concat("<tr><td id=\"id1\">").concat(Hasilx).
								concat("</td><td>").concat(Tanda7).
								concat("</td><td id=\"id3\">").concat(Hasily.replace("-", "")).
								concat("</td><td>").concat(Tanda8).
								concat("</td><td id=\"id5\">").concat(prosesbil.AbsolutValue(Konstanta)).
								concat("</td><td>=</td><td>0</td></tr>").
								concat("<tr><td id=\"id3\">").
								concat(Hasily.replace("-", "")).
								concat("</td><td>=</td><td id=\"id1\">").
								concat(Hasilx2).concat("x").
								concat("</td><td>").concat(Tanda9).
								concat("</td><td id=\"id5\">").concat(prosesbil.AbsolutValue(Konstanta2)).
								concat("</td><td></td><td></td></tr>").
								concat("  </tbody></table>")
						).concat("</body></html>");
		}
		else
		{
			// Returned when cekSinggung reports "false"; no centre or radius working is shown in
			// this case.
			HasilAkhir="<html>".concat(prosesstring.css().concat("<body><table><tbody>"
					+"<tr><td colspan=\"13\" rowspan=\"1\" id=\"hasil\">Titik Bukan Berada pada Lingkaran<br> Tidak akan Ada garis singgung yang terbentuk</td></tr>"+"</table>").concat("</tbody></body></html>"));
		}
		return HasilAkhir;
	}
	
	/**
	 * Returns {HTML page showing the working for r, r² as a string}, computed from x²+y²+Ax+By+C=0
	 * after dividing by the x² coefficient.
	 */
	public String[] HitungJariJari(String Persamaan)
	{
		String IsiPersamaan=prosesstring.ValidasiPersamaanlingkaran(Persamaan);
		String Konst[]=campuran.KonstantaPersamaanLingkaran(IsiPersamaan);
		String A,B,x,y
		,C,Diketahui,ValidPersamaan,Tanda1,Tanda2;
		// Each constant is divided by the x² coefficient, so the formulas below work on
		// x²+y²+Ax+By+C=0.
		A=prosesbil.ProsesAritmetika2(Konst[1]+":"+Konst[0]);
		B=prosesbil.ProsesAritmetika2(Konst[3]+":"+Konst[0]);
		x=prosesbil.ProsesAritmetika2(Konst[0]+":"+Konst[0]);
		y=prosesbil.ProsesAritmetika2(Konst[2]+":"+Konst[0]);
		C=prosesbil.ProsesAritmetika2(Konst[4]+":"+Konst[0]);
		Diketahui=x.concat("x<sup>2</sup>+".concat(y).concat("y<sup>2</sup>+".concat(A).concat("x+".concat(B).
						concat("y+".concat(C).concat("= 0")))));
		ValidPersamaan=prosesstring.ValidasiPersamaanlingkaran(Diketahui);
		String Hasil1,Hasil2,Hasil3,Hasil4,Hasil5,Hasil6;
		// Hasil1 = A² and Hasil2 = B², each quartered into Hasil3 and Hasil4, and Hasil5 = A²/4 +
		// B²/4 − C. For A=-2, B=-4, C=-20 this gives 4, 16, 1, 4 and the expression "1+4--20",
		// which evaluates to 25. ProsesAritmetika must therefore accept a doubled minus.
		Hasil1=A+"x".concat(A);
		Hasil1=prosesbil.ProsesAritmetika2(Hasil1);
		Hasil2=B+"x".concat(B);
		Hasil2=prosesbil.ProsesAritmetika2(Hasil2);
		Hasil3=Hasil1.concat(":4");
		Hasil3=prosesbil.ProsesAritmetika2(Hasil3);
		Hasil4=Hasil2.concat(":4");
		Hasil4=prosesbil.ProsesAritmetika2(Hasil4);
		Hasil5=Hasil3.concat("+"+Hasil4+"-"+C);
		Hasil5=prosesbil.ProsesAritmetika(Hasil5);
		// Hasil6 is the value the page presents as r on the final row.
		Hasil6=prosesbil.Akar2(Hasil5);
		// Tanda1 follows the sign of B² for the printed formula. Tanda2 is inverted because the
		// formula subtracts C and the page prints |C|, so C = -20 shows as "+ 20".
		if(Hasil2.charAt(0)=='-'){
			Tanda1="-";
		}else{
			Tanda1="+";
		}
		
		if(C.charAt(0)=='-'){
			Tanda2="+";
		}else{
			Tanda2="-";
		}
		// GarisSinggung1 reads only index 1 of this array, the r² string.
		String Hasil[]=new String[2];
		Hasil[0]="<html>".concat(prosesstring.css()).concat("<body>").
						concat("<div id=\"mainDiv\"><table><tbody>")
							.concat("<tr><td>").concat(getString(R.string.PersamaanLingkaran)).
							concat("</td></tr>").concat("</tbody></table>").
							concat("</div><div id=\"rumus\"><table><tbody>").
						concat("<tr><td>x2</td><td>+</td><td>y2</td><td>+</td><td id=\"id1\">Ax</td><td>+</td><td id=\"id2\">By</td><td>+</td><td>c</td><td>=</td><td>0</td></tr>").
						concat("</tbody></table>").
						concat("</div><div id=\"rumus\"><table><tbody>")
							.concat( "<tr><td colspan=\"8\" rowspan=\"1\">").concat(getString(R.string.JariJari)).concat(" r :</td></tr>").
								concat("</tbody></table></div><div id=\"rumus\"><table><tbody>").
									concat("<tr><td colspan=\"1\" rowspan=\"2\">r</td><td colspan=\"1\" rowspan=\"2\">=</td><td colspan=\"1\" rowspan=\"2\" ><div class=\"Tarik\">&radic;</div></td><td class=\"bagi2\" id=\"id1\">A<sup>2</sup></td><td class=\"bagi2\" colspan=\"1\" rowspan=\"2\">+</td><td class=\"bagi2\" id=\"id2\">B<sup>2</sup></td><td class=\"bagi2\" colspan=\"1\" rowspan=\"2\">-</td><td class=\"bagi2\" rowspan=\"2\" colspan=\"1\" id=\"id3\">C</td></tr><tr><td style=\"text-align: center;\" class=\"bagi2\">4</td><td style=\"text-align: center;\" class=\"bagi2\">4</td></tr>").
									concat("</tbody></table></div><div id=\"rumus\"><table><tbody><tr><td colspan=\"3\">").
								concat(getString(R.string.Diketahui)).concat(" :</td></tr></tbody></table></div><div id=\"rumus\"><table><tbody>").
							concat("<tr><td id=\"id4\">").concat(getString(R.string.Persamaan)).concat("</td><td>--&gt;</td><td id=\"id4\">").concat(ValidPersamaan)
										.concat("</td></tr></tbody></table></div><div id=\"rumus\"><table><tbody>").
							concat("<tr><td id=\"id1\">A</td><td>=</td><td id=\"id1\">").concat(A).
										concat("</td></tr></tbody></table></div><div id=\"rumus\"><table><tbody>").
							concat("<tr><td id=\"id2\">B</td><td>=</td><td id=\"id2\">").concat(B).
										concat("</td></tr></tbody></table></div><div id=\"rumus\"><table><tbody>").
							concat("<tr><td id=\"id3\">C</td><td>=</td><td id=\"id3\">").concat(C).
									concat("</td></tr>").concat("</tbody></table>").concat("<div id=\"mainDiv\"><table><tbody>")
									.concat( "<tr><td colspan=\"8\" rowspan=\"1\">").concat(getString(R.string.JariJari)).concat(" r :</td></tr>").
														concat("</tbody></table></div><div id=\"rumus\"><table><tbody>").
									concat("<tr><td colspan=\"1\" rowspan=\"2\">r</td><td colspan=\"1\" rowspan=\"2\">=</td><td colspan=\"1\" rowspan=\"2\" ><div class=\"Tarik\">&radic;</div></td><td class=\"bagi2\" id=\"id1\">A<sup>2</sup></td><td colspan=\"1\" rowspan=\"2\" class=\"bagi2\">+</td><td class=\"bagi2\" id=\"id2\">B<sup>2</sup></td><td colspan=\"1\" rowspan=\"2\" class=\"bagi2\">-</td><td rowspan=\"2\" colspan=\"1\" id=\"id3\" class=\"bagi2\">C</td></tr>").
									concat("<tr><td style=\"text-align: center;\" class=\"bagi2\">4</td><td style=\"text-align: center;\" class=\"bagi2\">4</td></tr>").
										concat("</tbody></table></div><div id=\"rumus\"><table><tbody>").
									concat("<tr><td colspan=\"1\" rowspan=\"2\">r</td><td colspan=\"1\" rowspan=\"2\">=</td><td colspan=\"1\" rowspan=\"2\" ><div class=\"Tarik\">&radic;</div></td><td class=\"bagi2\" id=\"id1\">").concat(A).concat("<sup>2</sup></td><td colspan=\"1\" rowspan=\"2\" class=\"bagi2\">+</td><td class=\"bagi2\" id=\"id2\">").concat(B).concat("<sup>2</sup></td><td colspan=\"1\" rowspan=\"2\" class=\"bagi2\">-</td><td rowspan=\"2\" colspan=\"1\" id=\"id3\" class=\"bagi2\">").concat(C).concat("</td></tr>").
									concat("<tr><td style=\"text-align: center;\" class=\"bagi2\">4</td><td style=\"text-align: center;\" class=\"bagi2\">4</td></tr>")
										.concat("</tbody></table></div><div id=\"rumus\"><table><tbody>").
									concat("<tr><td colspan=\"1\" rowspan=\"2\">r</td><td colspan=\"1\" rowspan=\"2\">=</td><td colspan=\"1\" rowspan=\"2\" ><div class=\"Tarik\">&radic;</div></td><td  id=\"id1\" class=\"bagi2\">").concat(Hasil1).concat("</td><td colspan=\"1\" rowspan=\"2\" class=\"bagi2\">").concat(Tanda1).concat("</td><td  id=\"id2\" class=\"bagi2\">").concat(prosesbil.AbsolutValue(Hasil2)).concat("</td><td colspan=\"1\" rowspan=\"2\" class=\"bagi2\">").concat(Tanda2).concat("</td><td rowspan=\"2\" colspan=\"1\" id=\"id3\" class=\"bagi2\">").concat(prosesbil.AbsolutValue(C)).concat("</td></tr>").
									concat("<tr><td style=\"text-align: center;\" class=\"bagi2\">4</td><td style=\"text-align: center;\" class=\"bagi2\">4</td></tr>")
										.concat("</tbody></table></div><div id=\"rumus\"><table><tbody>").
									concat("<tr><td colspan=\"1\" >r</td><td colspan=\"1\" >=</td><td colspan=\"1\"  ><div class=\"Tarik2\">&radic;</div></td><td  id=\"id1\" class=\"bagi2\">").concat(Hasil3).concat("</td><td colspan=\"1\" class=\"bagi2\">").concat(Tanda1).concat("</td><td  id=\"id2\" class=\"bagi2\">").concat(prosesbil.AbsolutValue(Hasil4)).concat("</td><td colspan=\"1\" class=\"bagi2\">").concat(Tanda2).concat("</td><td  colspan=\"1\" id=\"id3\" class=\"bagi2\">").concat(prosesbil.AbsolutValue(C)).concat("</td></tr>")
											.concat("</tbody></table></div><div id=\"rumus\"><table><tbody>").
									concat("<tr><td colspan=\"1\" >r</td><td colspan=\"1\" >=</td><td colspan=\"1\"  ><div class=\"Tarik2\">&radic;</div></td><td  id=\"hasil\" colspan=\"5\" class=\"bagi2\">").concat(Hasil5).concat("</td></tr>")
											.concat("</tbody></table></div><div id=\"rumus\"><table><tbody>").
									concat("<tr><td colspan=\"1\" >r</td><td colspan=\"1\" >=</td><td  id=\"hasil\" colspan=\"6\">").concat(Hasil6).concat("</td></tr>").
									concat("</tbody></table></div>").
							concat("</body></html>");
		Hasil[1]=Hasil5;
		return Hasil;
	}
	
	/**
	 * Returns "true" when x²coef·x1² + y²coef·y1² + A·x1 + B·y1 equals −C, using the raw,
	 * undivided coefficients. For x²+y²−2x−4y−20=0 and point (4,6): 16+36−8−24 = 20, which equals
	 * −(−20), so the result is "true". Missing coordinates throw, which is why Hitung checks for
	 * two comma parts first.
	 */
	public String cekSinggung(String Persamaan,String Titik)
	{
		String IsiPersamaan=prosesstring.ValidasiPersamaanlingkaran(Persamaan);
		String Konst[]=campuran.KonstantaPersamaanLingkaran(campuran.SetingPersamaanLingkaran(IsiPersamaan));
		String TitikSinggung[]=Titik.split(",");
		String A=Konst[1];
		String B=Konst[3];
		String x=Konst[0];
		String y=Konst[2];
		String C=Konst[4];
		String x2,y2,A2,B2,Hasil,data;
		// x2 and y2 are the squared coordinates times their own coefficients, built as "coef x p x
		// p" expressions.
		x2=x+"x"+TitikSinggung[0]+"x"+TitikSinggung[0];
		y2=y+"x"+TitikSinggung[1]+"x"+TitikSinggung[1];
		x2=prosesbil.ProsesAritmetika2(x2);
		y2=prosesbil.ProsesAritmetika2(y2);
		A2=A+"x"+TitikSinggung[0];
		B2=B+"x"+TitikSinggung[1];
		A2=prosesbil.ProsesAritmetika2(A2);
		B2=prosesbil.ProsesAritmetika2(B2);
		Hasil=x2.concat("+"+y2+"+"+A2+"+"+B2);
		Hasil=prosesbil.ProsesAritmetika(Hasil);
		data="true";
		// The match is textual, so ProsesAritmetika and ProsesAritmetika2 must format the same
		// number identically; otherwise a point that is truly on the circle reports "false".
		if(Hasil.equals(prosesbil.ProsesAritmetika2(C+"x-1"))==false){
			data="false";
		}else{
			data="true";
		}	
		return data;
	}
	
	/**
	 * Returns {full HTML page, centre x, centre y, HTML fragment of the centre working}. The
	 * centre comes from P = (−A/2, −B/2) after dividing by the x² coefficient.
	 */
	public String[] TitikPusat(String Persamaan)
	{
		String IsiPersamaan=prosesstring.ValidasiPersamaanlingkaran(Persamaan);
		String Konst[]=campuran.KonstantaPersamaanLingkaran(IsiPersamaan);
		String A,B,x,y
		,C,Diketahui,ValidPersamaan;
		// Each constant is divided by the x² coefficient, so the formulas below work on
		// x²+y²+Ax+By+C=0.
		A=prosesbil.ProsesAritmetika2(Konst[1]+":"+Konst[0]);
		B=prosesbil.ProsesAritmetika2(Konst[3]+":"+Konst[0]);
		x=prosesbil.ProsesAritmetika2(Konst[0]+":"+Konst[0]);
		y=prosesbil.ProsesAritmetika2(Konst[2]+":"+Konst[0]);
		C=prosesbil.ProsesAritmetika2(Konst[4]+":"+Konst[0]);
		Diketahui=x.concat("x<sup>2</sup>+".concat(y).concat("y<sup>2</sup>+".concat(A).concat("x+".concat(B).
						concat("y+".concat(C).concat("= 0")))));
		ValidPersamaan=prosesstring.ValidasiPersamaanlingkaran(Diketahui);
		String Hasil1,Hasil2,Hasil3,Hasil4;
		// Hasil1 and Hasil2 are A/2 and B/2; Hasil3 and Hasil4 negate them to give the centre. For
		// A=-2 and B=-4: -1 and -2, so the centre is (1, 2).
		Hasil1=A.concat(":2");
		Hasil1=prosesbil.ProsesAritmetika2(Hasil1);
		Hasil2=B.concat(":2");
		Hasil2=prosesbil.ProsesAritmetika2(Hasil2);
		Hasil3=Hasil1.concat("x-1");
		Hasil3=prosesbil.ProsesAritmetika2(Hasil3);
		Hasil4=Hasil2.concat("x-1");
		Hasil4=prosesbil.ProsesAritmetika2(Hasil4);
		String Hasil[]=new String[4];
		Hasil[0]="<html>".concat(prosesstring.css()).concat("<body>").
				concat("<div id=\"mainDiv\"><table><tbody>")
				.concat("<tr><td>").concat(getString(R.string.RumusPersamaanLingkaran)).
				concat("</td></tr>").concat("</tbody></table>").
				concat("</div><div id=\"rumus\"><table><tbody>").
			concat("<tr><td>x2</td><td>+</td><td>y2</td><td>+</td><td id=\"id1\">Ax</td><td>+</td><td id=\"id2\">By</td><td>+</td><td>c</td><td>=</td><td>0</td></tr>").
			concat("</tbody></table>").
			concat("</div>").
			concat("<div id=\"mainDiv\"><table><tbody>")
			.concat( "<tr><td colspan=\"10\" rowspan=\"1\">").concat(getString(R.string.RumusTitikPusatLingkaran)).concat(" ;</td></tr>")
												.concat("</tbody></table>").concat("<div id=\"rumus\"><table><tbody>")
				.concat("<tr><td colspan=\"1\" rowspan=\"2\">P</td><td colspan=\"1\" rowspan=\"2\">=</td><td colspan=\"1\" rowspan=\"2\"><div class=\"Tarik\">(<div></td><td colspan=\"1\" rowspan=\"2\">-</td><td id=\"id1\" class=\"bagi\">A</td><td colspan=\"1\" rowspan=\"2\">,</td><td colspan=\"1\" rowspan=\"2\">-</td><td id=\"id2\" class=\"bagi\">B</td><td rowspan=\"2\" colspan=\"1\"><div class=\"Tarik\">)<div></td><td></td></tr>").
				concat("<tr><td style=\"text-align: center;\">2</td><td style=\"text-align: center;\">2</td><td></td></tr>").concat("</tbody></table>")
				.concat("</div>").concat("<div id=\"mainDiv\"><table><tbody>").
				concat("<tr><td colspan=\"3\" class=\"bagi\"><strong>").
				concat(getString(R.string.Diketahui)).concat(" :</strong></td></tr>").
				concat("</tbody></table></div><div id=\"rumus\"><table><tbody>").
				concat("<tr><td>").concat(getString(R.string.Persamaan)).concat(" </td><td>-></td><td id=\"id4\">").
							concat(ValidPersamaan).concat("</td></tr></tbody></table></div><div id=\"rumus\"><table><tbody>").
				concat("<tr><td id=\"id1\">A</td><td>=</td><td id=\"id1\" >").concat(A).
							concat("</td></tr></tbody></table></div><div id=\"rumus\"><table><tbody>").
				concat("<tr><td id=\"id2\">B</td><td>=</td><td id=\"id2\" >").concat(B).concat("</td></tr></tbody></table></div><div id=\"rumus\"><table><tbody>").
				concat("</tbody></table></div>").
				concat("<div id=\"mainDiv\"><table><tbody>").
				concat("<tr><td colspan=\"9\" rowspan=\"1\">").concat(getString(R.string.Maka)).concat(" ;</td></tr>").
								concat("</tbody></table>").concat("</div>").concat("<div id=\"rumus\"><table><tbody>")
				.concat("<tr><td colspan=\"1\" rowspan=\"2\">P</td><td colspan=\"1\" rowspan=\"2\">=</td><td colspan=\"1\" rowspan=\"2\"><div class=\"Tarik\">(<div></td><td colspan=\"1\" rowspan=\"2\">-</td><td id=\"id1\" class=\"bagi\">A</td><td colspan=\"1\" rowspan=\"2\">,</td><td colspan=\"1\" rowspan=\"2\">-</td><td id=\"id2\" class=\"bagi\">B</td><td rowspan=\"2\" colspan=\"1\"><div class=\"Tarik\">)</div></td></tr>").
				concat("<tr><td style=\"text-align: center;\">2</td><td style=\"text-align: center;\">2</td></tr>")
				.concat("</tbody></table></div><div id=\"rumus\"><table><tbody>").
				concat("<tr><td colspan=\"1\" rowspan=\"2\">P</td><td colspan=\"1\" rowspan=\"2\">=</td><td colspan=\"1\" rowspan=\"2\"><div class=\"Tarik\">(<div></td><td colspan=\"1\" rowspan=\"2\">-</td><td id=\"id1\" class=\"bagi\">").concat(
				A).concat("</td><td colspan=\"1\" rowspan=\"2\">,</td><td colspan=\"1\" rowspan=\"2\">-</td><td id=\"id2\" class=\"bagi\">").
					concat(B).concat("</td><td rowspan=\"2\" colspan=\"1\"><div class=\"Tarik\">)<div></td></tr>")
										.concat("<tr><td style=\"text-align: center;\">2</td><td style=\"text-align: center;\">2</td></tr>")
										.concat("</tbody></table></div><div id=\"rumus\"><table><tbody>").
				concat("<tr><td colspan=\"1\" >P</td><td colspan=\"1\">=</td><td colspan=\"1\" >(</td><td colspan=\"1\" >-</td><td id=\"id1\">").
				concat(Hasil1).concat("</td><td colspan=\"1\" >,</td><td colspan=\"1\" >-</td><td id=\"id2\">").
				concat(Hasil2).
				concat("</td><td  colspan=\"1\">)</td></tr>").
				concat("</tbody></table></div><div id=\"rumus\"><table><tbody>").
				concat("<tr><td colspan=\"1\" >P</td><td colspan=\"1\" >=</td><td colspan=\"1\">(</td><td id=\"id1\" colspan=\"2\">").
				concat(Hasil3).
				concat("</td><td colspan=\"1\" >,</td><td id=\"id2\" colspan=\"2\">").concat(Hasil4).concat("</td><td  colspan=\"1\">)</td></tr>").
				concat("</tbody></table></div>")
				.concat("</body></html>");
		Hasil[1]=Hasil3;
		Hasil[2]=Hasil4;
		// HasilSemua repeats the later rows of Hasil[0] without the html and body wrapper, so
		// GarisSinggung1 can embed it inside its own page.
		String HasilSemua="<div id=\"mainDiv\"><table><tbody>"
		.concat( "<tr><td colspan=\"9\" rowspan=\"1\">").concat(getString(R.string.TitikPusat)).concat(" ;</td></tr>")
											.concat("</tbody></table>").concat("</div></div>").concat("<div id=\"rumus\"><table><tbody>")
		.concat("<tr><td colspan=\"1\" rowspan=\"2\">P</td><td colspan=\"1\" rowspan=\"2\">=</td><td colspan=\"1\" rowspan=\"2\"><div class=\"Tarik\">(<div></td><td colspan=\"1\" rowspan=\"2\">-</td><td id=\"id1\" class=\"bagi\">A</td><td colspan=\"1\" rowspan=\"2\">,</td><td colspan=\"1\" rowspan=\"2\">-</td><td id=\"id2\" class=\"bagi\">B</td><td rowspan=\"2\" colspan=\"1\"><div class=\"Tarik\">)<div></td></tr>").
		concat("<tr><td style=\"text-align: center;\">2</td><td style=\"text-align: center;\">2</td></tr>")
		.concat("</tbody></table></div><div id=\"rumus\"><table><tbody>").
		concat("<tr><td colspan=\"1\" rowspan=\"2\">P</td><td colspan=\"1\" rowspan=\"2\">=</td><td colspan=\"1\" rowspan=\"2\"><div class=\"Tarik\">(<div></td><td colspan=\"1\" rowspan=\"2\">-</td><td id=\"id1\" class=\"bagi\">").concat(
		A).concat("</td><td colspan=\"1\" rowspan=\"2\">,</td><td colspan=\"1\" rowspan=\"2\">-</td><td id=\"id2\" class=\"bagi\">").
			concat(B).concat("</td><td rowspan=\"2\" colspan=\"1\"><div class=\"Tarik\">)<div></td></tr>")
								.concat("<tr><td style=\"text-align: center;\">2</td><td style=\"text-align: center;\">2</td></tr>")
								.concat("</tbody></table></div><div id=\"rumus\"><table><tbody>").
		concat("<tr><td colspan=\"1\" >P</td><td colspan=\"1\">=</td><td colspan=\"1\" >(</td><td colspan=\"1\" >-</td><td id=\"id1\">").
		concat(Hasil1).concat("</td><td colspan=\"1\" >,</td><td colspan=\"1\" >-</td><td id=\"id2\">").
		concat(Hasil2).
		concat("</td><td  colspan=\"1\">)</td></tr>").
		concat("</tbody></table></div><div id=\"rumus\"><table><tbody>").
		concat("<tr><td colspan=\"1\" >P</td><td colspan=\"1\" >=</td><td colspan=\"1\">(</td><td id=\"id1\" colspan=\"2\">").
		concat(Hasil3).
		concat("</td><td colspan=\"1\" >,</td><td id=\"id2\" colspan=\"2\">").concat(Hasil4).concat("</td><td  colspan=\"1\">)</td></tr>").	
		concat("</tbody></table></div>");
		Hasil[3]=HasilSemua;
		return Hasil;
	}
}
