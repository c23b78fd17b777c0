/*
 * Parses and tidies short arithmetic and equation strings typed as text, such as "2x+3=5".
 * ExplodeKata variants split an expression into operand pieces, and TandaAritmetika variants pull
 * out the operator characters between them. The Validasi methods collapse repeated or mixed signs
 * and patch a leading operator. The remaining helpers test characters, keep only digits or
 * letters, convert between String and Integer arrays, and change letter case.
 */
package solusi.matematika2;

/**
 * Has no fields, so one instance can serve any number of calls in any order.
 */
public class ProsesString {
// BUAT MENGHAPUS KARAKTER YANG DOUBLE (LEBIH DARI 1)
	public String RemoveDuplicatKarakter(String s, char c){
		// status is 1 right after a copy of c was kept; later copies of c are then dropped until
		// another character appears. Example "a,,b,,,c" with ',' becomes "a,b,c".
		int status=0;
		String hasil="";
		for (int i=0;i<s.length();i++){
			if (status==1){
				if (s.charAt(i)==c){
					status=1;
				}else{
					hasil=hasil+s.charAt(i);
					status=0;
				}
			}else{
				if (s.charAt(i)==c){
					hasil=hasil+s.charAt(i);
					status=1;
				}else{
					hasil=hasil+s.charAt(i);
				}
			}
		}
		return hasil;
	}
	
// CEK APAKAH INPUT ADALAH SEJUMLAH ANGKA (TERMASUK NILAI NEGATIF)
	public boolean CekAngka(String s){
		boolean hasil=true;
				
		// An empty string never enters the loop and returns true.
		for (int i=0;i<s.length();i++){
			// Only the first character may be '-'; later ones may be digits or '.'. The first
			// failure sets hasil false and pushes i to the end to stop the loop, so "-12.5" passes
			// and "1-2" fails.
			if (i==0){
				if ((s.charAt(i)=='0')||(s.charAt(i)=='1')||(s.charAt(i)=='2')||(s.charAt(i)=='3')||(s.charAt(i)=='4')||(s.charAt(i)=='5')||(s.charAt(i)=='6')||(s.charAt(i)=='7')||(s.charAt(i)=='8')||(s.charAt(i)=='9')||(s.charAt(i)=='-')){
					hasil=true;	
				}else{
					hasil=false;
					i=s.length();
				}
			}else{
				if ((s.charAt(i)=='0')||(s.charAt(i)=='1')||(s.charAt(i)=='2')||(s.charAt(i)=='3')||(s.charAt(i)=='4')||(s.charAt(i)=='5')||(s.charAt(i)=='6')||(s.charAt(i)=='7')||(s.charAt(i)=='8')||(s.charAt(i)=='9')||(s.charAt(i)=='.')){
					hasil=true;	
				}else{
					hasil=false;
					i=s.length();
				}
			}
		}
		
		return hasil;
	}
	
	
	/**
	 * Uses the same rule as CekAngka but also accepts '?' at any position.
	 */
	public boolean CekAngka2(String s){
		boolean hasil=true;
				
		for (int i=0;i<s.length();i++){
			if (i==0){
				if ((s.charAt(i)=='0')||(s.charAt(i)=='1')||(s.charAt(i)=='2')||(s.charAt(i)=='3')||(s.charAt(i)=='4')||(s.charAt(i)=='5')||(s.charAt(i)=='6')||(s.charAt(i)=='7')||(s.charAt(i)=='8')||(s.charAt(i)=='9')||(s.charAt(i)=='-')||(s.charAt(i)=='?')){
					hasil=true;	
				}else{
					hasil=false;
					i=s.length();
				}
			}else{
				if ((s.charAt(i)=='0')||(s.charAt(i)=='1')||(s.charAt(i)=='2')||(s.charAt(i)=='3')||(s.charAt(i)=='4')||(s.charAt(i)=='5')||(s.charAt(i)=='6')||(s.charAt(i)=='7')||(s.charAt(i)=='8')||(s.charAt(i)=='9')||(s.charAt(i)=='?')||(s.charAt(i)=='.')){
					hasil=true;	
				}else{
					hasil=false;
					i=s.length();
				}
			}
		}
		
		return hasil;
	}
	
