/*
 * Computes the probability of drawing items from a box with replacement and shows the worked
 * solution as HTML in a WebView. The user types the box contents and the drawn sample as
 * comma-separated entries on a custom on-screen keyboard, and Hitung passes both strings to
 * PeluangDenganPengembalian. The alarm, explanation and help panels are overlays: opening one
 * calls matikan to disable the header, body and footer buttons, and closing it calls hidupkan to
 * re-enable them. Back navigation, by button or system key, finishes the screen and reopens Cover2
 * with the PeluangBarang extra.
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

import java.util.Arrays;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class BendaKembali extends Activity {
	private Campuran campuran = new Campuran();
	private EditText IsiKotak;
	private EditText IsiSample;
	private WebView webview;
	private KeyboardVirtual keys;
	private LinearLayout LAlarm;
	private LinearLayout LHelp;
	private LinearLayout LKeterangan;
	private ProsesString prosesstring;
	private ProsesBilangan prosesbil;
	private LinearLayout head;
	private LinearLayout body;
	private LinearLayout foot;
	private LinearLayout iklan;
	private WebView webhelp;
	private WebView webisi1;
	private AdView adView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Window features must be requested before setContentView below, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);//tidak ada judul
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN); // FULL SCREEN

		setContentView(R.layout.benda_kembali);
		IsiKotak = (EditText)findViewById(R.id.isiKotak);
		IsiSample = (EditText)findViewById(R.id.isisample);
		// Both input fields are registered, so both use this keyboard drawn from qwerty1 in the
		// keyboardview layout.
		keys = new KeyboardVirtual(this,R.id.keyboardview,R.xml.qwerty1);
    	keys.registerEditText(R.id.isiKotak);
		keys.registerEditText(R.id.isisample);
		this.webview = (WebView)findViewById(R.id.isiwebBendaKembali);
    	this.webview.loadUrl("file:///android_asset/keterangan1.html");
		LAlarm = (LinearLayout)findViewById(R.id.AlarmBendaKembali);
		LKeterangan = (LinearLayout)findViewById(R.id.KeteranganBendaKembali);
		LHelp = (LinearLayout)findViewById(R.id.HelpBendaKembali);
		this.prosesstring = new ProsesString();
		this.prosesbil = new ProsesBilangan();
		head = (LinearLayout)findViewById(R.id.Header);
		body = (LinearLayout)findViewById(R.id.Body);
		foot = (LinearLayout)findViewById(R.id.Footer);
		iklan = (LinearLayout)findViewById(R.id.uji);
		
		this.webhelp = (WebView)findViewById(R.id.isiHelpBendaKembali);
		this.webhelp.loadUrl("file:///android_asset/help.html");
		
		webisi1 = (WebView) findViewById(R.id.isiKeteranganBendaKembali);
		// The explanation panel is three definition and explanation pairs concatenated, then
		// wrapped by HeadKeterangan.
		String StringIsiKeterangan = campuran.IsiKeterangan(this.getString(R.string.DefinisiKejadian),this.getString(R.string.KeteranganKejadian));
 		StringIsiKeterangan = StringIsiKeterangan+campuran.IsiKeterangan(this.getString(R.string.DefisiniRuangSample),this.getString(R.string.KeteranganRuangSample));
 		StringIsiKeterangan = StringIsiKeterangan+campuran.IsiKeterangan(this.getString(R.string.DefinisiPeluang),this.getString(R.string.KeteranganPeluang));
 		StringIsiKeterangan = campuran.HeadKeterangan(StringIsiKeterangan);
 		// The asset base URL lets relative references in the generated HTML resolve to bundled
 		// assets.
 		this.webisi1.loadDataWithBaseURL("file:///android_asset/", StringIsiKeterangan, "text/html", "UTF-8", "");
		
		// The banner is built in code and added to the iklan container, with its unit id taken
		// from campuran.iklan(3).
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(campuran.iklan(3));
		  
        AdRequest adRequest = new AdRequest.Builder()
        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
        .addTestDevice("abc")
        .build();
		adView.loadAd(adRequest);
		iklan.addView(adView);
		
	}
    
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.benda_kembali, menu);
		return true;
	}
    
    /**
     * Does the same as onBackPressed, so the two must be kept in step if the return target or
     * extra changes.
     */
    public void KembaliKlik(View v){
		this.finish();
		Intent i = new Intent(this, Cover2.class);
		i.putExtra("PeluangBarang", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(i);
	}
	
	@Override
	public void onBackPressed(){
		this.finish();
		Intent i = new Intent(this, Cover2.class);
		i.putExtra("PeluangBarang", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(i);
	}
	
	/**
	 * Shows the ad container and hides the keyboard first. Both fields must be non-empty, or the
	 * alarm overlay opens instead of a result. Parsing the entries is left to ProsesString.
	 */
	public void Hitung(View v){
		iklan.setVisibility(View.VISIBLE);
		keys.hideCustomKeyboard();
		String Kotak = IsiKotak.getText().toString();
		String Sample = IsiSample.getText().toString();
		if(!Kotak.equals("")&&!Sample.equals("")){
			String Isi = PeluangDenganPengembalian(Kotak,Sample);
			webview.loadDataWithBaseURL("file:///android_asset/", Isi, "text/html", "UTF-8", "");
		}
		else
			kesalahan();
	}
	
	/**
	 * Lanjutkan is the matching close for this alarm.
	 */
	public void kesalahan(){
		LAlarm.setVisibility(View.VISIBLE);
		matikan();
	}
	
	public void Lanjutkan(View v){
		LAlarm.setVisibility(View.GONE);
		hidupkan();
	}
	
	public void BendaKembaliOk(View v){
		LKeterangan.setVisibility(View.GONE);
		hidupkan();
	}
	
	public void BendaKembaliAbout(View v){
		LKeterangan.setVisibility(View.VISIBLE);
		matikan();
	}
	
	public void HelpBendaKembali(View v){
		LHelp.setVisibility(View.VISIBLE);
		matikan();
	}
	
	public void HelpBendaKembaliOk(View v){
		LHelp.setVisibility(View.GONE);
		hidupkan();
	}
	
	/**
	 * Every overlay open calls this and every close calls hidupkan, so the three regions are
	 * disabled only while a panel is showing.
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
	 * Here IsiKotak is the parameter and not the field. Each comma-separated entry is split into a
	 * name (KataIsi) and a count (AngkaIsi). Pembilang and Penyebut are built as comma-separated
	 * factor lists with one factor per sample entry, and all arithmetic goes through
	 * ProsesBilangan as expression strings.
	 */
	public String PeluangDenganPengembalian(String IsiKotak,String Pengambilan){
		String[] Kotak = IsiKotak.split(",");
		String[] NamaIsi = new String[Kotak.length];
		String[] JumlahIsi = new String[Kotak.length];
		String[] PengambilanData = Pengambilan.split(",");
		String[] NamaPengambilan = new String[PengambilanData.length];
		String[] JumlahPengambilan = new String[PengambilanData.length];
		
		// The total starts empty, so the first step evaluates "+n". With counts 3 and 2 it
		// evaluates "+3" and then "3+2", giving 5. Repeated names are still counted once each
		// here.
		String JumlahIsiKotak = "";
		for(int x=0;x<Kotak.length;x++){
			NamaIsi[x] = prosesstring.KataIsi(Kotak[x]);
			JumlahIsi[x] = prosesstring.AngkaIsi(Kotak[x]);
			// A kind named again adds its count to its first entry, the one that draws match.
			int Pertama = Arrays.asList(NamaIsi).indexOf(NamaIsi[x]);
			if(Pertama<x)
				JumlahIsi[Pertama] = prosesbil.ProsesAritmetika(JumlahIsi[Pertama]+"+"+JumlahIsi[x]);
			JumlahIsiKotak = prosesbil.ProsesAritmetika(JumlahIsiKotak+"+"+JumlahIsi[x]);
		}
		
		for(int y=0;y<PengambilanData.length;y++){
			NamaPengambilan[y] = prosesstring.KataIsi(PengambilanData[y]);
			JumlahPengambilan[y] = prosesstring.AngkaIsi(PengambilanData[y]);
		}
		
		String Pembilang = "";
		String Penyebut = "";
		// The box total becomes the denominator of every factor.
		String IsiPenyebut = prosesbil.ProsesAritmetika(JumlahIsiKotak);
		for(int y=0;y<PengambilanData.length;y++){
			int x;
			for(x=0;x<Kotak.length;x++){
				// Only the first box entry of that name is used, so each draw adds one factor.
				if(NamaIsi[x].equals(NamaPengambilan[y])){
					if(y==0){
						Pembilang = JumlahIsi[x];
						Penyebut = IsiPenyebut;
						// Subtracting zero leaves both the count and the total unchanged, so each
						// later draw sees the same box, as drawing with replacement requires.
						JumlahIsi[x]=prosesbil.ProsesAritmetika(JumlahIsi[x]+"-0");
						IsiPenyebut = prosesbil.ProsesAritmetika(IsiPenyebut+"-0");
					}
					else{
						Pembilang = Pembilang+","+JumlahIsi[x];
						Penyebut = Penyebut+","+IsiPenyebut;
						IsiPenyebut = prosesbil.ProsesAritmetika(IsiPenyebut+"-0");
						JumlahIsi[x]=prosesbil.ProsesAritmetika(JumlahIsi[x]+"-0");
					}
					break;
				}	
			}
			// A kind that is not in the box is drawn with a count of zero.
			if(x==Kotak.length){
				Pembilang = Pembilang+",0";
				Penyebut = Penyebut+","+IsiPenyebut;
			}
		}
		
		// A leading comma appears when the first sample entry is not in the box, because only
		// y==0 starts the lists without a separator.
		if(!Pembilang.equals("")){
			if(Pembilang.charAt(0)==',')
				Pembilang = Pembilang.replaceFirst(",", "");
		}
		
		if(!Penyebut.equals("")){
			if(Penyebut.charAt(0)==',')
				Penyebut = Penyebut.replaceFirst(",", "");
		}
		
		// Pembilang holds one factor for each item drawn.
		int ulang = Pembilang.split(",").length;
		
		// The given-values table shows the kind of drawing and the number of draws, followed by
		// one row per draw.
		String Peluang1 = "<div id=\"rumus\"><table><tbody><tr><td colspan=\"3\">"+this.getString(R.string.Diketahui)+"</td>" +
				 "<tr><td>"+this.getString(R.string.JenisPengambilan)+"</td><td>=</td><td>"+this.getString(R.string.Benda)+"</td></tr>" +
				 "<tr><td id=\"hasil\">"+this.getString(R.string.JumlahPengambilan)+"</td><td>=</td><td id=\"id8\">"+ulang+"</td></tr>";

		// This local IsiSample hides the EditText field. It holds the numerator factors, while
		// Sample holds the raw sample entries used for the labels.
		String IsiSample[] = Pembilang.split(",");	
		String Sample[] = Pengambilan.split(",");
		// Labels take the ulang entries of the raw sample list, one for each factor.
		for(int x=0;x<ulang;x++){
			Peluang1 = Peluang1+"<tr><td id=\"id"+(x+1)+"a\">"+this.getString(R.string.PeluangKe)+(x+1)+this.getString(R.string.Terambil)+"</td><td>=</td><td id=\"id"+(x+1)+"a\">"+prosesstring.AngkaIsi(Sample[x])+"  "+prosesstring.KataIsi(Sample[x])+"</td></tr>";	
		}	
		Peluang1 = Peluang1+("</tbody></table></div>");
		
		// Builds a two-row fraction: the top row holds the numerators separated by x cells that
		// span both rows, and the bottom row holds the matching denominators. With Pembilang "3,2"
		// and Penyebut "5,5", the top row reads 3 x 2 and the bottom row reads 5 5.
		String Peluang2 = "<div id=\"rumus\"><table><tbody><tr><td rowspan=\"2\" id=\"hasil\">"+this.getString(R.string.RPeluang)+"</td><td colspan=\"1\" rowspan=\"2\">=</td>";
		String TotalJumlahPeluang = "";	
		for(int x=0;x<ulang;x++){
			if(x==0)
				Peluang2 = Peluang2+"<td id=\"id"+(x+1)+"\">"+IsiSample[x]+"</td>";	
			else
				Peluang2 = Peluang2+"<td rowspan=\"2\">x</td><td id=\"id"+(x+1)+"\">"+IsiSample[x]+"</td>";	
		} 
		
		Peluang2 = Peluang2+"</tr><tr>";	
		for(int x=0;x<ulang;x++){
			// Penyebut is split again on each pass. Index x lines up with IsiSample because both
			// lists gain one entry per sample entry.
			Peluang2 = Peluang2+"<td id=\"hasil\">"+Penyebut.split(",")[x]+"</td>";
			TotalJumlahPeluang = prosesbil.ProsesAritmetika2(TotalJumlahPeluang+"x2");
		}
		Peluang2 = Peluang2+"</tr></tobdy></table></div>";

		// Assembles the page: the CSS from ProsesString, the given-values table, then the box
		// contents with commas turned into "{ (a) , (b) }". Next come the factor fraction and the
		// result. For the result, the factor lists are joined with x, for example "3x2" and "5x5",
		// and passed to ProsesAritmetika2 as the numerator and denominator. The page ends with the
		// sample written in the same brace form.
		String Cetak = "<html>" +
						prosesstring.css()+
						"<body>" +
						    Peluang1+																				
							"<div id=\"rumus\"><table><tbody>" +
								"<tr><td id =\"hasil\" class=\"bagi2\">"+this.getString(R.string.IsiKotak)+"</td></tr>" +
							"</tbody></table></div>"+
						    "<div id=\"rumus\"><div id=\"rumus\"><table><tbody>"+
								"<tr><td id =\"hasil\" class=\"bagi\">{ ("+IsiKotak.replace(",", ") , (")+") }</td></tr>"+
							"</tbody></table></div>"+	
							Peluang2+
							"<div id=\"rumus\"><table><tbody>"+
								"<tr><td rowspan=\"2\" id=\"hasil\">"+this.getString(R.string.RPeluang)+"</td><td colspan=\"1\" rowspan=\"2\">=</td><td id=\"hasil2\">"+prosesbil.ProsesAritmetika2(Pembilang.replace(",", "x"))+"</td></tr>" +
							"</tbody></table></div>"+
						    "<div id=\"rumus\"><div id=\"rumus\"><table><tbody>"+
						    	"<tr><td id=\"hasil2\">"+prosesbil.ProsesAritmetika2(Penyebut.replace(",","x"))+"</td></tr>"+
						    "</tbody></table></div>"+
						    "<div id=\"rumus\"><table><tbody>"+
						    	"<tr><td colspan=\"3\" id=\"hasil\" class=\"bagi2\">"+this.getString(R.string.PengambilanBenda)+";</td></tr>"+
						    "</tbody></table></div>"+
						    "<div id=\"rumus\"><table><tbody>"+
						    	"<tr><td colspan=\"3\" id=\"hasil\" class=\"bagi\">{ ("+Pengambilan.replace(",", ") , (")+") }</td></tr>"+
						    "</tbody></table></div>"+
					 	"</body>" +
					 "</html>";
			
		String DataCetak = Cetak;		
		return DataCetak;
	}

}
