/*
 * Screen that works out a dice probability. The user types a number of throws and a
 * comma-separated list with one face condition per throw, and the result is shown as HTML in a
 * WebView. Hitung checks the two fields, then PeluangLepas filters the sample space built by
 * campuran, counts the matching outcomes and renders the givens, the sample space and the
 * probability fraction. Three overlay panels (error, explanation, help) disable the header, body
 * and footer through matikan while shown, and re-enable them through hidupkan when dismissed, so
 * each opening call needs its matching closing one.
 */
package solusi.matematika2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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

public class DaduLepas extends Activity {
	private Campuran campuran = new Campuran();
	private LinearLayout LAlarm;
	private LinearLayout LKeterangan;
	private LinearLayout LHelp;
	private WebView webview;
	private LinearLayout head,body,foot,iklan;
	private EditText IsiKotak,IsiSample;
	private ProsesBilangan prosesbil;
	private KeyboardVirtual keys,keys1;
	private WebView webisi1,webhelp;
	private ProsesString prosesstring;
	private AdView adView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.dadu_lepas);
		
		IsiKotak=(EditText)findViewById(R.id.isiPelemparan);
		IsiSample=(EditText)findViewById(R.id.isisample);
		
		// Each field gets its own on-screen keyboard: the throw count uses the angkafull layout
		// and the sample field uses the key_dadu layout.
		keys = new KeyboardVirtual(this, R.id.keyboardview,R.xml.angkafull);
		keys1 = new KeyboardVirtual(this, R.id.keyboardview1,R.xml.key_dadu);
		keys.registerEditText(R.id.isiPelemparan);
		keys1.registerEditText(R.id.isisample);
		
		webview=(WebView)findViewById(R.id.isiwebDaduLepas);
		webview.loadUrl("file:///android_asset/keterangan1.html");
		
		LAlarm=(LinearLayout)findViewById(R.id.AlarmDaduLepas);
		LKeterangan=(LinearLayout)findViewById(R.id.KeteranganDaduLepas);
		LHelp=(LinearLayout)findViewById(R.id.HelpDaduLepas);
		
		prosesstring=new ProsesString();
		prosesbil=new ProsesBilangan();
		
		head=(LinearLayout)findViewById(R.id.Header);
		body=(LinearLayout)findViewById(R.id.Body);
		foot=(LinearLayout)findViewById(R.id.Footer);
		iklan=(LinearLayout)findViewById(R.id.uji);
		
		webhelp=(WebView)findViewById(R.id.isiHelpDaduLepas);
		webhelp.loadUrl("file:///android_asset/help.html");
		
		webisi1=(WebView)findViewById(R.id.isiKeteranganDaduLepas);
		String Isi1;
		// The explanation panel is built from three definition and explanation string pairs,
		// wrapped once by HeadKeterangan. It is loaded with the asset folder as base, so relative
		// references in the HTML resolve against the assets.
		Isi1=campuran.IsiKeterangan(getString(R.string.DefinisiKejadian), getString(R.string.KeteranganKejadian));
		Isi1=Isi1+campuran.IsiKeterangan(getString(R.string.DefisiniRuangSample), getString(R.string.KeteranganRuangSample));
		Isi1=Isi1+campuran.IsiKeterangan(getString(R.string.DefinisiPeluang), getString(R.string.KeteranganPeluang));
		
		Isi1=campuran.HeadKeterangan(Isi1) ;
		webisi1.loadDataWithBaseURL("file:///android_asset/", Isi1, "text/html", "UTF-8", "");
		
		adView= new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(campuran.iklan(9));
		// The emulator and the device id "abc" are registered as test devices, so those devices
		// receive test ads.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("abc").build();
		adView.loadAd(adRequest);
		iklan.addView(adView);
	}
	
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.dadu_lepas, menu);
		return true;
	}
	
	/**
	 * Closes this screen and reopens Cover2 with the extra PeluangDadu set to "ada". onBackPressed
	 * does the same, so the back key and this button lead to the same place.
	 */
	public void KembaliKlik(View v){
		finish();
		Intent intent=new Intent(DaduLepas.this, Cover2.class);
		intent.putExtra("PeluangDadu", "ada");
		overridePendingTransition(R.anim.anim_in, R.anim.anim_out);  
			
        startActivity(intent);
	}
	
	@Override
	public void onBackPressed() {
		 finish();
	     Intent intent=new Intent(DaduLepas.this, Cover2.class);
	     intent.putExtra("PeluangDadu", "ada");
	     overridePendingTransition(R.anim.anim_in, R.anim.anim_out);  
	        
	     startActivity(intent);
		};
		
	
	
	
