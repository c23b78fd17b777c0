/*
 * Activity that computes the median of grouped data from a comma-separated list of integers and
 * shows a worked solution as HTML. onCreate wires the input field to a virtual keyboard, loads the
 * default and help pages, builds the explanation page from string resources and adds a banner ad.
 * Hitung validates every token and either passes the text to Median, whose HTML result fills the
 * main WebView, or opens the alarm panel. The alarm, explanation and help panels each call matikan
 * when opened and hidupkan when closed, so the header, body and footer are handed to campuran in
 * matching pairs.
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

public class SKMedian extends Activity {
   
	/**
	 * Virtual keyboard bound to the data field in onCreate; Hitung hides it before reading the
	 * input.
	 */
	private KeyboardVirtual keys;
	private EditText Persamaan1;
	private WebView webview,webhelp,webisi1;
	/**
	 * Overlay panels (alarm, explanation, help), the three page sections toggled while a panel is
	 * open, and the container that receives the ad banner.
	 */
	private LinearLayout LAlarm,LKeterangan,LHelp,head,body,foot,iklan;
	private ProsesString prosesstring;
	private ProsesBilangan prosesbil;
	/**
	 * Created with the activity rather than in onCreate, because onCreate already calls it to
	 * build the explanation HTML.
	 */
	private Campuran campuran = new Campuran();
	 private AdView adView;
	 
		
	 	@Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        // The title feature has to be requested before setContentView, otherwise Android
	        // throws an exception.
	        requestWindowFeature(Window.FEATURE_NO_TITLE);
	        getWindow().setFlags(
	        WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
	        
	        setContentView(R.layout.skmedian);
	        
	        Persamaan1=(EditText) findViewById(R.id.isidatak2);
	        // Routes the keyboard view to the same EditText read by Hitung.
	        keys = new KeyboardVirtual(this,R.id.keyboardview,R.xml.angkafull);
	        keys.registerEditText(R.id.isidatak2);
	        
	        webview = (WebView) findViewById(R.id.isiwebSK2);
	        webview.loadUrl("file:///android_asset/keterangan1.html");
	        
	        LAlarm = (LinearLayout) findViewById(R.id.AlarmSK2); 
	        LKeterangan = (LinearLayout) findViewById(R.id.KeteranganSK2);
	        LHelp = (LinearLayout) findViewById(R.id.HelpSK2);
	        
	        prosesstring = new ProsesString();
	        prosesbil = new ProsesBilangan();
	        
	        head = (LinearLayout) findViewById(R.id.Header);
	        body = (LinearLayout) findViewById(R.id.Body);
	        foot = (LinearLayout) findViewById(R.id.Footer);
	        iklan = (LinearLayout) findViewById(R.id.uji);
	        
	        webhelp = (WebView) findViewById(R.id.isiHelpSK2);
	        webhelp.loadUrl("file:///android_asset/help.html");
	        
	        webisi1 = (WebView) findViewById(R.id.isiKeteranganSK2);
			// Joins four definition and explanation pairs into one HTML page; the last explanation
			// passes through Perbaikanweb first.
			String isiKeterangan = campuran.HeadKeterangan(
					campuran.IsiKeterangan(getString(R.string.DefinisiStatistik),getString(R.string.KeteranganStatistik))+
					campuran.IsiKeterangan(getString(R.string.DefinisiMedian),getString(R.string.KeteranganMedian))+
					campuran.IsiKeterangan(getString(R.string.DefinisiDataKelompok),getString(R.string.KeteranganDataKelompok))+
					campuran.IsiKeterangan(getString(R.string.SifatStatistik),
					campuran.Perbaikanweb(getString(R.string.KeteranganSifatStatistik))));
			// The asset base URL lets relative references in the generated HTML resolve against
			// the app's assets folder.
			webisi1.loadDataWithBaseURL("file:///android_asset/", isiKeterangan, "text/html", "UTF-8", "");  
			
			//Iklan
			 adView = new AdView(this);
	         adView.setAdSize(AdSize.BANNER);
	         adView.setAdUnitId(campuran.iklan(5));
	         
	         // Emulators and the listed device id are registered as test devices for this request.
	         AdRequest adRequest = new AdRequest.Builder()
			    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)       // All emulators
			    .addTestDevice("abc")  // An example device ID
			    .build();
	         
	         adView.loadAd(adRequest);
	         iklan.addView(adView);
	    }
	    
	    /**
	     * Closes this screen and reopens Cover2 with the extra "SK" set to "ada"; onBackPressed
	     * does exactly the same, so the back key and the back button lead to the same place.
	     */
	    public void KembaliKlik(View v){
	    	finish();
	    	Intent intent = new Intent(SKMedian.this,Cover2.class);
	    	intent.putExtra("SK", "ada");
	    	overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
	    	startActivity(intent);
	    }
	    @Override
	    public void onBackPressed()
	    {
	    	finish();
	    	Intent intent = new Intent(SKMedian.this,Cover2.class);
	    	intent.putExtra("SK", "ada");
	    	overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
	    	startActivity(intent);
	    }
	    
	    //Penyelesaian Median
	    public void Hitung(View v){
	        // The ad container is made visible on every calculation, valid input or not.
	        iklan.setVisibility(View.VISIBLE);
	        String Data;
	        boolean cekdata=false;
	        keys.hideCustomKeyboard();
	        
	        Data = Persamaan1.getText().toString();
			// Tokens are split on commas only, so surrounding spaces stay in each token and
			// CekAngka must accept or reject them.
			String Data_asli[] = Data.split(",");
			for (int i=0;i<Data_asli.length;i++){
				// cekdata ends true only if every token passes; the first failing token sets it to
				// false and pushes i to the array length to leave the loop.
				if (prosesstring.CekAngka(Data_asli[i])!=false){
					cekdata=true;
				}else{
					cekdata=false;
					i=Data_asli.length;
				}
		       } 
	        if (cekdata!=false){
	        	// proses hitung Median
	        	String Hasil  = Median(Data);
				webview.loadDataWithBaseURL("file:///android_asset/", Hasil, "text/html", "UTF-8", "");
	        }
	        else{
	        	// Proses Alarm
	        	kesalahan();
	        }      
	    }
	    
	    //Halaman Alarm
	    public void kesalahan(){
	    	// Shows the alarm panel and disables the page until Lanjutkan hides it and re-enables
	    	// the sections.
	    	LAlarm.setVisibility(View.VISIBLE);
	    	
	    	matikan();
	    }
	    public void Lanjutkan(View v){
	    	LAlarm.setVisibility(View.GONE);
	    	hidupkan();
	    }
	    
	    //Halaman Keterangan
	    public void SK2Ok(View v){
	    	LKeterangan.setVisibility(View.GONE);
			hidupkan();
	    }
	    
	    public void SK2About(View v){
			LKeterangan.setVisibility(View.VISIBLE);
			matikan();
		}
	    
	    //Halaman Help
	    public void HelpSK2(View v){
			LHelp.setVisibility(View.VISIBLE);
			matikan();
		}
	    
	    public void HelpSK2Ok(View v){
			LHelp.setVisibility(View.GONE);
			hidupkan();
		}
	    
	  //Dipanggil tiap ada Alarm/Keterangan/Help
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
	    
	    //proses Median
	    public String Median(String Data){
	    	
	        // Data is normalised by ValidasiKoma before splitting, and the element count n below
	        // comes from this normalised string.
	        String ValData=prosesstring.ValidasiKoma(Data);
	        String[] Nilai1 = prosesstring.JenisKataDalamString(ValData.split(","));
	        Integer[] Nilai = prosesstring.StringToIntegerArray(Nilai1);
			
			// Sorting puts the minimum at index 0 and the maximum at the last index, which gives
			// the range and the first class start.
			Arrays.sort(Nilai);
			
	        int i,j,Down,Up,test,IntegerPosisi,SisiKiri,SisiKanan,DownAsli,UpAsli=0;
	        String Rjangkauan,Rinterval,Rpjkelas,Tkelas;
	        
	        //proses Jangkauan=Data besar(Maks)-Data kecil(Min)
	        int jumlahData = ValData.split(",").length;
	        int jumlah = Nilai.length;
	        Down = Nilai[0];
	        Up = Nilai[(jumlah)-1];
	        
	        Rjangkauan = prosesbil.ProsesAritmetika(Up+"-"+Down);
	        // Number of classes follows Sturges' rule, 1 + 3.3·log10(n); for n = 10 that is 1 +
	        // 3.3 = 4.3.
	        Rinterval = prosesbil.ProsesAritmetika("1"+"+"+(prosesbil.ProsesAritmetika2("3.3 x"+Math.log10(jumlahData))));
	        	        
	        //Memproses string banyaknya interval
	        if(Rinterval.indexOf(".")!=-1){
	            String[] Split = Rinterval.split("\\.");
	            Rinterval = prosesbil.ProsesAritmetika(Split[0]+"+1");
	        }else{
	            Rinterval =Rinterval+"";
	        }
	        
	        //proses panjangdata perkelas=jangkauan:banyaknya kelas
	        Rpjkelas = prosesbil.ProsesAritmetika("0"+"+"+(prosesbil.ProsesAritmetika2(Rjangkauan+":"+Rinterval)));
	        
	      //Memproses string panjang kelas/interval
	        if(Rpjkelas.indexOf(".")!=-1){
	        	 String[] Split = Rpjkelas.split("\\.");
		            Rpjkelas = prosesbil.ProsesAritmetika(Split[0]+"+1");
	        }else{
	            Rpjkelas =prosesbil.ProsesAritmetika(Rpjkelas+"+1");
	        }
	        
	        //Menetukan Data interval dengan panjang kelas dari Batas Bawah data terkecil dan banyaknya interval
	        String DataReal[] = new String[Integer.parseInt(Rinterval)];
	        for(i=0;i<Integer.parseInt(Rinterval);i++){
	                if(i==0){
	                	DownAsli=Down;
	                    UpAsli = ((Integer.parseInt(Rpjkelas) + DownAsli)-1);
	                    DataReal[0]=DownAsli+"-"+UpAsli;
	                }else{
	                	test=UpAsli+1;
	                	DownAsli = test;
	                	UpAsli = ((Integer.parseInt(Rpjkelas) + DownAsli)-1);
	                    DataReal[i]=DownAsli+"-"+UpAsli;
	                }
	        }
	        
	         //Hitung batas bawah kelas
	         String[] NilaiTengah = new String[Integer.parseInt(Rinterval)];
	         for(i=0;i<Integer.parseInt(Rinterval);i++){
	             // The split pattern matches only a hyphen that follows a digit, so a negative
	             // start such as "-3-2" still splits into "-3" and "2"; the lower class boundary
	             // is the start minus 0.5.
	             SisiKiri = Integer.parseInt(DataReal[i].split("(?<=\\d)-")[0]);
	             NilaiTengah[i] = prosesbil.ProsesAritmetika(SisiKiri+"-"+"0.5");
	         }
	             
	         //Hitung Frekwensi pertiap Kelas 
	       String[] Frekwensi = new String[Integer.parseInt(Rinterval)];
	             for(i=0;i<Integer.parseInt(Rinterval);i++){
	            	 // Frequencies are counted over the unsorted values from ValData, using
	            	 // inclusive bounds on both ends.
	            	 String[] Fcek = DataReal[i].split("(?<=\\d)-");
	                 SisiKiri = Integer.parseInt(Fcek[0]);
	                 SisiKanan = Integer.parseInt(Fcek[1]);
	                 // An empty string means no value has matched yet; if it is still empty after
	                 // the scan, the class frequency is written as "0".
	                 Frekwensi[i]="";
	                 
	                 Integer[] CekData = prosesstring.StringToIntegerArray(ValData.split(","));
	                 for(j=0;j<CekData.length;j++){
	                     if(CekData[j]>=SisiKiri && CekData[j]<=SisiKanan){
	                         Frekwensi[i] = prosesbil.ProsesAritmetika(Frekwensi[i]+"+1");
	                     }
	                 }
	                 if(Frekwensi[i].equals("")){
	                         Frekwensi[i]="0";
	                     }
	             }
	         
	         //hitung frekwensi Komulatif
	             String[] Jumlah = new String[Integer.parseInt(Rinterval)];
	             // Cumulative frequencies, where entry i holds the total of classes 0 through i;
	             // the last entry equals the number of values that fell in any class.
	             for(i=0;i<Integer.parseInt(Rinterval);i++){
	                 if(i==0){
	                     Jumlah[i]=Frekwensi[i];
	                 }else{
	                     Jumlah[i]=prosesbil.ProsesAritmetika(Jumlah[i-1]+"+"+Frekwensi[i]);
	                     }
	                 }
	       
	          //Proses Posisi Median
	         	String Posisi = campuran.Pembulatan(prosesbil.ProsesAritmetika2(jumlahData+":2"));
	         	IntegerPosisi = Integer.parseInt(Posisi);
	         	
	         //Proses mencari Kelas dimana Median berada
	         int PosisiKelas=0;
	         // Picks the first class whose cumulative frequency is strictly greater than the
	         // position, and exits by pushing i past the end; if no class qualifies, PosisiKelas
	         // stays 0.
	         for(i=0;i<Integer.parseInt(Rinterval);i++){
	                if (IntegerPosisi<Integer.parseInt(Jumlah[i])){
	                	PosisiKelas=i;
	                    i=Integer.parseInt(Rinterval);                    
	                }
	         }
	         
	         //Proses Frekwensi Komulatif Bawah kelas
	         String FrekwensiBK;
	         // fk is the cumulative frequency of the classes before the median class, which is
	         // zero when the median lies in the first class.
	         if(PosisiKelas==0){
	         FrekwensiBK = "0";
	         }
	         else{
	          FrekwensiBK=Jumlah[PosisiKelas-1];
	         }
	         
	            
	            // Proses Hasil
	        String BB,FrekwensiK,HasilSementara1,HasilSementara2,HasilSementara3,HasilSementara4,HasilSementara5;
	        BB=NilaiTengah[PosisiKelas];
	        FrekwensiK=Frekwensi[PosisiKelas];
	        Tkelas=Rpjkelas;
	        
	        // Evaluates Median = L + ((n/2 − fk) / f) × w one step at a time; each intermediate
	        // string is reused in the displayed derivation below.
	        HasilSementara1 = prosesbil.ProsesAritmetika2(jumlahData+":2");
	        HasilSementara2 = prosesbil.ProsesAritmetika(HasilSementara1+"-"+FrekwensiBK);
	        HasilSementara3 = prosesbil.ProsesAritmetika2(HasilSementara2+":"+FrekwensiK);
	        HasilSementara4 = prosesbil.ProsesAritmetika2(HasilSementara3+"x"+Tkelas);
	        HasilSementara5 = prosesbil.ProsesAritmetika(HasilSementara4+"+"+BB);
	  
	        // The page shows the full class table, the median position, the median class, its
	        // neighbouring rows, the formula with symbols, then with values, and then each
	        // intermediate result down to the final median.
	        return "<html>"+prosesstring.css()+"<body><div id=\"mainDiv\"><table>"+getString(R.string.TabelKelompok)+
	     	   		"</table></div>"+
	     	   		TampilDataMedian(DataReal,NilaiTengah,Frekwensi,Jumlah)+
	     	   		
	     	   		//Menampilkan
	     	   		"<div id=\"rumus\"><table><tr><td>"+getString(R.string.Median)+" </td><td>=</td><td> "+
	                getString(R.string.DataKe)+" (Jumlah Data : 2 )</td></tr></table>"+
	     	   		"<div id=\"rumus\"><table><tr><td>"+getString(R.string.Median)+"</td><td> = </td><td>"+
	     	   		getString(R.string.DataKe)+" ("+jumlahData+" : 2 ) = "+getString(R.string.DataKe)+" "+Posisi+" </td></tr></table></div>"+

	     	   		"<div id=\"rumus\"><table><tr><td>"+getString(R.string.PosisiMedianadadiKelasKe)+
	     	   		"</td><td> = </td><td>"+prosesbil.ProsesAritmetika(PosisiKelas+"+1")+"</td></tr></table></div>"+
	     	   		
	     	   		//Hasil     
	     	   		TampilDataMedian2(DataReal,NilaiTengah,Frekwensi,Jumlah,PosisiKelas)+
	     	   		"<div id=\"mainDiv\"><table><tr><td> "+getString(R.string.MakauntukmenghitungMediandigunakanRumus)+
	     	   		";</td></tr></table></div>"+

	     	   		//Rumus HTML    
	     	   		"<div id=\"rumus\"><table><tbody>"+
	     	   		"<tr><td rowspan=\"3\">"+getString(R.string.Median)+"</td><td rowspan=\"3\">=</td><td id=\"id1\" rowspan=\"3\">Batas Bawah</td><td rowspan=\"3\">+</td>"+
	     	   		"<td rowspan=\"3\" ><div class=\"Tarik2\">"+"("+"</div></td><td class=\"bagi\" id=\"id5\">Jumlah Data</td><td class=\"bagi\" rowspan=\"2\">-</td>"+
	     	   		"<td class=\"bagi\" id=\"id2\" rowspan=\"2\">fk</td><td rowspan=\"3\" ><div class=\"Tarik2\">"+")"+"</div>"+"</td>"+
	     	   		"<td id=\"id4\" rowspan=\"3\">"+Rpjkelas+"</td>"+"</tr>"+
	     	   		"<tr><td class=\"bagi\" style=\"text-align: center\">2</td>"+"</tr>"+
	     	   		"<tr><td colspan=\"3\" id=\"id3\">"+getString(R.string.FrekwensiKelasMedian)+"</td>"+"</tr>"+
	     	   		"</tbody></table>"+
	     	   		"</div><div id=\"rumus\"><table>"+
	     	   		
	     	   		//Rumus dengan nilai
	     	   		"<tr><td rowspan=\"3\">"+getString(R.string.Median)+"</td><td rowspan=\"3\">=</td><td id=\"id1\" rowspan=\"3\">"+BB+
					"</td><td rowspan=\"3\">+</td><td rowspan=\"3\" ><div class=\"Tarik2\">"+"("+"</div></td><td class=\"bagi\" id=\"id5\">"+jumlahData+
					"</td><td class=\"bagi\" rowspan=\"2\">-</td><td class=\"bagi\" id=\"id2\" rowspan=\"2\">"+FrekwensiBK+
					"</td><td rowspan=\"3\" ><div class=\"Tarik2\">"+")"+"</div>"+"</td>"+
				    "<td id=\"id4\" rowspan=\"3\">"+Rpjkelas+"</td>"+"</tr>"+
				    "<tr><td class=\"bagi\" style=\"text-align: center\">2</td>"+"</tr>"+
				    "<tr><td colspan=\"3\" id=\"id3\">"+FrekwensiK+"</td>"+"</tr>"+"</table>"+
				    "</div><div id=\"rumus\"><table>"+
				    
				    "<tr><td rowspan=\"2\">"+getString(R.string.Median)+"</td><td rowspan=\"2\">=</td><td id=\"id1\" rowspan=\"2\">"+BB+"</td>"+
					"<td rowspan=\"2\">+</td><td rowspan=\"2\" ><div class=\"Tarik2\">"+"("+"</div></td><td class=\"bagi\" id=\"id5\">"+HasilSementara1+"</td>"+
					"<td class=\"bagi\">-</td><td class=\"bagi\" id=\"id2\">"+FrekwensiBK+"</td>"+"<td rowspan=\"2\" ><div class=\"Tarik2\">"+")"+
					"</div>"+"</td>"+"<td id=\"id4\" rowspan=\"2\">"+Rpjkelas+"</td>"+"</tr>"+
						    
					"<tr><td colspan=\"3\" id=\"id3\">"+FrekwensiK+"</td>"+"</tr>"+"</table></div><div id=\"rumus\"><table>"+
						    
					"<tr><td rowspan=\"2\">"+getString(R.string.Median)+"</td><td rowspan=\"2\">=</td><td id=\"id1\" rowspan=\"2\">"+BB+"</td>"+
					"<td rowspan=\"2\">+</td><td rowspan=\"2\" ><div class=\"Tarik2\">"+"("+"</div></td><td class=\"bagi\" colspan=\"3\" id=\"id2\">"+HasilSementara2+"</td>"+
					"<td rowspan=\"2\"><div class=\"Tarik2\">"+")"+"</div>"+"</td>"+"<td id=\"id4\" rowspan=\"2\">"+Rpjkelas+"</td>"+"</tr>"+
					"<tr><td colspan=\"3\" id=\"id3\">"+FrekwensiK+"</td>"+"</tr>"+"</table></div><div id=\"rumus\"><table>"+
						    
					"<tr><td>"+getString(R.string.Median)+"</td><td>=</td><td id=\"id1\">"+BB+"</td>"+
					"<td>+</td><td>"+"("+"</td><td  colspan=\"3\" id=\"id5\">"+HasilSementara3+"</td>"+"<td>"+")"+"</td>"+"<td id=\"id4\">"+Rpjkelas+"</td>"+"</tr>"+
					"</table></div>"+
							   
					//Hasil
					"<div id=\"rumus\"><table>"+"</tbody></table><table><tbody>"+"<tr><td>"+getString(R.string.Median)+"</td><td>=</td><td id=\"id1\">"+
					BB+"</td>"+"<td>+</td><td id=\"id5\">"+HasilSementara4+"</td>"+"</tr>"+"</table></div>"+
					"<div id=\"rumus\"><table><tr><td>"+getString(R.string.Median)+"</td><td>=</td><td colspan=\"3\" id=\"hasil\">"+HasilSementara5+"</td></tr>"+"</table></div>"+"</body></html>";
	       
	    }
	    
	    /**
	     * Builds the full table with one row per class (range, lower boundary, frequency,
	     * cumulative frequency) and a totals row that sums the boundaries and frequencies with
	     * campuran.PenjumlahanArray.
	     */
	    public String TampilDataMedian(String[] Nilai,String[] NilaiTengah,String[] Frekwensi,String[] Jumlah){
	    	String Hasil="<table><tbody><tr><td class=\"stat\" id =\"id4\">"+getString(R.string.Nilai)+" (x)"+
	        	"</td><td class=\"stat\" id =\"id1\">"+getString(R.string.BatasBawah)+" (xii)</td>"+
	        	"<td class=\"stat\" id =\"id3\">"+getString(R.string.Frekwensi)+" (fi)</td>"+
	        	"<td id =\"id2\" class=\"stat\">"+getString(R.string.FrekwensiKomulatif)+" (&sum;fi)</td></tr>";
	        	
	       for (int i=0;i<Nilai.length;i++){
			   Hasil=Hasil+"<tr><td class=\"stat\" id =\"id4\">"+Nilai[i].replaceAll("(?<=\\d)-", " - ")+"</td>"+
	           "<td class=\"stat\" id =\"id1\">"+NilaiTengah[i]+"</td><td class=\"stat\" id =\"id3\">"+Frekwensi[i]+"</td>"+
	           "<td class=\"stat\" id =\"id2\">"+Jumlah[i]+"</td></tr>";
				} 
	        Hasil=Hasil+
	        "<tr><td>"+getString(R.string.JumlahTotal)+" =</td><td class=\"stat\" id =\"id1\">"+campuran.PenjumlahanArray(NilaiTengah)+"<td class=\"stat\" id =\"id3\">"+
	        campuran.PenjumlahanArray(Frekwensi)+"</td><td class=\"stat\" id =\"id2\">"+
	        "</td></tr>";
	        
		    return Hasil+"</tbody></table>";
		
	    }
	    
	    /**
	     * Builds a reduced table that shows only the median class when it is the first class, and
	     * otherwise the class just before it followed by the median class, since those two rows
	     * supply fk and f.
	     */
	    public String TampilDataMedian2(String[] Nilai,String[] NilaiTengah,String[] Frekwensi,String[] Jumlah,int Posisi){
	    	String Hasil="<table><tbody><tr><td class=\"stat\" id =\"id4\">"+getString(R.string.Nilai)+" (x)"+
	        	"</td><td class=\"stat\" id =\"id1\">"+getString(R.string.BatasBawah)+" (xii)</td>"+
	        	"<td class=\"stat\" id =\"id3\">"+getString(R.string.Frekwensi)+" (fi)</td>"+
	        	"<td id =\"id2\" class=\"stat\">"+getString(R.string.FrekwensiKomulatif)+" (&sum;fi)</td></tr>";
	        	
	        	if (Posisi==0){
	        	 Hasil=Hasil+"<tr><td class=\"stat\" id =\"id4\">"+Nilai[0].replaceAll("(?<=\\d)-", " - ")+"</td>"+
		           "<td class=\"stat\" id =\"id1\">"+NilaiTengah[0]+"</td><td class=\"stat\" id =\"id3\">"+Frekwensi[0]+"</td>"+
		           "<td class=\"stat\" id =\"id2\">"+Jumlah[0]+"</td></tr>";
	        	}else{
	        		for (int i=0;i<2;i++){
					    Hasil=Hasil+"<tr><td class=\"stat\" id =\"id4\">"+Nilai[Posisi+i-1].replaceAll("(?<=\\d)-", " - ")+"</td>"+
	                    "<td class=\"stat\" id =\"id1\">"+NilaiTengah[Posisi+i-1]+"</td><td class=\"stat\" id =\"id3\">"+Frekwensi[Posisi+i-1]+"</td>"+
	                    "<td class=\"stat\" id =\"id2\">"+Jumlah[Posisi+i-1]+"</td></tr>";
					  }  
	        	}

		    return Hasil+"</tbody></table>";
		
	    }
	    
	    
	}
