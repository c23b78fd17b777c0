/*
 * Computes the first quartile of a comma-separated list of whole numbers typed on an on-screen
 * keyboard, and shows the working as an HTML page in a WebView. Hitung checks every token. It then
 * calls Kuartil1, which sorts the values, finds the quartile position (n+1)/4 through
 * ProsesBilangan, marks the chosen values in the sorted list and builds the page; bad input raises
 * an alarm panel instead. The alarm, explanation and help panels are overlays: opening one calls
 * matikan to disable the buttons of the header, body and footer, and closing it calls hidupkan to
 * enable them again. Both the back key and the return button finish this screen and open Cover2.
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

public class STKuartil1 extends Activity {
    private KeyboardVirtual keys;
    private EditText Persamaan1;
    /**
     * webview shows the computed result and starts out with keterangan1.html; webhelp holds the
     * help page, and webisi1 holds the explanation text built in onCreate.
     */
    private WebView webview,webhelp,webisi1;
    /**
     * Overlay panels for the input error, the explanation and the help; each is shown or hidden
     * together with a call to matikan or hidupkan.
     */
    private LinearLayout LAlarm,LKeterangan, LHelp;
    private ProsesString prosesstring;
    private ProsesBilangan prosesbil;
    private AdView adView;
    private LinearLayout head,body,foot,iklan;
    /**
     * Created when the field is initialised, so it is ready in onCreate for building the
     * explanation HTML and the ad unit id, and later for switching the buttons off and on.
     */
    private Campuran campuran = new Campuran();
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, since Android rejects window
        // features requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.stkuartil1);
        Persamaan1= (EditText)findViewById(R.id.isidata4);
        // The custom keyboard is built for the keyboardview with the angkafull key layout and then
        // attached to the same field that Hitung reads.
        keys = new KeyboardVirtual(this,R.id.keyboardview, R.xml.angkafull);
        keys.registerEditText(R.id.isidata4);
        webview = (WebView) findViewById(R.id.isiwebST4);
        webview.loadUrl("file:///android_asset/keterangan1.html");
        LAlarm = (LinearLayout)findViewById(R.id.AlarmST4);
        LKeterangan = (LinearLayout)findViewById(R.id.KeteranganST4);
        LHelp=(LinearLayout)findViewById(R.id.HelpST4);
        prosesstring = new ProsesString();
        prosesbil= new ProsesBilangan();

        head=(LinearLayout)findViewById(R.id.Header);
        body=(LinearLayout)findViewById(R.id.Body);
        foot=(LinearLayout)findViewById(R.id.Footer);

        iklan=(LinearLayout)findViewById(R.id.uji);
        webhelp=(WebView)findViewById(R.id.isiHelpST4);
        webhelp.loadUrl("file:///android_asset/help.html");

        webisi1= (WebView)findViewById(R.id.isiKeteranganST4);
        String isi="";
        // The explanation page joins four definition/explanation pairs from string resources
        // inside HeadKeterangan; only the last explanation passes through Perbaikanweb first.
        isi=campuran.HeadKeterangan(campuran.IsiKeterangan(getString(R.string.DefinisiStatistik), getString(R.string.KeteranganStatistik))+
                campuran.IsiKeterangan(getString(R.string.DefinisiKuartil), getString(R.string.KeteranganKuartil))+
                campuran.IsiKeterangan(getString(R.string.DefinisiDataTunggal), getString(R.string.KeteranganDataTunggal))+
                campuran.IsiKeterangan(getString(R.string.SifatStatistik),campuran.Perbaikanweb(getString(R.string.KeteranganSifatStatistik))));
        // The asset folder is the base URL, so relative references in the generated HTML resolve
        // against the app's assets.
        webisi1.loadDataWithBaseURL("file:///android_asset/", isi, "text/html", "UTF-8", "");

        // The banner is created in code and placed inside the iklan container, which Hitung makes
        // visible when a result is computed.
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(campuran.iklan(9));
        AdRequest adRequest = new AdRequest.Builder()
               .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
               .addTestDevice("abc")
               .build();
        adView.loadAd(adRequest);
        iklan.addView(adView);
    }
    /**
     * Button handler with the same steps as onBackPressed: it finishes this screen and starts
     * Cover2 with the extra ST.
     */
    public void KembaliKlik(View v){
        finish();
        Intent intent = new Intent(STKuartil1.this, Cover2.class);
        intent.putExtra("ST", "ada");
        overridePendingTransition(R.anim.anim_in,R.anim.anim_out);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Instead of returning to whatever activity lies below in the stack, the back key finishes
        // this screen and opens Cover2 explicitly, exactly as KembaliKlik does.
        finish();
        Intent intent = new Intent(STKuartil1.this, Cover2.class);
        intent.putExtra("ST", "ada");
        overridePendingTransition(R.anim.anim_in,R.anim.anim_out);
        startActivity(intent);
    }

    public void Hitung(View v){
        iklan.setVisibility(View.VISIBLE);
        // The keyboard is hidden before the result or the alarm is shown, so it does not cover
        // them.
        keys.hideCustomKeyboard();
        String Data = Persamaan1.getText().toString();
        String[] Data_asli = Data.split(",");
        boolean cekdata=false;
        // Setting i to the array length ends the loop at the first token that CekAngka rejects,
        // which leaves cekdata false; cekdata ends true only if every token passes. Text without
        // commas gives a single token.
        for(int i=0; i<Data_asli.length; i++){
            if(!(prosesstring.CekAngka(Data_asli[i]))){
                cekdata=false;
                i=Data_asli.length;
            }else{
                cekdata=true;
            }
        }
        if(cekdata){
            // Kuartil1 receives the raw text rather than the tokens, and splits it again after
            // ValidasiKoma.
            String Hasil = Kuartil1(Data);
                webview.loadDataWithBaseURL("file:///android_asset/", Hasil, "text/html", "UTF-8", "");
        }else{
            kesalahan();
        }
    }
    /**
     * Shows the alarm panel and locks the other buttons until Lanjutkan closes it.
     */
    public void kesalahan(){
        LAlarm.setVisibility(View.VISIBLE);
        matikan();
    }

    public void Lanjutkan(View v){
        LAlarm.setVisibility(View.GONE);
        hidupkan();
    }
    public void ST4Ok(View v){
        LKeterangan.setVisibility(View.GONE);
        hidupkan();
    }
    public void ST4About(View v){
        LKeterangan.setVisibility(View.VISIBLE);
        matikan();
    }
    public void HelpST4(View v){
        LHelp.setVisibility(View.VISIBLE);
        matikan();
    }
    public void HelpST4Ok(View v){
        LHelp.setVisibility(View.GONE);
        hidupkan();
    }
    /**
     * Disables the buttons in all three layout sections while an overlay is open; hidupkan
     * reverses this for the same three sections.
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
     * Returns a complete HTML page. It expects every token to have passed CekAngka so that
     * StringToIntegerArray can convert it. The quartile position is counted from 1 and is the text
     * result of (n+1)/4.
     */
    public String Kuartil1(String Data){
        String Hasil="";
        // ValData is also the data line printed at the top of the page, so the page shows the
        // values in the order typed, while the marked list shows the sorted array.
        String ValData = prosesstring.ValidasiKoma(Data);
        String[] Nilai1 = ValData.split(",");
        Integer[] Nilai = prosesstring.StringToIntegerArray(Nilai1);
        // The values must be sorted before positions are read, because the positions index the
        // ascending order; Integer elements sort numerically, so 9,3,7 becomes 3,7,9.
        Arrays.sort(Nilai);
        int JumlahData=Nilai.length;
        // The position is computed from text expressions. For n=7 the strings "7+1" and then "8:4"
        // are passed, and a quotient without a decimal point, such as "2", takes the
        // whole-position branch.
        String Data1=prosesbil.ProsesAritmetika(JumlahData+"+1");
        String Median = prosesbil.ProsesAritmetika2(Data1 +":4");
        // proses kuartil
        String NilaiPosisi1 = "";
        String NilaiPosisi2 = "";
        String CetakData = "";
        if(Median.indexOf(".")==-1){       //cek posisi kuartil tepat pada satu data atau antara 2 bilangan
            // A quotient of 2 gives index 1, the second-smallest value. For n of 3 or more,
            // (n+1)/4 is at most n, so the index stays inside the array.
            int Posisi = Integer.parseInt(Median)-1; // indeks data kuartil
            for (int i=0; i<JumlahData; i++){        // proses penulisan data dengan memberi tanda pada posisi kuartil
                if(i==0){         // digit data pertama
                    // The first value gets no leading comma span and every later value is preceded
                    // by one, so the list reads v1,v2,…; the quartile value carries the Posisi
                    // class, which the stylesheet can highlight.
                    if(i==Posisi){
                        CetakData=CetakData + "<span class=\"Posisi\">"+ Nilai[i] + "</span>";
                        NilaiPosisi1 = Nilai[i].toString();
                    }else{
                        CetakData=CetakData + "<span>"+ Nilai[i] + "</span>";
                    }
                }else{          //digit data berikutnya, didahului tanda koma
                    if(i==Posisi){          // posisi kuartil ditandai class Posisi
                        CetakData=CetakData + "<span>,</span><span class=\"Posisi\">" + Nilai[i] + "</span>";
                        NilaiPosisi1 = Nilai[i].toString();
                    }
                    else{
                        CetakData=CetakData + "<span>,</span><span>" + Nilai[i] + "</span>";
                    }
                }
            }
                 // The page shows the data as typed, the formula with the JumlahData label, the
                 // same formula with n filled in, the resulting position, the sorted list with the
                 // marked value, and the quartile value itself.
                 Hasil= "<html>"+prosesstring.css()+"<body>"+
                    "<div id=\"mainDiv\"><table><tr><td>"+ getString(R.string.DataStatistik)+":</td></tr></table></div>"+
                    "<div id=\"rumus\"><table><tr><td id=\"id4\">"+ValData+"</td></tr></table></div>"+
                    "<div id=\"rumus\"><table>"+
                    "<tr><td rowspan=\"2\" id = \"id1\">"+getString(R.string.Quartil)+" 1</td><td rowspan=\"2\">= "+getString(R.string.DataKe)+"</td><td id=\"id2\" class=\"bagi\">"+ getString(R.string.JumlahData)+"</td>" +
                    "<td style=\"text-align: center\" class=\"bagi\">+</td><td style=\"text-align: center\" class=\"bagi\">1</td></tr>"+
                    "<tr><td colspan=\"3\" style=\"text-align: center\">4</td></tr>"+
                    "</table></div>"+
                    "<div id=\"rumus\"><table>"+
                    "<tr><td rowspan=\"2\" id =\"id1\">"+getString(R.string.Quartil)+" 1</td><td rowspan=\"2\">= "+ getString(R.string.DataKe)+"</td><td class=\"bagi\" id=\"id2\">"+JumlahData+"</td>"+
                    "<td style=\"text-align: center\" class=\"bagi\">+</td><td style=\"text-align: center\" class=\"bagi\">1</td></tr>"+
                    "<tr><td colspan=\"3\" style=\"text-align: center\">4</td></tr>"+
                    "</table></div>"+
                    "<div id=\"rumus\"><table>"+
                    "<tr><td  id =\"id1\">"+getString(R.string.Quartil)+" 1</td><td >= "+ getString(R.string.DataKe)+"</td><td id=\"hasil\">"+Median+"</td></tr>"+
                    "</table><div id=\"mainDiv\"><table><tr><td>"+getString(R.string.UrutkanData)+";</td></tr></table></div>"+
                    "<div id=\"rumus\"><table>"+
                    "<tr><td id=\"id4\">"+CetakData+"</td></tr>"+
                    "</table></div>"+
                    "<div id=\"mainDiv\"><table><tr><td>"+getString(R.string.Maka)+";</td></tr></table></div>"+
                    "<div id=\"rumus\"><table>"+
                    "<tr><td id=\"id1\">"+getString(R.string.Quartil)+" 1 =</td><td id =\"hasil\">"+NilaiPosisi1+"</td></tr></table></div></body></html>";
        } else{
            // For a fractional position, the integer part gives the lower neighbour and Posisi2
            // the next one; the dot is escaped because split takes a regular expression. For n=5
            // the quotient 1.5 gives indices 0 and 1, so the quartile is the mean of the two
            // smallest values.
            String[] Median2=Median.split("\\.");
            int Posisi = Integer.parseInt(Median2[0])-1;
            int Posisi2=Posisi+1;
            // Same marking loop as the whole-position branch, but two neighbouring values are
            // highlighted and captured.
            for(int i=0; i<JumlahData; i++){
                if(i==0){
                    if(i==Posisi){
                        CetakData=CetakData + "<span class=\"Posisi\">"+ Nilai[i] + "</span>";
                        NilaiPosisi1=Nilai[i].toString();
                    }else if(i==Posisi2){
                        CetakData=CetakData + "<span class=\"Posisi\">"+ Nilai[i] + "</span>";
                        NilaiPosisi2=Nilai[i].toString();
                    }else{
                        CetakData=CetakData + "<span>"+ Nilai[i] + "</span>";
                    }
                }
                else{
                    if(i==Posisi){      // kuartil posisi 1
                        CetakData=CetakData + "<span>,</span><span class=\"Posisi\">"+ Nilai[i] + "</span>";
                        NilaiPosisi1=Nilai[i].toString();
                    }else{
                        if(i==Posisi2){      // kuartil posisi 2
                            CetakData=CetakData + "<span>,</span><span class=\"Posisi\">"+ Nilai[i] + "</span>";
                            NilaiPosisi2=Nilai[i].toString();
                        }else{
                            CetakData=CetakData + "<span>,</span><span>"+ Nilai[i] + "</span>";
                        }
                    }
                }
            }
                // A position below 1 (one or two values) has no value before the first, so the
                // first value stands for both neighbours.
                if(Posisi<0){
                    // For n=2, the expression "3:4" has integer part 0, giving Posisi -1 and
                    // Posisi2 0. The loop never matches -1, so NilaiPosisi1 would otherwise stay
                    // empty and the sum below would lack its second operand.
                    NilaiPosisi1=NilaiPosisi2;
                }
                // The sum is taken after the loop, once both NilaiPosisi1 and NilaiPosisi2 have
                // been read.
                String JumlahPosisi = prosesbil.ProsesAritmetika(NilaiPosisi2+"+"+ NilaiPosisi1);
                // The sum text is divided by 2 with the same ':' operator used for the position.
                // For example, neighbours 3 and 5 give "8:2", and the mean is taken whatever the
                // fraction of the position is.
                String HasilMedian = prosesbil.ProsesAritmetika2(JumlahPosisi + ":2");
                     // The same page as the whole-position case up to the sorted list, after which
                     // the quartile is shown as the fraction (lower + upper)/2 followed by its
                     // value.
                     Hasil= "<html>"+prosesstring.css()+"<body>"+
                    "<div id=\"mainDiv\"><table><tr><td>"+getString(R.string.DataStatistik)+":</td></tr></table></div>"+
                    "<div id=\"rumus\"><table><tr><td id=\"id4\">"+ValData+"</td></tr>"+
                    "</table></div>"+
                    "<div id=\"rumus\"><table>"+
                    "<tr><td rowspan=\"2\" id = \"id1\">"+getString(R.string.Quartil)+" 1</td><td rowspan=\"2\">= "+getString(R.string.DataKe)+"</td><td id=\"id2\" class=\"bagi\">"+ getString(R.string.JumlahData)+"</td>" +
                    "<td style=\"text-align: center\" class=\"bagi\">+</td><td style=\"text-align: center\" class=\"bagi\">1</td></tr>"+
                    "<tr><td colspan=\"3\" style=\"text-align: center\">4</td></tr>"+
                    "</table></div>"+
                    "<div id=\"rumus\"><table>"+
                    "<tr><td rowspan=\"2\" id =\"id1\">"+getString(R.string.Quartil)+" 1</td><td rowspan=\"2\">= "+ getString(R.string.DataKe)+"</td><td class=\"bagi\" id=\"id2\">"+JumlahData+"</td>"+
                    "<td style=\"text-align: center\" class=\"bagi\">+</td><td style=\"text-align: center\" class=\"bagi\">1</td></tr>"+
                    "<tr><td colspan=\"3\" style=\"text-align: center\">4</td></tr>"+
                    "</table></div>"+
                    "<div id=\"rumus\"><table>"+
                    "<tr><td  id =\"id1\">"+getString(R.string.Quartil)+" 1</td><td >= "+ getString(R.string.DataKe)+"</td><td id=\"hasil\">"+Median+"</td></tr>"+
                    "</table></div>"+
                    "<div id=\"mainDiv\"><table><tr><td>"+getString(R.string.UrutkanData)+" ;</td></tr></table></div>"+
                    "<div id=\"rumus\"><table>"+
                    "<tr><td id=\"id4\">"+CetakData+"</td></tr>"+
                    "</table></div>"+
                    "<div id=\"mainDiv\"><table><tr><td>"+getString(R.string.Maka)+";</td></tr></table></div>"+
                    "<div id=\"rumus\"><table><tr><td id=\"id1\" rowspan=\"2\">"+getString(R.string.Quartil)+" 1 =</td><td class=\"bagi\" id =\"id4\">"+NilaiPosisi1+"</td> <td class=\"bagi\" style=\"text-align: center\">+ </td><td id=\"id5\" class=\"bagi\">"+NilaiPosisi2+"</td></tr>"+
                    "<tr><td style=\"text-align: center\" colspan=\"3\">2</td></tr></table></div>"+
                    "<div id=\"rumus\"><table><tr><td id=\"id1\">"+getString(R.string.Quartil)+" 1 =</td><td id=\"hasil\">"+HasilMedian+"</td></tr>"+
                    "</table></div></body></html>";
        }
        return Hasil;
    }
}
