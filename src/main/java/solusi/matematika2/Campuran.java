/*
 * Helpers for a math-solving Android screen: they show or hide buttons and layouts, build sample
 * spaces by repeated string concatenation, count matching outcomes, and parse equation strings
 * into coefficient arrays. Equation parsing first moves every term to one side, with
 * SetingPersamaan or PindahPersamaan, then uses ProsesString to split terms and signs. Each term
 * is sorted by its variable letter and the exponent written after it, and the signed coefficient
 * strings are summed by ProsesBilangan. Determinan and JariJari turn the computed values into HTML
 * tables that show the working. The only state is the two helper objects, so the methods can be
 * called in any order.
 */
package solusi.matematika2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class Campuran {
	/**
	 * Used here to normalize equations, split them into terms (ExplodeKata3) and signs
	 * (TandaAritmetika3), and supply the CSS for generated pages.
	 */
	private ProsesString	prosesstring	= new ProsesString();
	/**
	 * Evaluates arithmetic strings. ProsesAritmetika takes sums, and ProsesAritmetika2 is called
	 * with products whose factors are joined by 'x'; this object also supplies the sign-flipping
	 * and absolute-value helpers.
	 */
	private ProsesBilangan	prosesbil		= new ProsesBilangan();
	

	/**
	 * Makes every button in the array visible; an empty array does nothing, and a null element
	 * throws NullPointerException.
	 */
	public void MenampilkanTombol(Button[] b){
		int jumlah=b.length;
		for(int i=0;i<jumlah;i++){
			b[i].setVisibility(View.VISIBLE);
		}
		
	}
	
	/**
	 * GONE removes each button from the layout pass, so the remaining views close the gap, unlike
	 * INVISIBLE.
	 */
	public void MenyembunyikanTombol(Button[] b){
		int jumlah=b.length;
		for(int i=0;i<jumlah;i++){
			b[i].setVisibility(View.GONE);
		}
		
	}
	
	/**
	 * Hides the whole layout, and with it every child, with GONE.
	 */
	public void MatikanTombol(LinearLayout la){
			la.setVisibility(View.GONE);
	}
	
	/**
	 * Shows the whole layout again; children keep their own visibility settings.
	 */
	public void HidupkanTombol(LinearLayout la){
		la.setVisibility(View.VISIBLE);
}
	
	/**
	 * Returns every sequence of Perulangan outcomes drawn from the comma-separated Sample, plus
	 * their count. Example: Sample "A,G" and Perulangan "2" give round 0 = "A,G", then round 1 =
	 * "AA,AG,GA,GG", so the result is {"AA,AG,GA,GG","4"}. With Perulangan 0 or negative the loop
	 * never runs, and "".split(",") has one element, so the count is "1". A non-numeric Perulangan
	 * throws NumberFormatException. The output grows as (number of outcomes)^Perulangan.
	 */
	public String[] RuangSampleuang(String Sample,String Perulangan){
    	String DataSample="",DataSementara2;
    	String[] SamplePeluang,Data;
    	SamplePeluang=Sample.split(",");
    	int JumlahPerulangan=Integer.parseInt(Perulangan);
    	for(int i=0;i<JumlahPerulangan;i++){
    		if(i!=0){	
    			DataSementara2="";
    			Data=DataSample.split(",");
        		for(int j=0;j<Data.length;j++){
        			for(int k=0;k<SamplePeluang.length;k++){
        				// Each new sequence extends an earlier sequence by one outcome; the
        				// leading comma this builds is stripped once the round ends.
        				DataSementara2=(DataSementara2+","+Data[j]+SamplePeluang[k]);
        			}
        		}
        		// replaceFirst takes a regex, but "," has no special meaning there, so only the
        		// first comma is removed.
        		DataSample=DataSementara2.replaceFirst(",","");
        	}
    		else{
    			DataSample=Sample;
    		}
    	}
    	String[] Hasil={DataSample,String.valueOf(DataSample.split(",").length)};
    	return Hasil;
    }
    
    /**
     * Splits Kata on the regex Pemotong and counts tokens equal to Karakter. Example: Kata
     * "AA,AG,GA,GG", Karakter "AG" and Pemotong "," give "1".
     */
    public String JumlahKarakteruang(String Kata,String Karakter,String Pemotong){
    	String[] KarakterKata=Kata.split(Pemotong);
    	int JumlahKarakterKata=KarakterKata.length,JumlahSama=0;
    	// Drops one leading or embedded separator so that a value like ",AG" still matches the
    	// token "AG". Because Pemotong is a regex, separators such as "." or "|" need escaping.
    	Karakter=Karakter.replaceFirst(Pemotong,"");
    	for(int i=0;i<JumlahKarakterKata;i++){
    		if(KarakterKata[i].equals(Karakter)){
    			JumlahSama++;
    		}
    	}
    	return String.valueOf(JumlahSama);
    }
	
	/**
	 * Gives the same result as RuangSampleuang. DataSementara is reassigned after each outer pass,
	 * and only the value from the last pass, which holds every combination, is kept.
	 */
	public String[] RuangSampleDadu(String Sample,String Perulangan){
    	String DataSample="",DataSementara,DataSementara2;
    	String[] SamplePeluang,Data;
    	SamplePeluang=Sample.split(",");
    	int JumlahPerulangan=Integer.parseInt(Perulangan);
    	for(int i=0;i<JumlahPerulangan;i++){
    		if(i!=0){	
    			DataSementara=DataSementara2="";
    			Data=DataSample.split(",");
        		for(int j=0;j<Data.length;j++){
        			for(int k=0;k<SamplePeluang.length;k++){
        				DataSementara2=(DataSementara2+","+Data[j]+SamplePeluang[k]);
        			}
        			// The accumulated string so far, without its leading comma; it is overwritten
        			// on the next pass.
        			DataSementara=DataSementara2.replaceFirst(",","");
        		}
        		DataSample=DataSementara;
        	}
    		else{
    			DataSample=Sample;
    		}
    	}
    	String[] Hasil={DataSample,String.valueOf(DataSample.split(",").length)};
    	return Hasil;
    }
    
    /**
     * Same counting as JumlahKarakteruang; an empty Kata still yields one empty token, which
     * matches only an empty Karakter.
     */
    public String JumlahKarakterDadu(String Kata,String Karakter,String Pemotong){
    	String[] KarakterKata=Kata.split(Pemotong);
    	int JumlahKarakterKata=KarakterKata.length,JumlahSama=0;
    	Karakter=Karakter.replaceFirst(Pemotong,"");
    	for(int i=0;i<JumlahKarakterKata;i++){
    		if(KarakterKata[i].equals(Karakter)){
    			JumlahSama++;
    		}
    	}
    	return String.valueOf(JumlahSama);
    }
    
	/**
	 * Removes a closing "=0", drops spaces, and appends a remaining right side after
	 * prosesbil.PindahTanda1. With more than one '=' only the part before the first is kept.
	 */
	public String SetingPersamaan(String persamaan){
		String Persamaan1;
		
		// The "$" anchor removes "=0" only at the very end, so "x2-4=0" becomes "x2-4" while an
		// "=0" elsewhere stays in place.
		if(persamaan.indexOf("=0")!=-1){
			persamaan=persamaan.replaceAll("=0$","");
		}
		// Spaces go first, so "x2 = 4" splits into "x2" and "4"; a trailing "=" alone yields one
		// part, because split drops trailing empty strings.
		String[] Pisah1=	persamaan.replace(" ", "").split("=");
		if(Pisah1.length==2){
			Persamaan1 = Pisah1[0]+prosesbil.PindahTanda1(Pisah1[1]);
		}else{
			Persamaan1 = Pisah1[0];
		}
		return Persamaan1;
	}
	
	/**
	 * Returns {a, b, c} for a quadratic a·x²+b·x+c, each summed and evaluated from every matching
	 * term. Terms whose exponent after x is neither missing, 1 nor 2 add nothing to any
	 * coefficient.
	 */
	public String[] KonstantaKuadrat(String Persamaan){
   	 String x="",x2="",c="";
   	 Persamaan=prosesstring.ValidasiPersamaanLinear(SetingPersamaan(Persamaan));
   	 String[] Hasil=new String[3];
   	 String[] IsiPersamaan=prosesstring.ExplodeKata3(Persamaan);
   	 String Tanda=prosesstring.TandaAritmetika3(Persamaan),nilaix,nilaiy;
   	 // The code reads Tanda.charAt(i) as the sign of term i, so it relies on one sign per term. A
   	 // '+' is prepended unless the equation starts with '-'.
   	 if(Persamaan.charAt(0)=='-'){
   		 Tanda=(""+Tanda);
   	 }else{
   		 Tanda=("+"+Tanda);
   	 }
   	 Tanda=Tanda.replace(",","");
   	 for(int i=0;i<IsiPersamaan.length;i++){
   		 if(IsiPersamaan[i].indexOf("x")!=-1){
   			 // The text after x is the exponent: "3x2".split("x") gives ["3","2"], "3x" gives
   			 // ["3"] and "x" gives [], because trailing empty strings are dropped.
   			 String[] Pangkat=IsiPersamaan[i].split("x");
   			 if (Pangkat.length==1||Pangkat.length==0) {
					if(IsiPersamaan[i].equals("x")){
						nilaix="1";	
					}else if(IsiPersamaan[i].equals("-x")){
						nilaix="-1";
					}else{
					 // With no exponent, the coefficient is the term minus its x, so "3x" gives
					 // "3".
					 nilaix=IsiPersamaan[i].replace("x", "");
					}
					
					if(Tanda.charAt(i)=='+'){
	   					 x=(x+"+"+nilaix);
	   				 }else{
	   					 x=(x+"-"+nilaix);
	   				 }
					}else{
						// An explicit exponent of 1, as in "3x1", is treated like a plain x term;
						// an empty or lone "-" coefficient means 1 or -1.
						if(Pangkat[1].equals("1")){
							if(Pangkat[0].equals("")){
								nilaix="1";
							}else if(Pangkat[0].equals("-")){
								nilaix="-1";
							}else{
							 nilaix=Pangkat[0];
							}
							
							if(Tanda.charAt(i)=='+'){
			   					 x=(x+"+"+nilaix);
			   				 }else{
			   					 x=(x+"-"+nilaix);
			   				 }
						}else if(Pangkat[1].equals("2")){
   				 if(Pangkat[0].equals("")){
   					nilaiy="1";
   				 }else if(Pangkat[0].equals("-")){
   					nilaiy="-1"; 
   				 }else{
   					nilaiy=Pangkat[0];
   				 }
   				 if(Tanda.charAt(i)=='+'){
   					 x2=(x2+"+"+nilaiy);
   				 }else{
   					 x2=(x2+"-"+nilaiy);
   				 }
					}
					
			 }
   			
   		 }else {
   			
   			 // A term without x is a constant and is added with its sign.
   			 if(Tanda.charAt(i)=='+'){
   					 c=(c+"+"+IsiPersamaan[i]);
   				 }else{
   					 c=(c+"-"+IsiPersamaan[i]);
   				 }
		}
	}
   			 // An empty sum becomes "0" so the evaluator always receives a number; a sum that is
   			 // only a sign becomes 1 or -1.
   			 if(x.equals("+")){
   				x="1"; 
   			 }else if(x.equals("-")){
   				x="-1"; 
   			 }else if(x.equals("")){
				x="0"; 
			 }
   		
   		 if(x2.equals("+")){
			x2="1"; 
		 }else if(x2.equals("-")){
			x2="-1"; 
		 }else if(x2.equals("")){
			x2="0"; 
		 }
		 if(c.equals("")){
			c="0"; 
		 }
		 
		 // The order is x², then x, then constant, which is the {a, b, c} order that BuatPersamaan
		 // and Determinan read.
		 Hasil[0]=prosesbil.ProsesAritmetika(prosesstring.ValidasiPersamaan1(x2));
		 Hasil[1]=prosesbil.ProsesAritmetika(prosesstring.ValidasiPersamaan1(x));
		 Hasil[2]=prosesbil.ProsesAritmetika(prosesstring.ValidasiPersamaan1(c));
   	 return Hasil;
    }
	
	/**
	 * Returns true when at least one x term is found and each x term seen has exponent none, 1 or
	 * 2. "3x+1" also passes, because no x² term is required. Terms without x leave the result
	 * unchanged, so an equation with no x returns false.
	 */
	public boolean CekPersamaan(String Persamaan){
	   	 boolean Hasil = false;
	   	Persamaan=prosesstring.ValidasiPersamaanLinear(SetingPersamaan(Persamaan));
	   	 
	   	 String[] IsiPersamaan=prosesstring.ExplodeKata3(Persamaan);
	   	 prosesstring.TandaAritmetika3(Persamaan).replace(",","");
	   	 for(int i=0;i<IsiPersamaan.length;i++){
	   		 // The exponent is read exactly as in KonstantaKuadrat.
	   		 if(IsiPersamaan[i].indexOf("x")!=-1){
	   			 String[] Pangkat=IsiPersamaan[i].split("x");
	   			 if (Pangkat.length==1||Pangkat.length==0) {
						Hasil=true;
				}else{
							if(Pangkat[1].equals("1")){
								Hasil=true;
							}else if(Pangkat[1].equals("2")){
								Hasil=true;
				}else{
					// pangkat lebih dari 2: bukan persamaan kuadrat, hentikan perulangan
					Hasil=false;	i=IsiPersamaan.length;
				}
							}
			 }
	   			
	   		 
	   	 }
	   	 return Hasil;
	}
	
	/**
	 * Renders {a, b, c} as HTML text "ax<sup>2</sup>±|b|x±|c|=0". Zero takes a '+' sign, and a is
	 * printed with its own sign. Example {"1","-3","2"} gives "1x<sup>2</sup>-3x+2=0". Values that
	 * are not integers make parseInt throw NumberFormatException.
	 */
	public String BuatPersamaan(String[] Konstanta){
		 int x2=Integer.parseInt(Konstanta[0]),x=Integer.parseInt(Konstanta[1]),c=Integer.parseInt(Konstanta[2]);
		 String Tanda2,Tanda1;
		 if(x>=0){
			 Tanda1="+";
		 }else{
			 Tanda1="-";
		 }
		 if(c>=0){
			 Tanda2="+";
		 }else{
			 Tanda2="-";
		 }
		String Hasil=(x2+"x<sup>2</sup>"+Tanda1+prosesbil.AbsolutValue(String.valueOf(x))+"x"+Tanda2+prosesbil.AbsolutValue(String.valueOf(c))+"=0");
		return Hasil;
	}
	
	/**
	 * Computes D = b²−4ac and returns {a full HTML page of the steps, the same steps as a
	 * fragment, D}. Example a=1, b=-3, c=2: Hasil1 = 9, Hasil2 = 8, D = 1.
	 */
	public String[] Determinan(String[] Konstanta){
		String Persamaan=BuatPersamaan(Konstanta),HasilIsi,HasilDeterminan,Hasil3;
		String a=Konstanta[0],b=Konstanta[1],c=Konstanta[2],Hasil1,Hasil2;
		// Squares b by multiplying it by itself, because ProsesAritmetika2 is given products
		// written with 'x'.
		Hasil1=prosesbil.ProsesAritmetika2(b+"x"+b);
		// 4·a·c, built as the product string a×4×c.
		Hasil2=prosesbil.ProsesAritmetika2(a+"x4x"+c);
		Hasil3=prosesbil.ProsesAritmetika(Hasil1+"-"+Hasil2);
		
		// Each cell id appears both on a constant and on its symbol in the formula rows, so a and
		// ".a" share id2, b shares id1 and c shares id3.
		HasilIsi="<html>"+prosesstring.css()+"<body>"
				+ "<table>"
				   + "<tbody>"
				      +  "<tr>"
				         + "<td id =\"id7\">Determinan dari -></td>"
				         + "<td id =\"id7\">"+Persamaan+"</td>"
				      + "</tr>"
				   + "</tbody>"
				+ "</table>"
				+ "<table>"
					+ "<tbody>"
						+ "<tr>"
						    + "<td id =\"id5\">Determinan (D)</td>"
							+ "<td>=</td>"
							+ "<td id =\"id1\">b<sup>2</sup></td>"
							+ "<td>-</td>"
							+ "<td>4</td>"
							+ "<td id =\"id2\">.a</td>"
							+ "<td id =\"id3\">.c</td>"
						+ "</tr>"
					+ "</tbody>"
				+ "</table>"
				+ "<br>"
				+ "<table>"
					+ "<tbody>"
						+ "<tr>"
							+ "<td id =\"id2\">a</td>"
							+ "<td>=</td>"
							+ "<td id =\"id2a\">" +
								"Konstanta dari variable x<sup>2</sup> </td>"
							+ "<td>=</td>"
							+ "<td id =\"id2\">"+a+"</td>"
						+ "</tr>"
						+ "<tr>"
							+ "<td id =\"id1\">b</td>"
							+ "<td>=</td>"
							+ "<td id =\"id1a\">" +
							"Konstanta dari variable x </td>"
							+ "<td>=</td>"
							+ "<td id =\"id1\">"+b+"</td>"
						+ "</tr>"
						+ "<tr>"
							+ "<td id =\"id3\">c</td>"
							+ "<td>=</td>"
							+ "<td id =\"id3a\">" +
							"Konstanta bilangan</td>"
							+ "<td>=</td>"
							+ "<td id =\"id3\">"+c+"</td>"
						+ "</tr>"
					+ "</tbody>"
				+ "</table>"
				+ "<br>"
				+ "<table >"
					+"<tbody>"
					  + "<tr>"
						    + "<td id =\"id5\">Determinan (D)</td>"
							+ "<td>=</td>"
							+ "<td id =\"id1\">b<sup>2</sup></td>"
							+ "<td>-</td>"
							+ "<td>4</td>"
							+ "<td id =\"id2\">.a</td>"
							+ "<td id =\"id3\">.c</td>"
						+ "</tr>"
						  + "<tr>"
						    + "<td id =\"id5\">Determinan (D)</td>"
							+ "<td>=</td>"
							+ "<td id =\"id1\">"+b+"<sup>2</sup></td>"
							+ "<td>-</td>"
							+ "<td>4</td>"
							+ "<td id =\"id2\">."+a+"</td>"
							+ "<td id =\"id3\">."+c+"</td>"
						+ "</tr>"
						+ "<tr>"
						    + "<td id =\"id5\">Determinan (D)</td>"
							+ "<td>=</td>"
							+ "<td id =\"id1\">"+Hasil1+"</td>"
							+ "<td>-</td>"
							+ "<td colspan=\"3\" id =\"id4\">"+Hasil2+"</td>"
						+ "</tr>"
						+ "<tr>"
						    + "<td id =\"id5\">Determinan (D)</td>"
							+ "<td>=</td>"
							+ "<td colspan=\"5\" id =\"hasil\">"+Hasil3+"</td>"
						+ "</tr>"
					+ "</tbody>"
				+ "</table>"
		+ "</body>"
		+ "</html>";
		
		String[] Hasil=new String[3];
		
		// Holds the constants table and the four D steps without the html/body wrapper or the
		// equation header, so it can sit inside other HTML.
		HasilDeterminan="<table>"
				+ "<tbody>"
					+ "<tr>"
						+ "<td id =\"id2\">a</td>"
						+ "<td>=</td>"
						+ "<td id =\"id2a\">" +
									"Konstanta dari variable x<sup>2</sup> </td>"
						+ "<td>=</td>"
						+ "<td id =\"id2\">"+a+"</td>"
					+ "</tr>"
					+ "<tr>"
						+ "<td id =\"id1\">b</td>"
						+ "<td>=</td>"
						+ "<td id =\"id1a\">" +
									"Konstanta dari variable x </td>"
						+ "<td>=</td>"
						+ "<td id =\"id1\">"+b+"</td>"
					+ "</tr>"
					+ "<tr>"
						+ "<td id =\"id3\">c</td>"
						+ "<td>=</td>"
						+ "<td id =\"id3a\">" +
									"Konstanta bilangan</td>"
						+ "<td>=</td>"
						+ "<td id =\"id3\">"+c+"</td>"
					+ "</tr>"
				+ "</tbody>"
			+ "</table>"
			+"Cari Determinan terlebih dahulu ;"
			+ "<table >"
				+"<tbody>"
				  + "<tr>"
				    + "<td id =\"id5\">Determinan (D)</td>"
					+ "<td>=</td>"
					+ "<td id =\"id1\">b<sup>2</sup></td>"
					+ "<td>-</td>"
					+ "<td>4</td>"
					+ "<td id =\"id2\">.a</td>"
					+ "<td id =\"id3\">.c</td>"
				+ "</tr>"
				  + "<tr>"
				    + "<td id =\"id5\">Determinan (D)</td>"
					+ "<td>=</td>"
					+ "<td id =\"id1\">"+b+"<sup>2</sup></td>"
					+ "<td>-</td>"
					+ "<td>4</td>"
					+ "<td id =\"id2\">."+a+"</td>"
					+ "<td id =\"id3\">."+c+"</td>"
				+ "</tr>"
				+ "<tr>"
				    + "<td id =\"id5\">Determinan (D)</td>"
					+ "<td>=</td>"
					+ "<td id =\"id1\">"+Hasil1+"</td>"
					+ "<td>-</td>"
					+ "<td colspan=\"3\" id =\"id4\">"+Hasil2+"</td>"
				+ "</tr>"
				+ "<tr>"
				    + "<td id =\"id5\">Determinan (D)</td>"
					+ "<td>=</td>"
					+ "<td colspan=\"5\" id =\"hasil\">"+Hasil3+"</td>"
				+ "</tr>"
			+ "</tbody>"
		+ "</table>";
		
		Hasil[0]=HasilIsi;
		Hasil[1]=HasilDeterminan;
		Hasil[2]=Hasil3;
		return Hasil;
	}
	
	/**
	 * Like SetingPersamaan, but when the left side has no "x2", the right side becomes the base
	 * and the left side is moved with its signs flipped. For example, "25=x2+y2" gives "x2+y2"
	 * followed by the flipped "25".
	 */
	public String SetingPersamaanLingkaran(String persamaan){
		String Persamaan1;
		if(persamaan.indexOf("=0")!=-1){
			persamaan=persamaan.replaceAll("=0$","");
		}
		String[] Pisah1=	persamaan.replace(" ", "").split("=");
		if(Pisah1[0].indexOf("x2")!=-1){
			if(Pisah1.length==2){
				Persamaan1 = Pisah1[0]+prosesbil.PindahTanda1(Pisah1[1]);
			}else{
				Persamaan1 = Pisah1[0];
			}
		}else{
			if(Pisah1.length==2){
				Persamaan1 = Pisah1[1]+prosesbil.PindahTanda1(Pisah1[0]);
			}else{
				Persamaan1 = Pisah1[0];
			}
		}
		return Persamaan1;
	}
	
	/**
	 * Returns {x², x, y², y, constant} coefficients for a circle equation. Terms are parsed the
	 * same way as in KonstantaKuadrat, with a second branch for y.
	 */
	public String[] KonstantaPersamaanLingkaran(String Persamaan){
	   	 String x="",x2="",c="",y="",y2="";
	   	 Persamaan=prosesstring.ValidasiPersamaanLinear(SetingPersamaan(Persamaan));
	   	 
	   	 String[] Hasil=new String[5];
	   	 String[] IsiPersamaan=prosesstring.ExplodeKata3(Persamaan);
	   	 String Tanda=prosesstring.TandaAritmetika3(Persamaan),nilaix,nilaiy;
	   	 if(Persamaan.charAt(0)=='-'){
	   		 Tanda=(""+Tanda);
	   	 }else{
	   		 Tanda=("+"+Tanda);
	   	 }
	   	 Tanda=Tanda.replace(",","");
	   	 for(int i=0;i<IsiPersamaan.length;i++){
	   		 // x is checked before y, so a term that contains both letters is counted only as an x
	   		 // term.
	   		 if(IsiPersamaan[i].indexOf("x")!=-1){
	   			 String[] Pangkat=IsiPersamaan[i].split("x");
	   			 if (Pangkat.length==1||Pangkat.length==0) {
						if(IsiPersamaan[i].equals("x")){
							nilaix="1";	
						}else if(IsiPersamaan[i].equals("-x")){
							nilaix="-1";
						}else{
						 nilaix=IsiPersamaan[i].replace("x", "");
						}
						
						if(Tanda.charAt(i)=='+'){
		   					 x=(x+"+"+nilaix);
		   				 }else{
		   					 x=(x+"-"+nilaix);
		   				 }
					}else{
							if(Pangkat[1].equals("1")){
								if(Pangkat[0].equals("")){
									nilaix="1";
								}else if(Pangkat[0].equals("-")){
									nilaix="-1";
								}else{
								 nilaix=Pangkat[0];
								}
								
								if(Tanda.charAt(i)=='+'){
				   					 x=(x+"+"+nilaix);
				   				 }else{
				   					 x=(x+"-"+nilaix);
				   				 }
							}else if(Pangkat[1].equals("2")){
	   				 if(Pangkat[0].equals("")){
	   					nilaix="1";
	   				 }else if(Pangkat[0].equals("-")){
	   					nilaix="-1"; 
	   				 }else{
	   					nilaix=Pangkat[0];
	   				 }
	   				 if(Tanda.charAt(i)=='+'){
	   					 x2=(x2+"+"+nilaix);
	   				 }else{
	   					 x2=(x2+"-"+nilaix);
	   				 }
						}
						
				 }
	   			
	   			 
	   		 }else if(IsiPersamaan[i].indexOf("y")!=-1){
	   			 // Here, explicit exponents 1 and 2 are tested only when the split gives two or
	   			 // more parts, which has the same effect as the nested form used for x.
	   			 String[] Pangkat=IsiPersamaan[i].split("y");
	   			 if (Pangkat.length==1||Pangkat.length==0) {
	   				if(IsiPersamaan[i].equals("y")){
						nilaiy="1";	
					}else if(IsiPersamaan[i].equals("-y")){
						nilaiy="-1";
					}else{
					 nilaiy=IsiPersamaan[i].replace("y", "");
					}
					
					if(Tanda.charAt(i)=='+'){
	   					 y=(y+"+"+nilaiy);
	   				 }else{
	   					 y=(y+"-"+nilaiy);
	   				 }
						}else if(Pangkat[1].equals("1")){
						if(Pangkat[0].equals("")){
							nilaiy="1";	
						}else if(Pangkat[0].equals("-")){
							nilaiy="-1";
						}else{
						 nilaiy=Pangkat[0];
						}
						
						if(Tanda.charAt(i)=='+'){
		   					 y=(y+"+"+nilaiy);
		   				 }else{
		   					 y=(y+"-"+nilaiy);
		   				 }
					}else if(Pangkat[1].equals("2")){
						 if(Pangkat[0].equals("")){
							nilaiy="1";
						 }else if(Pangkat[0].equals("-")){
							nilaiy="-1"; 
						 }else{
							nilaiy=Pangkat[0];
						 }
						 if(Tanda.charAt(i)=='+'){
							 y2=(y2+"+"+nilaiy);
						 }else{
							 y2=(y2+"-"+nilaiy);
						 }
					}
	   			 
	   		 }else {
	   			
	   			 if(Tanda.charAt(i)=='+'){
	   					 c=(c+"+"+IsiPersamaan[i]);
	   				 }else{
	   					 c=(c+"-"+IsiPersamaan[i]);
	   				 }
			}
		}
	  
	   			 // Any coefficient sum that stays empty becomes "0", so every one of the five
	   			 // results evaluates to a number.
	   			 if(x.equals("+")){
	   				x="1"; 
	   			 }else if(x.equals("-")){
	   				x="-1"; 
	   			 }else if(x.equals("")){
					x="0"; 
				 }
	   		
	   		 if(x2.equals("+")){
				x2="1"; 
			 }else if(x2.equals("-")){
				x2="-1"; 
			 }else if(x2.equals("")){
				x2="0"; 
			 }
	   		 
	   		 if(y.equals("+")){
	   			y="1"; 
	   		 }else if(y.equals("-")){
	   			y="-1"; 
	   		 }else if(y.equals("")){
	   			y="0"; 
	   		 }
	   		
	   		 if(y2.equals("+")){
				y2="1"; 
			 }else if(y2.equals("-")){
				y2="-1"; 
			 }else if(y2.equals("")){
				y2="0"; 
			 }
			 
			 Hasil[0]=prosesbil.ProsesAritmetika(prosesstring.ValidasiPersamaan1(x2));
			 Hasil[1]=prosesbil.ProsesAritmetika(prosesstring.ValidasiPersamaan1(x));
			 
			 Hasil[2]=prosesbil.ProsesAritmetika(prosesstring.ValidasiPersamaan1(y2));
			 Hasil[3]=prosesbil.ProsesAritmetika(prosesstring.ValidasiPersamaan1(y));
			 Hasil[4]=prosesbil.ProsesAritmetika(prosesstring.ValidasiPersamaan1(c));
			 
	   	 return Hasil;
		 }
	
	/**
	 * Computes r² = (x−a)² + (y−b)² from the centre "a,b" and the point "x,y", and returns {HTML
	 * steps, r²}; note that it gives r squared, not r. Example: centre "1,2" and point "4,6" give
	 * 3 and 4, then 9 and 16, so r² = 25. A string without a comma throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public String[] JariJari(String Pusat,String Titik1){
		String[] Hasil=new String[2];
			String[] TitikPusat=Pusat.split(",");
			String[] TitikLingkaran=Titik1.split(",");
			String a,b,x,y,Hasil1,Hasil2,Hasil3,Hasil4,Hasil5,HasilAkhir;
			a=TitikPusat[0];
			b=TitikPusat[1];
			x=TitikLingkaran[0];
			y=TitikLingkaran[1];
			Hasil1=prosesbil.ProsesAritmetika(x+"-"+a);
			Hasil2=prosesbil.ProsesAritmetika(y+"-"+b);
			// Squares by self-multiplication through the product evaluator, as Determinan does for
			// b.
			Hasil3=prosesbil.ProsesAritmetika2(Hasil1+"x"+Hasil1);
			Hasil4=prosesbil.ProsesAritmetika2(Hasil2+"x"+Hasil2);
			Hasil5=prosesbil.ProsesAritmetika(Hasil3+"+"+Hasil4);
			HasilAkhir="<table><tbody>"
						+ "<tr>"
							+ "<td id=\"id1\">r<sup>2</sup></td>"
							+ "<td>=</td>"
							+ "<td>(</td><td id=\"id2\">x</td><td>-</td><td id=\"id3\">a</td><td>)<sup>2</sup></td>"
							+ "<td>+</td>"
							+ "<td>(</td><td id=\"id4\">y</td><td>-</td><td id=\"id5\">b</td><td>)<sup>2</sup></td>"
						+ "</tr>"
						
						+ "<tr>"
							+ "<td id=\"id1\">r<sup>2</sup></td>"
							+ "<td>=</td>"
							+ "<td>(</td><td id=\"id2\">"+x+"</td><td>-</td><td id=\"id3\">"+a+"</td><td>)<sup>2</sup></td>"
							+ "<td>+</td>"
							+ "<td>(</td><td id=\"id4\">"+y+"</td><td>-</td><td id=\"id5\">"+b+"</td><td>)<sup>2</sup></td>"
						+ "</tr>"
						
						+ "<tr>"
							+ "<td id=\"id1\">r<sup>2</sup></td>"
							+ "<td>=</td>"
							+ "<td>(</td><td colspan=\"3\" id=\"id2\">"+Hasil1+"</td><td>)<sup>2</sup></td>"
							+ "<td>+</td>"
							+ "<td>(</td><td colspan=\"3\" id=\"id4\">"+Hasil2+"</td><td>)<sup>2</sup></td>"
						+ "</tr>"
						
						+ "<tr>"
							+ "<td id=\"id1\">r<sup>2</sup></td>"
							+ "<td>=</td>"
							+ "<td colspan=\"5\" id=\"id2\">"+Hasil3+"</td>"
							+ "<td>+</td>"
							+ "<td colspan=\"5\" id=\"id4\">"+Hasil4+"</td>"
						+ "</tr>"
						
						+ "<tr>"
							+ "<td id=\"id1\">r<sup>2</sup></td>"
							+ "<td>=</td>"
							+ "<td colspan=\"11\" id=\"hasil\">"+Hasil5+"</td>"
						+ "</tr>"
					+ "</tbody></table>";
			Hasil[0]=HasilAkhir;
			Hasil[1]=Hasil5;
		return Hasil;
		}
	
	/**
	 * Reads the line after PindahPersamaan puts the y side first, and sorts terms into x, y and
	 * constant. Unlike the quadratic parser, an empty x or y sum becomes 1 here, not 0.
	 */
	public String[] KonstantaLinear(String Persamaan){
	   	 String x="",y="",c="";
	   	 Persamaan=PindahPersamaan(Persamaan);
	   	 String[] Hasil=new String[3];
	   	 String[] IsiPersamaan=prosesstring.ExplodeKata3(Persamaan);
	   	 String Tanda=prosesstring.TandaAritmetika3(Persamaan),nilaix,nilaiy;
	   	 if(Persamaan.charAt(0)=='-'){
	   		 Tanda=(""+Tanda);
	   	 }else{
	   		 Tanda=("+"+Tanda);
	   	 }
	   	 Tanda=Tanda.replace(",","");
	   	 for(int i=0;i<IsiPersamaan.length;i++){
	   		 // Any term containing x is an x term with no exponent handling, so "2x" gives 2; "x"
	   		 // and "-x" give 1 and -1.
	   		 if(IsiPersamaan[i].indexOf("x")!=-1){
				if(IsiPersamaan[i].equals("x")){
					nilaix="1";	
				}else if(IsiPersamaan[i].equals("-x")){
					nilaix="-1";
				}else{
				 nilaix=IsiPersamaan[i].replace("x", "");
				}
				
				if(Tanda.charAt(i)=='+'){
   					 x=(x+"+"+nilaix);
   				 }else{
   					 x=(x+"-"+nilaix);
   				 }
		}
   			else if(IsiPersamaan[i].indexOf("y")!=-1){
   				if(IsiPersamaan[i].equals("y")){
					nilaiy="1";	
				}else if(IsiPersamaan[i].equals("-y")){
					nilaiy="-1";
				}else{
				 nilaiy=IsiPersamaan[i].replace("y", "");
				}
				
				if(Tanda.charAt(i)=='+'){
   					 y=(y+"+"+nilaiy);
   				 }else{
   					 y=(y+"-"+nilaiy);
   				 }
		}else {
	   			 // Any term with neither letter is part of the constant.
	   			 if(Tanda.charAt(i)=='+'){
	   					 c=(c+"+"+IsiPersamaan[i]);
	   				 }else{
	   					 c=(c+"-"+IsiPersamaan[i]);
	   				 }
			}
		}
	   			 if(x.equals("+")||x.equals("")){
	   				x="1"; 
	   			 }else if(x.equals("-")){
	   				x="-1"; 
	   			 }
	   			if(y.equals("+")||y.equals("")){
		   			y="1"; 
		   			 }else if(y.equals("-")){
		   			y="-1"; 
		   			 }
			 
			 // x and c get "x-1" appended, the product form, so they are multiplied by -1 and move
			 // to the side opposite y. c is prefixed with "0" so an empty c still forms an
			 // expression, and a leading negative term keeps its value.
			 Hasil[0]=(prosesbil.ProsesAritmetika2(prosesbil.ProsesAritmetika(prosesstring.ValidasiPersamaan1(x))+"x-1"));
			 Hasil[1]=prosesbil.ProsesAritmetika(prosesstring.ValidasiPersamaan1(y));
			 Hasil[2]=(prosesbil.ProsesAritmetika2(prosesbil.ProsesAritmetika(prosesstring.ValidasiPersamaan1("0"+c))+"x-1"));
	   	 return Hasil;
	}
	
	/**
	 * Splits around the literal "=0". For "x-2=0" the trailing empty part is dropped, so the text
	 * before it is returned unchanged. With text after "=0", that text comes first and the left
	 * side follows with its signs flipped.
	 */
	public String SetingPersamaanLinier(String persamaan){
		String Persamaan1;
		String[] Pisah1=	persamaan.split("=0");
		if(Pisah1.length==2){
			Persamaan1 = Pisah1[1]+prosesbil.PindahTanda1(Pisah1[0]);
		}else{
			Persamaan1 = Pisah1[0];
		}
		return Persamaan1;
	}
	
	/**
	 * True only when both 'x' and 'y' appear somewhere in the text; their positions and any other
	 * content are not checked.
	 */
	public boolean validasiPersamaan(String persamaan){
		boolean data=false;
		if(persamaan.indexOf("y")!=-1){
			if(persamaan.indexOf("x")!=-1){
				data=true;
			}
		}
		return data;
	}
	 
	/**
	 * Puts the side containing y first and appends the other side with its signs flipped by the
	 * local PindahTanda1. Example: "y=2x+3" and "2x+3=y" both give "y-2x-3" before normalization.
	 * With no '=' or more than one, the input is passed on as it is.
	 */
	public String PindahPersamaan(String Persamaan){
		String Hasil;
		String[] SplitPersamaan=Persamaan.split("=");
		if(SplitPersamaan[0].indexOf("y")!=-1){
			if(SplitPersamaan.length==2){
				Hasil=SplitPersamaan[0]+PindahTanda1(SplitPersamaan[1]);
			}else{
				Hasil=Persamaan;
			}
		}
		else{
			if(SplitPersamaan.length==2)
			{
				Hasil=SplitPersamaan[1]+PindahTanda1(SplitPersamaan[0]);
			}else{
				Hasil=Persamaan;
			}
		}
		Hasil=prosesstring.ValidasiPersamaanLinear(Hasil);
		return Hasil;
	}
	
	/**
	 * Flips the sign of every term. A first character other than '-' gets a '-' in front, and a
	 * leading '-' becomes '+'; after that, each '-' turns into '+' and each '+' into '-'. Example:
	 * "2x+3" gives "-2x-3", "-4+x" gives "+4-x", and "" stays "".
	 */
	public String PindahTanda1(String Persamaan){
		String Hasil="";
		for(int i=0;i<Persamaan.length();i++){
			if(i==0){
				if(Persamaan.charAt(i)!='-'){
					 Hasil="-"+Persamaan.charAt(i);
				}else
				
				Hasil="+";
			}else{
				if(Persamaan.charAt(i)=='-'){
					Hasil=(Hasil+"+");
				}else if(Persamaan.charAt(i)=='+'){
					Hasil=(Hasil+"-");
				}else{
					Hasil=(Hasil+Persamaan.charAt(i));
				}
			}
		}
		return Hasil;
	}
	
	/**
	 * Strips parentheses and spaces, so "(2, 3)" becomes "2,3", the form JariJari splits on.
	 */
	public String Hapus(String Kata){
		String isi3=Kata.replace("(","").replace(")","").replace(" ","");
		return isi3;
	}
	
	/**
	 * Keeps a running total, evaluating the result after each element. It starts from "", so the
	 * first step evaluates "+"+Isi[0] after normalization. An empty array returns "".
	 */
	public String PenjumlahanArray(String[] Isi){
		String Hasil="";
   	 for(int i=0;i<Isi.length;i++){
   		 Hasil=prosesbil.ProsesAritmetika(prosesstring.ValidasiPersamaan1(Hasil+"+"+Isi[i]));
   	 }
   	 return Hasil;
    }
	
	/**
	 * When the value splits into exactly two parts on '.', it returns the integer part plus 1, so
	 * "2.5" gives "3"; values without a '.', such as "4", are returned unchanged.
	 */
	public String Pembulatan(String s){
		 String Hasil;
		 String[] Spliter=s.split("\\.");
		 if(Spliter.length==2){
			 Hasil=prosesbil.ProsesAritmetika(Spliter[0]+"+1");
		 }else{
			 Hasil=s;
		 }
		return Hasil;
	}
	
	/**
	 * Wraps a fragment, such as one or more IsiKeterangan blocks, in a page that links
	 * definisi.css.
	 */
	public String HeadKeterangan(String Isi){
		String Hasil="<html><head><link href=\"definisi.css\" rel=\"stylesheet\" type=\"text/css\" /></head><body>"+
				Isi+"</body></html>";
		return Hasil;
	}
	
	/**
	 * A title div (div2) followed by a definition div (div1) and a line break, so several results
	 * can be concatenated.
	 */
	public String IsiKeterangan(String Judul,String Definisi){
		String Hasil="<div id=\"div2\" >"+Judul+"</div><div id=\"div1\">"+Definisi+"</div><br>";
		return Hasil;
	}
	
	public String Perbaikanweb(String a){
		String Hasil,Hasil12;
		Hasil =a;
		
		// The "tutuptoyo" closing forms must be replaced before the plain "toyo" forms, because
		// "tutuptoyo1" contains "toyo1" and would otherwise turn into "tutup<ol>".
		Hasil12=Hasil.replace("tutuptoyo1","</ol>")
		.replace("tutuptoyo2","</li>")
		.replace("tutuptoyo3","</ul>")
		.replace("tutuptoyo4","</sup>")
		.replace("tutuptoyo5","</sub>")
		.replace("toyo1","<ol>")
		.replace("toyo2","<li>")
		.replace("toyo3","<ul>")
		.replace("toyo4","<sup>")
		.replace("toyo5","<sub>")
		.replace("toyo6","<br>;")
		.replace("toyo7","&lt;");
		return Hasil12;
	}
	
	/**
	 * Returns entry i of a fixed list of ten comma-separated identifiers; any i outside 0–9 gives
	 * "".
	 */
	public String iklan(int i){
		String Hasil;
		String[] Pecah="ca-app-pub-0000000000000000/0000000000,ca-app-pub-0000000000000000/0000000000,ca-app-pub-0000000000000000/0000000000,ca-app-pub-0000000000000000/0000000000,ca-app-pub-0000000000000000/0000000000,ca-app-pub-0000000000000000/0000000000,ca-app-pub-0000000000000000/0000000000,ca-app-pub-0000000000000000/0000000000,ca-app-pub-0000000000000000/0000000000,ca-app-pub-0000000000000000/0000000000".split(",");
		
		switch(i){
		case 0:
			Hasil=Pecah[0];
			break;
		case 1:
		Hasil=Pecah[1];
			break;
		case 2:
		Hasil=Pecah[2];
			break;
		case 3:
		Hasil=Pecah[3];
			break;
		case 4:
		Hasil=Pecah[4];
			break;
		case 5:
		Hasil=Pecah[5];
			break;
		case 6:
		Hasil=Pecah[6];
			break;
		case 7:
		Hasil=Pecah[7];
			break;
		case 8:
		Hasil=Pecah[8];
			break;
		case 9:
		Hasil=Pecah[9];
			break;
		default:
			Hasil="";
			break;
		}
		return Hasil;
		}
	
}
