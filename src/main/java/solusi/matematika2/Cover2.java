/*
 * Builds a fullscreen menu of collapsible topic groups and turns taps on sub-buttons into launches
 * of the matching calculator screen. Each group is a header button plus an array of sub-buttons.
 * onCreate binds every view and fills the per-group arrays, then opens any group whose key appears
 * as a string extra in the starting intent. A header tap flips that group's 0/1 flag, passes its
 * array to campuran and swaps the header's right-side icon. A credits panel loaded from a local
 * HTML asset can be opened and closed, and each change passes the header, body and footer layouts
 * to campuran.
 */
package solusi.matematika2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import id.ligadigital.DevApi;

public class Cover2 extends Activity{

	/**
	 * LKeterangan is the panel that holds the credits page; head, body and foot are the three
	 * layouts passed to campuran whenever that panel opens or closes.
	 */
	private LinearLayout LKeterangan,head,body,foot;
	/**
	 * In each of these declarations the first button is a group header whose taps toggle the
	 * group, and the rest are that group's sub-buttons, which are also stored in the matching
	 * Master array.
	 */
	private Button PersamaanLinier,Linier1,Linier2,Linier3,Linier4;
	private Button ST,STRata,STMedian,STModus,STSimpangan,STVariansi,STQ1,STQ2,STQ3;
	private Button SK,SKTabel,SKRata,SKMedian,SKModus,SKSimpangan,SKVariansi;
	private Button Peluang,Peluang1,Peluang2,Peluang3,Peluang4;
	private Button Kuadrat,Determinan,TitikPuncak,Akar;
	private Button Lingkaran,BuatPersamaan,Singgung,TitikPusat,Singgung2;
	private Button Uang,Uang1,Uang2,Uang3;
	private Button Dadu,Dadu1,Dadu2,Dadu3;
	private Button Benda, Dikembalikan, TanpaDikembalikan;
	
	
	
	/**
	 * Built in onCreate from the application context and appId, then driven by onResume and
	 * onPause.
	 */
	DevApi devApi;
	String appId="YOUR_APP_ID";
	/**
	 * One expanded-state flag per group. 0 makes the next header tap call MenampilkanTombol, and
	 * any other value makes it call MenyembunyikanTombol. Each starts at 0 and is set to 1 in
	 * onCreate when the group's extra is present.
	 */
	private int MPersamaanLinier=0, MST=0, MSK=0, MPeluang=0,
				MKuadrat=0, MLingkaran=0, MUang =0, MDadu=0,
				MBenda=0;
	/**
	 * A single instance shared by every group toggle and by matikan and hidupkan.
	 */
	private Campuran campuran=new Campuran();
	private WebView webisi1;
	/**
	 * Each array's length equals the number of sub-buttons stored into it in onCreate, from 2 for
	 * Benda to 8 for ST. Storing one more sub-button without growing the array throws
	 * ArrayIndexOutOfBoundsException, and leaving a slot unfilled hands a null element to
	 * campuran.
	 */
	private Button[] MasterPersamaanLinier=new Button[4];
	private Button[] MasterST=new Button[8];
	private Button[] MasterSK=new Button[6];
	private Button[] MasterPeluang=new Button[4];
	private Button[] MasterKuadrat=new Button[3];
	private Button[] MasterLingkaran=new Button[4];
	private Button[] MasterUang=new Button[3];
	private Button[] MasterDadu=new Button[3];
	private Button[] MasterBenda=new Button[2];
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		devApi = new DevApi(getApplicationContext(),appId);
		// requestWindowFeature must run before setContentView, because the platform throws once
		// the window content exists.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The same constant is passed as both value and mask, so only the fullscreen bit changes
		// and other window flags are kept.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Every findViewById lookup below depends on this layout having been inflated first.
        setContentView(R.layout.cover2);
        
		// The cast needs the manifest's application class to be AplikasiAnalitik; any other class
		// throws ClassCastException here.
		Tracker t = ((AplikasiAnalitik) this.getApplication())
				.getTracker(AplikasiAnalitik.TrackerName.APP_TRACKER);
		t.setScreenName("Cover Depan");
		// Sends one screen-view hit per onCreate, so a recreated activity reports the screen
		// again.
		t.send(new HitBuilders.AppViewBuilder().build());
        