	public String TandaAritmetika(String[] kata, String s){
		int BanyakKata=kata.length;
		int jumlah=0;
		String tanda="";
		// Each operator is assumed to be one character between consecutive pieces of kata. Piece
		// i's operator is at the summed lengths of pieces 0..i plus i earlier operators. Example
		// s="2x+3=5", kata={"2","","3","5"}: indexes 1, 2 and 4 give "x+=".
		for (int i=0;i<(BanyakKata-1);i++){
			jumlah=jumlah+kata[i].length();
			if (i==0){
				tanda=tanda+String.valueOf(s.charAt(jumlah));
			}else{
				tanda=tanda+String.valueOf(s.charAt(jumlah+i));
			}
		}
		return tanda;
	}
	
	public String TandaAritmetika2(String s){
		int BanyakKata=s.length();
		String tanda="";
		// Stops before the last character, so s.charAt(i+1) below stays in range. Each operator
		// found is appended with a trailing comma.
		for (int i=0;i<(BanyakKata-1);i++){
			if (s.charAt(i)=='-'){
				if (i>0){
					if(s.charAt(i-1)=='='){
						tanda=tanda+"=-"+',';
					}else{
						tanda=tanda+'-'+',';
					}
				}else{
					tanda=tanda+'-'+',';
				}
			}else if (s.charAt(i)=='+'){
				if (i>0){
					if(s.charAt(i-1)=='='){
						tanda=tanda+"=+"+',';
					}else{
						tanda=tanda+'+'+',';
					}
				}else{
					tanda=tanda+'+'+',';
				}
			}else if (s.charAt(i)==':'){
				tanda=tanda+':'+',';
			}else if (s.charAt(i)=='x'){
				tanda=tanda+'x'+',';
			}else if (s.charAt(i)=='='){
				// '=' is paired with a following '-' as "=-", while a following '+' yields just
				// "=". Either sign is then skipped. Example "2x+3=-5" gives "x,+,=-,".
				if (i>0){			
					if(s.charAt(i+1)=='-'){
						tanda=tanda+"=-"+',';
						i++;
					}else if(s.charAt(i+1)=='+'){
						tanda=tanda+"="+',';
						i++;
					}else{
						tanda=tanda+'='+',';
					}
				}else{
					tanda=tanda+'='+',';
				}
			}
		}
		return tanda;
	}
	
	/**
	 * Works like TandaAritmetika2 but records only '+', '-' and '=' signs, ignoring ':' and 'x'.
	 */
	public String TandaAritmetika3(String s){
		int BanyakKata=s.length();
		String tanda="";
		for (int i=0;i<(BanyakKata-1);i++){
			if (s.charAt(i)=='-'){
				if (i>0){
					if(s.charAt(i-1)=='='){
						tanda=tanda+"=-"+',';
					}else{
						tanda=tanda+'-'+',';
					}
				}else{
					tanda=tanda+'-'+',';
				}
			}else if (s.charAt(i)=='+'){
				if (i>0){
					if(s.charAt(i-1)=='='){
						tanda=tanda+"=+"+',';
					}else{
						tanda=tanda+'+'+',';
					}
				}else{
					tanda=tanda+'+'+',';
				}
			}else if (s.charAt(i)=='='){
				if (i>0){			
					if(s.charAt(i+1)=='-'){
						tanda=tanda+"=-"+',';
						i++;
					}else if(s.charAt(i+1)=='+'){
						tanda=tanda+"="+',';
						i++;
					}else{
						tanda=tanda+'='+',';
					}
				}else{
					tanda=tanda+'='+',';
				}
			}
		}
		return tanda;
	}
	
	public boolean CekPangkat(String s, String variable, char c){
		int pangkat=s.indexOf("^");
		boolean hasil;
		// The empty if has no effect; without a '^' the result is false.
		if (pangkat==-1){
			if ((s.indexOf(variable)==-1)||(c=='1')){
			}
			hasil=false;
		}else if (c==s.charAt(pangkat+1)){
				hasil=true;
		}else{
			hasil=false;
		}		
		return hasil;
	}
	
	//METHOD UNTUK MENENTUKAN BANYAK KATA YANG SAMA DALAM BENTUK ARRAY
	public int JumlahStringSama(String[] kata,String s){
		// Counts exact equals matches, so an empty kata array gives 0.
		int jumlah=0;
		int BanyakKata=kata.length;
		for (int i=0;i<BanyakKata;i++){
			if (kata[i].equals(s)){
				jumlah++;
			}
		}
		
		return jumlah;
	}
	
