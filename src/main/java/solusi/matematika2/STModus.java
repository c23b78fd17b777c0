/*
 * Finds the mode of comma-separated whole numbers and shows a frequency table plus the winning row
 * as an HTML page in a WebView. Hitung checks each item with CekAngka before Modus runs. Modus
 * sorts the values, counts each value's occurrences in the cleaned input and multiplies value by
 * frequency; PosisiTerbesar then picks the row with the highest count. The alarm, explanation and
 * help panels lock and unlock the header, body and footer buttons through Campuran, and a banner
 * ad fills the iklan container.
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

public class STModus extends Activity {
	private Campuran campuran =new Campuran();
	private ProsesString prosesstring;
	private ProsesBilangan prosesbil;
	private WebView webview,webhelp,webisi1;
	/**
	 * Overlay panels; each one is made visible together with matikan() and hidden together with
	 * hidupkan().
	 */
	private LinearLayout LAlarm,LKeterangan,LHelp;
	private EditText Persamaan1;
	private KeyboardVirtual keys;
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
        // setContentView has to come after requestWindowFeature, or Android throws.
        setContentView(R.layout.stmodus);
        Persamaan1 = (EditText) findViewById(R.id.isidata3);
		keys = new KeyboardVirtual(this, R.id.keyboardview,R.xml.angkafull);
		keys.registerEditText(R.id.isidata3);
		webview = (WebView) findViewById(R.id.isiwebST3);
		webview.loadUrl("file:///android_asset/keterangan1.html");
		LAlarm = (LinearLayout) findViewById(R.id.AlarmST3);
		LKeterangan = (LinearLayout) findViewById(R.id.KeteranganST3);
		LHelp = (LinearLayout) findViewById(R.id.HelpST3);
		// Both helpers are created before any click handler can run, so Hitung and Modus can rely
		// on them.
		prosesstring = new ProsesString();
		prosesbil= new ProsesBilangan();
		
		// Hidup Mati Tombol
		head = (LinearLayout) findViewById(R.id.Header);
		body = (LinearLayout) findViewById(R.id.Body);
		foot = (LinearLayout) findViewById(R.id.Footer);
        iklan = (LinearLayout) findViewById(R.id.uji);
        
 		webhelp = (WebView) findViewById(R.id.isiHelpST3);
 		webhelp.loadUrl("file:///android_asset/help.html");
 		// isi webketerangan
 		webisi1 = (WebView) findViewById(R.id.isiKeteranganST3);
 		String isiKeterangan = campuran.HeadKeterangan(campuran.IsiKeterangan(getString(R.string.DefinisiStatistik), getString(R.string.KeteranganStatistik))
 				+campuran.IsiKeterangan(getString(R.string.DefinisiModus), getString(R.string.KeteranganModus))
 				+campuran.IsiKeterangan(getString(R.string.DefinisiDataTunggal), getString(R.string.KeteranganDataTunggal))
 				+campuran.IsiKeterangan(getString(R.string.SifatStatistik), campuran.Perbaikanweb(getString(R.string.KeteranganSifatStatistik))));
 		webisi1.loadDataWithBaseURL("file:///android_asset/", isiKeterangan, "text/html", "UTF-8", "");
 		
	    adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		// The ad unit id comes from Campuran by index 5.
		adView.setAdUnitId(campuran.iklan(5));
		
	    AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("abc").build();
	    
	    adView.loadAd(adRequest);
		iklan.addView(adView);
	}
	
	/**
	 * Closes this screen and opens Cover2 with extra ST set to "ada"; onBackPressed repeats these
	 * steps for the back key.
	 */
	public void KembaliKlik (View V){
    	this.finish();
    	Intent i = new Intent(this,Cover2.class);
    	i.putExtra("ST", "ada");
    	this.overridePendingTransition(R.anim.anim_in,R.anim.anim_out);
     	startActivity(i);
    }
	
	@Override
	  public void onBackPressed() {       
	   this.finish();
	   Intent i = new Intent(this,Cover2.class);
	   i.putExtra("ST", "ada");
	   this.overridePendingTransition(R.anim.anim_in,R.anim.anim_out);
	   startActivity(i);
	}
	
	public void Hitung (View V){
		iklan.setVisibility(View.VISIBLE);
		keys.hideCustomKeyboard();
		String Data = Persamaan1.getText().toString();
		// memisahkan untuk mengetahui pertama kali data tersebut sudah benar itu angka
		String[] Data_asli = Data.split(",");
		boolean cekdata = false; 
		// The loop stops at the first failing item, leaving cekdata false; otherwise cekdata holds
		// the last item's true.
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
			String Hasil = Modus(Data);
			webview.loadDataWithBaseURL("file:///android_asset/", Hasil, "text/html", "UTF-8", "");
		} else {
			// jika pemasukan data bukan angka
			kesalahan();
		}
	}
	
	/**
	 * Shows the input-error panel and locks the buttons until Lanjutkan.
	 */
	public void kesalahan(){
    	LAlarm.setVisibility(View.VISIBLE);
    	matikan();
    }
    
    public void Lanjutkan (View V){
    	LAlarm.setVisibility(View.GONE);
    	hidupkan();
    }
    
    public void ST3Ok(View V){
    	LKeterangan.setVisibility(View.GONE);
        hidupkan();
    }
    
    public void ST3About(View V){
    	LKeterangan.setVisibility(View.VISIBLE);
    	 matikan();
    }
    
    public void HelpST3(View V){
    	LHelp.setVisibility(View.VISIBLE);
    	 matikan();
    }
    
    public void HelpST3Ok(View V){
    	LHelp.setVisibility(View.GONE);
        hidupkan();
    }
    
    /**
     * Every overlay-opening method calls this and every closing one calls hidupkan, so the two
     * calls must stay paired.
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
     * Returns a complete HTML page: the full frequency table, then the mode definition, the
     * winning row alone, and the mode value.
     */
    public String Modus (String Data){
    	String ValData = prosesstring.ValidasiKoma(Data);
    	String[] Nilai1 = ValData.split(",");
    	// The items pass through JenisKataDalamString before conversion, but the frequencies below
    	// are counted against the full split of ValData, so each count covers every occurrence in
    	// the input.
    	Nilai1 = prosesstring.JenisKataDalamString(Nilai1);
    	Integer[] Nilai = prosesstring.StringToIntegerArray(Nilai1);
    	// Numeric ascending sort; together with PosisiTerbesar keeping the first maximum, a tie
    	// between frequencies goes to the smallest value.
    	Arrays.sort(Nilai);
    	String[] Frekwensi = new String[Nilai.length];
    	for (int i = 0;i<Nilai.length;i++){
    		// For input 4,2,4, the value 4 is counted against all three items of the split input
    		// text.
    		Frekwensi[i] = String.valueOf(prosesstring.JumlahStringSama(ValData.split(","), Nilai[i].toString()));
    	}
		String[] Jumlah = new String[Nilai.length];
    	for (int i=0;i<Nilai.length;i++){	
    		// Product written with the "x" operator, for example "4x2" for value 4 seen twice.
    		Jumlah[i] = prosesbil.ProsesAritmetika2(Nilai[i]+"x"+ Frekwensi[i]);
    	}
    	
    	String TampilData = TampilData(prosesstring.IntegerToStringArray(Nilai), Frekwensi, Jumlah);
    	
        // This one index picks the value, frequency and product that are shown as the mode row.
        int Posisi = PosisiTerbesar (Frekwensi);
    	String Rata_Rata = "<div id=\"rumus\"><table><tr><td>"+getString(R.string.Modus)+"</td><td>=</td><td>"+ getString(R.string.NilaiYangBanyakMuncul) +"</td></tr></table></div>"
		 		  	 +TampilData2(Nilai[Posisi].toString(), Frekwensi[Posisi], Jumlah[Posisi])
    				 +getString(R.string.Maka)+";<div id=\"rumus\"><table><tr><td>"+getString(R.string.Modus)+"</td><td>=</td><td id=\"id4\">"+ Nilai[Posisi] +"</td></tr></table></div>";
    	
    	String Hasil = "<html>"+ prosesstring.css() +"<body>"+ TampilData + Rata_Rata + "</body></html>";
    	return Hasil;
    }
    
    
		/**
		 * Writes a header row, one row per index and a totals row, where PenjumlahanArray sums the
		 * frequency and product columns; Frekwensi and Jumlah are read at each index of Nilai, so
		 * they must be at least that long.
		 */
		public String TampilData (String [] Nilai , String[] Frekwensi, String[] Jumlah){
			String Hasil = "<table><tbody><tr><td class=\"stat\" id =\"id4\">"+getString(R.string.Nilai) +" ( xi )</td><td class=\"stat\" id =\"id3\">"+getString(R.string.Frekwensi)+" ( f )</td><td id =\"id2\" class=\"stat\">"+getString(R.string.Jumlah)+" ( f . x )</td></tr>";
			for (int i= 0; i<Nilai.length;i++){
				Hasil += "<tr><td class=\"stat\" id =\"id4\">"+Nilai[i]+"</td><td class=\"stat\" id =\"id3\">"+Frekwensi[i]+"</td><td class=\"stat\" id =\"id2\">"+Jumlah[i]+"</td></tr>";
			}
			Hasil += "<tr><td>"+getString(R.string.JumlahTotal)+" =</td><td class=\"stat\" id =\"id3\">"+campuran.PenjumlahanArray(Frekwensi)+"</td><td class=\"stat\" id =\"id2\">"+campuran.PenjumlahanArray(Jumlah)+"</td></tr>";
			Hasil += "</tbody></table>";
		return Hasil;
    	}
	
    	/**
    	 * Returns the index of the first largest entry: because ">=" keeps the current best,
    	 * ["1","2","2"] gives 1. It returns 0 for an empty array, and every entry must parse as an
    	 * int.
    	 */
    	public int PosisiTerbesar (String[] Data){
    		int Hasil=0;
    		int Posisi = 0;
    		int	sementara;
    		for (int i =0; i<Data.length;i++){
    			if (i==0){
    				Hasil = Integer.parseInt(Data[0]);
    			} else {
    				sementara = Integer.parseInt(Data[i]);
    				if (Hasil >= sementara){
    					Hasil = Hasil + 0;
    				}else{
    					Hasil = sementara;
    					Posisi = i;
    				}
    			}
    		}
    		return Posisi;
    	}
    	/**
    	 * Single-row version of TampilData with the same header, used to show the mode's value,
    	 * frequency and product.
    	 */
    	public String TampilData2 (String Nilai , String Frekwensi, String Jumlah){
			String Hasil = "<table><tbody><tr><td class=\"stat\" id =\"id4\">"+getString(R.string.Nilai)+" ( xi )</td><td class=\"stat\" id =\"id3\">"+getString(R.string.Frekwensi)+" ( f )</td><td id =\"id2\" class=\"stat\">"+getString(R.string.Jumlah)+" ( f . x )</td></tr>";
			Hasil += "<tr><td class=\"stat\" id =\"id4\">"+Nilai+"</td><td class=\"stat\" id =\"id3\">"+Frekwensi+"</td><td class=\"stat\" id =\"id2\">"+Jumlah+"</td></tr>";
			Hasil += "</tbody></table>";
		return Hasil;
    	}
}