		// These IDs come from R.id. They must match the IDs declared in the cover2
		// layout, or findViewById returns null and the first use of that view throws.
		LKeterangan=(LinearLayout)findViewById(R.id.KeteranganCover);
		head=(LinearLayout)findViewById(R.id.Header);
		body=(LinearLayout)findViewById(R.id.Body);
		foot=(LinearLayout)findViewById(R.id.Footer);

		webisi1=(WebView)findViewById(R.id.isiKeteranganCover);
		webisi1.loadUrl("file:///android_asset/kredit.html");
		
		// savedInstanceState is never read, so after recreation the extras of this intent alone
		// decide which groups start open.
		Intent data=getIntent();
		
		Benda=(Button)findViewById(R.id.MainBenda);
		Dikembalikan=(Button)findViewById(R.id.Dikembalikan);
		TanpaDikembalikan=(Button)findViewById(R.id.TidakDikembalikan);
		// The slot order in each Master array is the order in which campuran receives the buttons.
		MasterBenda[0]=Dikembalikan;
		MasterBenda[1]=TanpaDikembalikan;
		
		Dadu=(Button) findViewById(R.id.MainDadu);
		Dadu1=(Button)findViewById(R.id.DaduBiasa);
		Dadu2=(Button)findViewById(R.id.DaduLepas);
		Dadu3=(Button)findViewById(R.id.DaduBebas);
		MasterDadu[0]=Dadu1;
		MasterDadu[1]=Dadu2;
		MasterDadu[2]=Dadu3;
		
		Uang=(Button)findViewById(R.id.MainUang);
		Uang1=(Button)findViewById(R.id.UangBiasa1);
		Uang2=(Button)findViewById(R.id.UangLepas1);
		Uang3=(Button)findViewById(R.id.UangBebas1);
		MasterUang[0]=Uang1;
		MasterUang[1]=Uang2;
		MasterUang[2]=Uang3;
		
		Lingkaran=(Button)findViewById(R.id.MainLingkaran);
		BuatPersamaan=(Button)findViewById(R.id.BuatPersamaanLingkaran);
		Singgung=(Button)findViewById(R.id.Singgung);
		TitikPusat=(Button)findViewById(R.id.PusatLingkaran);
		Singgung2=(Button)findViewById(R.id.Singgung2);
		MasterLingkaran[0]=BuatPersamaan;
		MasterLingkaran[1]=Singgung;
		MasterLingkaran[2]=TitikPusat;
		MasterLingkaran[3]=Singgung2;
		
		Kuadrat=(Button)findViewById(R.id.MainKuadrat);
		Determinan=(Button)findViewById(R.id.Determinan);
		TitikPuncak=(Button)findViewById(R.id.Puncak);
		Akar=(Button)findViewById(R.id.Akar);
		// The slot order here differs from the lookup order above: Akar, then TitikPuncak, then
		// Determinan.
		MasterKuadrat[0]=Akar;
		MasterKuadrat[1]=TitikPuncak;
		MasterKuadrat[2]=Determinan;
		
		Peluang=(Button)findViewById(R.id.MainPeluang);
		Peluang1=(Button)findViewById(R.id.Permutasi);
		Peluang2=(Button)findViewById(R.id.Kombinasi);
		Peluang3=(Button)findViewById(R.id.KataSAma);
		Peluang4=(Button)findViewById(R.id.PermutasiSiklis);
		MasterPeluang[0]=Peluang1;
		MasterPeluang[1]=Peluang2;
		MasterPeluang[2]=Peluang3;
		MasterPeluang[3]=Peluang4;
		
		PersamaanLinier=(Button)findViewById(R.id.MainPersamaanLinier);
		Linier1=(Button)findViewById(R.id.Linier1);
		Linier2=(Button)findViewById(R.id.Linier2);
		Linier3=(Button)findViewById(R.id.Linier3);
		Linier4=(Button)findViewById(R.id.Linier4);
		MasterPersamaanLinier[0]=Linier1;
		MasterPersamaanLinier[1]=Linier2;
		MasterPersamaanLinier[2]=Linier3;
		MasterPersamaanLinier[3]=Linier4;
		