public void Hitung(View v){
		 // Shows the ad area and hides both custom keyboards before the fields are read.
		 iklan.setVisibility(LinearLayout.VISIBLE);
			 keys.hideCustomKeyboard();
			 keys1.hideCustomKeyboard();
			String Kotak=IsiKotak.getText().toString();
        String Sample=IsiSample.getText().toString();
        
        // Both fields must be non-empty, and the count is parsed as a decimal integer.
        // String.split drops trailing empty entries, so "1,2," counts as two entries, while the
        // empty middle entry in "1,,2" still counts as one of three.
        if((!Kotak.equals("")) && (! Sample.equals(""))){
            String[] Pecah=Sample.split(",");
            int jumlahPecah=Pecah.length;

            int jumlahLempar=Integer.parseInt(Kotak);



            // The sample needs one comma-separated value for each throw; otherwise the error panel
            // opens.
            if(jumlahPecah!=jumlahLempar){
                kesalahan();
            }
            else{
            	// Only element 0 of the result, the full HTML page, is used here.
            	String[] Isi=PeluangLepas(Sample,Kotak);
            	webview.loadDataWithBaseURL("file:///android_asset/", Isi[0], "text/html", "UTF-8", "");
            }
        }
        else{
            kesalahan();
        }
		
	}

	/**
	 * Shows the error panel and locks the screen's buttons until Lanjutkan hides it again.
	 */
	public void kesalahan(){
		LAlarm.setVisibility(LinearLayout.VISIBLE);
			matikan();
	}

	public void Lanjutkan(View v){
		LAlarm.setVisibility(LinearLayout.GONE);
			hidupkan();
	}

	public void DaduLepasOk(View v){
		LKeterangan.setVisibility(LinearLayout.GONE);
		hidupkan();
	}

	public void DaduLepasAbout(View v){
		LKeterangan.setVisibility(LinearLayout.VISIBLE);
			matikan();
	}
	public void HelpDaduLepas(View v){
		LHelp.setVisibility(LinearLayout.VISIBLE);
			matikan();
	}
	public void HelpDaduLepasOk(View v){
		LHelp.setVisibility(LinearLayout.GONE);
			hidupkan();
	}

	/**
	 * Works on the same three containers as hidupkan, so a panel that calls one of them must call
	 * the other when it closes.
	 */
	public void matikan(){
		   campuran.MatikanTombol(head);
			campuran.MatikanTombol(body);
			campuran.MatikanTombol(foot);
	}
	public void  hidupkan(){
		   campuran.HidupkanTombol(head);
			campuran.HidupkanTombol(body);
			campuran.HidupkanTombol(foot);
	}


