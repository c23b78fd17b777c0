/*
 * Computes the median of a comma-separated list of whole numbers typed on a custom keyboard, and
 * shows the worked steps as an HTML page in a WebView. Hitung checks every item with
 * ProsesString.CekAngka. Median then sorts the values and asks ProsesBilangan for the position
 * (n+1)/2 as text. Whether that text holds a decimal point decides between highlighting one middle
 * value and averaging two. The alarm, explanation and help panels share one rule: showing a panel
 * disables the header, body and footer buttons through Campuran, and hiding it enables them again.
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

import java.util.Arrays;

public class STMedian extends Activity {
	/**
	 * Shared helper: it builds the explanation HTML, supplies the ad unit id and enables or
	 * disables the buttons inside the layout sections.
	 */
	private Campuran campuran = new Campuran();
	/**
	 * Parses, cleans and checks the typed text; it is created in onCreate before any handler can
	 * use it.
	 */
	private ProsesString prosesstring;
	/**
	 * Evaluates small arithmetic expressions given as strings, such as "5+1" or "6:2", and its
	 * results are used as strings.
	 */
	private ProsesBilangan prosesbil;
	/**
	 * webview shows the computed page, webhelp the help asset, and webisi1 the generated
	 * explanation.
	 */
	private WebView webview,webhelp,webisi1;
	/**
	 * Overlay panels; each one is made visible together with matikan() and hidden together with
	 * hidupkan().
	 */
	private LinearLayout LAlarm,LKeterangan,LHelp;
	private EditText Persamaan1;
	private KeyboardVirtual keys;
	/**
	 * head, body and foot are the sections whose buttons are locked while an overlay is open;
	 * iklan holds the banner and is made visible on every Hitung.
	 */
	private LinearLayout head,body,foot,iklan;
	// Membuat Admob
	private AdView adView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Remove title bar
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		//Remover notification bar
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // setContentView must come after requestWindowFeature, because Android throws if a window
        // feature is requested once content has been set.
        setContentView(R.layout.stmedian);
        prosesstring = new ProsesString();
        Persamaan1 = (EditText) findViewById(R.id.isidata2);
		// Builds the custom keyboard from the keyboardview widget and the angkafull key layout,
		// then attaches it to the data field.
		keys = new KeyboardVirtual(this, R.id.keyboardview,R.xml.angkafull);
		keys.registerEditText(R.id.isidata2);
		webview = (WebView) findViewById(R.id.isiwebST2);
		// The result area shows the static keterangan1.html page until the first calculation
		// replaces it.
		webview.loadUrl("file:///android_asset/keterangan1.html");
		LAlarm = (LinearLayout) findViewById(R.id.AlarmST2);
		LKeterangan = (LinearLayout) findViewById(R.id.KeteranganST2);
		LHelp = (LinearLayout) findViewById(R.id.HelpST2);
		prosesbil= new ProsesBilangan();
		
		// Hidup Mati Tombol
		head = (LinearLayout) findViewById(R.id.Header);
		body = (LinearLayout) findViewById(R.id.Body);
		foot = (LinearLayout) findViewById(R.id.Footer);
        iklan = (LinearLayout) findViewById(R.id.uji);
        
 		webhelp = (WebView) findViewById(R.id.isiHelpST2);
 		webhelp.loadUrl("file:///android_asset/help.html");
 		// isi webketerangan
 		webisi1 = (WebView) findViewById(R.id.isiKeteranganST2);
 		// Each definition/explanation pair of string resources is wrapped by IsiKeterangan, the
 		// four pieces are joined and wrapped once by HeadKeterangan; only the properties text
 		// passes through Perbaikanweb first.
 		String isiKeterangan = campuran.HeadKeterangan(campuran.IsiKeterangan(getString(R.string.DefinisiStatistik), getString(R.string.KeteranganStatistik))
 				+campuran.IsiKeterangan(getString(R.string.DefinisiMedian), getString(R.string.KeteranganMedian))
 				+campuran.IsiKeterangan(getString(R.string.DefinisiDataTunggal), getString(R.string.KeteranganDataTunggal))
 				+campuran.IsiKeterangan(getString(R.string.SifatStatistik), campuran.Perbaikanweb(getString(R.string.KeteranganSifatStatistik))));
 		// Using the assets folder as base URL lets the generated HTML reach asset files by
 		// relative path.
 		webisi1.loadDataWithBaseURL("file:///android_asset/", isiKeterangan, "text/html", "UTF-8", "");
	    adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		// The ad unit id comes from Campuran by index 6; the mode screen uses index 5.
		adView.setAdUnitId(campuran.iklan(6));
		
	    // The emulator and the id "abc" are registered as test devices, so those devices get test
	    // ads.
	    AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("abc").build();
	    
		adView.loadAd(adRequest);
		iklan.addView(adView);
	}
	
	/**
	 * Closes this screen and opens Cover2 with extra ST set to "ada", using anim_in/anim_out;
	 * onBackPressed does the same, so the on-screen back button and the back key behave alike.
	 */
	public void KembaliKlik (View V){
    	this.finish();
    	Intent i = new Intent(this,Cover2.class);
    	i.putExtra("ST", "ada");
        this.overridePendingTransition(R.anim.anim_in,R.anim.anim_out);
     	startActivity(i);
    }
	
	/**
	 * super.onBackPressed is not called; the explicit finish() closes the screen instead.
	 */
	@Override
	  public void onBackPressed() {       
	   this.finish();
	   Intent i = new Intent(this,Cover2.class);
	   i.putExtra("ST", "ada");
	   this.overridePendingTransition(R.anim.anim_in,R.anim.anim_out);
	   startActivity(i);
	}
	
	/**
	 * Hides the keyboard, checks that every comma-separated item is a number, then either loads
	 * the median page or opens the alarm panel.
	 */
	public void Hitung (View V){
		iklan.setVisibility(View.VISIBLE);
		keys.hideCustomKeyboard();
		String Data = Persamaan1.getText().toString();
		// memisahkan untuk mengetahui pertama kali data tersebut sudah benar itu angka
		String[] Data_asli = Data.split(",");
		boolean cekdata = false; 
		// Setting i to the length ends the loop at the first failing item with cekdata false; when
		// every item passes, cekdata holds the last item's true.
		for(int i=0;i<Data_asli.length;i++){
			cekdata = prosesstring.CekAngka(Data_asli[i]);
			if(cekdata == false){
				i=Data_asli.length;
			} else {
				cekdata = true;
			}
		}
		if(cekdata==true){//jika benar berarti semuanya data tersebut adalah angka
			// jika berupa angka maka lakukan hal di bawah ini
			String Hasil = Median(Data);
			webview.loadDataWithBaseURL("file:///android_asset/", Hasil, "text/html", "UTF-8", "");
		} else {
			// jika pemasukan data bukan angka
			kesalahan();
		}
	}
	
	/**
	 * Shows the input-error panel and locks the buttons until Lanjutkan is pressed.
	 */
	public void kesalahan(){
    	LAlarm.setVisibility(View.VISIBLE);
    	matikan();
    }
    
    /**
     * Closes the error panel and unlocks the buttons.
     */
    public void Lanjutkan (View V){
    	LAlarm.setVisibility(View.GONE);
    	hidupkan();
    }
    
    public void ST2Ok(View V){
    	LKeterangan.setVisibility(View.GONE);
        hidupkan();
    }
    
    /**
     * Opens the explanation panel; ST2Ok closes it.
     */
    public void ST2About(View V){
    	LKeterangan.setVisibility(View.VISIBLE);
    	 matikan();
    }
    public void HelpST2(View V){
    	LHelp.setVisibility(View.VISIBLE);
    	 matikan();
    }
    
    public void HelpST2Ok(View V){
    	LHelp.setVisibility(View.GONE);
        hidupkan();
    }
    
    /**
     * Every overlay-opening method calls this and every closing one calls hidupkan; calling one
     * without the other leaves the buttons locked or unlocked while a panel is open.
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
     * Returns a complete HTML page with the data, the position formula, the sorted list with the
     * middle value or values highlighted, and the median; both the position and the averaging are
     * computed as expression strings by ProsesBilangan.
     */
    public String Median (String Data){
    	String Hasil = "";
    	String ValData = prosesstring.ValidasiKoma(Data);
    	String[] Nilai1 = ValData.split(",");
    	Integer[] Nilai = prosesstring.StringToIntegerArray(Nilai1);
    	// Sorting Integer objects orders by number, so 10,9,2 becomes 2,9,10, whereas sorting the
    	// strings would give 10,2,9.
    	Arrays.sort(Nilai);
    	int JumlahData = Nilai.length; //jumlah data secara keseluruhan
    	// Builds (n+1)/2 as text, for example "5+1" then "6:2" for five values; whether the result
    	// contains a point chooses the branch below.
    	String Data1 = prosesbil.ProsesAritmetika( JumlahData+"+1");
    	String Median = prosesbil.ProsesAritmetika2(Data1+":2");// hasil data yang di cari median
    	String NilaiPosisi1 = "";
    	String NilaiPosisi2 = "";
    	String CetakData = "";
    	int Posisi1;
    	int Posisi2;
    	// A result with no decimal point is a whole 1-based position: a result of 3 for five
    	// values gives Posisi1 = 2.
    	if (Median.indexOf(".")==-1){
    		Posisi1 = Integer.parseInt(Median)-1;
    		// The loop has no braces, so its body is the whole if/else chain. It writes the sorted
    		// values as spans with comma spans between them and none before the first, and marks
    		// the element at Posisi1 with class Posisi while keeping its value as the median.
    		for (int i=0;i<JumlahData;i++) 
        		if (i==0){
        			if (i==Posisi1){
        				CetakData += "<span class=\"Posisi\">"+Nilai[i]+"</span>";
        				NilaiPosisi1 = Nilai[i].toString();
        			} else {
        				CetakData += "<span>"+Nilai[i]+"</span>";
        			}
        		}else if (i==Posisi1){
        			CetakData += "<span>,</span><span class=\"Posisi\">"+Nilai[i]+"</span>";
        			NilaiPosisi1 = Nilai[i].toString();
        		}
        		else {
        			CetakData += "<span>,</span><span>"+Nilai[i]+"</span>";
        		}
    		 // The page shows the cleaned data, the formula in words, the formula with n filled
    		 // in, the position, the sorted list and the median value.
    		 Hasil = "<html>"+ prosesstring.css()+"<body><div id=\"mainDiv\"><table>"
		    			 +"<tr><td>"+ getString(R.string.DataStatistik) +":</td></tr>"
		    			 +"</table></div>"
		    			 +"<div id=\"rumus\"><table>"
		        		 +"<tr><td id=\"id4\">"+ValData+"</td></tr>"
		        				 +"</table></div>"
		        				 +"<div id=\"rumus\"><table>"
		    					 +"<tr><td  rowspan=\"2\" id = \"id1\">"+ getString(R.string.Median)+" (M)</td><td rowspan=\"2\">= "+ getString(R.string.DataKe)
		    					 +"</td><td id=\"id2\" class=\"bagi\">"+getString(R.string.JumlahData) +"</td><td style=\"text-align: center\" class=\"bagi\">+</td><td style=\"text-align: center\" class=\"bagi\">1</td></tr>"
		    					 +"<tr><td colspan=\"3\" style=\"text-align: center\">2</td></tr>"
		    					 +"</table></div>"
		    					 +"<div id=\"rumus\"><table>"
		    					 +"<tr><td rowspan=\"2\" id =\"id1\">"+getString(R.string.Median)+" (M)</td><td rowspan=\"2\">= "+ getString(R.string.DataKe)
		    					 +"</td><td class=\"bagi\" id=\"id2\">"+JumlahData+
		    					 "</td><td style=\"text-align: center\" class=\"bagi\">+</td><td style=\"text-align: center\" class=\"bagi\">1</td></tr>"
		    					 +"<tr><td colspan=\"3\" style=\"text-align: center\">2</td></tr>"
		    					 +"</table></div>"
		    					 +"<div id=\"rumus\"><table>"
		    					 +"<tr><td  id =\"id1\">"+getString(R.string.Median)+" (M)</td><td >= "+ getString(R.string.DataKe)+
		    					 "</td><td id=\"hasil\">"+Median+"</td></tr>"
		    					 +"</table></div>"
				    			 +"<div id=\"mainDiv\"><table>"
				    			 +"<tr><td>"+ getString(R.string.UrutkanData) +" ;</td></tr>"
				    			 +"</table></div>"
				    			 +"<div id=\"rumus\"><table>"
		    					 +"<tr><td id=\"id4\">"+CetakData+"</td></tr>"
		    					 +"</table></div>"
				    			 +"<div id=\"mainDiv\"><table>"
				    			 +"<tr><td>"+getString(R.string.Maka)+";</td></tr>"
				    			 +"</table></div>"
				    			 +"<div id=\"rumus\"><table><tr><td id=\"id1\">"+getString(R.string.Median)+" (M) </td><td>=</td> <td id =\"hasil\">"+NilaiPosisi1+"</td></tr>"
				    			 +"</table></div></body></html>";
    		return Hasil;
    	}else {
    		// A result with a decimal point, such as 2.5 for four values, gives Posisi1 = 2 - 1 =
    		// 1 and Posisi2 = 2, the two middle indices; the point is escaped because split takes
    		// a regular expression.
    		Posisi1 = Integer.parseInt(Median.split("\\.")[0])-1;
    		Posisi2 = Posisi1+1;
    		// Same walk as the odd case, but both middle positions are highlighted and their
    		// values are kept.
    		for (int i=0;i<JumlahData;i++)
    			if (i==0){
    				if (i==Posisi1){
    					CetakData += "<span class=\"Posisi\">"+Nilai[i]+"</span>";
    					NilaiPosisi1 = Nilai[i].toString();
    				} else {
    					CetakData += "<span>"+Nilai[i]+"</span>";
    				}
    			}else if (i==Posisi1){
    				CetakData += "<span>,</span><span class=\"Posisi\">"+Nilai[i]+"</span>";
    				NilaiPosisi1 = Nilai[i].toString();
    			}else if (i==Posisi2){
    				CetakData += "<span>,</span><span class=\"Posisi\">"+Nilai[i]+"</span>";
    				NilaiPosisi2 = Nilai[i].toString();
    			}
    			else { 
    				CetakData += "<span>,</span><span>"+Nilai[i]+"</span>";
    			}
    		// Averages the two middle values through expression strings: sorted 1,3,5,8 gives
    		// "5+3", then "8:2".
    		String JumlahPosisi = prosesbil.ProsesAritmetika(NilaiPosisi2+"+"+NilaiPosisi1);
			String HasilMedian = prosesbil.ProsesAritmetika2(JumlahPosisi+":2");// hasil data yang di cari median
    		// Same page as the odd case, except the last steps show the two middle values as (a +
    		// b) / 2 and then the averaged result.
    		Hasil = "<html>"+ prosesstring.css()+"<body><div id=\"mainDiv\"><table>"
	    			 +"<tr><td>"+ getString(R.string.DataStatistik) +" :</td></tr>"
	    			 +"</table></div>"
	    			 +"<div id=\"rumus\"><table><tr><td id=\"id4\">"+ValData+"</td></tr>"
	        				 +"</table></div>"
	        				 +"<div id=\"rumus\"><table>"
	    					 +"<tr><td rowspan=\"2\" id = \"id1\">"+getString(R.string.Median)+" (M)</td><td rowspan=\"2\">= "+getString(R.string.DataKe)
	    					 +"</td><td id=\"id2\" class=\"bagi\">Jumlah Data</td><td style=\"text-align: center\" class=\"bagi\">+</td><td style=\"text-align: center\" class=\"bagi\">1</td></tr>"
	    					 +"<tr><td colspan=\"3\" style=\"text-align: center\">2</td></tr>"
	    					 +"</table></div>"
	    					 +"<div id=\"rumus\"><table>"
	    					 +"<tr><td rowspan=\"2\" id =\"id1\">"+getString(R.string.Median)+" (M)</td><td rowspan=\"2\">= "+getString(R.string.DataKe)
	    					 +"</td><td class=\"bagi\" id=\"id2\">"+JumlahData+
	    					 "</td><td style=\"text-align: center\" class=\"bagi\">+</td><td style=\"text-align: center\" class=\"bagi\">1</td></tr>"
	    					 +"<tr><td colspan=\"3\" style=\"text-align: center\">2</td></tr>"
	    					 +"</table></div>"
	    					 +"<div id=\"rumus\"><table>"
	    					 +"<tr><td  id =\"id1\">"+getString(R.string.Median)+" (M)</td><td >= "+getString(R.string.DataKe)+
	    					 "</td><td id=\"hasil\">"+Median+"</td></tr>"
	    					 +"</table></div>"
			    			 +"<div id=\"mainDiv\"><table>"
			    			 +"<tr><td>"+getString(R.string.UrutkanData)+" ;</td></tr>"
			    			 +"</table></div>"
			    			 +"<div id=\"rumus\"><table>"
			    			 +"<tr><td id=\"id4\">"+CetakData+"</td></tr>"
			    			 +"</table></div>"
			    			 +"<div id=\"mainDiv\"><table>"
			    			 +"<tr><td>"+getString(R.string.Maka)+";</td></tr>"
			    			 +"</table></div>"
			    			 +"<div id=\"rumus\"><table>"
			    			 +"<tr><td id=\"id1\" rowspan=\"2\">"+getString(R.string.Median)+" (M)</td><td>=</td> <td class=\"bagi\" id =\"id4\">"+NilaiPosisi1+"</td> <td class=\"bagi\" style=\"text-align: center\">+ </td><td id=\"id5\" class=\"bagi\">"+NilaiPosisi2+"</td></tr>"
			    			 +"<tr><td style=\"text-align: center\" colspan=\"3\">2</td></tr></table></div>"
			    			 +"<div id=\"rumus\"><table>"
			    			 +"<tr><td id=\"id1\">"+getString(R.string.Median)+" (M)</td><td>" 
			    			 +" =</td> <td id=\"hasil\">"+HasilMedian+"</td></tr>"
			    			 +"</table></div></body></html>";
		}
    	return Hasil;
    }
	
}
