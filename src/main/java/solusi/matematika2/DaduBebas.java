/*
 * Runs a dice probability screen: the user types a number of throws and one comma-separated sample
 * token per throw. Hitung checks the input and passes it to PeluangBebas, which filters the dice
 * sample space one throw at a time and renders the worked steps as HTML into a WebView. The alarm,
 * explanation and help overlays share one pattern: showing a panel calls matikan to disable the
 * header, body and footer buttons, and its dismiss handler hides it again and calls hidupkan.
 * Leaving the screen finishes it and opens Cover2.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class DaduBebas extends Activity {

	/**
	 * keys serves the throw-count field and keys1 the sample field, each with its own key layout;
	 * Hitung hides both before computing.
	 */
	private KeyboardVirtual keys,keys1;
	private EditText IsiSample,IsiKotak;
	private ProsesString prosesstring;
	private ProsesBilangan prosesbil;
	/**
	 * webview receives the worked result, while webisi1 and webhelp fill the explanation and help
	 * panels.
	 */
	private WebView webisi1,webhelp,webview;
	/**
	 * LAlarm, LKeterangan and LHelp are the overlay panels; head, body and foot are the regions
	 * whose buttons are disabled while a panel is shown; iklan hosts the banner ad.
	 */
	private LinearLayout LAlarm,LKeterangan,LHelp,body,foot,head,iklan;
	private Campuran campuran = new Campuran();
	private AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature must be requested before setContentView, because Android rejects
		// window feature requests once content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.dadu_bebas);
		
		IsiKotak = (EditText) findViewById(R.id.isiPelemparan);
		IsiSample = (EditText) findViewById(R.id.isisample);
		keys = new KeyboardVirtual(this, R.id.keyboardview, R.xml.angkafull);
		keys1 = new KeyboardVirtual(this, R.id.keyboardview1, R.xml.key_dadu);
		keys.registerEditText(R.id.isiPelemparan);
		keys1.registerEditText(R.id.isisample);
		webview = (WebView) findViewById(R.id.isiwebDaduBebas); 
		webview.loadUrl("file:///android_asset/keterangan1.html");
		LAlarm = (LinearLayout) findViewById(R.id.AlarmDaduBebas);
		LKeterangan = (LinearLayout) findViewById(R.id.KeteranganDaduBebas);
		LHelp = (LinearLayout) findViewById(R.id.HelpDaduBebas);
		prosesstring = new ProsesString();
		prosesbil = new ProsesBilangan();
		head = (LinearLayout) findViewById(R.id.Header);
		body = (LinearLayout) findViewById(R.id.Body);
		foot = (LinearLayout) findViewById(R.id.Footer);
		iklan = (LinearLayout) findViewById(R.id.uji);
		webhelp = (WebView) findViewById(R.id.isiHelpDaduBebas);
		webhelp.loadUrl("file:///android_asset/help.html");
		
		webisi1 = (WebView) findViewById(R.id.isiKeteranganDaduBebas);
		// The explanation page concatenates three definition and description string pairs, each
		// formatted by IsiKeterangan, and then wraps the whole with HeadKeterangan.
		String isiKeterangan =campuran.HeadKeterangan( campuran.IsiKeterangan(getString(R.string.DefinisiKejadian), getString(R.string.KeteranganKejadian))
					+ campuran.IsiKeterangan(getString(R.string.DefisiniRuangSample), getString(R.string.KeteranganRuangSample))+ campuran.IsiKeterangan(getString(R.string.DefinisiPeluang), getString(R.string.KeteranganPeluang)));
		webisi1.loadDataWithBaseURL(
						"file:///android_asset/", isiKeterangan,
						"text/html", "UTF-8", "");
		 adView = new AdView(this);
	     adView.setAdSize(AdSize.BANNER);
	     // The ad unit id comes from campuran.iklan(1), and the request registers the emulator as
	     // a test device.
	     adView.setAdUnitId(campuran.iklan(1));
	     // Initiate a generic request to load it with an ad
	     AdRequest adRequest = new AdRequest.Builder()
	             .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
	             .addTestDevice("abc")
	             .build();
	    adView.loadAd(adRequest);
	    iklan.addView(adView);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.dadu_bebas, menu);
		return true;
	}

	public void KembaliKlik(View v){
		
		finish();
		// Back navigation and this button behave identically: the screen is closed and Cover2 is
		// started with the extra PeluangDadu set to ada.
		Intent ins = new Intent(this, Cover2.class);
		ins.putExtra("PeluangDadu", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(ins);
	}
	
	@Override
	public void onBackPressed() {
		finish();
		Intent ins = new Intent(this, Cover2.class);
		ins.putExtra("PeluangDadu", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
		startActivity(ins);
	}
	
	public void Hitung(View v)
	
	{
		iklan.setVisibility(View.VISIBLE);
		keys.hideCustomKeyboard();
		keys1.hideCustomKeyboard();
		String Kotak = IsiKotak.getText().toString();
		String Sample = IsiSample.getText().toString();
		// If either field is empty, the alarm is raised instead of a result being computed.
		if (Kotak.equals("") || Sample.equals(""))
		{
			kesalahan();
		}
		else
		{
			String Kotak1 = prosesstring.HurupKecil(Kotak);
			String Sample1 = prosesstring.HurupKecil(Sample);
			String Pecah[] = Sample.split(",");
			int jumlahPecah = Pecah.length;
		
			int jumlahLempar = Integer.parseInt(Kotak);
			// The sample needs one comma-separated value for each throw; otherwise the alarm is
			// raised.
			if (jumlahPecah != jumlahLempar)
					kesalahan();
			else 
			{
				
				// Only element 0 of the returned array, the complete HTML page, is used here.
				String Isi[] = PeluangBebas(Sample1, Kotak1);
				webview.loadDataWithBaseURL(
						"file:///android_asset/", Isi[0],
						"text/html", "UTF-8", "");
			}
			
		
		}
	}
	
	public void kesalahan(){
		LAlarm.setVisibility(View.VISIBLE);
		// Disabling every button in the header, body and footer leaves only the alarm's own button
		// active; Lanjutkan reverses this.
		matikan();
		
	}

	public void Lanjutkan(View v){
		LAlarm.setVisibility(View.GONE);
		hidupkan();
	}
	public void DaduBebasOk(View v)
	{
		LKeterangan.setVisibility(View.GONE);
		hidupkan();
	}
	
	public void DaduBebasAbout(View v)
	{
		LKeterangan.setVisibility(View.VISIBLE);
		matikan();
	}
	public void HelpDaduBebas(View v)
	{
		LHelp.setVisibility(View.VISIBLE);
		matikan();
	}
	
	public void HelpDaduBebasOk(View v)
	{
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
	 * Builds the worked solution page. Sample holds one token per throw, and Perulangan holds the
	 * throw count as text. Each outcome of the sample space is treated as a string with one
	 * character position per throw, and each token narrows the surviving outcomes. Returns a
	 * two-element array whose element 0 is the HTML; element 1 is left null.
	 */
	public String[] PeluangBebas(String Sample, String Perulangan)
	{
		String DataRuangSamplePalsu[] = campuran.RuangSampleDadu("1,2,3,4,5,6", Perulangan);
		String DataRuangSample[] = DataRuangSamplePalsu[0].split(",");
		
		String Pemotong = ",";
		String IsiSample[] = Sample.split(Pemotong);
		String JenisPeluang[] = prosesstring.JenisKataDalamString(IsiSample);
		
		int JumlahJenisPeluang = JenisPeluang.length;
		String JumlahKarakterJenisPeluang[] = new String [JumlahJenisPeluang];
		
		
		for (int x=0;x<JumlahJenisPeluang;x++)
		{
			JumlahKarakterJenisPeluang[x] = campuran.JumlahKarakterDadu(Sample, JenisPeluang[x], "");
		}
		
		int JumlahSample = IsiSample.length;
		int JumlahPeluang = 0;
		int JumlahPerulangan = Integer.parseInt(Perulangan);
		String DATA1 = "";
		
		String HasilPeluang = "";
		// On a count mismatch, filtering is skipped and the alarm text is shown as the result
		// instead.
		if (JumlahSample==JumlahPerulangan)
		{
			for (int nyuci=0;nyuci<JumlahSample;nyuci++)
			{
				// Set names become the faces they cover: genap becomes 2,4,6, ganjil becomes 1,3,5
				// and prima becomes 2,3,5, while any other token is kept as given. The rewritten
				// entry is reused later for the numerators of the fraction.
				if (IsiSample[nyuci].equals("genap"))
				{
					IsiSample[nyuci] = "2,4,6";
				}
				else if (IsiSample[nyuci].equals("ganjil"))
				{
					IsiSample[nyuci] = "1,3,5";
				}
				else if (IsiSample[nyuci].equals("prima"))
				{
					IsiSample[nyuci] = "2,3,5";
				}
				else
				{
					IsiSample[nyuci] = IsiSample[nyuci]+"";
				}
				
				String SampleSementara[] = IsiSample[nyuci].split(Pemotong);
				int JumlahSampleSementara = SampleSementara.length;
				
				
				// The first throw filters the whole sample space; each later throw filters only
				// what DATA1 kept. For example, with two throws and sample genap,1, the first pass
				// keeps outcomes whose first character is 2, 4 or 6, and the second pass keeps
				// only those whose second character is 1, leaving 3.
				if (nyuci==0)
				{
					for (int bagi1=0; bagi1<JumlahSampleSementara;bagi1++)
			 	 	{
						for (int zz=0; zz<DataRuangSamplePalsu[0].split(",").length;zz++)
						{
							if (!SampleSementara[bagi1].equals("") && DataRuangSample[zz].charAt(nyuci)==SampleSementara[bagi1].charAt(0))
							{
								// A match is stored without a leading comma only when it is the
								// very first outcome; any other first match leaves DATA1 starting
								// with a comma, which the result step strips.
								if (zz==0)
									DATA1 = DataRuangSample[zz];
								else
									DATA1 = DATA1+","+DataRuangSample[zz];
							}
						}
					}
				}
				else
				{
					int JumlahDATA = 0;
					String SementaraOk="";
					// The previous survivors move to SementaraOk and DATA1 is reset, so it
					// collects only the outcomes that also match this throw. If nothing survived,
					// JumlahDATA stays 0 and nothing is added.
					if (!DATA1.equals(""))
					{
						JumlahDATA = DATA1.split(",").length;
						SementaraOk = DATA1;
						DATA1 = "";
					}
				String DataRuangSampleSementara[] = SementaraOk.split(",");	
				for (int bagi1=0; bagi1<JumlahSampleSementara;bagi1++)
				{
					for (int aa=0;aa<JumlahDATA;aa++)
					{
						// Skips the empty piece that a leading comma produces when the string is
						// split.
						if (!DataRuangSampleSementara[aa].equals(""))
						{
						if (!SampleSementara[bagi1].equals("") && DataRuangSampleSementara[aa].charAt(nyuci)==SampleSementara[bagi1].charAt(0))
						{
							if (aa==0)
								DATA1 = DataRuangSampleSementara[aa];
							else
								DATA1 = DATA1+","+DataRuangSampleSementara[aa];
							
						}
						}
					}
				}
			  }
			}
		HasilPeluang = DATA1;
		}
		else
		{
			HasilPeluang = getString(R.string.RSampleAllert);
		}
		
		
		String Hasil[] = new String[2];
		
		// An empty result is shown as Kosong with a count of 0. Otherwise a leading comma is
		// removed and the remaining outcomes are counted as the favourable total.
		if (!HasilPeluang.equals(""))
		{
			if (HasilPeluang.charAt(0)==',')
				Hasil[0] = HasilPeluang.replaceFirst(",", "");
			else
				Hasil[0] = HasilPeluang;
			JumlahPeluang = Hasil[0].split(",").length;
		}
		else
			Hasil[0] = "Kosong";
		Hasil[1] = String.valueOf(JumlahPeluang);
		
		
		// The number shown under the favourable count comes from Pangkat applied to 6 and the
		// throw count.
		String jumlahRuangSample = prosesbil.Pangkat("6", Perulangan) ;
		int ulang = Integer.parseInt(Perulangan);
		String Peluang1 = "<div id=\"rumus\"><table><tbody><tr><td colspan=\"3\">"+getString(R.string.Diketahui)+";</td>"+
				"<tr><td>"+getString(R.string.JenisPelemparan)+"</td>"+
				"<td>=</td>"+
				"<td>"+getString(R.string.Dadu)+"</td>"+
				"</tr>"+
				"<tr><td id=\"hasil\">"+getString(R.string.JumlahPelemparan)+"</td>"+
				"<td>=</td>"+
				"<td id=\"id8\">"+Perulangan+"</td>"+
				"</tr>";
			
		
			for (int x=0; x<IsiSample.length;x++)
			{
				Peluang1 = Peluang1+
						"<tr><td id=\"id"+(x+1)+"\">"+getString(R.string.PeluangKe)+(x+1)+getString(R.string.Muncul)+"</td>"+
						"<td>=</td>"+
						"<td id=\"id"+(x+1)+"\">"+IsiSample[x]+"</td>"+
						"</tr>";
			}		
					
			Peluang1 = Peluang1+
						"</tbody></table></div>";
					
		String Peluang2 = "<div id=\"rumus\"><table><tbody><tr><td rowspan=\"2\" id=\"hasil\">Peluang</td>"+
						"<td colspan=\"1\" rowspan=\"2\">=</td>";
		
			String TotalJumlahPeluang = "";
			// The top row shows, for each throw, how many faces its token allows, joined by x; the
			// second row puts 6 under each. For genap,1 this gives 3 x 1 over 6 x 6.
			for (int p=0;p<ulang;p++)
			{
				if (p==0)
					Peluang2 = Peluang2+"<td id=\"id"+(p+1)+"\">"+IsiSample[p].split(",").length+"</td>";
				else
					Peluang2 = Peluang2+"<td rowspan=\"2\">x</td><td id=\"id"+(p+1)+"\">"+IsiSample[p].split(",").length+"</td>";
			}
			Peluang2 = Peluang2+"</tr>"+
					    "<tr>";
			for (int un1=0;un1<ulang;un1++)
			{
					Peluang2 = Peluang2+"<td id=\"hasil\">6</td>";
				TotalJumlahPeluang = prosesbil.ProsesAritmetika2(TotalJumlahPeluang+"x2");
			}	
					    
				Peluang2 = Peluang2+"</tr></tbody></table></div>";
				
				
		// Replacing each comma with ") , (" inside the outer braces wraps every outcome in its own
		// parentheses, both for the full sample space and for the favourable outcomes.
		String Cetak = "<html>"+
				prosesstring.css()+
				"<body>"+
				Peluang1+
				"<div id=\"rumus\"><table><tbody>"+
				"<tr><td id =\"hasil\" class=\"bagi2\">"+getString(R.string.Rsample)+"</td></tr>"+
				"</tbody></table><div id=\"rumus\"><table><tbody>"+
				"<tr><td id =\"hasil\" class=\"bagi\">{ ("+DataRuangSamplePalsu[0].replace(",", ") , (")+") }</td></tr>"+
				"</tbody></table></div>"+
				Peluang2+
				"<div id=\"rumus\"><table><tbody>"+
					"<tr><td rowspan=\"2\" id=\"hasil\">"+getString(R.string.RPeluang)+"</td>"+
					"<td colspan=\"1\" rowspan=\"2\">=</td>"+
					"<td id=\"hasil2\">"+Hasil[1]+"</td>"+
				"</tr></tbody></table></div>"+
				"<div id=\"rumus\"><table><tbody>"+
					"<tr><td id=\"hasil2\">"+jumlahRuangSample+"</td></tr>"+
				"</tbody></table></div>"+
				"<div id=\"rumus\"><table><tbody>"+
				"<tr><td colspan=\"3\" id=\"hasil\" class=\"bagi2\">"+getString(R.string.Rsample2)+"</td></tr>"+
				"</tbody></table></div>"+
				"<div id=\"rumus\"><table><tbody>"+
				"<tr><td colspan=\"3\" id=\"hasil\" class=\"bagi\">{ ("+Hasil[0].replace(",", ") , (")+") }</td></tr>"+
				"</tbody></table></div>"+
				"</body></html>";
		String DataCetak[] = new String[2];
		DataCetak[0] = Cetak;
		return DataCetak;
		
	}
}
