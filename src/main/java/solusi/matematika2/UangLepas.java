/*
 * Activity that reads a repeat count and a comma-separated list of symbols, builds a sample space
 * over "A,G" for that count, picks the matching outcomes and shows the worked result as an HTML
 * page in a WebView. onCreate binds the two inputs to custom keyboards, loads the help and
 * explanation pages and adds a banner ad. Hitung validates the input and hands it to PeluangLepas,
 * whose returned HTML goes into the result view. The error, about and help overlays share matikan
 * and hidupkan, which disable and re-enable the header, body and footer while an overlay is open.
 * Back and the return button both close this screen and start Cover2 with the same extra.
 */
package solusi.matematika2;

import android.annotation.SuppressLint;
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
 * Every handler below uses views and helpers assigned in onCreate, so none of them may run before
 * onCreate has finished.
 */
@SuppressLint("DefaultLocale")
public class UangLepas extends Activity{

	/**
	 * webview shows the computed answer, webisi1 the generated explanation and webhelp the bundled
	 * help page.
	 */
	private WebView webview,webisi1,webhelp;
	/**
	 * Shared helper for explanation HTML, the ad unit id, sample-space strings, per-symbol count
	 * strings and button toggling. It is created with the object, so it is ready before onCreate
	 * uses it.
	 */
	private Campuran campuran=new Campuran();
	/**
	 * IsiN holds the repeat count and IsiSample the comma-separated symbols; Hitung requires the
	 * number of symbols to equal the count.
	 */
	private EditText IsiN,IsiSample;
	private ProsesString prosesstring;
	/**
	 * keys serves IsiN and keys1 serves IsiSample, each with its own keyboard view and key layout.
	 */
	private KeyboardVirtual keys,keys1;
	/**
	 * head, body and foot are toggled as a group by matikan and hidupkan; iklan is the container
	 * that receives the banner ad.
	 */
	private LinearLayout iklan,head,body,foot;
	/**
	 * LAlarm is the input-error overlay, LKeterangan the about overlay and LHelp the help overlay;
	 * each is opened with matikan and closed with hidupkan.
	 */
	private LinearLayout LAlarm,LKeterangan,LHelp;
	private ProsesBilangan prosesbil;
	private AdView adView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 // Window features must be requested before setContentView, so this call has to stay ahead
		 // of the layout inflation.
		 requestWindowFeature(Window.FEATURE_NO_TITLE );//hilangkan judul
		 getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);//aktifkan full screen
		setContentView(R.layout.uang_lepas);
		
		IsiN=(EditText)findViewById(R.id.isin);
		IsiSample=(EditText)findViewById(R.id.isir);
		
		keys=new KeyboardVirtual(this,R.id.keyboardview,R.xml.angkafull);
		keys1=new KeyboardVirtual(this,R.id.keyboardview1,R.xml.key_uang);
		keys.registerEditText(R.id.isin);
		keys1.registerEditText(R.id.isir);
		webview=(WebView)findViewById(R.id.isiwebUangLepas);
		webview.loadUrl("file:///android_asset/keterangan1.html");
		
		LAlarm=(LinearLayout)findViewById(R.id.AlarmUangLepas);
		LKeterangan=(LinearLayout)findViewById(R.id.KeteranganUangLepas);
		LHelp=(LinearLayout)findViewById(R.id.HelpUangLepas);
		
		prosesstring=new ProsesString();
		prosesbil=new ProsesBilangan();
		
		head=(LinearLayout)findViewById(R.id.Header);
		body=(LinearLayout)findViewById(R.id.Body);
		foot=(LinearLayout)findViewById(R.id.Footer);
		iklan=(LinearLayout)findViewById(R.id.uji);
		
		
		webhelp=(WebView)findViewById(R.id.isiHelpUangLepas);
		webhelp.loadUrl("file:///android_asset/help.html");
		
		webisi1=(WebView)findViewById(R.id.isiKeteranganUangLepas);
		// The explanation page is three definition blocks concatenated in this order, then wrapped
		// by HeadKeterangan into one document.
		String DataKeterangan=campuran.IsiKeterangan(getString(R.string.DefinisiKejadian), getString(R.string.KeteranganKejadian))
				+campuran.IsiKeterangan(getString(R.string.DefisiniRuangSample), getString(R.string.KeteranganRuangSample))
				+campuran.IsiKeterangan(getString(R.string.DefinisiPeluang), getString(R.string.KeteranganPeluang));
		String KeteranganHTML=campuran.HeadKeterangan(DataKeterangan);
		// The asset base URL lets relative references in the generated HTML, such as stylesheets,
		// resolve to files in the app's assets.
		webisi1.loadDataWithBaseURL("file:///android_asset/", KeteranganHTML, "text/html", "UTF-8", "");
		
		 //show iklan admob
		 adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(campuran.iklan(0));
		// Registering the emulator as a test device makes ad requests from it return test ads.
		AdRequest adRequest = new AdRequest.Builder()
		    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		    .addTestDevice("abc")//test id
		    .build();
		adView.loadAd(adRequest);
	
		// The banner is attached to iklan after loadAd; Hitung sets that container visible.
		iklan.addView(adView);
		// End
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
		getMenuInflater().inflate(R.menu.uang_lepas, menu);
		return true;
	}
	
	//fungsi onclik untuk button Kembali
		public void KembaliKlik(View v){
			// Closes this screen first, then opens Cover2 with PeluangUang set to "ada";
			// onBackPressed repeats the same steps so both exits behave alike.
			finish();
			Intent intent=new Intent(this,Cover2.class);
			intent.putExtra("PeluangUang", "ada");
			
			this.overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
			startActivity(intent);
		}
	/**
	 * super is not called, so back never just pops this screen; it always goes through the Cover2
	 * path.
	 */
	@Override//fungsi tombol back sama seperti fungsi di atas
	public void onBackPressed(){
			finish();
			Intent intent=new Intent(this,Cover2.class);
			intent.putExtra("PeluangUang", "ada");
			
			this.overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
			startActivity(intent);
	   }
	
	/**
	 * Checks run in order: both fields non-empty, then CekAngka on the count, then the number of
	 * symbols must equal the count. Any failure shows the alarm overlay instead of a result.
	 */
	public void Hitung(View v){
		iklan.setVisibility(View.VISIBLE);
		keys.hideCustomKeyboard();
		keys1.hideCustomKeyboard();
		String Kotak=IsiN.getText().toString();
		String Sample=IsiSample.getText().toString();
		if(Kotak.equals("")||Sample.equals("")){
			kesalahan();
			}else{
			if(prosesstring.CekAngka(Kotak)==true){
			// String.split drops trailing empty parts, so "A,G," yields 2 entries and passes for a
			// count of 2, while "A,,G" yields 3.
			String[] cekdata=Sample.split(",");
			
			int JumlahdataSample=cekdata.length;
			// Parsed only after CekAngka has accepted the text.
			int jumlahLempar=Integer.parseInt(Kotak);
			
			// Example: a count of 3 with "A,G,A" gives three parts and proceeds; "A,G" with a
			// count of 3 goes to kesalahan.
			if(JumlahdataSample==jumlahLempar){
			String Sample1=prosesstring.HurupBesar(Sample);
			// Only Isi[0] is read here; PeluangLepas fills just that slot.
			String[] Isi=PeluangLepas(Sample1,Kotak);
			webview.loadDataWithBaseURL("file:///android_asset/", Isi[0], "text/html", "UTF-8", "");		  
		    }else{
		    kesalahan();
		   }	
		  	
			}else{
				kesalahan();
			}
			}
	}
	 /**
	  * Shows the error overlay and locks all three sections until Lanjutkan hides it and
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
	 //about
	 public void UangLepasOk(View v){
		LKeterangan.setVisibility(View.GONE);	
		hidupkan();
	}
	public void UangLepasAbout(View v){
		LKeterangan.setVisibility(View.VISIBLE);	
		matikan();
	}
	//help
	public void HelpUangLepas(View v){
	  LHelp.setVisibility(View.VISIBLE);	
	  matikan();
			}
	public void HelpUangLepasOk(View v){
	LHelp.setVisibility(View.GONE);	
	hidupkan();
   }
	
		/**
		 * Applied to header, body and footer together so that no control behind an open overlay
		 * stays active.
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
	//Proses peluang
    				public String[] PeluangLepas(String Sample,String Perulangan){
    				//gawe ruang sample
    				String[] IsiRuangSample=campuran.RuangSampleuang("A,G",Perulangan);
    				// Only the first element of the sample-space result is used. It is split on
    				// commas, one entry per outcome, so JumlahRuangSample is the number of
    				// outcomes.
    				String[] DataRuangSample=IsiRuangSample[0].split(",");
    				int JumlahRuangSample=DataRuangSample.length;
    				//end ruang sample
    				String Pemotong=",";
    				String[] IsiSample=Sample.split(Pemotong);
    				// JenisPeluang is the list JenisKataDalamString returns for the entered
    				// symbols; each entry is tested against every outcome below.
    				String[] JenisPeluang=prosesstring.JenisKataDalamString(IsiSample);
    				int JumlahJenisPeluang=JenisPeluang.length;
    				String[] JumlahKarakterJenisPeluang=new String[JumlahJenisPeluang];
    				
    				// For each entry, the count string JumlahKarakteruang gives over the whole
    				// input; an outcome must produce the same string to match.
    				for(int i=0;i<JumlahJenisPeluang;i++){
    					JumlahKarakterJenisPeluang[i]=campuran.JumlahKarakteruang(Sample, JenisPeluang[i],"");
    				}
    				String HasilPeluang="";
    				int JumlahPeluang=0;
    				int JumlahSample=IsiSample.length;
    				int isiPerulangan=Integer.parseInt(Perulangan);
    				if(JumlahSample==isiPerulangan){
    					// An outcome is accepted only if, for every entry of JenisPeluang, it
    					// contains that entry and JumlahKarakteruang gives the same string for it
    					// as for the input. The test never looks at where the symbols sit in the
    					// outcome.
    					for(int i=0;i<JumlahRuangSample;i++){
    					   boolean Status=false;
    					   for(int j=0;j<JumlahJenisPeluang;j++){
    					 String cekJumlah=campuran.JumlahKarakteruang(DataRuangSample[i], JenisPeluang[j],"");//cek jumlah A,G
    					if(DataRuangSample[i].indexOf(JenisPeluang[j])!=-1 && JumlahKarakterJenisPeluang[j].equals(cekJumlah)){
    					  Status=true;
    					}else{
    						Status=false;
    						// Setting j to the bound ends the inner loop at the first failed
    						// entry, leaving Status false. If JenisPeluang is empty the loop never
    						// runs, and the outcome is rejected.
    						j=JumlahJenisPeluang;//untuk keluar looping
    					   }	 
    					}
    					    if(Status==true){
        	     		   // Only index 0 is written without a leading comma. Example: matches at
        	     		   // indexes 1 and 3 build ",o1,o3", and the strip after the loop turns
        	     		   // that into "o1,o3".
        	     		   if(i==0){
        	     			   HasilPeluang=DataRuangSample[i];
        	     			   JumlahPeluang=JumlahPeluang+1;
        				   }else{
        					   HasilPeluang=HasilPeluang+","+DataRuangSample[i];
        	     			   JumlahPeluang=JumlahPeluang+1;	  
        				   	}//end kondisi isi status
        				 }//end cek 
    				}//end perulangan
    			}else{
    				HasilPeluang="Sample Tidak Sesuai Dengan jumlah Uji Coba";
    				}
    			// The empty check keeps charAt from running on an empty string when nothing
    			// matched. replaceFirst takes a regex, and "," in it matches a literal comma.
    			if(!HasilPeluang.equals("")&&HasilPeluang.charAt(0)==','){
    				HasilPeluang=HasilPeluang.replaceFirst(",", "");
    			}
    			//proses cetak
    				String[] Hasil=new String[2];
    				Hasil[0]=HasilPeluang;
    				// Hasil[1] is the number of matching outcomes and becomes the numerator of the
    				// printed fraction.
    				Hasil[1]=String.valueOf(JumlahPeluang);
    				
    				// The denominator printed under Hasil[1] is the string prosesbil.Pangkat
    				// returns for "2" and the repeat count.
    				String jumlahRuangSample=prosesbil.Pangkat("2", Perulangan);
    				String Cetak="";
    				
    				int ulang=Integer.parseInt(Perulangan);//cek berapa kali perulangan jadi bisa tahu berapa kali ditambahkan

    				 String Peluang1="<table><tbody><tr><td colspan=\"3\">Diketahui;</td><tr><td>Jenis Pelemparan</td><td>=</td><td>Uang Logam</td></tr>"+
    				 "<tr><td id=\"hasil\">Jumlah Pelemparan</td><td>=</td><td id=\"id8\">"+Perulangan+"</td></tr>";//3 baris
    					// Reads IsiSample up to index ulang-1, relying on Hitung having checked
    					// that the input has exactly ulang parts; with fewer parts this throws
    					// ArrayIndexOutOfBoundsException.
    					for(int i=0;i<ulang;i++){
    				 Peluang1=Peluang1+"<tr><td id=\"id"+(i+1)+"\">Peluang ke "+(i+1)+" Muncul</td><td>=</td><td id=\"id"+(i+1)+"\">"+IsiSample[i]+"</td></tr>"; }//ditambah jenis peluang
    					Peluang1=Peluang1+"</tbody></table><table>";//last dari diketahui
    					
    					
    		 String Peluang2="<table><tbody><tr><td rowspan=\"2\" id=\"hasil\">Peluang</td><td colspan=\"1\" rowspan=\"2\">=</td>";
    					for(int i=0;i<ulang;i++) {
    				if(i==0){ Peluang2=Peluang2+"<td id=\"id"+(i+1)+"\">1</td>";
    			}else{Peluang2=Peluang2+"<td rowspan=\"2\">+</td><td id=\"id"+(i+1)+"\">1</td>";
    					} } Peluang2=Peluang2+"</tr><tr>";
    					for(int i=0;i<ulang;i++){
    					Peluang2=Peluang2+"<td id=\"hasil\">"+jumlahRuangSample+"</td>";
    			}Peluang2=Peluang2+"</tr></tobdy></table>";//last dari rumus Peluang
    			 
    					//poses cetak
    			Cetak="<html>"+prosesstring.css()+"<body>"+
    	    			"<table><tbody>"+Peluang1+"<table><tbody>"+
    	    			"<tr><td id =\"hasil\" class=\"bagi2\">Ruang Sample</td></tr>"+
    	    			"<tr><td id =\"hasil\" class=\"bagi\">{ ("+IsiRuangSample[0].replace(",", ") , (")+") }</td></tr>"+
    	    			"</tbody></table>"+
    	    			"<table><tbody><tr><td rowspan=\"2\" id=\"hasil\">Peluang</td><td colspan=\"1\" rowspan=\"2\">=</td><td id=\"hasil\">"+Hasil[1]+"</td></tr>"+
    	    			"<tr><td id=\"hasil\">"+jumlahRuangSample+"</td></tr></tbody></table>"+
    	    			"<table><tbody><tr><td colspan=\"3\" id=\"hasil\" class=\"bagi2\">Sampel Peluangnya Adalah;</td></tr>"+
    	    			"<tr><td colspan=\"3\" id=\"hasil\" class=\"bagi\">{ ("+Hasil[0].replace(",", ") , (")+") }</td></tr>"+
    	    			"</tbody></table></body></html>";
    					
    				// Slot 0 carries the full page and slot 1 stays null.
    				String[] DataCetak=new String[2];
    				DataCetak[0]=Cetak;
    				return DataCetak;
    					}//end Lepas
    				/**
    				 * Treats the input as one ordered run: commas are removed, and an outcome
    				 * matches when it contains that run as a substring. Labels come from string
    				 * resources rather than fixed text.
    				 */
    				public String[] PeluangBebas(String DataIsiSample,String Perulangan){
    					//gawe ruang sample
    					String[] IsiRuangSample=campuran.RuangSampleuang("A,G",Perulangan);
    					String[] DataRuangSample=IsiRuangSample[0].split(",");
    					int JumlahRuangSample=DataRuangSample.length;
    					//end ruang sample
    					String Pemotong=",";
    					// Example: "A,G,A" becomes "AGA", and an outcome string "GAGA" would match
    					// because indexOf finds "AGA" at position 1.
    					String Sample=DataIsiSample.replace(",", "");
    					String[] IsiSample=DataIsiSample.split(Pemotong);
    					String[] JenisPeluang=prosesstring.JenisKataDalamString(IsiSample);
    					
    					int JumlahJenisPeluang=JenisPeluang.length;
    					
    	    				String[] JumlahKarakterJenisPeluang=new String[JumlahJenisPeluang];
    	    				
    	    				for(int i=0;i<JumlahJenisPeluang;i++){
    	    					JumlahKarakterJenisPeluang[i]=campuran.JumlahKarakteruang(Sample,JenisPeluang[i],"");
    	    				}
    					
    				    String HasilPeluang="";
    					int JumlahPeluang=0;
    					//proses peluang
    					int JumlahSample=IsiSample.length;
    					int isiPerulangan=Integer.parseInt(Perulangan);
    				// Same count check as PeluangLepas; on a mismatch no outcome is examined.
    				if(JumlahSample==isiPerulangan){ 
    					for(int i=0;i<JumlahRuangSample;i++){
    					if(DataRuangSample[i].indexOf(Sample)!=-1){
    				      if(i==0){
    				    HasilPeluang=DataRuangSample[i];
    					JumlahPeluang=JumlahPeluang+1;
    	 				}else{
    	 				HasilPeluang=HasilPeluang+","+DataRuangSample[i];
    	 				JumlahPeluang=JumlahPeluang+1;	  
    					}//end kondisi isi status
    					}//end cek indexOf
       				 }//end perulang     		
    				}else{
    				// The mismatch message here comes from a string resource, unlike the fixed
    				// text in PeluangLepas.
    				HasilPeluang=getString(R.string.RSampleAllert);
    				}
    				if(HasilPeluang.charAt(0)==','){
    					HasilPeluang=HasilPeluang.replaceFirst(",", "");
    				}
   			//proses cetak
    				String[] Hasil=new String[2];
    				Hasil[0]=HasilPeluang;
    				Hasil[1]=String.valueOf(JumlahPeluang);
    				String Cetak="";
    				
    				int ulang=Integer.parseInt(Perulangan);//cek berapa kali perulangan jadi bisa tahu berapa kali ditambahkan

    				 String Peluang1="<div id=\"rumus\"><table><tbody><tr><td colspan=\"3\">"+getString(R.string.Diketahui)+"</td>"+
    				 "<tr><td>"+this.getString(R.string.JenisPelemparan)+"</td><td>=</td><td>"+this.getString(R.string.UangLogam)+"</td></tr>"+
    				 "<tr><td id=\"hasil\">"+this.getString(R.string.JumlahPelemparan)+"</td><td>=</td><td id=\"id8\">"+Perulangan+"</td></tr>";//3 baris
    					for(int i=0;i<ulang;i++){
    				 // Same precondition as PeluangLepas: IsiSample must hold at least ulang
    				 // entries.
    				 Peluang1=Peluang1+"<tr><td id=\"id"+(i+1)+"\">"+this.getString(R.string.PeluangKe)+(i+1)+this.getString(R.string.Muncul)+"</td><td>=</td><td id=\"id"+(i+1)+"\">"+IsiSample[i]+"</td></tr>"; }//ditambah jenis peluang
    					Peluang1=Peluang1+"</tbody></table></div>";//last dari diketahui
    					
    			String Peluang2="<div id=\"rumus\"><table><tbody><tr><td rowspan=\"2\" id=\"hasil\">"+getString(R.string.RPeluang)+"</td><td colspan=\"1\" rowspan=\"2\">=</td>";
    					String TotalJumlahPeluang="";
    					// Writes one numerator 1 per toss, joined by "x" cells; the loop after it
    					// adds a matching denominator 2 for each.
    					for(int i=0;i<ulang;i++) {
    				if(i==0){ Peluang2=Peluang2+"<td id=\"id"+(i+1)+"\">1</td>";
    			}else{Peluang2=Peluang2+"<td rowspan=\"2\">x</td><td id=\"id"+(i+1)+"\">1</td>";
    					} } Peluang2=Peluang2+"</tr><tr>";
    					for(int i=0;i<ulang;i++){
    					Peluang2=Peluang2+"<td id=\"hasil\">2</td>";
    					// Each pass appends "x2" to the previous result and hands that text to
    					// ProsesAritmetika2, so the first pass sends just "x2". The final value is
    					// printed under Hasil[1] as the denominator.
    					TotalJumlahPeluang=prosesbil.ProsesAritmetika2(TotalJumlahPeluang+"x2");
    			}Peluang2=Peluang2+"</tr></tobdy></table></div>";//last dari rumus Peluang
    			 
    					//poses cetak
    			Cetak="<html>"+prosesstring.css()+"<body>"+Peluang1+
    	    			
    	    			"<div id=\"maindiv\"><table><tbody>"+
    	    			"<tr><td id =\"hasil\" class=\"bagi2\">"+getString(R.string.Rsample)+"</td></tr>"+
    	    			"</tbody></table></div><div id=\"rumus\"><table><tbody><tr><td id =\"hasil\" class=\"bagi\">{ ("+IsiRuangSample[0].replace(",", ") , (")+") }</td></tr>"+
    	    			"</tbody></table></div>"+Peluang2+"<div id=\"rumus\"><table><tbody>"+
    	    			"<tr><td rowspan=\"2\" id=\"hasil\">"+getString(R.string.RPeluang)+"</td><td colspan=\"1\" rowspan=\"2\">=</td><td id=\"hasil2\">"+Hasil[1]+"</td></tr>"+
    	    			"</tbody></table></div><div id=\"rumus\"><table><tbody>"+
    	    			"<tr><td id=\"hasil2\">"+TotalJumlahPeluang+"</td></tr></tbody></table></div>"+
    	    			"<div id=\"maindiv\"><table><tbody>"+
    	    			"<tr><td colspan=\"3\" id=\"hasil\" class=\"bagi2\">"+getString(R.string.Rsample2)+";</td></tr>"+
    	    			"</tbody></table></div><div id=\"rumus\"><table><tbody><tr><td colspan=\"3\" id=\"hasil\" class=\"bagi\">{ ("+Hasil[0].replace(",", ") , (")+") }</td></tr>"+
    	    			"</tbody></table></div></body></html>";
    					
    				// Same return shape as PeluangLepas: the page in slot 0 and slot 1 left null.
    				String[] DataCetak=new String[2];
    				DataCetak[0]=Cetak;
    				return DataCetak;	
    				}
    					
    			}
