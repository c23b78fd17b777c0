/*
 * Activity that computes the variance of grouped data from a comma-separated list of integers and
 * shows the worked steps as HTML. onCreate wires the input field to the custom keyboard, loads
 * help and explanation pages into WebViews and attaches a banner ad. Hitung validates each entry,
 * then Varians groups the sorted values into equal-width classes, counts frequencies and derives
 * the mean and squared deviations, and TampilDataVarians renders the per-class table. The alarm,
 * help and explanation panels are overlays: showing one calls matikan to disable the header, body
 * and footer controls, and its dismiss handler calls hidupkan to re-enable them.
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

public class SKVariansi extends Activity{

	
	//deklarasi web view
	
	private WebView webview;
	private WebView webhelp;
	private WebView webisi1;
	private EditText Persamaan1;
    private KeyboardVirtual keys;
    private ProsesString prosesstring;
    private ProsesBilangan prosesbil;
    
    /**
     * Shared helper for building explanation HTML, summing string arrays, toggling buttons and
     * supplying the ad unit id; it is initialised with the field so it is ready before onCreate
     * uses it.
     */
    private Campuran campuran=new Campuran();
    private LinearLayout head;
    private LinearLayout body;
    private LinearLayout foot;
    private LinearLayout LAlarm;
    private LinearLayout LHelp;
    private LinearLayout LKeterangan;
    private LinearLayout iklan;
    
    /** iklan **/
    private AdView adView; //iklan
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Android accepts window feature requests only before content is set, so the no-title and
        // fullscreen flags come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  
        		WindowManager.LayoutParams.FLAG_FULLSCREEN);  
		setContentView(R.layout.skvariansi);	
		Persamaan1=(EditText)findViewById(R.id.isidatak4);
		// Binds the custom keyboard view and key layout to the data field so entry goes through
		// it; Hitung hides it again before computing.
		keys=new KeyboardVirtual(SKVariansi.this,R.id.keyboardview,R.xml.angkafull);//keyboard
        keys.registerEditText(R.id.isidatak4);