public String[] PeluangLepas(String Sample,String Perulangan){
		// IsiRuangSample[0] holds the sample space for the given number of throws as a
		// comma-separated list of outcomes. Each outcome is searched as text for face values.
		String[] IsiRuangSample=campuran.RuangSampleDadu("1,2,3,4,5,6", Perulangan);
		String[] DataRuangSample=IsiRuangSample[0].split(",");
		String Pemotong=",";
		String[] IsiSample=Sample.split(Pemotong);
		String[] JenisPeluang=prosesstring.JenisKataDalamString(IsiSample);
		int JumlahJenisPeluang=JenisPeluang.length;
		String[] JumlahKarakterJenisPeluang=new String[JumlahJenisPeluang];
		
		for(int i=0;i<JumlahJenisPeluang;i++){
			JumlahKarakterJenisPeluang[i]=campuran.JumlahKarakterDadu(Sample, JenisPeluang[i], "");
		}

		
		String HasilPeluang;
		String[] Hasil=new String[2];
		int JumlahSample=IsiSample.length;
		int JumlahPeluang=0;
		int JumlahPerulangan=Integer.parseInt(Perulangan);
		String Cetak;
		String DATA1="",DATA2="",SementaraOk;
		
		if(JumlahSample==JumlahPerulangan){
			for(int i=0;i<JumlahSample;i++){
				// The words genap, ganjil and prima become the face lists 2,4,6, then 1,3,5, then
				// 2,3,5; any other entry is kept as typed. This rewrites IsiSample in place, so
				// the givens table later shows the expanded lists.
				if(IsiSample[i].equals("genap")){
					IsiSample[i]="2,4,6";
				}
				else if(IsiSample[i].equals("ganjil")){
					IsiSample[i]="1,3,5";
				}
				else if(IsiSample[i].equals("prima")){
					IsiSample[i]="2,3,5";
				}
				else{
					IsiSample[i]=IsiSample[i]+"";
				}
				
				String[] SampleSementara=IsiSample[i].split(Pemotong);
				int JumlahSampleSementara=SampleSementara.length;
				
					// First throw: every outcome containing one of this throw's faces goes into
					// DATA1. At the same position, DATA2 gets that outcome with the first
					// occurrence of the face removed, so later throws cannot match the same face
					// again.
					if(i==0){
						for(int j=0;j<JumlahSampleSementara;j++){
							for(int k=0;k<IsiRuangSample[0].split(",").length;k++){
								if(!SampleSementara[j].equals("")&&DataRuangSample[k].indexOf(SampleSementara[j])!=-1){
									if(k==0){
										DATA1=DataRuangSample[k];
										DATA2=DataRuangSample[k].replaceFirst(SampleSementara[j], "");
									}
									else{
										DATA1=DATA1+","+DataRuangSample[k] ;
										DATA2=DATA2+","+DataRuangSample[k].replaceFirst(SampleSementara[j], "") ;
									}
								}
							}
						}
					}
					else{
						// Later throws: the previous DATA1 and DATA2 are read back as parallel
						// arrays. An outcome survives only if its remaining text in DATA2 still
						// contains one of this throw's faces, and that face is again removed once.
						// With faces 2,4,6 and remaining text that holds both 2 and 4, the outcome
						// is added once for face 2 and once for face 4, which is why duplicates
						// are removed afterwards.
						int JumlahDATA=0;
						SementaraOk="";
						// When nothing has matched so far, JumlahDATA stays 0 and the inner loop
						// adds nothing, so an empty result stays empty for every later throw.
						if(!DATA1.equals("")){
							JumlahDATA=DATA1.split(",").length;
							
							SementaraOk=DATA1;
							DATA1="";
						}
                       
						String[] DataRuangSampleSementara=SementaraOk.split(",");
						String[] DataRuangSampleSementara1=DATA2.split(",");
						
						DATA2="";
						for(int j=0;j<JumlahSampleSementara;j++){
							for(int k=0;k<JumlahDATA;k++){
								if(!DataRuangSampleSementara[k].equals("")&&!SampleSementara[j].equals("")&&DataRuangSampleSementara1[k].indexOf(SampleSementara[j])!=-1){
									if(k==0){
										DATA1=DataRuangSampleSementara[k];
										DATA2=DataRuangSampleSementara1[k].replaceFirst(SampleSementara[j], "");
									}
									else{
										DATA1=DATA1+","+DataRuangSampleSementara[k];
										DATA2=DATA2+","+DataRuangSampleSementara1[k].replaceFirst(SampleSementara[j], "");
									}
								}
							}
						}
						
					}
				
			}
			// An outcome reached through more than one face of a throw is kept once.
			HasilPeluang=TextUtils.join(",", prosesstring.JenisKataDalamString(DATA1.split(",")));
			
		}
		else{
			// Reached only when the counts differ, which Hitung already rejects before calling.
			HasilPeluang=getString(R.string.RSampleAllert);
		}
		
		// A result starting with a comma loses that first comma. An empty result is shown as
		// "Kosong" with a count of 0. Hasil[1] is the number of matching outcomes, which becomes
		// the numerator of the fraction.
		if(!HasilPeluang.equals("")){
			if(HasilPeluang.charAt(0)==','){
				Hasil[0]=HasilPeluang.replaceFirst(",", "");
			}
			else{
				Hasil[0]=HasilPeluang;
			}
			
			JumlahPeluang=Hasil[0].split(",").length;
		}
		else{
			Hasil[0]="Kosong";
		}
		
		Hasil[1]=String.valueOf(JumlahPeluang);

		// Denominator of the displayed probability, taken from prosesbil.Pangkat with "6" and the
		// throw count.
		String jumlahRuangSample=prosesbil.Pangkat("6", Perulangan);
		int ulang=Integer.parseInt(Perulangan);
		String Peluang1,Peluang2;
		// Givens table: throw type, number of throws, and one row per throw with that throw's
		// sample entry, expanded if it was a word.
		Peluang1="<div id=\"rumus\"><table><tbody>"
				
				+"<tr><td colspan=\"3\">"+getString(R.string.Diketahui)+";</td>"
				+ "<tr><td>"+getString(R.string.JenisPelemparan)+"</td><td>=</td><td>"+getString(R.string.Dadu)+"</td></tr>"
				+ "<tr><td id=\"hasil\">"+getString(R.string.JumlahPelemparan)+"</td><td>=</td><td id=\"id8\">"+Perulangan+"</td></tr>";
		
		// The sample may have fewer entries than throws; stay within the array
		for(int i=0;i<ulang&&i<IsiSample.length;i++){
			Peluang1+="<tr><td id=\"id"+(i+1)+"\">"+getString(R.string.PeluangKe)+(i+1)+getString(R.string.Muncul)+"</td><td>=</td><td id=\"id"+(i+1)+"\">"+IsiSample[i]+"</td></tr>";
		}
		Peluang1+="</tbody></table></div>";
		
		 Peluang2="<div id=\"rumus\"><table><tbody>"
				+"<tr><td rowspan=\"2\" id=\"hasil\">Peluang</td><td colspan=\"1\" rowspan=\"2\">=</td>";
		for(int i=0;i<ulang;i++){
				if(i==0){
					Peluang2+="<td id=\"id"+(i+1)+"\">1</td>";
				}
					else{
						Peluang2+="<td rowspan=\"2\">+</td><td id=\"id"+(i+1)+"\">1</td>";
					}
		}
		
		Peluang2+="</tr><tr>";
		for(int i=0;i<ulang;i++){
			
			Peluang2+="<td id=\"hasil\">"+jumlahRuangSample+"</td>";
		}
		Peluang2+="</tr></tobdy></table></div>";
		
		 // The page shows the givens, then the sample space, then the count over
		 // jumlahRuangSample, then the matching outcomes. Both sets are written as a list in
		 // parentheses by turning each comma into ") , (", so outcomes 1,2 appear as { (1) , (2)
		 // }.
		 Cetak="<html>"
				+prosesstring.css()+"<body>"
			   +Peluang1

				+"<div id=\"rumus\"><table><tbody>"
				
                +"<tr><td id =\"hasil\" class=\"bagi2\">"+getString(R.string.Rsample)+"</td></tr>"
				+"</tbody></table></div><div id=\"rumus\"><table><tbody>"
				+"<tr><td id =\"hasil\" class=\"bagi\">{ ("+IsiRuangSample[0].replace(",",") , (") +") }</td></tr>"
				+"</tbody></table></div>"
			
				+"<div id=\"rumus\"><table><tbody>"
				+"<tr><td rowspan=\"2\" id=\"hasil\">"+getString(R.string.RPeluang)+"</td><td colspan=\"1\" rowspan=\"2\">=</td><td id=\"hasil\">"+Hasil[1]+"</td></tr>"
				
				+"</tbody></table></div>"
				+"<div id=\"rumus\"><table><tbody>"
				+"<tr><td id=\"hasil\">"+jumlahRuangSample+"</td></tr>"
				+"</tbody></table></div>"
				
				+"<div id=\"rumus\"><table><tbody>"
				+"<tr><td colspan=\"3\" id=\"hasil\" class=\"bagi2\">"+getString(R.string.Rsample2)+"</td></tr>"
		        +"</tbody></table></div>"
		        
		        +"<div id=\"rumus\"><table><tbody>"
		        +"<tr><td colspan=\"3\" id=\"hasil\" class=\"bagi\">{ ("+Hasil[0].replace(",",") , (")+") }</td></tr>"
		        +"</tbody></table></div></body></html>";
		

		
		
			// Only index 0 is set; index 1 stays null.
			String[] DataCetak=new String[2] ;
			DataCetak[0]=Cetak;


		return DataCetak;
	}
}
