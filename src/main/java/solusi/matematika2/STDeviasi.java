/*
 * Turns a comma-separated list of integers typed on a custom keyboard into an HTML page that shows
 * the working for the variance and standard deviation of the data as a frequency table. Hitung
 * checks each token and then calls Deviasi. Deviasi builds arithmetic expression strings for the
 * ProsesBilangan and Campuran helpers, then passes the per-row arrays to TampilDataVarians to
 * render the table. Three overlay panels (alarm, explanation, help) share one rule: showing a
 * panel calls matikan on the header, body and footer, and hiding it calls hidupkan.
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

public class STDeviasi 
extends Activity {
	private Campuran campuran = new Campuran();
	private WebView webview,webisi1,webhelp;
	private KeyboardVirtual keys;
	private LinearLayout LAlarm, LKeterangan,LHelp,head,body,foot,iklan;
	private EditText Persamaan1;
	private ProsesBilangan prosesbil;
	private ProsesString prosesstring;
	private AdView adView;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.stdeviasi);
		
		// The virtual keyboard is bound to the same EditText that Hitung later reads.
		Persamaan1 = (EditText) findViewById(R.id.isidata8);
		keys = new KeyboardVirtual(this, R.id.keyboardview, R.xml.angkafull);
		keys.registerEditText(R.id.isidata8);
		
		webview = (WebView) findViewById(R.id.isiwebST8);		
		webview.loadUrl("file:///android_asset/keterangan1.html");
		
		LAlarm = (LinearLayout) findViewById (R.id.AlarmST8);
		LKeterangan = (LinearLayout) findViewById (R.id.KeteranganST8);
		LHelp = (LinearLayout) findViewById (R.id.HelpST8);

		prosesstring = new ProsesString();
		prosesbil = new ProsesBilangan();
		
		head = (LinearLayout) findViewById(R.id.Header);
		body = (LinearLayout) findViewById(R.id.Body);
		foot = (LinearLayout) findViewById(R.id.Footer);
		iklan = (LinearLayout) findViewById(R.id.uji);

        webhelp = (WebView) findViewById(R.id.isiHelpST8);   		
		webhelp.loadUrl("file:///android_asset/help.html");
		webisi1 = (WebView) findViewById(R.id.isiKeteranganST8);
		
		String Keterangan = 
		campuran.HeadKeterangan(	
		campuran.IsiKeterangan(getString(R.string.DefinisiStatistik), getString(R.string.KeteranganStatistik))
		+campuran.IsiKeterangan(getString(R.string.DefinisiVariansi), getString(R.string.KeteranganVariansi))
		+campuran.IsiKeterangan(getString(R.string.DefinisiDataKelompok), getString(R.string.KeteranganDataKelompok))
		+campuran.IsiKeterangan(getString(R.string.SifatStatistik), campuran.Perbaikanweb(getString(R.string.KeteranganSifatStatistik))));
		webisi1.loadDataWithBaseURL("file:///android_asset/", Keterangan, "text/html", "UTF-8", "");
		webisi1.loadUrl("file:///android_asset/statistiktunggal.html");		
		
        // Banner ad
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		// The ad unit id comes from campuran.iklan(0), and the banner is added to the iklan
		// container, which Hitung also makes visible.
		adView.setAdUnitId(campuran.iklan(0));

		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("abc")
				.build();		
		adView.loadAd(adRequest);
		iklan.addView(adView);
	}
	
	/**
	 * Closes this screen and opens Cover2 with the "ST" extra, using the same steps as
	 * onBackPressed, so both exits behave alike.
	 */
	public void KembaliKlik(View v){
		finish();		
		Intent launchnewintent = new Intent(STDeviasi.this,Cover2.class);
		launchnewintent.putExtra("ST", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(launchnewintent); 
	}
	
	   @Override
	    public void onBackPressed() {	        		
			finish();
			Intent launchnewintent = new Intent(STDeviasi.this,Cover2.class);
			launchnewintent.putExtra("ST", "ada");
			overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
			startActivity(launchnewintent); 	    
	    }	

	/**
	 * Hides the keyboard and validates before computing, so Deviasi only ever receives input whose
	 * tokens all passed CekAngka.
	 */
	public void Hitung(View v){	
		iklan.setVisibility(View.VISIBLE);
		keys.hideCustomKeyboard();
		String Data, Hasil;
		boolean cekdata = false;		
		Data = Persamaan1.getText().toString();
		// An empty field still splits into one empty token, so the loop runs at least once and
		// CekAngka decides the result.
		String[] Data_asli = Data.split(",");

		for (int xyz = 0; xyz < Data_asli.length; xyz++) {
			// On the first failing token, xyz is set to the array length to end the loop with
			// cekdata false. If every token passes, cekdata is left true by the last one.
			if(true != prosesstring.CekAngka(Data_asli[xyz])){
				xyz = Data_asli.length;				
				cekdata = false;
			}
			else 
				cekdata = true;
		}		
		
		if (cekdata) {
			Hasil = Deviasi(Data);		
			webview.loadDataWithBaseURL("file:///android_asset/", Hasil, "text/html", "UTF-8", "");
		} else {
			kesalahan();
		}
	}
	
	/**
	 * Shows the alarm panel and disables the three areas until Lanjutkan hides the panel and
	 * re-enables them.
	 */
	public void kesalahan(){
		LAlarm.setVisibility(View.VISIBLE);			
		matikan(); 
	}	

	public void Lanjutkan(View v){
	   LAlarm.setVisibility(View.GONE);		
		   hidupkan();
	} 
	
	public void ST8Ok(View v){
		LKeterangan.setVisibility(View.GONE);
		hidupkan();
	} 
	
	public void ST8About(View v){
		LKeterangan.setVisibility(View.VISIBLE); 
		matikan();
	} 	
	
	public void HelpST8(View v){
		LHelp.setVisibility(View.VISIBLE); 
		matikan();
	} 	

	public void HelpST8Ok(View v){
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
	 * Each arithmetic step is written as an expression string such as "a x b" or "a : b" and
	 * evaluated by ProsesBilangan. Results stay strings from here to the HTML output.
	 */
	public String Deviasi(String Data){
		String ValData = prosesstring.ValidasiKoma(Data);
		String[] Nilai1 = prosesstring.JenisKataDalamString(ValData.split(","));
		Integer[] Nilai = prosesstring.StringToIntegerArray(Nilai1);
		// Sorting makes the table rows appear in ascending value order.
		Arrays.sort(Nilai);
		String[] Frekwensi = new String[Nilai.length];
		for (int i = 0; i < Nilai.length; i++) {
			// The frequency of each value is the count of comma-split tokens of ValData whose text
			// equals the integer's string form.
			Frekwensi[i] = String.valueOf(prosesstring.JumlahStringSama(ValData.split(","), Nilai[i].toString()));
		}
		
		String[] Jumlah = new String[Nilai.length];
		for (int i = 0; i < Nilai.length; i++) {
			// The expression value x frequency fills the (fi.xi) column.
			Jumlah[i] = prosesbil.ProsesAritmetika2(Nilai[i]+"x"+Frekwensi[i]);
		}
	// Menghitung Rerata
		String SumFrekwensi = campuran.PenjumlahanArray(Frekwensi);
	    String SumJumlah = campuran.PenjumlahanArray(Jumlah);
	    // The mean is the sum of the (fi.xi) column divided by the sum of the frequencies, both
	    // taken from PenjumlahanArray.
	    String Rerata = prosesbil.ProsesAritmetika2(SumJumlah+":"+SumFrekwensi);
	    
	    // The same mean is copied into every row so that the table can show it as a column.
	    String[] Rata2 = new String[Nilai.length];
	    for (int i = 0; i < Nilai.length; i++) {
	    	Rata2[i] = Rerata;
		}	    
	    
		String[] Jumlah1 = new String[Nilai.length];
		for (int i = 0; i < Nilai.length; i++) {
			// Unlike the other steps, the deviation expression goes through ValidasiPersamaan1 and
			// then ProsesAritmetika rather than ProsesAritmetika2.
			Jumlah1[i] = prosesbil.ProsesAritmetika(prosesstring.ValidasiPersamaan1(Nilai[i]+"-"+Rerata));
		}
		
		String[] Jumlah2 = new String[Nilai.length];
		for (int i = 0; i < Nilai.length; i++) {
			// Squares each deviation by multiplying it by itself.
			Jumlah2[i] = prosesbil.ProsesAritmetika2(Jumlah1[i]+"x"+Jumlah1[i]);
		}
		
		String[] Jumlah3 = new String[Nilai.length];
		for (int i = 0; i < Nilai.length; i++) {
			// Weights each squared deviation by its row frequency. The sum of this column is the
			// numerator of the variance.
			Jumlah3[i] = prosesbil.ProsesAritmetika2(Jumlah2[i]+"x"+Frekwensi[i]);
		}
		String TampilData = TampilDataVarians(prosesstring.IntegerToStringArray(Nilai), Frekwensi, Jumlah,Rata2,Jumlah1,Jumlah2,Jumlah3);
		
	    // For example, if the weighted column sums to 8 and the frequencies sum to 4, the
	    // expression passed is "8:4".
	    String Variansi = prosesbil.ProsesAritmetika2(campuran.PenjumlahanArray(Jumlah3)+":"+campuran.PenjumlahanArray(Frekwensi));
	    
	    // The page shows the symbolic formula, then the formula with the two sums filled in, then
	    // the variance. It then shows the square-root form symbolically, then with the variance,
	    // and ends with the result of Akar2 on the variance.
	    return "<html>"+prosesstring.css()+"<body>"+TampilData+
		"<div id=\"rumus\"><table><tr><td id=\"id9a\" rowspan=\"2\">"+getString(R.string.Variansi)+" (S<sup>2</sup>)</td><td rowspan=\"2\">=</td>"+
		"<td id=\"id8\" class=\"bagi\">"+"&Sum; (xi-x&#772 )<sup>2</sup>.(fi)"+"</td></tr>"+
		"<tr><td id=\"id3\"> &Sum; (fi)</td></tr></table></div>"		
		
	  +"<div id=\"rumus\"><table><tr><td id=\"id9a\" rowspan=\"2\">"+getString(R.string.Variansi)+" (S<sup>2</sup>)</td><td rowspan=\"2\">=</td>"+
	    "<td id=\"id8\" class=\"bagi\">"+campuran.PenjumlahanArray(Jumlah3)+"</td></tr>"+
	    "<tr><td id=\"id3\">"+campuran.PenjumlahanArray(Frekwensi)+" </td></tr></table></div>" 
	  
	+"<div id=\"rumus\"><table><tr><td id=\"id9a\">"+getString(R.string.Variansi)+" (S<sup>2</sup>)</td><td >=</td>"+
	  "<td id=\"hasil\">"+Variansi+" </td></tr></table> </div>"

	+"<div id=\"rumus\"><table><tr><td>"+getString(R.string.StandarDeviasi)
	+" </td><td>=</td><td style=\"text-align: right;\"><div class=\"Tarik2\">&radic;</div></td>"
	+"<td  id=\"hasil\" class=\"bagi2\"> S<sup>2</sup></td> </tr></table></div>"	  

	+"<div id=\"rumus\"><table><tr><td>"+getString(R.string.StandarDeviasi)
	+" </td><td>=</td><td style=\"text-align: right;\"><div class=\"Tarik2\">&radic;</div></td>"
	+"<td id=\"hasil\" class=\"bagi2\">"+Variansi+" </td> </tr></table></div>"	

	+"<div id=\"rumus\"><table><tr><td>"+getString(R.string.StandarDeviasi)
	+" </td><td>=</td><td  colspan =\"2\" id=\"hasil\" >"
	+prosesbil.Akar2(Variansi)+"</td></tr></table></div>"	  
	  
	+"</body></html>";
	}
	
	/**
	 * The parameter names do not match the arguments Deviasi passes. Jumlah2 receives the
	 * deviations, Jumlah3 the squared deviations and Jumlah4 the weighted squares. Every array
	 * must be at least as long as Nilai.
	 */
	public String TampilDataVarians(String[] Nilai, String[] Frekwensi, String[] Jumlah, String[] Rata2, String[] Jumlah2,String[] Jumlah3,String[] Jumlah4){
		String Hasil = "<table><tbody><tr><td class=\"stat\" id =\"id4\">"+getString(R.string.Nilai)+" ( xi )</td>"
		+ "<td class=\"stat\" id =\"id3\">"+getString(R.string.Frekwensi)+" (fi)</td><td id =\"id2\" class=\"stat\">(fi.xi)</td>"
		+ "<td id =\"id5\" class=\"stat\">"+getString(R.string.Rata)+" (x&#772;)</td><td id =\"id6\" class=\"stat\">(x<sub>i</sub>-x&#772;)</td>"
		+ "<td id =\"id7\" class=\"stat\">(x<sub>i</sub>-x&#772;)<sup>2</sup></td>"
		+ "<td id =\"id8\" class=\"stat\">(x<sub>i</sub>-x&#772;)<sup>2</sup>.(fi)</td></tr>";

		// Each row uses index i in all seven arrays, which keeps the columns aligned with the
		// sorted values.
		for (int i = 0; i < Nilai.length; i++) {
			Hasil = Hasil +"<tr><td class=\"stat\" id =\"id4\">"+Nilai[i]+"</td>"+
					"<td class=\"stat\" id =\"id3\">"+Frekwensi[i]+"</td>"+
					"<td class=\"stat\" id =\"id2\">"+Jumlah[i]+"</td>"+
					"<td class=\"stat\" id =\"id5\">"+Rata2[i]+"</td>"+
					"<td class=\"stat\" id =\"id6\">"+Jumlah2[i]+"</td>"+
					"<td class=\"stat\" id =\"id7\">"+Jumlah3[i]+"</td>"+
					"<td class=\"stat\" id =\"id8\">"+Jumlah4[i]+"</td></tr>";
		}
		
		// The totals row sums only the frequency, (fi.xi) and weighted-square columns. The mean,
		// deviation and squared-deviation columns show a dash.
		Hasil = Hasil + "<tr><td>"+getString(R.string.JumlahTotal)+" =</td>"
		+"<td class=\"statisi\" id =\"id3\">"+campuran.PenjumlahanArray(Frekwensi)+"</td>"
		+"<td class=\"statisi\" id =\"id2\">"+campuran.PenjumlahanArray(Jumlah)+"</td>"
		+"<td class=\"statisi\" id =\"id5\">"+"-"+"</td>"
		+"<td class=\"statisi\" id =\"id6\">"+"-"+"</td>"
		+"<td class=\"statisi\" id =\"id7\">"+"-"+"</td>"
		+"<td class=\"statisi\" id =\"id8\">"+campuran.PenjumlahanArray(Jumlah4)+"</td>"
		+" </tr>";
		
		Hasil = Hasil + "</tbody></table>";
		return Hasil;
	}	
}
