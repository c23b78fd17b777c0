/*
 * Reads comma-separated numbers typed through a custom keyboard, checks them, and shows the
 * step-by-step working of the third quartile as an HTML page in a WebView. Hitung validates the
 * input and either passes it to Kuartil3, whose HTML replaces the result page, or opens the alarm
 * panel. The alarm, explanation and help panels are overlays: each opener calls matikan to disable
 * the header, body and footer buttons, and each close handler calls hidupkan to turn them back on.
 * onCreate must run first because it assigns every view, helper and panel field that the handlers
 * use.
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

public class STKuartil3 extends Activity{

	/**
	 * Shared helper that builds the explanation HTML, supplies the ad unit id and disables or
	 * enables the buttons inside a container.
	 */
	private Campuran campuran = new Campuran();
	private ProsesString prosesstring;
	private ProsesBilangan prosesbil;

	/**
	 * LAlarm, LKeterangan and LHelp are the overlay panels; head, body and foot are the containers
	 * whose buttons are toggled while a panel is open; iklan holds the banner and is made visible
	 * on each calculation.
	 */
	private LinearLayout LAlarm,LKeterangan,LHelp,head,body,foot,iklan;

	/**
	 * webview first shows the bundled keterangan1 page and is then overwritten by each result;
	 * webhelp holds the help page and webisi1 the explanation panel.
	 */
	private WebView webview,webhelp,webisi1;

	private EditText Persamaan1;

	private KeyboardVirtual keys;

	private AdView adView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.stkuartil3);

		Persamaan1 =(EditText)findViewById(R.id.isidata6);

		// The keyboard is registered on the same EditText id that Persamaan1 reads, so all input
		// arrives through it; Hitung hides it before computing.
		keys = new KeyboardVirtual(this,R.id.keyboardview,R.xml.angkafull);
		keys.registerEditText(R.id.isidata6);
		
		webview = (WebView)findViewById(R.id.isiwebST6);
		webview.loadUrl("file:///android_asset/keterangan1.html");

		LAlarm = (LinearLayout)findViewById(R.id.AlarmST6);
		LKeterangan = (LinearLayout)findViewById(R.id.KeteranganST6);
		LHelp = (LinearLayout)findViewById(R.id.HelpST6);

		prosesstring = new ProsesString();
		prosesbil = new ProsesBilangan();

		head = (LinearLayout)findViewById(R.id.Header);
		body = (LinearLayout)findViewById(R.id.Body);
		foot = (LinearLayout)findViewById(R.id.Footer);

		iklan = (LinearLayout)findViewById(R.id.uji);

		webhelp = (WebView)findViewById(R.id.isiHelpST6);
		webhelp.loadUrl("file:///android_asset/help.html");

		webisi1= (WebView)findViewById(R.id.isiKeteranganST6);
		// The explanation page is built once from four title and text string pairs; only the last
		// text is passed through Perbaikanweb before being wrapped. The asset base URL lets the
		// page reference bundled files.
		String isiKeterangan = campuran.HeadKeterangan(campuran.IsiKeterangan(getString(R.string.DefinisiStatistik),getString(R.string.KeteranganStatistik))
				+ campuran.IsiKeterangan(getString(R.string.DefinisiKuartil),getString(R.string.KeteranganKuartil))
				+ campuran.IsiKeterangan(getString(R.string.DefinisiDataTunggal),getString(R.string.KeteranganDataTunggal))
				+ campuran.IsiKeterangan(getString(R.string.SifatStatistik),campuran.Perbaikanweb(getString(R.string.KeteranganSifatStatistik))));
		webisi1.loadDataWithBaseURL("file:///android_asset/", isiKeterangan, "text/html", "UTF-8","");
		
		// The banner is created in code rather than in the layout and is appended to the iklan
		// container once the request has been started.
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(campuran.iklan(7));
		
		AdRequest adRequest = new AdRequest.Builder()
		   .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		   .addTestDevice("abc")
		   .build();
		adView.loadAd(adRequest);
		iklan.addView(adView);

	}

	/**
	 * The layout's back button and the system back key do the same thing, closing this screen and
	 * opening Cover2 with the extra "ST" set to "ada", so any change to the return route has to be
	 * made in both methods.
	 */
	public void KembaliKlik(View v){
		finish();
		Intent next = new Intent(STKuartil3.this,Cover2.class);
		next.putExtra("ST", "ada");
		STKuartil3.this.overridePendingTransition(R.anim.anim_in,R.anim.anim_out);
		STKuartil3.this.startActivity(next);
	}
	
	@Override
	public void onBackPressed() {
		finish();
		Intent next = new Intent(STKuartil3.this,Cover2.class);
		next.putExtra("ST", "ada");
		STKuartil3.this.overridePendingTransition(R.anim.anim_in,R.anim.anim_out);
		STKuartil3.this.startActivity(next);
	}

	/**
	 * The raw text is split on commas and each piece is checked with CekAngka before any
	 * arithmetic is done.
	 */
	public void Hitung(View v){
		iklan.setVisibility(View.VISIBLE);
		keys.hideCustomKeyboard();
		String Data = Persamaan1.getText().toString();
		String Data_asli[] = Data.split(",");
		boolean cekdata = false;
		// cekdata ends true only if every piece passes. At the first failing piece it is set false
		// and i jumps to the array length to leave the loop, so "3,x,5" stops at "x" with false.
		for(int i=0;i<Data_asli.length;i++){
			if(prosesstring.CekAngka(Data_asli[i])==false){
				cekdata=false;
				i = Data_asli.length;
			}else{
				cekdata=true;
			}
		}	
		
		if (cekdata==true) {
			// Kuartil3 receives the unsplit text and does its own comma cleanup and splitting.
			String Hasil = Kuartil3(Data);
			webview.loadDataWithBaseURL("file:///android_asset/", Hasil, "text/html", "UTF-8","");
		} else {
			kesalahan();
		}
	}

	/**
	 * The alarm stays open, with the other buttons disabled, until Lanjutkan hides it.
	 */
	public void kesalahan(){
		LAlarm.setVisibility(View.VISIBLE);
		matikan();
	}

	public void Lanjutkan(View v){
		LAlarm.setVisibility(View.GONE);
		hidupkan();
	}

	public void ST6Ok(View v){
		LKeterangan.setVisibility(View.GONE);
		hidupkan();
	}

	public void ST6About(View v){
		LKeterangan.setVisibility(View.VISIBLE);
		matikan();
	}

	public void HelpST6(View v){
		LHelp.setVisibility(View.VISIBLE);
		matikan();
	}

	public void HelpST6Ok(View v){
		LHelp.setVisibility(View.GONE);
		hidupkan();
	}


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
	 * Cleans the commas with ValidasiKoma, converts the pieces to Integers and sorts them, then
	 * computes the 1-based position 3(n+1)/4 through ProsesBilangan string arithmetic in three
	 * steps: n+1, divided by 4, times 3. The result is one complete HTML page styled by
	 * prosesstring.css().
	 */
	public String Kuartil3(String Data){
		String Hasil="";
		String ValData = prosesstring.ValidasiKoma(Data);
		String Nilai1[] = ValData.split(",");
		Integer Nilai[] = prosesstring.StringToIntegerArray(Nilai1);
		// The position counts along the ascending order, so the sort must come before indexing.
		// The top of the page still shows ValData in the order it was entered, while CetakData
		// lists the sorted values.
		Arrays.sort(Nilai);
		int JumlahData = Nilai.length;
		String Data1 = prosesbil.ProsesAritmetika(JumlahData + "+1");
		String Data2 = prosesbil.ProsesAritmetika2(Data1 + ":4");
		String Median = prosesbil.ProsesAritmetika2(Data2 + "x3");
		String NilaiPosisi1="";
		String NilaiPosisi2="";
		String CetakData="";
		int Posisi1,Posisi2;
		// The branch is chosen by whether the position string contains a dot. For example, seven
		// values give (7+1):4 = 2 and 2 x3 = 6, with no dot, so the answer is the 6th sorted
		// value.
		if(Median.indexOf(".")==-1){
			// One is subtracted to turn the 1-based position into an array index. The loop writes
			// each value in a span, puts comma spans between values and marks the chosen one with
			// class Posisi.
			Posisi1 = Integer.parseInt(Median)-1;
			for(int i=0;i<JumlahData;i++){
				if(i==0){
					CetakData = CetakData + "<span>" + Nilai[i] + "</span>";
				}else if(i == Posisi1){
					CetakData = CetakData + "<span>,</span><span class=\"Posisi\">" + Nilai[i] + "</span>";
					NilaiPosisi1=Nilai[i].toString();
				}else{
					CetakData = CetakData + "<span>,</span><span>" + Nilai[i] + "</span>";
				}
			}
			Hasil = "<html>" + prosesstring.css() + "<body>"
					+"<div id=\"mainDiv\"><table><tr>"
					+"<td>"+ getString(R.string.DataStatistik) +":</td>"
					+"</tr></table></div>"
					+ "<div id=\"rumus\"><table><tr>" + "<td id=\"id4\">"+ ValData 
					+"</td></tr>" + "</table></div>"     //DATA
					+	"<div id=\"rumus\"><table>"
					+ "<tr><td rowspan=\"2\" id = \"id1\">" + getString(R.string.Quartil) + " 3</td><td rowspan=\"2\">" + "= " + getString(R.string.DataKe) + "</td>"
					+"<td id=\"id2\" class=\"bagi\">" + getString(R.string.JumlahData) + "</td><td style=\"text-align: center\" class=\"bagi\">+</td><td style=\"text-align: center\" class=\"bagi\">1</td>"
					+ "<td style=\"text-align: center\" rowspan=\"2\"> x 3</td></tr>"
					+ "<tr><td colspan=\"3\" style=\"text-align: center\">4</td></tr>" + "</table></div>"
					+ "<div id=\"rumus\"><table>"
					+ "<tr><td rowspan=\"2\" id =\"id1\">" + getString(R.string.Quartil) + " 3</td><td rowspan=\"2\">" +  "= " + getString(R.string.DataKe) 
					+"</td><td class=\"bagi\" id=\"id2\">" + JumlahData 
					+"</td><td style=\"text-align: center\" class=\"bagi\">+</td><td style=\"text-align: center\" class=\"bagi\">1</td><td style=\"text-align: center\" rowspan=\"2\"> x 3</td></tr>"
					+ "<tr><td colspan=\"3\" style=\"text-align: center\">4</td></tr>" + "</table></div>"
					+ "<div id=\"rumus\"><table>"
					+ "<tr><td  id =\"id1\">" + getString(R.string.Quartil) + " 3</td><td >" + "= " + getString(R.string.DataKe) 
					+"</td><td id=\"hasil\">" + Median + "</td></tr>" + "</table></div>"
					+"<div id=\"mainDiv\"><table><tr>"
					+"<td>" + getString(R.string.UrutkanData) + " ;</td>"
					+"</tr></table></div>"
					+ "<div id=\"rumus\"><table>" 
					+ "<tr><td id=\"id4\">" + CetakData + "</td></tr>" + "</table></div>" +
					"<div id=\"mainDiv\"><table><tr>"
					+"<td>" + getString(R.string.Maka) + ";</td>"
					+"</tr></table></div>" +
					"<div id=\"rumus\"><table>"
					+ "<tr><td id=\"id1\">"+ getString(R.string.Quartil) + " 3 = </td>" 
					+ "<td id =\"hasil\">" + NilaiPosisi1 + "</td></tr>" + "</table></div>" +
					"</body></html>";
		} else{
			// For a fractional position, the integer part minus one is the lower index and the
			// next index is the upper. For example, five values give 6:4 = 1.5 and 1.5 x3 = 4.5,
			// so Posisi1 = 3 and Posisi2 = 4, and the 4th and 5th sorted values are averaged.
			Posisi1 = Integer.parseInt(Median.split("\\.")[0])-1;
			Posisi2 = Posisi1+1;
			for(int i=0;i<JumlahData;i++){
				if(i==0){
					// With a single value the position is 2:4 x3 = 1.5, so Posisi1 is 0 and the
					// first element gets the Posisi highlight here.
					CetakData = CetakData + (i == Posisi1 ? "<span class=\"Posisi\">" : "<span>") + Nilai[i] + "</span>";
					// the lower neighbour may be the first element
					if(i == Posisi1){
						NilaiPosisi1=Nilai[i].toString();
					}
				}else if(i == Posisi1){
					CetakData = CetakData + "<span>,</span><span class=\"Posisi\">" + Nilai[i] + "</span>";
					NilaiPosisi1=Nilai[i].toString();
				}else if(i == Posisi2){
					CetakData = CetakData + "<span>,</span><span class=\"Posisi\">" + Nilai[i] + "</span>";
					NilaiPosisi2=Nilai[i].toString();
				}else{
					CetakData = CetakData + "<span>,</span><span>" + Nilai[i] + "</span>";
				}
			}
				// A position past the last value (one or two values) has no value after it, so the
				// last value stands for both neighbours.
				if(Posisi2 == JumlahData){
					NilaiPosisi2=NilaiPosisi1;
				}
				// The result is the mean of the two neighbouring values, (Posisi1 value + Posisi2
				// value) : 2, taken after the loop once both have been read.
				String JumlahPosisi = prosesbil.ProsesAritmetika(NilaiPosisi2 + "+" + NilaiPosisi1);
				String HasilMedian = prosesbil.ProsesAritmetika2(JumlahPosisi + ":2");
				// The page shows the data, the general formula, the formula with n filled in, the
				// position, the sorted list with both neighbours marked, the fraction (a + b) / 2
				// and the final value.
				Hasil = "<html>" + prosesstring.css() + "<body>"
						+"<div id=\"mainDiv\"><table><tr>"
						+"<td>"+ getString(R.string.DataStatistik) + " :</td>"
						+"</tr></table></div>"
						+ "<div id=\"rumus\"><table><tr>" + "<td id=\"id4\">"+ ValData 
						+"</td></tr>" + "</table></div>"     //DATA
						+	"<div id=\"rumus\"><table>"
						+ "<tr><td rowspan=\"2\" id = \"id1\">" + getString(R.string.Quartil) + " 3</td><td rowspan=\"2\">" +  "= " + getString(R.string.DataKe) 
						+ "</td><td id=\"id2\" class=\"bagi\">" + getString(R.string.JumlahData) + "</td><td style=\"text-align: center\" class=\"bagi\">+</td><td style=\"text-align: center\" class=\"bagi\">1</td>"
						+ "<td style=\"text-align: center\" rowspan=\"2\"> x 3</td></tr>"
						+ "<tr><td colspan=\"3\" style=\"text-align: center\">4</td></tr>" + "</table></div>"
						+ "<div id=\"rumus\"><table>"
						+ "<tr><td rowspan=\"2\" id =\"id1\">" + getString(R.string.Quartil) + " 3</td><td rowspan=\"2\">" + "= " + getString(R.string.DataKe) 
						+ "</td><td class=\"bagi\" id=\"id2\">" + JumlahData 
						+ "</td><td style=\"text-align: center\" class=\"bagi\">+</td><td style=\"text-align: center\" class=\"bagi\">1</td><td style=\"text-align: center\" rowspan=\"2\"> x 3</td></tr>"
						+ "<tr><td colspan=\"3\" style=\"text-align: center\">4</td></tr>" + "</table></div>"
						+ "<div id=\"rumus\"><table>"
						+ "<tr><td  id =\"id1\">" + getString(R.string.Quartil) + " 3</td><td >" + "= " + getString(R.string.DataKe)
						+"</td><td id=\"hasil\">" + Median + "</td></tr>" + "</table></div>"
						+"<div id=\"mainDiv\"><table><tr>"
						+"<td>" + getString(R.string.UrutkanData) + " ;</td>"
						+"</tr></table></div>"
						+ "<div id=\"rumus\"><table>" 
						+ "<tr><td id=\"id4\">" + CetakData + "</td></tr>" + "</table></div>" +
						"<div id=\"mainDiv\"><table>"
						+"<tr><td>" + getString(R.string.Maka) + ";</td></tr>"
						+ "<tr><td id=\"id1\" rowspan=\"2\">" + getString(R.string.Quartil) + " 3 = </td>"
						+"<td class=\"bagi\" id =\"id4\">" + NilaiPosisi1  
						+"</td> <td class=\"bagi\" style=\"text-align: center\">+ </td><td id=\"id5\" class=\"bagi\">" + NilaiPosisi2 
						+"</td></tr><tr><td style=\"text-align: center\" colspan=\"3\">2</td></tr></table></div>" +
						"<div id=\"rumus\"><table>"
						+ "<tr><td id=\"id1\">"+ getString(R.string.Quartil) + " 3 = </td>" + "<td id=\"hasil\">" + HasilMedian + "</td></tr>" 
						+ "</table></div>" +"</body></html>";
		}
		// Hasil starts empty, and each of the two branches assigns the full page before it is
		// returned.
		return Hasil;
	}

}
