/*
 * Runs the variance screen for single (ungrouped) data: comma-separated numbers are validated, the
 * mean is derived as on the mean screen, and per-row deviation columns are built up to a variance
 * shown as HTML in a WebView. All arithmetic goes through text expressions such as "4x2", "4-3" or
 * "10:3" passed to ProsesBilangan, and the string results feed the next step. Explanation, help
 * and error overlays disable the header, body and footer buttons while open. Back navigation
 * finishes the activity and restarts Cover2 with the "ST" extra.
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

public class STVariansi extends Activity {
	
	/**
	 * webview receives the variance page, webhelp the help asset, and webisi1 the composed
	 * explanation.
	 */
	private WebView webview, webhelp, webisi1;
	private EditText Persamaan1;
	private KeyboardVirtual keys;
	/**
	 * Overlays toggled together with matikan/hidupkan so that only one panel can be used while it
	 * is open.
	 */
	private LinearLayout LAlarm,LKeterangan,LHelp;
	private ProsesString prosesstring;
	private ProsesBilangan prosesbil;
	private LinearLayout head,body,foot,iklan;
	private Campuran campuran = new Campuran();
	
	private AdView adView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.stvariansi);
		Persamaan1=(EditText) findViewById(R.id.isidata7);
		// Input for isidata7 comes from the numeric layout of the custom keyboard view.
		keys = new KeyboardVirtual(this, R.id.keyboardview, R.xml.angkafull);
		keys.registerEditText(R.id.isidata7);
		webview = (WebView) findViewById(R.id.isiwebST7);
		webview.loadUrl("file:///android_asset/keterangan1.html");
		LAlarm =(LinearLayout) findViewById(R.id.AlarmST7);
		LKeterangan =(LinearLayout) findViewById(R.id.KeteranganST7);
		LHelp = (LinearLayout) findViewById(R.id.HelpST7);
		prosesstring = new ProsesString();
		prosesbil = new ProsesBilangan();
		head =(LinearLayout) findViewById(R.id.Header);
		body =(LinearLayout) findViewById(R.id.Body);
		foot =(LinearLayout) findViewById(R.id.Footer);
		iklan =(LinearLayout) findViewById(R.id.uji);
		
		webhelp = (WebView) findViewById(R.id.isiHelpST7);
		webhelp.loadUrl("file:///android_asset/help.html");
		
		webisi1 = (WebView) findViewById(R.id.isiKeteranganST7);
		// Explanation pairs: statistics, variance, single data and properties; only the properties
		// text goes through Perbaikanweb.
		String isiKeterangan=campuran.HeadKeterangan(
				campuran.IsiKeterangan(getString(R.string.DefinisiStatistik),
									   getString(R.string.KeteranganStatistik))
				+campuran.IsiKeterangan(	getString(R.string.DefinisiVariansi),
											getString(R.string.KeteranganVariansi))
				+campuran.IsiKeterangan(getString(R.string.DefinisiDataTunggal),
										getString(R.string.KeteranganDataTunggal))
				+campuran.IsiKeterangan(getString(R.string.SifatStatistik),
										campuran.Perbaikanweb(getString(R.string.KeteranganSifatStatistik))));
		
		// Loaded with the asset folder as base so relative references in the generated markup
		// resolve.
		webisi1.loadDataWithBaseURL("file:///android_asset/",isiKeterangan,"text/html","UTF-8","");
	
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(campuran.iklan(3));
		
		// The request lists the emulator and one extra id as test devices.
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("abc")
				.build();
			
		adView.loadAd(adRequest);
		
		iklan.addView(adView);
	}

	/**
	 * Same exit path as onBackPressed; both must keep the "ST"="ada" extra in step.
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
	 * Reads the field after hiding the keyboard and runs variansi only when every token passes
	 * CekAngka.
	 */
	public void Hitung(View v){
		iklan.setVisibility(View.VISIBLE);
		keys.hideCustomKeyboard();	
		String Data = Persamaan1.getText().toString();
		String[] Data_asli = Data.split(",");
		boolean cekdata=false;
		// The first token CekAngka rejects forces the loop end with cekdata false. For "2,x" the
		// loop stops at index 1 and the error panel opens.
		for (int i=0;i<Data_asli.length;i++){
			if (prosesstring.CekAngka(Data_asli[i])==false){
				cekdata=false;
				i=Data_asli.length;
			}else{
				cekdata=true;
			}
		}
		if (cekdata){
			String Hasil=variansi(Data);
			webview.loadDataWithBaseURL("file:///android_asset/", Hasil, "text/html", "UTF-8", "");
		}else{
			kesalahan();			
		}
	}
	
	/**
	 * Opens the error panel and locks every button until Lanjutkan.
	 */
	public void kesalahan(){
		LAlarm.setVisibility(View.VISIBLE);
		matikan();
	}
	
	public void Lanjutkan(View v){
		LAlarm.setVisibility(View.GONE);
		hidupkan();
	}

	public void ST7Ok(View v) {
		LKeterangan.setVisibility(View.GONE);
		hidupkan();
	}

	public void ST7About(View v) {
		LKeterangan.setVisibility(View.VISIBLE);
		matikan();
	}
	
	public void HelpST7(View v) {
		LHelp.setVisibility(View.VISIBLE);
		matikan();
	}
	
	public void HelpST7Ok(View v) {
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
	 * Pipeline over parallel arrays indexed like the sorted Nilai: frequency, value×frequency, the
	 * repeated mean, deviation, squared deviation, and squared deviation×frequency. The variance
	 * is the last column's total divided by the frequency total.
	 */
	public String variansi(String Data){
		String ValData=prosesstring.ValidasiKoma(Data);
		String[] Nilai1=prosesstring.JenisKataDalamString(ValData.split(","));
		Integer[] Nilai = prosesstring.StringToIntegerArray(Nilai1); 
		// Sorting first makes every later array follow the ascending order of Nilai.
		Arrays.sort(Nilai);
		String[] Frekwensi = new String[Nilai.length];
		for (int i=0;i<Nilai.length;i++){
			Frekwensi[i]=String.valueOf(prosesstring.JumlahStringSama(ValData.split(","), Nilai[i].toString()));
		}
		String[] Jumlah = new String[Nilai.length];
		for (int j=0;j<Nilai.length;j++){
			Jumlah[j]=prosesbil.ProsesAritmetika2(Nilai[j]+"x"+Frekwensi[j]);
		}
		String SumFrekwensi=campuran.PenjumlahanArray(Frekwensi);
		String SumJumlah=campuran.PenjumlahanArray(Jumlah);
		// The mean string is reused unchanged both as a column value and inside every deviation
		// expression.
		String Rerata=prosesbil.ProsesAritmetika2(SumJumlah+":"+SumFrekwensi);
		// Each row holds the same mean so that the table can print it in its mean column.
		String[] Rata2 =new String[Nilai.length];
		for (int k=0;k<Nilai.length;k++){
			Rata2[k]=Rerata;
		}
		String[] Jumlah1 = new String[Nilai.length];
		for (int l=0;l<Nilai.length;l++){
			// The deviation goes through ValidasiPersamaan1 and ProsesAritmetika rather than
			// ProsesAritmetika2. For value 4 and mean 3 the expression is "4-3".
			Jumlah1[l]=prosesbil.ProsesAritmetika(prosesstring.ValidasiPersamaan1(Nilai[l]+"-"+Rerata));
					}
		String[] Jumlah2 = new String[Nilai.length];
		for (int m=0;m<Nilai.length;m++){
			// Squares by multiplying the deviation string with itself, e.g. deviation 1 gives
			// "1x1".
			Jumlah2[m]=prosesbil.ProsesAritmetika2(Jumlah1[m]+"x"+Jumlah1[m]);
		}
		String[] Jumlah3 = new String[Nilai.length];
		for (int k=0;k<Nilai.length;k++){
			// Weights each squared deviation by its frequency, e.g. squared 1 and frequency 2 give
			// "1x2".
			Jumlah3[k]=prosesbil.ProsesAritmetika2(Jumlah2[k]+"x"+Frekwensi[k]);
		}
		String TampilData = TampilDataVarians(prosesstring.IntegerToStringArray(Nilai),Frekwensi,Jumlah,Rata2,Jumlah1,Jumlah2,Jumlah3);
		String Rata_Rata =
				"<div id=\"rumus\"><table><tr><td  id = \"id1a\" rowspan=\"2\">"+getString(R.string.Rata)+"</td><td rowspan=\"2\">=</td><td id=\"id2\" class=\"bagi\">"
				+getString(R.string.JumlahData)
				+"</td></tr>"
				+ "<tr><td id=\"id3\">"
				+getString(R.string.BanyakData)
				+"</td></tr></table></div>"
				+ "<div id=\"rumus\"><table><tr><td id = \"id1a\" rowspan=\"2\">"
				+getString(R.string.Rata)
				+"</td><td rowspan=\"2\">=</td>"
				+ "<td class=\"bagi\" id = \"id2\">"
				+SumJumlah
				+"</td></tr>"
				+ "<tr><td id = \"id3\">"
				+SumFrekwensi
				+"</td></tr></table></div>"
				+ "<div id=\"rumus\"><table><tr><td id = \"id1a\">"
				+getString(R.string.Rata)+"</td><td>=</td><td id =\"hasil\">"
				+Rerata
				+"</td></tr></table></div>";
		// Variance divides the weighted squared-deviation total by the frequency total, e.g. "4:3"
		// when those sums are 4 and 3.
		String Variansi = prosesbil.ProsesAritmetika2(campuran.PenjumlahanArray(Jumlah3)+":"+campuran.PenjumlahanArray(Frekwensi));
		// Order on the page: mean formulas, then the table, then three variance steps (symbolic,
		// sums filled in, final value).
		return 	"<html>"
				+prosesstring.css()
				+"<body>"
				+Rata_Rata+TampilData
				+"<div id=\"rumus\"><table><tr><td id=\"id9a\" rowspan=\"2\">"
				+getString(R.string.Variansi)
				+" (S<sup>2</sup>)</td><td rowspan=\"2\">=</td><td id=\"id8\" class=\"bagi\">&Sum; (xi-x&#772 )<sup>2</sup>.(fi)</td></tr>"
				+ "<tr><td id=\"id3\"> &Sum; (fi)</td></tr></table></div>"
				+ "<div id=\"rumus\"><table><tr><td id=\"id9a\" rowspan=\"2\">"
				+getString(R.string.Variansi)
				+" (S<sup>2</sup>)</td><td rowspan=\"2\">=</td><td id=\"id8\" class=\"bagi\">"
				+campuran.PenjumlahanArray(Jumlah3)
				+"</td></tr><tr><td id=\"id3\">"
				+campuran.PenjumlahanArray(Frekwensi)
				+" </td></tr></table></div>"
				+ "<div id=\"rumus\"><table><tr><td id=\"id9a\">"
				+getString(R.string.Variansi)
				+" (S<sup>2</sup>)</td><td >=</td><td id=\"hasil\">"
				+Variansi
				+" </td></tr></table></div>"
				+"</body>"
				+"</html>";
	}
	
	/**
	 * Draws the seven-column table. Jumlah2, Jumlah3 and Jumlah4 receive the deviation, squared
	 * and weighted arrays passed from variansi, and all arrays must share one length.
	 */
	public String TampilDataVarians(String[] Nilai,String[] Frekwensi,
									String[] Jumlah,String[] Rata2, 
									String[] Jumlah2,String[] Jumlah3,
									String[] Jumlah4){
		String Hasil="<table><tbody><tr><td class=\"stat\" id =\"id4\">"
					+getString(R.string.Nilai)+" ( xi )</td>"
					+"<td class=\"stat\" id =\"id3\">"
					+getString(R.string.Frekwensi)+" (fi)</td>"
					+"<td id =\"id2\" class=\"stat\">(fi.xi)</td>"
					+"<td id =\"id5\" class=\"stat\">"
					+getString(R.string.Rata)+" (x&#772;)</td>"
					+"<td id =\"id6\" class=\"stat\">(x<sub>i</sub>-x&#772;)</td>"
					+"<td id =\"id7\" class=\"stat\">(x<sub>i</sub>-x&#772;)<sup>2</sup></td>"
					+"<td id =\"id8\" class=\"stat\">(x<sub>i</sub>-x&#772;)<sup>2</sup>"
					+".(fi)</td></tr>";
		for (int i=0;i<Nilai.length;i++){
			Hasil= Hasil
					+"<tr><td class=\"stat\" id =\"id4\">"
					+Nilai[i]
					+"</td><td class=\"stat\" id =\"id3\">"
					+Frekwensi[i]
					+"</td><td class=\"stat\" id =\"id2\">"
					+Jumlah[i]
					+"</td><td class=\"stat\" id =\"id5\">"
					+Rata2[i]
					+"</td><td class=\"stat\" id =\"id6\">"
					+Jumlah2[i]
					+"</td><td class=\"stat\" id =\"id7\">"
					+Jumlah3[i]
					+"</td><td class=\"stat\" id =\"id8\">"
					+Jumlah4[i]
					+"</td></tr>";
		}
		
		// The totals row sums frequency, fi·xi and the weighted column; the mean and the two
		// deviation columns show a dash instead.
		Hasil=Hasil+"<tr><td>"
					+getString(R.string.JumlahTotal)
					+" =</td>"
					+"<td class=\"statisi\" id =\"id3\">"
					+campuran.PenjumlahanArray(Frekwensi)
					+"</td>"
					+"<td class=\"statisi\" id =\"id2\">"
					+campuran.PenjumlahanArray(Jumlah)
					+"</td>"
					+"<td class=\"statisi\" id =\"id5\">"
					+"-"
					+"</td>"
					+"<td class=\"statisi\" id =\"id6\">"
					+"-"
					+"</td>"
					+"<td class=\"statisi\" id =\"id7\">"
					+"-"
					+"</td>"
					+"<td class=\"statisi\" id =\"id8\">"
					+campuran.PenjumlahanArray(Jumlah4)
					+"</td>"
					+" </tr>";
		return Hasil+="</tbody></table>";
	}
	
}