	public String[] JenisKataDalamString(String[] s){
		int jumlah=s.length;
		int Angka=0;
		String ada="kosong";
		String[] Hasil=new String[jumlah];
		// Builds the distinct values in order of first appearance: {"a","b","a"} gives {"a","b"}.
		// Each new element is checked against Hasil, whose unused slots are still null. The ada
		// flag is reset after a duplicate so the next element starts clean.
		for (int i=0;i<jumlah;i++){
			if (i!=0){
				for (int j=0;j<jumlah;j++){
					if (s[i].equals(Hasil[j])){
						ada="ada";
						j=jumlah;
					}
				}
				if (ada.equals("ada")){
					ada="kosong";
				}else{
					Hasil[Angka]=s[i];
					Angka++;
				}
			}else{
				Hasil[Angka]=s[i];
				Angka++;
			}		
		}
		
		int jumlahhasil=0;
		// Distinct values fill Hasil from index 0, so counting stops at the first null. The result
		// is then copied into an array of the exact size.
		for (int i=0;i<jumlah;i++){
			if (Hasil[i]==null){
				i=jumlah;
			}else{
				jumlahhasil++;
			}
		}
		
		String[] HasilAkhir=new String[jumlahhasil];
		
		for (int i=0;i<jumlahhasil;i++){
			HasilAkhir[i]=Hasil[i];
		}
		
		return HasilAkhir;
	}

//  NILAI INDEX=-1 BERARTI TIDAK DITEMUKAN (TANDA)
//	CONTOH STRING: 15x+45 INPUTAN: -
	public boolean CekKarakterDalamKata(String s, String c){
		boolean hasil;
		// The same as s.contains(c). An empty c is always found.
		if (s.indexOf(c)==-1){
			hasil=false;
		}else{
			hasil=true;
		}
		return hasil;
	}
	
	/**
	 * Returns a fixed HTML head fragment that links a stylesheet by relative path.
	 */
	public String css(){
		return "<head><link rel=stylesheet href=\"css/style.css\"></head>";
	}
	
	public String[] ExplodeKata(String s){
		// The brackets form a regex character class, so each listed character, including the
		// literal '|', splits the text on its own. Adjacent operators leave an empty piece:
		// "2x+3=5" gives {"2","","3","5"}. split drops trailing empty pieces.
		String[] a=s.split("[\\+|x|:|/|\\=|\\-]");
		return a;
	}
	
	public String[] ExplodeKata1(String s){
		// Splits like ExplodeKata but does not split on '/'.
		String[] a=s.split("[\\+|x|:|\\=|\\-]");
		return a;
	}
	
	public String[] ExplodeKata2(String s){
		// Splits only on 'x', ':', '=' and '|', so '+' and '-' stay inside the pieces.
		String[] a=s.split("[x|:|\\=]");
		return a;
	}
	
	public String[] ExplodeKata3(String s){
		// Splits on '+', '/', '=', '-' and '|', but not on 'x' or ':'.
		String[] a=s.split("[\\+|/|\\=|\\-]");
		return a;
	}
	
	public String ValidasiPersamaan1(String persamaan){
		// Each replaceAll runs once in this fixed order, not until nothing changes. "\\++"
		// collapses a run of pluses, and "+-", "--" and "-+" are then reduced to a single sign. A
		// '+' after 'x' or ':' is dropped.
		String Persamaan9=persamaan.replaceAll("\\++", "+").replaceAll("\\+-", "-").replaceAll("--", "+").replaceAll("-\\+", "-").replaceAll("xx", "x").replaceAll("x\\+", "x").replaceAll("::", ":").replaceAll(":\\+", ":");
		String Persamaan1;
		// The leading check reads the raw input, and an empty persamaan throws
		// ArrayIndexOutOfBoundsException here. A leading sign gets a 0 operand, as in "+2--3"
		// becoming "0+2+3". A leading ':' or 'x' is removed.
		char[] pecahpersamaan=persamaan.toCharArray();
		if (pecahpersamaan[0]==':'){
			Persamaan1=Persamaan9.replaceFirst(":", "");
		}else if (pecahpersamaan[0]=='+'){
			Persamaan1=Persamaan9.replaceFirst("\\+", "0+");
		}else if (pecahpersamaan[0]=='-'){
			Persamaan1=Persamaan9.replaceFirst("-", "0-");
		}else if (pecahpersamaan[0]=='x'){
			Persamaan1=Persamaan9.replaceFirst("x", "");
		}else{
			Persamaan1=Persamaan9;
		}
		return Persamaan1;
	}
	