/** memasukan string ke dalam web view **/          
		webview=(WebView)findViewById(R.id.isiwebSK4);	
		webview.loadUrl("file:///android_asset/keterangan1.html");
		
		LAlarm=(LinearLayout)findViewById(R.id.AlarmSK4);
		LKeterangan=(LinearLayout)findViewById(R.id.KeteranganSK4);
		LHelp=(LinearLayout)findViewById(R.id.HelpSK4);
		prosesstring=new ProsesString();
		prosesbil=new ProsesBilangan();
		
		 head=(LinearLayout)findViewById(R.id.Header);
	     body=(LinearLayout)findViewById(R.id.Body);
	     foot=(LinearLayout)findViewById(R.id.Footer);
	     iklan=(LinearLayout)findViewById(R.id.uji);

		String isi_help="file:///android_asset/help.html";
		webhelp=(WebView)findViewById(R.id.isiHelpSK4);
		webhelp.loadUrl(isi_help);
		
		// Builds the explanation page from four definition/description blocks wrapped by
		// HeadKeterangan; the assets base URL lets the HTML reference bundled files.
		String headketerangan=campuran.HeadKeterangan(campuran.IsiKeterangan(getString(R.string.DefinisiStatistik), getString(R.string.KeteranganStatistik))+
				campuran.IsiKeterangan(getString(R.string.DefinisiVariansi), getString(R.string.KeteranganVariansi))+
				campuran.IsiKeterangan(getString(R.string.DefinisiDataKelompok), getString(R.string.KeteranganDataKelompok))+
				campuran.IsiKeterangan(getString(R.string.SifatStatistik), campuran.Perbaikanweb(getString(R.string.KeteranganSifatStatistik))));
		
		webisi1=(WebView)findViewById(R.id.isiKeteranganSK4);
		webisi1.loadDataWithBaseURL("file:///android_asset/", headketerangan, "text/html", "UTF-8", "");
		
		
		/** iklan **/
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(campuran.iklan(1));
        AdRequest adRequest = new AdRequest.Builder()
        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
        	.addTestDevice("abc")
        	.build();
        adView.loadAd(adRequest);
        iklan.addView(adView);
		
	}
	
	 /**
	  * Closes this screen and reopens Cover2 with the extra SK=ada; onBackPressed repeats the same
	  * steps so the hardware back key behaves the same way.
	  */
	 public void KembaliKlik(View view){
	    	this.finish();
	    	Intent kembali=new Intent(SKVariansi.this,Cover2.class);
	  	      kembali.putExtra("SK", "ada");
			overridePendingTransition(R.anim.anim_in,R.anim.anim_out);
		    startActivity(kembali);
	    
	    }
	    @Override
	    	 public void onBackPressed() {
	    	this.finish();
	    	Intent kembali=new Intent(SKVariansi.this,Cover2.class);
	  	      kembali.putExtra("SK", "ada");
			overridePendingTransition(R.anim.anim_in,R.anim.anim_out);
		    startActivity(kembali);
	         
	    	 }
	
	public void Hitung(View view) {
		iklan.setVisibility(View.VISIBLE);
		keys.hideCustomKeyboard();
		String Data=Persamaan1.getText().toString();
		
		String Data_asli[]=Data.split(",");
		boolean cekdata=false;
		// The loop stops at the first entry CekAngka rejects by pushing i past the end, so cekdata
		// ends true only when every entry passes. Input made only of commas splits to an empty
		// array, which leaves cekdata false and raises the alarm.
		for(int i=0;i<Data_asli.length;i++){
			if(!prosesstring.CekAngka(Data_asli[i])){
				cekdata=false;
				i=Data_asli.length;
			}else{
				cekdata=true;
			}
		}
		if(cekdata){
			String Hasil=Varians(Data);
			String Head="file:///android_asset/";			
			webview.loadDataWithBaseURL(Head, Hasil, "text/html", "UTF-8", "");
		}else{
			
			kesalahan();
		}
	}

	/**
	 * Shows the invalid-input alarm and locks the other controls until Lanjutkan dismisses it.
	 */
	public void kesalahan(){
		LAlarm.setVisibility(View.VISIBLE);
		matikan();
	}
	
	public void Lanjutkan(View view){
		LAlarm.setVisibility(View.GONE);
		hidupkan();
	}
	
	
	 public void SK4Ok(View view){
		 LKeterangan.setVisibility(View.GONE);
		 hidupkan();
     }
	
	 public void SK4About(View view){
		 LKeterangan.setVisibility(View.VISIBLE);
		 matikan();
	 }
	 
	 public void HelpSK4(View view){
		 LHelp.setVisibility(View.VISIBLE);
		 matikan();
	 }
	 public void HelpSK4Ok(View view){
		 LHelp.setVisibility(View.GONE);
		 hidupkan();
	 }
	 
	/**
	 * matikan and hidupkan apply the same helper to all three layout sections, so each handler
	 * that shows an overlay is paired with one that hides it and re-enables the controls.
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
	 * Builds the grouped-data variance page. Classes use 1 + 3.3·log10(n) and class width is range
	 * ÷ classes; the class count is rounded up by taking the integer part plus one whenever it has a
	 * decimal point, and the width always takes its integer part plus one.
	 */
	public String Varians(String Data){
		String ValData=prosesstring.ValidasiKoma(Data);
		String Nilai1[]=prosesstring.JenisKataDalamString(ValData.split(","));
		Integer Nilai[]=prosesstring.StringToIntegerArray(Nilai1);
		// Sorting puts the minimum at index 0 and the maximum at the end, which fixes the range
		// and the lower bound of the first class. jumlahData counts the raw comma entries of
		// ValData, not the filtered Nilai array.
		Arrays.sort(Nilai);
		int jumlahData=ValData.split(",").length;
		int jumlah=Nilai.length;
		int Down= Nilai[0];
		int Up=  Nilai[jumlah-1];
		String Jangkauan=prosesbil.ProsesAritmetika(Up+"-"+Down);
		// Worked case: 10 values give log10 = 1, so the expression reads 1 + 3.3 × 1. If that
		// yields 4.3, the dot branch keeps 4 and adds 1, giving 5 classes.
		String Kelas=prosesbil.ProsesAritmetika("1+"+prosesbil.ProsesAritmetika2("3.3 x"+Math.log10(jumlahData)));
		if(Kelas.indexOf(".")!=-1){
			String Split[]=Kelas.split("\\.");
			Kelas=prosesbil.ProsesAritmetika(Split[0]+"+1");
		}else{
			Kelas=Kelas+"";
		}
		
		// Continuing the example, a minimum of 2 and a maximum of 20 give a range of 18. Then 18 :
		// 5 gives 3.6, so the width becomes 3 + 1 = 4. An exact quotient such as 4 also gets +1,
		// giving 5.
		String PanjangKelas=prosesbil.ProsesAritmetika("0+"+prosesbil.ProsesAritmetika2(Jangkauan+":"+Kelas));
		if(PanjangKelas.indexOf(".")!=-1){
			String Split[]=PanjangKelas.split("\\.");
			PanjangKelas=prosesbil.ProsesAritmetika(Split[0]+"+1");
		}else{
			PanjangKelas=prosesbil.ProsesAritmetika(PanjangKelas+"+1");
		}
		
		
		String DataReal[]=new String[Integer.parseInt(Kelas)];
		
		// Classes are consecutive integer ranges of equal width. The first runs from Down to
		// Down+width-1, and each later class starts one past the previous end. With the numbers
		// above this gives 2-5, 6-9, 10-13, 14-17 and 18-21, so the maximum of 20 is covered.
		int DataSementara=0;
		for(int i=0;i<Integer.parseInt(Kelas);i++){
			if(i==0){
				DataSementara=Integer.parseInt(PanjangKelas)+Down-1;
				DataReal[0]=Down+"-"+DataSementara;
			}else{
				int test=DataSementara+1;
				DataSementara=DataSementara+Integer.parseInt(PanjangKelas);
				DataReal[i]=test+"-"+DataSementara;
			}
		}
		
		String NilaiTengah[]=new String[Integer.parseInt(Kelas)];
		String Fcek[];int SisiKiri;int SisiKanan;
		for(int i=0;i<Integer.parseInt(Kelas);i++){
			// Splitting only at a hyphen that follows a digit keeps the minus sign on negative
			// bounds, so -3--1 yields -3 and -1. For example, the midpoint of 2-5 is (2+5):2 =
			// 3.5.
			Fcek=DataReal[i].split("(?<=\\d)-");
			SisiKiri=Integer.parseInt(Fcek[0]);
			SisiKanan=Integer.parseInt(Fcek[1]);
			 NilaiTengah[i]= prosesbil.ProsesAritmetika2(prosesbil.ProsesAritmetika(SisiKiri+"+"+SisiKanan)+":2");
		}
		

		String Frekwensi[]=new String[Integer.parseInt(Kelas)];
		
		for(int i=0;i<Integer.parseInt(Kelas);i++){
			Fcek=DataReal[i].split("(?<=\\d)-");
			SisiKiri=Integer.parseInt(Fcek[0]);
			SisiKanan=Integer.parseInt(Fcek[1]);
			Frekwensi[i]="";
			// Frequencies count raw values with both bounds inclusive. Because the classes tile
			// consecutive integers, a value between the first and last bound falls in just one
			// class. The value array is re-parsed on every class pass.
			Integer CekData[]=prosesstring.StringToIntegerArray(ValData.split(","));
			for(int j=0;j<CekData.length;j++){
				if(CekData[j]>=SisiKiri&&CekData[j]<=SisiKanan){
					// Each hit appends +1 to the running count string and re-evaluates it. A class
					// with no hits keeps the empty string, which is then replaced by 0.
					Frekwensi[i]=prosesbil.ProsesAritmetika(Frekwensi[i]+"+1");
				}
				
			}
			
			if(Frekwensi[i].equals("")){
				Frekwensi[i]="0";
			}
		}
		
		
		
		String Jumlah[]=new String[Integer.parseInt(Kelas)];
		for(int i=0;i<Integer.parseInt(Kelas);i++){
			Jumlah[i]=prosesbil.ProsesAritmetika2(Frekwensi[i]+"x"+NilaiTengah[i]);
		}
		
		
		// Every row receives the same grand mean, Σ(fi·xi) : Σfi, repeated so the table can show
		// it per class.
		String Rata2[]=new String[Integer.parseInt(Kelas)];
		for(int i=0;i<Integer.parseInt(Kelas);i++){
			Rata2[i]=prosesbil.ProsesAritmetika2(campuran.PenjumlahanArray(Jumlah)+":"+campuran.PenjumlahanArray(Frekwensi));
		}
		
		// The next three arrays hold the deviation from the mean, its square, and that square
		// weighted by class frequency. Their sum divided by Σfi gives the variance shown at the
		// end.
		String Jumlah2[]=new String[Integer.parseInt(Kelas)];
		for(int i=0;i<Integer.parseInt(Kelas);i++){
			Jumlah2[i]=prosesbil.ProsesAritmetika(NilaiTengah[i]+"-"+Rata2[i]);
		}
		
		String Jumlah3[]=new String[Integer.parseInt(Kelas)];
		for(int i=0;i<Integer.parseInt(Kelas);i++){
			Jumlah3[i]=prosesbil.ProsesAritmetika2(Jumlah2[i]+"x"+Jumlah2[i]);
		}
		
		String Jumlah4[]=new String[Integer.parseInt(Kelas)];
		for(int i=0;i<Integer.parseInt(Kelas);i++){
			Jumlah4[i]=prosesbil.ProsesAritmetika2(Jumlah3[i]+"x"+Frekwensi[i]);
		}
		

		// The page shows the mean formula, its substituted totals and result, then the class
		// table, then the variance formula, its substituted sums and result. The variance divides
		// by Σfi.
		String postdata2="<html>"+prosesstring.css()+"<body><div id=\"rumus\"><table>"+
	    "<tr><td rowspan=\"2\">"+getString(R.string.Rata)+"</td><td rowspan=\"2\">=</td><td id=\"id2\" class=\"bagi\">"+"Jumlah Total (fi.xi)"+"</td></tr>"+
        "<tr><td id=\"id3\">"+getString(R.string.JumlahTotal)+" (fi)"+"</td></tr>"+
	    "</table></div>"+
		"<div id=\"rumus\"><table>"+
	    "<tr><td rowspan=\"2\">"+getString(R.string.Rata)+"</td><td rowspan=\"2\">=</td><td id=\"id2\" class=\"bagi\">"+campuran.PenjumlahanArray(Jumlah)+" </td></tr>"+
        "<tr><td id=\"id3\">"+campuran.PenjumlahanArray(Frekwensi)+"</td></tr>"+
	    "</table></div>"+
	    
		"<div id=\"rumus\"><table>"+
	    "<tr><td rowspan=\"2\">"+getString(R.string.Rata)+"</td><td >=</td><td id=\"hasil\" >"+prosesbil.ProsesAritmetika2(campuran.PenjumlahanArray(Jumlah)+
	    		":"+campuran.PenjumlahanArray(Frekwensi))+" </td></tr>"+
	    "</table></div>"+

	    "<div id=\"rumus\"><table><tr><td>"+getString(R.string.TabelKelompok)+"</td></tr></table></div>"+
	  
		TampilDataVarians(DataReal,NilaiTengah,Frekwensi,Jumlah,Rata2,Jumlah2,Jumlah3,Jumlah4)+
		
		"<div id=\"rumus\"><table><tr><td id=\"hasil\" rowspan=\"2\">"+getString(R.string.Variansi)+" (S<sup>2</sup>)</td><td rowspan=\"2\">=</td><td id=\"id8\" class=\"bagi\">"+"&Sum; (xi-x&#772 )<sup>2</sup>.(fi)"+"</td></tr>"+
	    "<tr><td id=\"id3\"> &Sum; (fi)"+"</td></tr>"+
	    "</table></div>"+
	    
		"<div id=\"rumus\"><table>"+
	    "<tr><td id=\"hasil\" rowspan=\"2\">"+getString(R.string.Variansi)+" (S<sup>2</sup>)</td><td rowspan=\"2\">=</td><td id=\"id8\" class=\"bagi\">"+campuran.PenjumlahanArray(Jumlah4)+"</td></tr>"+
	    "<tr><td id=\"id3\">"+campuran.PenjumlahanArray(Frekwensi)+" </td></tr>"+
	    "</table></div>"+
	    
		"<div id=\"rumus\"><table>"+
	    "<tr><td id=\"hasil\" rowspan=\"2\">"+getString(R.string.Variansi)+" (S<sup>2</sup>)</td><td >=</td><td id=\"hasil\">"+prosesbil.ProsesAritmetika2(campuran.PenjumlahanArray(Jumlah4)+
	    		":"+campuran.PenjumlahanArray(Frekwensi))+" </td></tr>"+
	    "</table></div>"
	    +"</body></html>";
		
		return postdata2;
		
	}
	
	/**
	 * Renders the class table: a header row, then one row per class taking the i-th entry of each
	 * array, then a totals row where the mean and deviation columns show a dash. All arrays must
	 * therefore be at least as long as Nilai.
	 */
	public String TampilDataVarians(String[] Nilai,String[] NilaiTengah,String[] Frekwensi,String[] Jumlah,String[] Rata2,
			String[] Jumlah2,String[] Jumlah3,String[] Jumlah4){
		String Hasil="<table><tbody><tr><td class=\"stat\" id =\"id4\">"+getString(R.string.Nilai)+"( x )</td><td class=\"stat\" id =\"id1\">"+getString(R.string.NilaiTengah)+" (xi)</td>" +
		"<td class=\"stat\" id =\"id3\">"+getString(R.string.Frekwensi)+" (fi)</td>"+
		"<td id =\"id2\" class=\"stat\">(fi.xi)</td>"+
		"<td id =\"id5\" class=\"stat\">"+getString(R.string.Rata)+" (x&#772;)</td>"+
		"<td id =\"id6\" class=\"stat\">(x<sub>i</sub>-x&#772;)</td>"+
		"<td id =\"id7\" class=\"stat\">(x<sub>i</sub>-x&#772;)<sup>2</sup></td>"+
		"<td id =\"id8\" class=\"stat\">(x<sub>i</sub>-x&#772;)<sup>2</sup>.(fi)"+"</td></tr>";

		for(int i=0;i<Nilai.length;i++){
		// Only the separator hyphen is spaced out, so a negative bound keeps its sign.
		Hasil=Hasil+"<tr><td class=\"stat\" id =\"id4\">"+Nilai[i].replaceAll("(?<=\\d)-", " - ")+"</td>"+
		"<td class=\"stat\" id =\"id1\">"+NilaiTengah[i]+"</td>"+
		"<td class=\"stat\" id =\"id3\">"+Frekwensi[i]+"</td>"+
		"<td class=\"stat\" id =\"id2\">"+Jumlah[i]+"</td>"+
		"<td class=\"stat\" id =\"id5\">"+Rata2[i]+"</td>"+
		"<td class=\"stat\" id =\"id6\">"+Jumlah2[i]+"</td>"+
		"<td class=\"stat\" id =\"id7\">"+Jumlah3[i]+"</td>"+
		"<td class=\"stat\" id =\"id8\">"+Jumlah4[i]+"</td></tr>";
		}
		
	Hasil=Hasil+"<tr><td>Total Jumlah =</td>"+
	"<td class=\"statisi\" id =\"id1\">"+campuran.PenjumlahanArray(NilaiTengah)+
	"<td class=\"statisi\" id =\"id3\">"+campuran.PenjumlahanArray(Frekwensi)+"</td>"+
	"<td class=\"statisi\" id =\"id2\">"+campuran.PenjumlahanArray(Jumlah)+"</td>"+
	"<td class=\"statisi\" id =\"id5\">"+"-"+"</td>"+
	"<td class=\"statisi\" id =\"id6\">"+"-"+"</td>"+
	"<td class=\"statisi\" id =\"id7\">"+"-"+"</td>"+
	"<td class=\"statisi\" id =\"id8\">"+campuran.PenjumlahanArray(Jumlah4)+"</td>"+
	" </tr>";
	
		Hasil=Hasil+"</tbody></table>";
		return Hasil;
	}

}
