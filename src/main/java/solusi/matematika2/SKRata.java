/*
 * Computes the mean of comma-separated integers as grouped data and shows the worked steps as HTML
 * in a WebView. onCreate binds a virtual keyboard to the input field, loads the help and
 * explanation pages, and attaches a banner ad. Hitung checks every token, then Rata_Rata builds
 * the classes, midpoints, frequencies and fi·xi products, and TampilDataRataRata renders them as a
 * table. Three overlays (error, explanation, help) are each opened by one handler and closed by
 * another, which disable and re-enable the header, body and footer controls through matikan and
 * hidupkan.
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

public class SKRata extends Activity {
	/**
	 * Helper created with the activity and used for HTML fragments, the ad unit id, sums of string
	 * arrays, and enabling or disabling controls.
	 */
	private Campuran campuran = new Campuran();
	private EditText Persamaan1;
	private WebView webview, webhelp, webisi1;
	/**
	 * prosesstring checks and converts the input text, and prosesbil evaluates expressions built
	 * as text; the expressions passed to it use x for multiply and : for divide.
	 */
	private ProsesString prosesstring;
	private ProsesBilangan prosesbil;
	/**
	 * LAlarm, LKeterangan and LHelp are overlays toggled by the handlers below; head, body and
	 * foot hold the controls that are disabled while an overlay is open; iklan hosts the banner.
	 */
	private LinearLayout LAlarm, LKeterangan, LHelp, head, body, foot,iklan;
	private KeyboardVirtual keys;
	private AdView adView;
	
   @Override
   protected void onCreate(Bundle savedInstanceState) {
 	   super.onCreate(savedInstanceState);
 	   requestWindowFeature(Window.FEATURE_NO_TITLE);
 	   getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
       setContentView(R.layout.skrata);
       
       //prosess menampilkan keyboard virtual
 	   Persamaan1 = (EditText)findViewById(R.id.isidatak1);
  	   // Binds the numeric keyboard layout to the input field; Hitung hides it again before it
  	   // shows a result.
  	   keys =  new KeyboardVirtual(this,R.id.keyboardview,R.xml.angkafull);
  	   keys.registerEditText(R.id.isidatak1);  
  	   webview =  (WebView)findViewById(R.id.isiwebSK1);
  	   // The introductory page stays in the result view until a successful Hitung replaces it.
  	   webview.loadUrl("file:///android_asset/keterangan1.html");
  	   //alarm handle
  	   	 LAlarm = (LinearLayout)findViewById(R.id.AlarmSK1);
  	   	 LKeterangan = (LinearLayout)findViewById(R.id.KeteranganSK1);
  	   	 LHelp = (LinearLayout)findViewById(R.id.HelpSK1);
  	   	 //objek untuk handle
  	   	 prosesstring = new ProsesString();
  	   	 prosesbil  = new ProsesBilangan();
  	   	//end alarm handle
  	 //mematikan untuk membuat tampilan alarm
 		head = (LinearLayout)findViewById(R.id.Header);
 		body = (LinearLayout)findViewById(R.id.Body);
 		foot = (LinearLayout)findViewById(R.id.Footer);
 		iklan = (LinearLayout)findViewById(R.id.uji);
 		webhelp = (WebView)findViewById(R.id.isiHelpSK1);
  	    webhelp.loadUrl("file:///android_asset/help.html");
  	    
  	     webisi1 = (WebView)findViewById(R.id.isiKeteranganSK1);
  	     // The explanation overlay is assembled from four definition and description string pairs,
  	     // with the last description passed through Perbaikanweb first.
  	     String isiKeterangan = campuran.HeadKeterangan(campuran.IsiKeterangan(getString(R.string.DefinisiStatistik),getString(R.string.KeteranganStatistik))+
  	    		 campuran.IsiKeterangan(getString(R.string.DefinisiRata),getString(R.string.KeteranganRata))+
  	    		 campuran.IsiKeterangan(getString(R.string.DefinisiDataKelompok),getString(R.string.KeteranganDataKelompok))+
  	    		 campuran.IsiKeterangan(getString(R.string.SifatStatistik), campuran.Perbaikanweb(getString(R.string.KeteranganSifatStatistik))));
   	     // The asset base URL lets the generated HTML refer to files in the app's assets.
   	     webisi1.loadDataWithBaseURL("file:///android_asset/", isiKeterangan, "text/html", "UTF-8", "");
   	     
   	      //iklan 
   	      adView = new AdView(this);
          adView.setAdSize(AdSize.BANNER);
          adView.setAdUnitId(campuran.iklan(3));
          // Requests mark the emulator and one extra device id as test devices, so those devices
          // receive test ads.
          AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("abc").build();
          adView.loadAd(adRequest);
  	      iklan.addView(adView); 
   }
   
   /**
    * Ends this activity and opens Cover2 with extra SK set to ada; onBackPressed does the same, so
    * both exits behave alike.
    */
   public void KembaliKlik(View v)
   {
  	 finish();
       Intent intent = new Intent(SKRata.this, Cover2.class);
       intent.putExtra("SK", "ada");
       overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
       startActivity(intent);
   }
   @Override
   public void onBackPressed() {
  	 finish();
     Intent intent = new Intent(this,Cover2.class);
     intent.putExtra("SK", "ada");
     overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
     startActivity(intent);
}
   public void Hitung(View v)
   {
   	// The ad row is made visible on the first calculation.
   	iklan.setVisibility(View.VISIBLE);
   	keys.hideCustomKeyboard();
   	String Data = Persamaan1.getText().toString();
   	String []Data_asli = Data.split(",");
   	boolean cekdata = false;
 	  // Setting i to the length ends the loop at the first failed token, so cekdata ends true only
 	  // when every token passes; for example "3,a,5" stops at "a" with false.
 	  for (int i = 0; i < Data_asli.length; i++)
 	  {
 		  if(prosesstring.CekAngka(Data_asli[i])==true)
 		  {
 			 cekdata = true; 
 		  }
 		  else
 		  {
 			 cekdata=false;  
 			 i=Data_asli.length; 
 		  }
 	  }
 	  //hasil keluaran 
 	   if (cekdata == true)
 	   {
 	  String Hasil = Rata_Rata(Data);
 	  webview.loadDataWithBaseURL("file:///android_asset/", Hasil, "text/html", "UTF-8", "");
 	   }
 	   else
 	   {
 	  kesalahan();
 	   } 
   }
   /**
    * Opens the error overlay and disables the screen's controls until Lanjutkan closes it.
    */
   public void kesalahan()
   {
  	LAlarm.setVisibility(View.VISIBLE);
  	matikan();
   }
   
     public void Lanjutkan(View v)
      {
     	LAlarm.setVisibility(View.GONE);
     	hidupkan();
      }
      public void SK1Ok(View v)
      {
     	 LKeterangan.setVisibility(View.GONE);
     	 hidupkan();
      }
      public void SK1About(View v)
      {
     	 LKeterangan.setVisibility(View.VISIBLE);
     	 matikan();
      }
      public void HelpSK1(View v)
      {
 	     	 LHelp.setVisibility(View.VISIBLE);
 	     	matikan();
      }
      public void HelpSK1Ok(View v)
      {
     	 LHelp.setVisibility(View.GONE);
     	hidupkan();
      }
       /**
        * Disables the controls in all three areas so only the open overlay reacts; hidupkan
        * reverses this and every closing handler calls it.
        */
       public void matikan()
       {
    	   campuran.MatikanTombol(head);
    	   campuran.MatikanTombol(body);
    	   campuran.MatikanTombol(foot);
       }
         public void hidupkan()
         {
        	 campuran.HidupkanTombol(head);
      	     campuran.HidupkanTombol(body);
      	     campuran.HidupkanTombol(foot);
         }
         /**
          * Builds the full HTML answer: sorts the parsed values, derives the range, class count
          * and class width, lays out the intervals, then fills the midpoint, frequency and product
          * columns and the mean formula.
          */
         public String Rata_Rata(String Data)
         {
        	 String ValData = prosesstring.ValidasiKoma(Data);
        	 String[]Nilai1 = prosesstring.JenisKataDalamString(ValData.split(","));
        	 Integer[]Nilai = prosesstring.StringToIntegerArray(Nilai1);
        	 Arrays.sort(Nilai);
        	 // The class count uses the number of entries after ValidasiKoma, while the minimum
        	 // and maximum come from the sorted parsed array.
        	 int jumlahData = ValData.split(",").length;
        	 int jumlah = Nilai.length;
        	 // After sorting, the first element is the minimum and the last is the maximum; the
        	 // range is their difference, so 2 and 20 give 18.
        	 int Down =  Nilai[0];
        	 int Up = Nilai[jumlah-1];
        	 String Jangkauan = prosesbil.ProsesAritmetika(Up+"-"+Down);
        	 // The class count follows 1 + 3.3 log10(n), so 10 values give 1 + 3.3 = 4.3.
        	 String Kelas = prosesbil.ProsesAritmetika("1+"+
        			prosesbil.ProsesAritmetika2("3.3 x"+Math.log10(jumlahData)));
        	// A decimal result is raised to its integer part plus one, so 4.3 becomes 5 classes; a
        	// whole result is kept as it is, unlike the class width below.
        	if(Kelas.indexOf(".")!=-1)
        	{
        		String[]Split =Kelas.split("\\.");
        		Kelas = prosesbil.ProsesAritmetika(Split[0]+"+1");
        	}
        	else
        		Kelas = Kelas+"";
        	// Class width is range divided by class count, its integer part plus one even when whole,
        	// so the last interval reaches the maximum. For example, values 2..20 give a range of 18,
        	// and 18 : 5 = 3.6 becomes 4.
        	String PanjangKelas = prosesbil.ProsesAritmetika("0+"+
        			prosesbil.ProsesAritmetika2(Jangkauan+":"+Kelas));
        	if(PanjangKelas.indexOf(".")!=-1)
        	{
        		String[]Split =PanjangKelas.split("\\.");
        		PanjangKelas = prosesbil.ProsesAritmetika(Split[0]+"+1");
        	}
        	else
        		PanjangKelas = prosesbil.ProsesAritmetika(PanjangKelas+"+1");
        	//batas bawah dan atas tiap kelas
        	String[]DataReal = new String[Integer.parseInt(Kelas)];
        	int DataSementara = 0;
        	for(int i=0;i<Integer.parseInt(Kelas);i++)
        	{
        			if(i==0)
        			{
        				DataSementara =  Integer.parseInt(PanjangKelas)+Down-1;
        				DataReal[0] = Down+"-"+DataSementara;
        			}
        			else
        			{
        				int test = DataSementara+1;
        				DataSementara = DataSementara+Integer.parseInt(PanjangKelas);
            			DataReal[i] = test+"-"+DataSementara;
        			}
        		}
        		//NilaiTengah
        		String[]NilaiTengah = new String[Integer.parseInt(Kelas)]; 
        		for(int i=0;i<Integer.parseInt(Kelas);i++)
        		{
        			// Each interval string is split back on the "-" after a digit into its inclusive
        			// lower and upper bounds.
        			String[]Fcek = DataReal[i].split("(?<=\\d)-");
        	      // Because the split needs a digit before the hyphen, a negative lower bound
        	      // keeps its sign, so "-3-0" yields -3 and 0.
        	      int SisiKiri = Integer.parseInt(Fcek[0]);
        	      int SisiKanan = Integer.parseInt(Fcek[1]);
                 	// The midpoint is (lower + upper) : 2, so 2-5 gives 3.5.
                 	NilaiTengah[i] = prosesbil.ProsesAritmetika2(prosesbil.ProsesAritmetika(SisiKiri+"+"+SisiKanan)+":"+2);
        		}
        		//frekwensi
        		String[]Frekwensi = new String[Integer.parseInt(Kelas)]; 
        		// Each frequency counts every entered value, duplicates included, that falls
        		// inside the inclusive bounds; the count is built as text by adding one per match,
        		// starting from an empty string.
        		for(int i=0;i<Integer.parseInt(Kelas);i++)
        		{
        			String[]Fcek = DataReal[i].split("(?<=\\d)-");
        	      int SisiKiri = Integer.parseInt(Fcek[0]);
        	      int SisiKanan = Integer.parseInt(Fcek[1]);
        	      Frekwensi[i] = "";
        	      Integer[]CekData =prosesstring.StringToIntegerArray(ValData.split(","));
        	      for(int j=0;j<CekData.length;j++)
        	      {
        	    	  if(CekData[j]>= SisiKiri && CekData[j]<=SisiKanan)
        	    	  {
        	    		  Frekwensi[i]=prosesbil.ProsesAritmetika(Frekwensi[i]+"+1");
        	    	  }
        	    	  
        	      }
        	      // A class that matched no value still holds the empty string here, so it is set
        	      // to 0 before the products are formed.
        	      if(Frekwensi[i].equals(""))
        	    	  Frekwensi[i]="0";
        		}
        		//jumlah
        		String[]Jumlah = new String[Integer.parseInt(Kelas)]; 
        		for(int i=0;i<Integer.parseInt(Kelas);i++)
        		{
        			// Each product is frequency times midpoint, so 3 values in 2-5 give 3 x 3.5 =
        			// 10.5.
        			Jumlah[i] = prosesbil.ProsesAritmetika2(Frekwensi[i]+"x"+NilaiTengah[i]); 
        		}
        	  String Keterangan = getString(R.string.TabelKelompok);
        	  // The answer shows the table, then the formula in words, then the two column sums,
        	  // then their quotient as the mean.
        	  String Hasil = "<html>"+prosesstring.css()+"<body><div id=\"mainDiv\">"+"<table><tr><td>"+Keterangan+"</td></tr></table>"+TampilDataRataRata(DataReal,NilaiTengah,Frekwensi,Jumlah)+
        			 "<div id=\"rumus\">"+"<table><tr><td rowspan=\"2\">"+getString(R.string.Rata)+"</td><td rowspan=\"2\">="+
        			  "</td><td id=\"id2\" class=\"bagi\">"+getString(R.string.JumlahTotal)+" (fi.xi)</td></tr><tr><td id=\"id3\">"+getString(R.string.JumlahTotal)+" (fi)</td></tr></table>"+
        			 "</div><div id =\"rumus\">"+
        			 "<table><tr><td rowspan=\"2\">"+getString(R.string.Rata)+"</td><td rowspan=\"2\">="+
        			  "</td><td id=\"id2\" class=\"bagi\">"+campuran.PenjumlahanArray(Jumlah)+" </td></tr><tr>"+
        			  "<td id=\"id3\">"+campuran.PenjumlahanArray(Frekwensi)+"</td></tr></table>"+		  
        			 "</div><div id=\"rumus\">"+
        			 "<table><tr><td rowspan=\"2\">"+getString(R.string.Rata)+
        			 "</td><td rowspan=\"2\">="+"</td><td id=\"hasil\" >"+
        			 prosesbil.ProsesAritmetika2(campuran.PenjumlahanArray(Jumlah)+":"+
        			 campuran.PenjumlahanArray(Frekwensi))+" </td></tr></table>"+"</div></body></html>";
        			
        	  return Hasil;
         }	   
           /**
            * Renders one row per interval with its midpoint, frequency and product, followed by a
            * totals row; the four arrays are read with the same index, so they must all be as long
            * as Nilai.
            */
           public String TampilDataRataRata(String[]Nilai, String[]NilaiTengah, String[]Frekwensi, String[]Jumlah)
           {
        	 String Hasil = "<table><tbody>"+
        			        "<tr><td class=\"stat\" id =\"id4\">"+getString(R.string.Nilai)+" ( x )</td>"+
        			          			"<td class=\"stat\" id =\"id1\">"+getString(R.string.NilaiTengah)+" (xi)</td>"+
        			          			"<td class=\"stat\" id =\"id3\">"+getString(R.string.Frekwensi)+" (fi)</td>"+
        			          			"<td id =\"id2\" class=\"stat\">"+getString(R.string.Jumlah)+" (fi.xi)</td></tr>";
        	 for(int i=0;i<Nilai.length;i++)
        	 {
        		// Spaces the hyphen between the bounds for display, using the same
        		// digit-before-hyphen rule so negative signs stay attached.
        		Hasil = Hasil+"<tr><td class=\"stat\" id =\"id4\">"+Nilai[i].replaceAll("(?<=\\d)-", " - ")+"</td>"+
        				     "<td class=\"stat\" id =\"id1\">"+NilaiTengah[i]+"</td>"+
        				     "<td class=\"stat\" id =\"id3\">"+Frekwensi[i]+"</td>"+
        				     "<td class=\"stat\" id =\"id2\">"+Jumlah[i]+"</td></tr>";
        		 
        	 }
        	 // The totals row sums the midpoints, frequencies and products; the frequency and
        	 // product sums are the denominator and numerator of the mean.
        	 Hasil = Hasil+"<tr>"+
        			 "<td>Total Jumlah ="+"</td>"+
        			 "<td class=\"stat\" id =\"id1\">"+campuran.PenjumlahanArray(NilaiTengah)+
        			 "<td class=\"stat\" id =\"id3\">"+campuran.PenjumlahanArray(Frekwensi)+"</td>"+
        			 "<td class=\"stat\" id =\"id2\">"+campuran.PenjumlahanArray(Jumlah)+"</td>"+
        			 "</tr>";
        	
        	return Hasil+"</tbody></table>";
           }
      
}