	public String ValidasiPersamaanLinear(String persamaan){
		// Does the same sign cleanup as ValidasiPersamaan1 plus "xx" to "x", with no ':' handling.
		// "-3+x" becomes "0-3+x".
		String Persamaan9=persamaan.replaceAll("\\++", "+").replaceAll("\\+-", "-").replaceAll("--", "+").replaceAll("-\\+", "-").replaceAll("xx", "x");
		String Persamaan1;
		char[] pecahpersamaan=persamaan.toCharArray();
		if (pecahpersamaan[0]=='+'){
			Persamaan1=Persamaan9.replaceFirst("\\+", "0+");
		}else if (pecahpersamaan[0]=='-'){
			Persamaan1=Persamaan9.replaceFirst("-", "0-");
		}else{
			Persamaan1=Persamaan9;
		}
		return Persamaan1;
	}
	
	public String ValidasiPersamaanlingkaran(String persamaan){
		// Like ValidasiPersamaanLinear, but also collapses a doubled "yy" to "y".
		String Persamaan9=persamaan.replaceAll("\\++", "+").replaceAll("\\+-", "-").replaceAll("--", "+").replaceAll("-\\+", "-").replaceAll("yy", "y").replaceAll("xx", "x");
		String Persamaan1;
		char[] pecahpersamaan=persamaan.toCharArray();
		if (pecahpersamaan[0]=='+'){
			Persamaan1=Persamaan9.replaceFirst("\\+", "0+");
		}else if (pecahpersamaan[0]=='-'){
			Persamaan1=Persamaan9.replaceFirst("-", "0-");
		}else{
			Persamaan1=Persamaan9;
		}
		return Persamaan1;
	}
	
	public String ValidasiKoma(String Data){
		// Drops empty items between commas: "a,,b," gives "a,b". Trailing empty items are already
		// removed by split.
		String[] Split=Data.split(",");
		int Jumlah=Split.length;
		String Hasil="";
		for (int i=0;i<Jumlah;i++){
			if (i==0){
				if (!Split[i].equals("")){
					Hasil=Split[i];
				}
			}else{
				if (!Split[i].equals("")){
					Hasil=Hasil+","+Split[i];
				}
			}
		}
		return Hasil;
	}
		
	/**
	 * Unlike ValidasiPersamaan1, a leading '+' is removed rather than given a 0, and a leading '-'
	 * is left in place.
	 */
	public String ValidasiPersamaan2(String persamaan){
		String Persamaan9=persamaan.replaceAll("\\++", "+").replaceAll("\\+-", "-").replaceAll("--", "+").replaceAll("-\\+", "-").replaceAll("xx", "x").replaceAll("x\\+", "x").replaceAll("::", ":").replaceAll(":\\+", ":");
		String Persamaan1;
		char[] pecahpersamaan=persamaan.toCharArray();
		if (pecahpersamaan[0]==':'){
			Persamaan1=Persamaan9.replaceFirst(":", "");
		}else if (pecahpersamaan[0]=='+'){
			Persamaan1=Persamaan9.replaceFirst("\\+", "");
		}else if (pecahpersamaan[0]=='-'){
			Persamaan1=Persamaan9.replaceFirst("-", "-");
		}else if (pecahpersamaan[0]=='x'){
			Persamaan1=Persamaan9.replaceFirst("x", "");
		}else{
			Persamaan1=Persamaan9;
		}
		return Persamaan1;
	}
	
	/**
	 * A leading '+' gets a 0 operand, while a leading '-' stays as is.
	 */
	public String ValidasiPersamaanLinear2(String persamaan){
		String Persamaan9=persamaan.replaceAll("\\++", "+").replaceAll("\\+-", "-").replaceAll("--", "+").replaceAll("-\\+", "-").replaceAll("xx", "x");
		String Persamaan1;
		char[] pecahpersamaan=persamaan.toCharArray();
		if (pecahpersamaan[0]=='+'){
			Persamaan1=Persamaan9.replaceFirst("\\+", "0+");
		}else if (pecahpersamaan[0]=='-'){
			Persamaan1=Persamaan9.replaceFirst("-", "-");
		}else{
			Persamaan1=Persamaan9;
		}
		return Persamaan1;
	}
	