		ST=(Button)findViewById(R.id.MainStatistikaTunggal);
		STRata=(Button)findViewById(R.id.STRata);
		STMedian=(Button)findViewById(R.id.STMedian);
		STModus=(Button)findViewById(R.id.STModus);
		STQ1=(Button)findViewById(R.id.STQ1);
		STQ2=(Button)findViewById(R.id.STQ2);
		STQ3=(Button)findViewById(R.id.STQ3);
		STVariansi=(Button)findViewById(R.id.STVariansi);
		// Bound to R.id.STSimpang and stored last, at index 7 of MasterST.
		STSimpangan=(Button)findViewById(R.id.STSimpang);
		MasterST[0]=STRata;
		MasterST[1]=STMedian;
		MasterST[2]=STModus;
		MasterST[3]=STQ1;
		MasterST[4]=STQ2;
		MasterST[5]=STQ3;
		MasterST[6]=STVariansi;
		MasterST[7]=STSimpangan;
		
		SK=(Button)findViewById(R.id.MainStatistikaKelompok);
		SKTabel=(Button)findViewById(R.id.SKTabel);
		SKRata=(Button)findViewById(R.id.SKRata);
		SKMedian=(Button)findViewById(R.id.SKMedian);
		SKModus=(Button)findViewById(R.id.SKModus);
		SKVariansi=(Button)findViewById(R.id.SKVariansi);
		SKSimpangan=(Button)findViewById(R.id.SKSimpang);
		MasterSK[0]=SKTabel;
		MasterSK[1]=SKRata;
		MasterSK[2]=SKMedian;
		MasterSK[3]=SKModus;
		MasterSK[4]=SKVariansi;
		MasterSK[5]=SKSimpangan;
		// Expand the group named by the caller's extra
		if(data.getStringExtra("PeluangBarang")!=null){
			// getStringExtra returns null when the key is absent, so any non-null value opens the
			// group. The flag must be set to 1 here so that the first header tap closes the group
			// instead of opening it again.
			MBenda=1;
			campuran.MenampilkanTombol(MasterBenda);
			// The arguments are left, top, right and bottom drawable resource IDs, and 0 means
			// none, so only a right-side icon is shown and any others are cleared.
			Benda.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.minus, 0);
		}
		// Each key is checked on its own, so an intent carrying several keys opens several groups.
		// The keys don't always match the group names: "PeluangBarang" opens Benda and "Lingkar"
		// opens Lingkaran.
		if(data.getStringExtra("PeluangDadu")!=null){
			MDadu=1;
			campuran.MenampilkanTombol(MasterDadu);
			Dadu.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.minus, 0);
		}
		if(data.getStringExtra("PeluangUang")!=null){
			MUang=1;
			campuran.MenampilkanTombol(MasterUang);
			Uang.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.minus, 0);
		}
		if(data.getStringExtra("Lingkar")!=null){
			MLingkaran=1;
			campuran.MenampilkanTombol(MasterLingkaran);
			Lingkaran.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.minus, 0);
		}
		if(data.getStringExtra("Kuadrat")!=null){
			MKuadrat=1;
			campuran.MenampilkanTombol(MasterKuadrat);
			Kuadrat.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.minus, 0);
		}
		if(data.getStringExtra("Peluang")!=null){
			MPeluang=1;
			campuran.MenampilkanTombol(MasterPeluang);
			Peluang.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.minus, 0);
		}
		if(data.getStringExtra("PersamaanLinier")!=null){
			MPersamaanLinier=1;
			campuran.MenampilkanTombol(MasterPersamaanLinier);
			PersamaanLinier.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.minus, 0);
		}
		if(data.getStringExtra("ST")!=null){
			MST=1;
			campuran.MenampilkanTombol(MasterST);
			ST.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.minus, 0);
		}
		if(data.getStringExtra("SK")!=null){
			MSK=1;
			campuran.MenampilkanTombol(MasterSK);
			SK.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.minus, 0);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater m=getMenuInflater();
		// Returning true after inflating R.menu.cover2 is what makes the menu appear.
		m.inflate(R.menu.cover2, menu);
		
		return true;
	}
	
	@Override
    protected void onStart() {
        super.onStart();
        // Paired with reportActivityStop in onStop, so analytics sees each visible span of this
        // screen.
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // devApi.onResume runs after super.onResume, while onPause calls devApi.onPause before
        // super.onPause. DevApi's active span therefore sits inside the activity's resumed span.
        devApi.onResume();
    }

    @Override
    protected void onPause() {
        devApi.onPause();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Finishes this screen directly instead of going through the default back handling.
        finish();
    }
    
    /**
     * Nothing in this class registers a click listener. A method named by a layout's
     * android:onClick must keep this public void signature with one View parameter, because a
     * rename or signature change fails only at tap time, not at compile time.
     */
    public void KembaliKlik(View v){
    	finish();
    }
    
	//Button Klik================================================
     public void BendaKlik(View v){
     	// Trace: MBenda is 0, so MenampilkanTombol runs, the flag becomes 1 and the minus icon is
     	// shown. The next tap sees 1, so MenyembunyikanTombol runs, the plus icon is shown and the
     	// flag returns to 0. The icon matches the flag after every tap.
     	if(MBenda==0){
     		campuran.MenampilkanTombol(MasterBenda);
     		MBenda=1;
     		Benda.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.minus, 0);
     	}
     	else{
     		campuran.MenyembunyikanTombol(MasterBenda);
     		Benda.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.plus, 0);
     		MBenda=0;
     	}
     }
    
    public void DaduKlik(View v){
    	// Same toggle as BendaKlik, applied to the three dice sub-buttons and the MDadu flag.
    	if(MDadu==0){
    		campuran.MenampilkanTombol(MasterDadu);
    		MDadu=1;
    		Dadu.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.minus, 0);
    	}
    	else{
    		campuran.MenyembunyikanTombol(MasterDadu);
    		Dadu.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.plus, 0);
    		MDadu=0;
    	}
    }
    public void UangKlik(View v){
    	// Same toggle as BendaKlik over MasterUang; the group is opened at start by the
    	// "PeluangUang" extra.
    	if(MUang==0){
    		campuran.MenampilkanTombol(MasterUang);
    		MUang=1;
    		Uang.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.minus, 0);
    	}
    	else{
    		campuran.MenyembunyikanTombol(MasterUang);
    		Uang.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.plus, 0);
    		MUang=0;
    	}
    }
    public void LingkaranKlik(View v){
    	// Same toggle as BendaKlik over the four-slot MasterLingkaran, driven by MLingkaran.
    	if(MLingkaran==0){
    		campuran.MenampilkanTombol(MasterLingkaran);
    		MLingkaran=1;
    		Lingkaran.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.minus, 0);
    	}
    	else{
    		campuran.MenyembunyikanTombol(MasterLingkaran);
    		Lingkaran.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.plus, 0);
    		MLingkaran=0;
    	}
    	
    }
    public void KuadratKlik(View v){
    	// Same toggle as BendaKlik over MasterKuadrat, in its Akar, TitikPuncak, Determinan order.
    	if(MKuadrat==0){
    		campuran.MenampilkanTombol(MasterKuadrat);
    		MKuadrat=1;
    		Kuadrat.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.minus, 0);
    	}
    	else{
    		campuran.MenyembunyikanTombol(MasterKuadrat);
    		Kuadrat.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.plus, 0);
    		MKuadrat=0;
    	}
    	
    }
    public void PeluangKlik(View v){
    	// Same toggle as BendaKlik over the four Peluang sub-buttons.
    	if(MPeluang==0){
    		campuran.MenampilkanTombol(MasterPeluang);
    		MPeluang=1;
    		Peluang.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.minus, 0);
    	}
    	else{
    		campuran.MenyembunyikanTombol(MasterPeluang);
    		Peluang.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.plus, 0);
    		MPeluang=0;
    	}
    	
    }
    public void PersamaanLinierKlik(View v){
    	
    	// Same toggle as BendaKlik over the four Linier sub-buttons and MPersamaanLinier.
    	if(MPersamaanLinier==0){
    		campuran.MenampilkanTombol(MasterPersamaanLinier);
    		MPersamaanLinier=1;
    		PersamaanLinier.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.minus, 0);
    	}
    	else{
    		campuran.MenyembunyikanTombol(MasterPersamaanLinier);
    		PersamaanLinier.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.plus, 0);
    		MPersamaanLinier=0;
    	}
    	
    }
    public void STunggalKlik(View v){
    	// Same toggle as BendaKlik over all eight MasterST slots; the header is opened at start by
    	// the "ST" extra.
    	if(MST==0){
    		campuran.MenampilkanTombol(MasterST);
    		MST=1;
    		ST.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.minus, 0);
    	}
    	else{
    		campuran.MenyembunyikanTombol(MasterST);
    		ST.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.plus, 0);
    		MST=0;
    	}
    }
    public void SKelompokKlik(View v){
    	// Same toggle as BendaKlik over the six MasterSK slots, with SKTabel first.
    	if(MSK==0){
    		campuran.MenampilkanTombol(MasterSK);
    		MSK=1;
    		SK.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.minus, 0);
    	}
    	else{
    		campuran.MenyembunyikanTombol(MasterSK);
    		SK.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.plus, 0);
    		MSK=0;
    	}
    }
    public void DeterminanKlik(View v){
    	// finish() runs first so this screen leaves the back stack, and back from the target won't
    	// return here. The transition pair is set between finish() and startActivity. No extras
    	// are attached, so the target starts without any group key.
    	finish();
    	Intent intent=new Intent(this, KuadratDeterminan.class);
		overridePendingTransition(R.anim.anim_in_cover,R.anim.anim_out_cover);
		startActivity(intent);
    }
    public void AkarKlik(View v){
    	finish();
    	// Same finish, transition and start sequence as DeterminanKlik, targeting KuadratAkar.
    	Intent intent=new Intent(this, KuadratAkar.class);
		overridePendingTransition(R.anim.anim_in_cover,R.anim.anim_out_cover);
		startActivity(intent);
    }
    public void TitikPuncakKlik(View v){
    	finish();
    	Intent intent=new Intent(this, KuadratTitikPuncak.class);
		overridePendingTransition(R.anim.anim_in_cover,R.anim.anim_out_cover);
		startActivity(intent);
    }
    public void KataSamaKlik(View v){
    	finish();
    	// Same sequence as DeterminanKlik; this handler is reached from the sub-button stored at
    	// MasterPeluang index 2.
    	Intent intent=new Intent(this, PeluangKataSama.class);
		overridePendingTransition(R.anim.anim_in_cover,R.anim.anim_out_cover);
		startActivity(intent);
    }
    public void PermutasiKlik(View v){
    	finish();
    	Intent intent=new Intent(this, PeluangPermutasi.class);
		overridePendingTransition(R.anim.anim_in_cover,R.anim.anim_out_cover);
		startActivity(intent);
    }
    public void PermutasiSiklisKlik(View v){
    	finish();
    	Intent intent=new Intent(this, PeluangPermutasiSiklis.class);
		overridePendingTransition(R.anim.anim_in_cover,R.anim.anim_out_cover);
		startActivity(intent);
    }
    public void KombinasiKlik(View v){
    	finish();
    	Intent intent=new Intent(this, PeluangKombinasi.class);
		overridePendingTransition(R.anim.anim_in_cover,R.anim.anim_out_cover);
		startActivity(intent);
    }
    public void Linier1Klik(View v){
    	finish();
    	// The handler and button names say Linier, but the target classes are Linear1 to Linear4.
    	Intent intent=new Intent(this, Linear1.class);
		overridePendingTransition(R.anim.anim_in_cover,R.anim.anim_out_cover);
		startActivity(intent);
    }
    public void Linier2Klik(View v){
    	finish();
    	Intent intent=new Intent(this, Linear2.class);
		overridePendingTransition(R.anim.anim_in_cover,R.anim.anim_out_cover);
		startActivity(intent);
    }
    public void Linier3Klik(View v){
    	finish();
    	Intent intent=new Intent(this, Linear3.class);
		overridePendingTransition(R.anim.anim_in_cover,R.anim.anim_out_cover);
		startActivity(intent);
    }
    public void Linier4Klik(View v){
    	finish();
    	Intent intent=new Intent(this, Linear4.class);
		overridePendingTransition(R.anim.anim_in_cover,R.anim.anim_out_cover);
		startActivity(intent);
    }
    public void STRataKlik(View v){
    	finish();
    	// Each ST handler below repeats the DeterminanKlik sequence with its own target class.
    	Intent intent=new Intent(this, STRata.class);
		overridePendingTransition(R.anim.anim_in_cover,R.anim.anim_out_cover);
		startActivity(intent);
    }
    public void STMedianKlik(View v){
    	finish();
    	Intent intent=new Intent(this, STMedian.class);
		overridePendingTransition(R.anim.anim_in_cover,R.anim.anim_out_cover);
		startActivity(intent);
    }
    public void STModusKlik(View v){
    	finish();
    	Intent intent=new Intent(this, STModus.class);
		overridePendingTransition(R.anim.anim_in_cover,R.anim.anim_out_cover);
		startActivity(intent);
    }
    public void STKuartil1Klik(View v){
    	finish();
    	Intent intent=new Intent(this, STKuartil1.class);
		overridePendingTransition(R.anim.anim_in_cover,R.anim.anim_out_cover);
		startActivity(intent);
    }
    public void STKuartil2Klik(View v){
    	finish();
    	Intent intent=new Intent(this, STKuartil2.class);
		overridePendingTransition(R.anim.anim_in_cover,R.anim.anim_out_cover);
		startActivity(intent);
    }
    public void STKuartil3Klik(View v){
    	finish();
    	Intent intent=new Intent(this, STKuartil3.class);
		overridePendingTransition(R.anim.anim_in_cover,R.anim.anim_out_cover);
		startActivity(intent);
    }
    public void STVariansiKlik(View v){
    	finish();
    	Intent intent=new Intent(this, STVariansi.class);
		overridePendingTransition(R.anim.anim_in_cover,R.anim.anim_out_cover);
		startActivity(intent);
    }
    public void STSimpangKlik(View v){
    	finish();
    	// The button is STSimpangan, but the target class is STDeviasi.
    	Intent intent=new Intent(this, STDeviasi.class);
		overridePendingTransition(R.anim.anim_in_cover,R.anim.anim_out_cover);
		startActivity(intent);
    }
    public void SKRataKlik(View v){
    	finish();
    	Intent intent=new Intent(this, SKRata.class);
		overridePendingTransition(R.anim.anim_in_cover,R.anim.anim_out_cover);
		startActivity(intent);
    }
    public void SKMedianKlik(View v){
    	finish();
    	Intent intent=new Intent(this, SKMedian.class);
		overridePendingTransition(R.anim.anim_in_cover,R.anim.anim_out_cover);
		startActivity(intent);
    }
    public void SKModusKlik(View v){
    	finish();
    	Intent intent=new Intent(this, SKModus.class);
		overridePendingTransition(R.anim.anim_in_cover,R.anim.anim_out_cover);
		startActivity(intent);
    }
    public void SKVariansiKlik(View v){
    	finish();
    	Intent intent=new Intent(this, SKVariansi.class);
		overridePendingTransition(R.anim.anim_in_cover,R.anim.anim_out_cover);
		startActivity(intent);
    }
    public void SKDeviasiKlik(View v){
    	finish();
    	Intent intent=new Intent(this, SKDeviasi.class);
		overridePendingTransition(R.anim.anim_in_cover,R.anim.anim_out_cover);
		startActivity(intent);
    }
    public void SKTabelKlik(View v){
    	finish();
    	// SKTabel sits at index 0 of MasterSK, but it is opened by the same sequence as every
    	// other sub-button.
    	Intent intent=new Intent(this, SKTabel.class);
		overridePendingTransition(R.anim.anim_in_cover,R.anim.anim_out_cover);
		startActivity(intent);
    }
    public void BuatPersamaanKlik(View v){
    	finish();
    	Intent intent=new Intent(this, LingkaranPersamaan.class);
		overridePendingTransition(R.anim.anim_in_cover,R.anim.anim_out_cover);
		startActivity(intent);
    }
    public void SinggungKlik(View v){
    	finish();
    	// The two tangent handlers open different classes: Singgung goes to LingkaranSinggung1 and
    	// Singgung2 goes to LingkaranSinggung2.
    	Intent intent=new Intent(this, LingkaranSinggung1.class);
		overridePendingTransition(R.anim.anim_in_cover,R.anim.anim_out_cover);
		startActivity(intent);
    }
    public void Singgung2Klik(View v){
    	finish();
    	Intent intent=new Intent(this, LingkaranSinggung2.class);
		overridePendingTransition(R.anim.anim_in_cover,R.anim.anim_out_cover);
		startActivity(intent);
    }
    public void PusatLingkaranKlik(View v){
    	finish();
    	Intent intent=new Intent(this, LingkaranTitikPusat.class);
		overridePendingTransition(R.anim.anim_in_cover,R.anim.anim_out_cover);
		startActivity(intent);
    }
    public void UangBiasaKlik(View v){
    	finish();
    	Intent intent=new Intent(this, UangBiasa.class);
		overridePendingTransition(R.anim.anim_in_cover,R.anim.anim_out_cover);
		startActivity(intent);
    }
    public void UangBebasKlik(View v){
    	finish();
    	// The button is UangBebas1, but the target class is BebasUang, not a Uang-prefixed name.
    	Intent intent=new Intent(this, BebasUang.class);
		overridePendingTransition(R.anim.anim_in_cover,R.anim.anim_out_cover);
		startActivity(intent);
    }
    public void UangLepasKlik(View v){
    	finish();
    	Intent intent=new Intent(this, UangLepas.class);
		overridePendingTransition(R.anim.anim_in_cover,R.anim.anim_out_cover);
		startActivity(intent);
    }
    public void DaduBiasaKlik(View v){
    	finish();
    	Intent intent=new Intent(this, DaduBiasa.class);
		overridePendingTransition(R.anim.anim_in_cover,R.anim.anim_out_cover);
		startActivity(intent);
    }
    public void DaduBebasKlik(View v){
    	finish();
    	Intent intent=new Intent(this, DaduBebas.class);
		overridePendingTransition(R.anim.anim_in_cover,R.anim.anim_out_cover);
		startActivity(intent);
    }
    public void DaduLepasKlik(View v){
    	finish();
    	Intent intent=new Intent(this, DaduLepas.class);
		overridePendingTransition(R.anim.anim_in_cover,R.anim.anim_out_cover);
		startActivity(intent);
    }
    public void DikembalikanKlik(View v){
    	finish();
    	// Benda handlers open BendaKembali and BendaTidakKembali, not classes named after the
    	// button IDs.
    	Intent intent=new Intent(this, BendaKembali.class);
		overridePendingTransition(R.anim.anim_in_cover,R.anim.anim_out_cover);
		startActivity(intent);
    }
    public void TidakDikembalikanKlik(View v){
    	finish();
    	Intent intent=new Intent(this, BendaTidakKembali.class);
		overridePendingTransition(R.anim.anim_in_cover,R.anim.anim_out_cover);
		startActivity(intent);
    }
	
    //Keterangan=====================================================
    
	public void CoverOk(View v){
		// GONE takes the panel out of layout entirely, so it frees its space, not just its pixels.
		// hidupkan then passes the three layouts back to campuran.
		LKeterangan.setVisibility(android.view.View.GONE);
		hidupkan();
	}
	
	public void CoverOpen(View v){
		// This pairs with CoverOk: opening the panel calls matikan and closing it calls hidupkan.
		// Both walk head, body and foot in the same order.
		LKeterangan.setVisibility(android.view.View.VISIBLE);
		matikan();
	}
	
	/**
	 * Passes each of the three layouts to campuran.MatikanTombol. It is public and callable apart
	 * from CoverOpen, so calls need not alternate with hidupkan.
	 */
	public void matikan(){
		campuran.MatikanTombol(head);
		campuran.MatikanTombol(body);
		campuran.MatikanTombol(foot);
	}
	
	/**
	 * Passes head, body and foot to campuran.HidupkanTombol, in the same order matikan uses.
	 */
	public void hidupkan(){
		campuran.HidupkanTombol(head);
		campuran.HidupkanTombol(body);
		campuran.HidupkanTombol(foot);
	}
}
