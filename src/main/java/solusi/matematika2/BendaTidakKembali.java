/*
 * Lets the user enter the contents of a box and a sequence of draws, both as comma-separated text,
 * and shows the probability of that sequence when drawn items are not put back, as an HTML worked
 * solution in a WebView. Hitung checks both fields and either shows the alarm panel or passes them
 * to PeluangTanpaPengembalian, whose HTML replaces the result page. The alarm, about and help
 * panels are each shown together with matikan and hidden together with hidupkan, which pass the
 * header, body and footer layouts to Campuran. Back and the return button both close this screen
 * and open Cover2 with the "PeluangBarang" extra.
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

public class BendaTidakKembali extends Activity {

	private EditText IsiKotak,IsiSample;
    private WebView webview,webhelp,webisi1;
    private LinearLayout LAlarm,LKeterangan,LHelp,head,body,foot,iklan;
    private AdView adView;
    private KeyboardVirtual keys;
    private Campuran campuran = new Campuran();
    private ProsesString prosesstring;
    private ProsesBilangan prosesbil;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title request is made before setContentView, because Android rejects window
		// features requested after content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  
	                              WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.benda_tidak_kembali);
		
		IsiKotak = (EditText)findViewById(R.id.isiKotak);
	    IsiSample = (EditText)findViewById(R.id.isisample);
	    // Both input fields are registered with the custom keyboard, so Hitung hides it before it
	    // reads them.
	    keys = new KeyboardVirtual(this, R.id.keyboardview, R.xml.qwerty1);
	    keys.registerEditText(R.id.isiKotak);
	    keys.registerEditText(R.id.isisample);
	    webview= (WebView) findViewById(R.id.isiwebBendaTidakKembali);
	    webview.loadUrl("file:///android_asset/keterangan1.html");
	    LAlarm= (LinearLayout) findViewById(R.id.AlarmBendaTidakKembali);
	    LKeterangan = (LinearLayout)findViewById(R.id.KeteranganBendaTidakKembali);
	    LHelp = (LinearLayout)findViewById(R.id.HelpBendaTidakKembali);
	    
	    prosesstring = new ProsesString();
	    prosesbil = new ProsesBilangan();
	    head = (LinearLayout)findViewById(R.id.Header);
	    body = (LinearLayout)findViewById(R.id.Body);
	    foot = (LinearLayout)findViewById(R.id.Footer);
	    iklan = (LinearLayout)findViewById(R.id.uji);
	    webhelp = (WebView)findViewById(R.id.isiHelpBendaTidakKembali);
	    webhelp.loadUrl("file:///android_asset/help.html");
	    webisi1 = (WebView)findViewById(R.id.isiKeteranganBendaTidakKembali);
	    // Three definition and explanation string pairs go through IsiKeterangan, and the joined
	    // text is wrapped by HeadKeterangan. Loading it with an asset base URL lets relative
	    // references in the page resolve against the app's assets.
	    String Data=campuran.IsiKeterangan(getString(R.string.DefinisiKejadian), getString(R.string.KeteranganKejadian))+
				campuran.IsiKeterangan(getString(R.string.DefisiniRuangSample),getString(R.string.KeteranganRuangSample))+
				campuran.IsiKeterangan(getString(R.string.DefinisiPeluang),getString(R.string.KeteranganPeluang));
	    String DataHasil =campuran.HeadKeterangan(Data);
	    webisi1.loadDataWithBaseURL("file:///android_asset/",DataHasil,"text/html","UTF-8","");

	     // Create an ad.
	     adView = new AdView(this);
	     adView.setAdSize(AdSize.BANNER);
	     adView.setAdUnitId(campuran.iklan(2));
	         // Initiate a generic request to load it with an ad.
	                 AdRequest adRequest = new AdRequest.Builder()
	         .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
	         .addTestDevice("abc")
	         .build();
	         // The emulator and the listed device are marked as test devices in the request.
	         adView.loadAd(adRequest);
	        // add the adView to the layout.    
	         iklan.addView(adView);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.benda_tidak_kembali, menu);
		return true;
	}
	/**
	 * Ends this activity and starts Cover2 with "PeluangBarang" set to "ada", the same as the
	 * system back button.
	 */
	public void KembaliKlik(View v){
		this.finish();
		Intent intent = new Intent(this,Cover2.class);
		intent.putExtra("PeluangBarang", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(intent);
	}
	@Override
    public void onBackPressed(){
		this.finish();
		Intent intent = new Intent(this,Cover2.class);
		intent.putExtra("PeluangBarang", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(intent);
    }
	public void Hitung(View v){
		// The ad container is made visible on each calculation, and the keyboard is hidden before
		// the fields are read.
		iklan.setVisibility(View.VISIBLE);
    	keys.hideCustomKeyboard();
    	String Kotak = IsiKotak.getText().toString();
    	String Sample = IsiSample.getText().toString();
    	// An empty field shows the alarm panel instead of computing, and the buttons stay disabled
    	// until Lanjutkan is tapped.
    	if(Kotak.equals("")||Sample.equals("")){
    		kesalahan();
    	}else{
    		String IsiHasil = PeluangTanpaPengembalian(Kotak, Sample);
    		webview.loadDataWithBaseURL("file:///android_asset/",IsiHasil,"text/html","UTF-8","");
    	}
    }
	public void kesalahan(){
	    	LAlarm.setVisibility(View.VISIBLE);
	    	matikan();
	}
	public void Lanjutkan(View v){
		LAlarm.setVisibility(View.GONE);
		hidupkan();
	}
    public void BendaTidakKembaliOk(View v){
    	LKeterangan.setVisibility(View.GONE);
    	hidupkan();
    }
    public void BendaTidakKembaliAbout(View v){
    	LKeterangan.setVisibility(View.VISIBLE);
    	matikan();
    }
    public void HelpBendaTidakKembali(View v){
    	LHelp.setVisibility(View.VISIBLE);
    	matikan();
    }
   public void HelpBendaTidakKembaliOk(View v){
 	LHelp.setVisibility(View.GONE);
	hidupkan();
   }
   /**
    * Called whenever an overlay panel is shown. Each call is paired with hidupkan when that panel
    * is dismissed.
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
	 * Builds a full HTML page, not a number. The box text and the draw text are split on commas,
	 * and each part is read through KataIsi for its kind and AngkaIsi for its count. The two comma
	 * lists Pembilang and Penyebut hold one factor per draw and are rendered as numerator and
	 * denominator rows.
	 */
	public String PeluangTanpaPengembalian(String IsiKotak,String Pengambilan){
		String[] Kotak = IsiKotak.split(",");
		String[] NamaIsi = new String[Kotak.length];
		String[] JumlahIsi = new String[Kotak.length];
		
		String[] PengambilanData = Pengambilan.split(","); 
		String[] NamaPengambilan = new String[PengambilanData.length];
		String[] JumlahPengambilan= new String[PengambilanData.length];
		String JumlahIsiKotak="";
		for(int i=0; i<Kotak.length;i++){
			NamaIsi[i] = prosesstring.KataIsi(Kotak[i]);
			JumlahIsi[i]= prosesstring.AngkaIsi(Kotak[i]);
			// A kind named again adds its count to its first entry, the one that draws match.
			int Pertama = Arrays.asList(NamaIsi).indexOf(NamaIsi[i]);
			if(Pertama<i)
				JumlahIsi[Pertama]= prosesbil.ProsesAritmetika(JumlahIsi[Pertama]+"+"+JumlahIsi[i]);
			// The total adds every entry's count, duplicates included, so it stays correct even
			// when repeated kinds are merged.
			JumlahIsiKotak = prosesbil.ProsesAritmetika(JumlahIsiKotak+"+"+JumlahIsi[i]);
		}
		for(int i=0;i<PengambilanData.length;i++){
			NamaPengambilan[i] = prosesstring.KataIsi(PengambilanData[i]);
			JumlahPengambilan[i]=prosesstring.AngkaIsi(PengambilanData[i]);
		}
		String Pembilang ="";
		String Penyebut ="";
		// The running denominator starts at the box total and drops by one on every draw, matched
		// or not.
		String IsiPenyebut= prosesbil.ProsesAritmetika(JumlahIsiKotak);
		// Each draw is matched by name against the box entries. Each match records the kind's
		// current count and the current total, then lowers both by one, because nothing is put
		// back. Example: counts 3 and 2 give a total of 5. Drawing the first kind twice records 3
		// over 5, then 2 over 4. Only the first box entry of that name is used, so each draw adds
		// one factor.
		for(int i=0; i<PengambilanData.length;i++){
			int j;
			for(j=0;j<Kotak.length;j++){
				if(NamaIsi[j].equals(NamaPengambilan[i])){
					// The first match assigns instead of appending, so the lists do not start with
					// a comma in that case.
					if(i==0){
						Pembilang=JumlahIsi[j];
						Penyebut = IsiPenyebut;
						JumlahIsi[j]= prosesbil.ProsesAritmetika(JumlahIsi[j]+"-1");
						IsiPenyebut= prosesbil.ProsesAritmetika(IsiPenyebut+"-1");
					}
					else{
						Pembilang+=","+JumlahIsi[j];
						Penyebut+=","+IsiPenyebut;
						IsiPenyebut= prosesbil.ProsesAritmetika(IsiPenyebut+"-1");
						JumlahIsi[j]= prosesbil.ProsesAritmetika(JumlahIsi[j]+"-1");
					}
					break;
				}
			}
			// A kind that is not in the box is drawn with a count of zero.
			if(j==Kotak.length){
				Pembilang+=",0";
				Penyebut+=","+IsiPenyebut;
				IsiPenyebut= prosesbil.ProsesAritmetika(IsiPenyebut+"-1");
			}
		}
		// A leading comma appears only when the first draw is of a kind not in the box.
		if(!Pembilang.equals("")){
		if(Pembilang.charAt(0)==','){
			Pembilang=Pembilang.replaceFirst(",", "");
		}}
		if(!Penyebut.equals("")){
			if(Penyebut.charAt(0)==','){
				Penyebut=Penyebut.replaceFirst(",", "");
			}
		}
		// ulang counts draws: each one recorded one factor.
		int ulang = Pembilang.split(",").length;
		// Lists the known values: the kind of draw, the number of draws, and one row per draw
		// showing that draw's count and kind as typed.
		String Peluang1="<div id=\"rumus\"><table><tbody><tr><td colspan=\"3\">"
				+getString(R.string.Diketahui)+"</td>"
				+"<tr><td>"+getString(R.string.JenisPengambilan)+"</td><td>=</td><td>"+ getString(R.string.Benda)+"</td></tr>"
				+"<tr><td id=\"hasil\">"+getString(R.string.JumlahPengambilan)+"</td><td>=</td><td id=\"id8\">"+ulang+"</td></tr>";
		String IsiSample[] = Pembilang.split(",");
		String Sample[] = Pengambilan.split(",");
		for(int i=0;i<ulang;i++){
			Peluang1+="<tr>"
					+"<td id=\"id"+(i+1)+"a\">"+getString(R.string.PeluangKe)+(i+1)+getString(R.string.Terambil)+"</td>"
					+"<td>=</td>"
					+"<td id=\"id"+(i+1)+"a\">"+prosesstring.AngkaIsi(Sample[i])+"  "+prosesstring.KataIsi(Sample[i])+"</td>"
					+"</tr>";
		}
					
		Peluang1+="</tbody></table></div>";
		// Lays out the product as a two-row fraction. The first row holds the numerators joined by
		// rowspan "x" cells, and the second row holds the matching denominators.
		String Peluang2="<div id=\"rumus\"><table><tbody>"
				+"<tr>"
				+"<td rowspan=\"2\" id=\"hasil\">Peluang</td>"
				+"<td colspan=\"1\" rowspan=\"2\">=</td>";
		String TotalJumlahPeluang="";
		for(int i=0;i<ulang;i++){
			if(i==0){
				Peluang2+="<td id=\"id"+(i+1)+"\">"+IsiSample[i]+"</td>";
				}
			else{
				Peluang2+="<td rowspan=\"2\">x</td>"
					+"<td id=\"id"+(i+1)+"\">"+IsiSample[i]+"</td>";
			}
		}
		Peluang2+="</tr><tr>";
		for(int i=0;i<ulang;i++){
			Peluang2+="<td id=\"hasil\">"+Penyebut.split(",")[i]+"</td>";
			TotalJumlahPeluang = prosesbil.ProsesAritmetika2(TotalJumlahPeluang+"x2");
		}
		
		
		Peluang2+="</tr></tobdy></table></div>";
		String Cetak= "<html>"
				+prosesstring.css()
				+"<body>"
				+Peluang1
				+"<div id=\"rumus\"><table><tbody>"
				+"<tr><td id =\"hasil\" class=\"bagi2\">"+getString(R.string.IsiKotak)+"</td></tr>"
				+"</tbody></table></div>"
				+"<div id=\"rumus\"><table><tbody>"
				+"<tr><td id =\"hasil\" class=\"bagi\">{ ("+IsiKotak.replace(",", ") , (")+") }</td></tr>"
				+"</tbody></table></div>"
				+Peluang2
				+"<div id=\"rumus\"><table><tbody>"
				+"<tr>"
				+"<td rowspan=\"2\" id=\"hasil\">"+getString(R.string.RPeluang)+"</td>"
				+"<td colspan=\"1\" rowspan=\"2\">=</td>"
				+"<td id=\"hasil2\">"+ prosesbil.ProsesAritmetika2(Pembilang.replace(",", "x"))+"</td>"
				+"</tr>"
				+"</tbody></table></div>"
				+"<div id=\"rumus\"><table><tbody>"
				+"<tr>"
				+"<td id=\"hasil2\">"+ prosesbil.ProsesAritmetika2(Penyebut.replace(",", "x"))+"</td>"
				+"</tr>"
				+"</tbody></table></div>"
				+"<div id=\"rumus\"><table><tbody>"
				+"<tr><td colspan=\"3\" id=\"hasil\" class=\"bagi2\">"+getString(R.string.PengambilanBenda)+";</td></tr>"
				+"</tbody></table></div>"
				+"<div id=\"rumus\"><table><tbody>"
				+"<tr><td colspan=\"3\" id=\"hasil\" class=\"bagi\">{ ("+Pengambilan.replace(",", ") , (")+") }</td></tr>"
				+"</tbody></table></body></html>";
		String DataCetak = Cetak;
		return DataCetak;
	}
}