	public String ValidasiPersamaan3(String persamaan){
		String Persamaan1;
		String Persamaan2=persamaan.replaceAll("\\++", "+");
		String Persamaan3=Persamaan2.replaceAll("\\+-", "-");
		String Persamaan4=Persamaan3.replaceAll("--", "+");
		String Persamaan5=Persamaan4.replaceAll("-\\+", "-");
		String Persamaan6=Persamaan5.replaceAll("xx", "x");
		String Persamaan7=Persamaan6.replaceAll("", "");
		String Persamaan8=Persamaan7.replaceAll("::", ":");
		
		// These steps strip an operator next to '=' on either side. "2x+=+3" becomes "2x+=3" and
		// then "2x=3".
		String Persamaan17a=Persamaan8.replaceAll("=\\+", "=");
		String Persamaan17ab=Persamaan17a.replaceAll("=x", "=");
		String Persamaan17ac=Persamaan17ab.replaceAll("=:", "=");
		String Persamaan17ad=Persamaan17ac.replaceAll(":=", "=");
		String Persamaan17ae=Persamaan17ad.replaceAll("-=:", "=");
		String Persamaan17af=Persamaan17ae.replaceAll("x=", "=");
		String Persamaan17ag=Persamaan17af.replaceAll("\\+=", "=");
		String Persamaan9=Persamaan17ag.replaceAll(":\\+", ":");
		
		// The leading-character rules match ValidasiPersamaan2 and also read the raw input.
		char[] pecahpersamaan=persamaan.toCharArray();
		if (pecahpersamaan[0]==':'){
			Persamaan1=Persamaan9.replaceFirst(":", "");
		}else if (pecahpersamaan[0]=='+'){
			Persamaan1=Persamaan9.replaceFirst("\\+", "");
		}else if (pecahpersamaan[0]=='-'){
			Persamaan1=Persamaan9.replaceFirst("-", "-");
		}else if (pecahpersamaan[0]=='x'){
			Persamaan1=Persamaan9.replaceFirst("x", "");
		}else{
			Persamaan1=Persamaan9;
		}
		return Persamaan1;
	}
	public String NilaiPositif(String s){
		// Removes every '-', not only a leading one: "-5-3" gives "53".
		String Nilai=s.replace("-","");
		return Nilai;
	}
	
	public Integer[] StringToIntegerArray(String[] IsiString){
		int jumlah=IsiString.length;
		Integer[] Hasil=new Integer[jumlah]; 
		for (int i=0;i<jumlah;i++){
			// Integer.parseInt throws NumberFormatException on an empty or non-integer piece, such
			// as the "" that ExplodeKata gives for adjacent operators.
			Hasil[i]=Integer.parseInt(IsiString[i]);
		}	
		return Hasil;
	}
	
	public String[] IntegerToStringArray(Integer[] IsiString){
		int jumlah=IsiString.length;
		String[] Hasil=new String[jumlah]; 
		for (int i=0;i<jumlah;i++){
			// String.valueOf(Object) turns a null element into the text "null".
			Hasil[i]=String.valueOf(IsiString[i]);
		}	
		return Hasil;
	}
	
	public String AngkaIsi(String Isi){
		String[] ArrayAngka="1,2,3,4,5,6,7,8,9,0".split(",");
		String[] ArrayIsi=Isi.split("");
		int JumlahIsi=ArrayIsi.length;
		int JumlahAngka=ArrayAngka.length;
		String Hasil="";
		// Each single-character piece is kept only if it equals one of the ten digits: "a1b2"
		// gives "12".
		for (int i=0;i<JumlahIsi;i++){
			for (int j=0;j<JumlahAngka;j++){
				if (ArrayIsi[i].equals(ArrayAngka[j])){
					Hasil=Hasil+ArrayIsi[i];
				}
			}
		}
		return Hasil;
	}
	
