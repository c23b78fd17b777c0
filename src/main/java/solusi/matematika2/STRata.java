/*
 * Runs the arithmetic-mean screen: comma-separated numbers typed on a custom keyboard are checked
 * token by token, then turned into an HTML page with a value/frequency/product table and three
 * formula blocks ending in the mean. The page is shown in a WebView. Explanation, help and error
 * panels are overlays, and while one is open the buttons in the header, body and footer are
 * disabled through Campuran. Leaving the screen, by the back button or a click handler, finishes
 * this activity and reopens Cover2 with an "ST" extra.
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

public class STRata extends Activity {
	
	/**
	 * webview shows the calculation result, webhelp the help page, and webisi1 the generated
	 * explanation text.
	 */
	private WebView webview, webhelp, webisi1;
	private EditText Persamaan1;
	private KeyboardVirtual keys;
	/**
	 * Overlay panels for the input error, the explanation and the help. Each is paired with
	 * matikan when shown and hidupkan when dismissed.
	 */
	private LinearLayout LAlarm,LKeterangan,LHelp;
	private ProsesString prosesstring;
	private ProsesBilangan prosesbil;
	/**
	 * head, body and foot are the regions whose buttons are toggled as a group; iklan is the
	 * container the banner ad is added to.
	 */
	private LinearLayout head,body,foot,iklan;
	private Campuran campuran = new Campuran();
	
	private AdView adView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.strata);
		Persamaan1=(EditText) findViewById(R.id.isidata1);
		// Registering the EditText routes its input through the numeric keyboard layout instead of
		// the system keyboard.
		keys = new KeyboardVirtual(this, R.id.keyboardview, R.xml.angkafull);
		keys.registerEditText(R.id.isidata1);
		webview = (WebView) findViewById(R.id.isiwebST1);
		// The result pane shows a static asset page until the first successful calculation
		// replaces it.
		webview.loadUrl("file:///android_asset/keterangan1.html");
		LAlarm =(LinearLayout) findViewById(R.id.AlarmST1);
		LKeterangan =(LinearLayout) findViewById(R.id.KeteranganST1);
		LHelp = (LinearLayout) findViewById(R.id.HelpST1);
		prosesstring = new ProsesString();
		prosesbil = new ProsesBilangan();
		head =(LinearLayout) findViewById(R.id.Header);
		body =(LinearLayout) findViewById(R.id.Body);
		foot =(LinearLayout) findViewById(R.id.Footer);
		iklan =(LinearLayout) findViewById(R.id.uji);
		
		webhelp = (WebView) findViewById(R.id.isiHelpST1);
		webhelp.loadUrl("file:///android_asset/help.html");
		
		webisi1 = (WebView) findViewById(R.id.isiKeteranganST1);
		// The explanation page is four definition/description pairs joined and wrapped by
		// HeadKeterangan; only the last description is first passed through Perbaikanweb.
		String isiKeterangan=campuran.HeadKeterangan(
				campuran.IsiKeterangan(getString(R.string.DefinisiStatistik),
									   getString(R.string.KeteranganStatistik))
				+campuran.IsiKeterangan(	getString(R.string.DefinisiRata),
											getString(R.string.KeteranganRata))
				+campuran.IsiKeterangan(getString(R.string.DefinisiDataTunggal),
										getString(R.string.KeteranganDataTunggal))
				+campuran.IsiKeterangan(getString(R.string.SifatStatistik),
										campuran.Perbaikanweb(getString(R.string.KeteranganSifatStatistik))));
		// The asset folder is the base URL so that relative references in the generated HTML
		// resolve against bundled assets.
		webisi1.loadDataWithBaseURL("file:///android_asset/",isiKeterangan,"text/html","UTF-8","");
		
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(campuran.iklan(4));
		
		
		// The builder registers the emulator, and one more id, as test devices before the request
		// is built.
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("abc")
				.build();
				
		adView.loadAd(adRequest);
		
		iklan.addView(adView);
	}
	
	/**
	 * Handles the on-screen back button with the same steps as onBackPressed: finish this screen,
	 * then start Cover2 carrying "ST"="ada".
	 */
	public void KembaliKlik(View v){
		finish();
		Intent pindah=new Intent(this, Cover2.class);
		pindah.putExtra("ST", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(pindah);
	}
	
	  @Override
	  public void onBackPressed() {
		finish();
		Intent pindah=new Intent(this, Cover2.class);
		pindah.putExtra("ST", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(pindah);
	  }
		
	/**
	 * Hides the custom keyboard before reading input, validates every comma token with CekAngka,
	 * and either renders the mean or opens the error overlay.
	 */
	public void Hitung(View v){
		iklan.setVisibility(View.VISIBLE);
		keys.hideCustomKeyboard();	
		String Data = Persamaan1.getText().toString();
		// String.split drops trailing empty tokens, so "1,2," yields two tokens, while "1,,2"
		// keeps an empty middle token that CekAngka must judge.
		String[] Data_asli = Data.split(",");
		boolean cekdata=false;
		// Setting i to the length on the first failing token ends the loop with cekdata false.
		// Otherwise cekdata ends true, because every token set it. For "3,a,5" the loop stops at
		// "a".
		for (int i=0;i<Data_asli.length;i++){
			if (prosesstring.CekAngka(Data_asli[i])==false){
				cekdata=false;
				i=Data_asli.length;
			}else{
				cekdata=true;
			}
		}
		if (cekdata){
			String Hasil=Rata_Rata(Data);
			webview.loadDataWithBaseURL("file:///android_asset/", Hasil, "text/html", "UTF-8", "");
		}else{
			kesalahan();
		}

	}
	
	/**
	 * Shows the error panel and locks the buttons until Lanjutkan hides it again.
	 */
	public void kesalahan(){
		LAlarm.setVisibility(View.VISIBLE);
		matikan();
	}
	
	public void Lanjutkan(View v){
		LAlarm.setVisibility(View.GONE);
		hidupkan();
	}

	public void ST1Ok(View v) {
		LKeterangan.setVisibility(View.GONE);
		hidupkan();
	}

	public void ST1About(View v) {
		LKeterangan.setVisibility(View.VISIBLE);
		matikan();
	}
	
	public void HelpST1(View v) {
		LHelp.setVisibility(View.VISIBLE);
		matikan();
	}
	
	public void HelpST1Ok(View v) {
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
	 * Builds the complete result page. The mean is computed as text expressions handed to
	 * ProsesBilangan: products value×frequency, their sum, and that sum divided by the frequency
	 * total.
	 */
	public String Rata_Rata(String Data){
		String ValData=prosesstring.ValidasiKoma(Data);
		String[] Nilai1=prosesstring.JenisKataDalamString(ValData.split(","));
		Integer[] Nilai = prosesstring.StringToIntegerArray(Nilai1); 
		// Sorting before frequencies are counted keeps Frekwensi[i] and Jumlah[i] aligned with the
		// ascending row order of Nilai.
		Arrays.sort(Nilai);
		String[] Frekwensi = new String[Nilai.length];
		for (int i=0;i<Nilai.length;i++){
			// Each count is taken against the validated tokens, not the raw input, so the table
			// uses the same cleaned data as the sums.
			Frekwensi[i]=String.valueOf(prosesstring.JumlahStringSama(ValData.split(","), Nilai[i].toString()));
		}
		String[] Jumlah = new String[Nilai.length];
		for (int j=0;j<Nilai.length;j++){
			// The expression is built as text, e.g. value 4 with frequency 2 gives "4x2".
			Jumlah[j]=prosesbil.ProsesAritmetika2(Nilai[j]+"x"+Frekwensi[j]);
		}
		String SumFrekwensi=campuran.PenjumlahanArray(Frekwensi);
		String SumJumlah=campuran.PenjumlahanArray(Jumlah);
		// ":" serves as the division operator in the expression string, e.g. sums 10 and 3 give
		// "10:3".
		String Rerata=prosesbil.ProsesAritmetika2(SumJumlah+":"+SumFrekwensi);
		String TampilData = TampilData(prosesstring.IntegerToStringArray(Nilai),Frekwensi,Jumlah);
		// Three formula steps: the symbolic rule, the rule with the two sums filled in, and the
		// final mean.
		String Rata_Rata ="<div id=\"rumus\"><table><tr><td  id = \"id1a\" rowspan=\"2\">"
					+getString(R.string.Rata)+"</td><td rowspan=\"2\">=</td><td id = \"id2\" class=\"bagi\">"
					+getString(R.string.JumlahData)+"</td></tr><tr><td id = \"id3\">"
					+getString(R.string.BanyakData)+"</td></tr></table></div>"
					+ "<div id=\"rumus\"><table><tr><td id = \"id1a\" rowspan=\"2\">"
					+getString(R.string.Rata)+"</td><td rowspan=\"2\">=</td><td class=\"bagi\" id = \"id2\">"
					+SumJumlah+"</td></tr><tr><td id = \"id3\">"
					+SumFrekwensi+"</td></tr></table></div>"
					+ "<div id=\"rumus\"><table><tr><td id = \"id1a\">"
					+getString(R.string.Rata)+"</td><td>=</td><td id =\"hasil\">"
					+Rerata+"</td></tr></table></div>";
		return "<html>"+prosesstring.css()+"<body>"+TampilData+Rata_Rata+"</body></html>";
	}

	/**
	 * Renders the three-column table; the three arrays must have equal length since one index
	 * walks them together.
	 */
	public String TampilData(String[] Nilai,String[] Frekwensi,String[] Jumlah){
		String Hasil="<table><tbody><tr><td class=\"stat\" id =\"id4\">"+
					getString(R.string.Nilai)+
					" ( xi )</td><td class=\"stat\" id =\"id3\">"
					+getString(R.string.Frekwensi)+
					" ( f )</td><td id =\"id2\" class=\"stat\">"
					+getString(R.string.Jumlah)+
					" ( f . x )</td></tr>";
		for (int i=0;i<Nilai.length;i++){
			Hasil= Hasil+"<tr><td class=\"stat\" id =\"id4\">"
					+Nilai[i]+"</td><td class=\"stat\" id =\"id3\">"
					+Frekwensi[i]+"</td><td class=\"stat\" id =\"id2\">"
					+Jumlah[i]+"</td></tr>";
		}
		// The totals row sums only the frequency and product columns, recomputed here from the
		// arrays.
		Hasil=Hasil+"<tr><td>"+
					getString(R.string.JumlahTotal)+
					" =</td><td class=\"stat\" id =\"id3\">"
					+campuran.PenjumlahanArray(Frekwensi)+
					"</td><td class=\"stat\" id =\"id2\">"
					+campuran.PenjumlahanArray(Jumlah)+
					"</td></tr>";
		return Hasil+="</tbody></table>";
	}	
}