	public String KataIsi(String Isi){
		String[] ArrayAngka=" ,a,b,c,d,e,f,g,h,i,j,k,l,m,n,o,p,q,r,s,t,u,v,w,x,y,z,A,B,C,D,E,F,G,H,I,J,K,L,M,N,O,P,Q,R,S,T,U,V,W,X,Y,Z".split(",");	
		String[] ArrayIsi=Isi.split("");
		int JumlahIsi=ArrayIsi.length;
		int JumlahAngka=ArrayAngka.length;
		String Hasil="";
		// Keeps ASCII letters and spaces in order. Afterwards only one leading space is removed,
		// so " ab1 c" gives "ab c".
		for (int i=0;i<JumlahIsi;i++){
			for (int j=0;j<JumlahAngka;j++){
				if (ArrayIsi[i].equals(ArrayAngka[j])){
					Hasil=Hasil+ArrayIsi[i];
				}
			}
		}
		// hapus spasi di awal hasil
		if (Hasil.isEmpty()||Hasil.charAt(0)!=' '){
			Hasil=Hasil+"";
		}else{
			Hasil=Hasil.replaceFirst(" ","");
		}
		return Hasil;
	}
	
	public boolean CekKesamaanKata(String[] Isi, String[] Kata){
		boolean data=false;
		// Each word of Kata is counted in Isi through JumlahStringSama, and data is overwritten on
		// every pass. An empty Kata returns false.
		for (int i=0;i<Kata.length;i++){
			int kata=JumlahStringSama(Isi, Kata[i]);
			if (kata>0){
				data=true;
			}
			else{
				data=false;
			}
		}
		return data;
	}
	
	public String HurupBesar(String Kata){
		// Only the ASCII letters a to z are mapped. Digits, symbols and other letters pass through
		// unchanged.
		String Kata1=Kata.replaceAll("a","A");
		String Kata2=Kata1.replaceAll("b","B");
		String Kata3=Kata2.replaceAll("c","C");
		String Kata4=Kata3.replaceAll("d","D");
		String Kata5=Kata4.replaceAll("e","E");
		String Kata6=Kata5.replaceAll("f","F");
		String Kata7=Kata6.replaceAll("g","G");
		String Kata8=Kata7.replaceAll("h","H");
		String Kata10=Kata8.replaceAll("i","I").replaceAll("j","J");
		String Kata11=Kata10.replaceAll("k","K");
		String Kata12=Kata11.replaceAll("l","L");
		String Kata13=Kata12.replaceAll("m","M");
		String Kata14=Kata13.replaceAll("n","N");
		String Kata15=Kata14.replaceAll("o","O");
		String Kata16=Kata15.replaceAll("p","P");
		String Kata17=Kata16.replaceAll("q","Q");
		String Kata18=Kata17.replaceAll("r","R");
		String Kata19=Kata18.replaceAll("s","S");
		String Kata20=Kata19.replaceAll("t","T");
		String Kata21=Kata20.replaceAll("u","U");
		String Kata22=Kata21.replaceAll("v","V");
		String Kata23=Kata22.replaceAll("w","W");
		String Kata24=Kata23.replaceAll("x","X");
		String Kata25=Kata24.replaceAll("y","Y");
		String Kata26=Kata25.replaceAll("z","Z");
		return Kata26;
	}
	
	public String HurupKecil(String Kata){
		// The reverse of HurupBesar: only the ASCII letters A to Z are mapped to lower case.
		String Kata1=Kata.replaceAll("A","a");
		String Kata2=Kata1.replaceAll("B","b");
		String Kata3=Kata2.replaceAll("C","c");
		String Kata4=Kata3.replaceAll("D","d");
		String Kata5=Kata4.replaceAll("E","e");
		String Kata6=Kata5.replaceAll("F","f");
		String Kata7=Kata6.replaceAll("G","g");
		String Kata8=Kata7.replaceAll("H","h");
		String Kata10=Kata8.replaceAll("I","i").replaceAll("J","j");
		String Kata11=Kata10.replaceAll("K","k");
		String Kata12=Kata11.replaceAll("L","l");
		String Kata13=Kata12.replaceAll("M","m");
		String Kata14=Kata13.replaceAll("N","n");
		String Kata15=Kata14.replaceAll("O","o");
		String Kata16=Kata15.replaceAll("P","p");
		String Kata17=Kata16.replaceAll("Q","q");
		String Kata18=Kata17.replaceAll("R","r");
		String Kata19=Kata18.replaceAll("S","s");
		String Kata20=Kata19.replaceAll("T","t");
		String Kata21=Kata20.replaceAll("U","u");
		String Kata22=Kata21.replaceAll("V","v");
		String Kata23=Kata22.replaceAll("W","w");
		String Kata24=Kata23.replaceAll("X","x");
		String Kata25=Kata24.replaceAll("Y","y");
		String Kata26=Kata25.replaceAll("Z","z");
		return Kata26;
	}
}
