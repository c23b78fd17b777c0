/*
 * Turns arithmetic and number-theory requests written as strings into result strings. The three
 * ProsesAritmetika methods pass the input through the shared ProsesString helper to get operands
 * and operators, fold them strictly left to right in a double, and hand the total to cekBilangan
 * or cekBilangan2, which print at most twelve decimals with trailing zeros removed. FPB and KPK
 * build division ladders over a comma-separated list, Factorial builds a product expression, and
 * the Bilangan methods list primes, odd or even numbers up to a limit. The helper field is the
 * only state.
 */
package solusi.matematika2;

import java.util.Locale;

public class ProsesBilangan {

	/**
	 * Helper the ProsesAritmetika methods call to prepare the expression and to get the operator
	 * characters that sit between its operands.
	 */
	private ProsesString proses=new ProsesString();
	
	/**
	 * Flips every sign and then adds a leading sign. The temporary tokens "ty1" and "ty2" stop the
	 * second swap from undoing the first; for example "3+4" becomes "3-4" and, since it does not
	 * start with '-', the result is "-3-4". An empty string throws at charAt(0).
	 */
	public String PindahTanda1(String Persamaan){
		String Persamaan3=Persamaan.replace("+", "ty1").replace("-", "ty2").replace("ty1", "-");
		String Hasil="";
		// Persamaan3 starts with '-' only when the input started with '+', because an input '-' is
		// still "ty2" at this point.
		if (Persamaan3.charAt(0)!='-'){
			Hasil= "-" + Persamaan3.replace("ty2", "+");		
		} else {
			// tambahkan +
			Hasil= "+" + Persamaan3.replace("ty2", "+");
		}	
		return Hasil;
	}
	
	
	/**
	 * Operator i joins operand i and operand i+1, and each is applied to the running total in turn
	 * with no precedence, so operands 2, 3, 4 with operators "+x" give (2+3)x4 = 20, not 14.
	 * Operator characters other than + - x : leave the total unchanged, and an operand
	 * Double.parseDouble rejects throws NumberFormatException.
	 */
	public String ProsesAritmetika(String s){
		
		String persamaan=proses.ValidasiPersamaan1(s);
		String[] isiPersamaan=proses.ExplodeKata(persamaan);
		String operatorPersamaan=proses.TandaAritmetika(isiPersamaan,persamaan);
		
		Double hasil=0.0;
		for (int i=0;i<isiPersamaan.length-1;i++){
			if (i==0){
				hasil=Double.parseDouble(isiPersamaan[i]);
				if (operatorPersamaan.charAt(i)=='+'){
					hasil+=Double.parseDouble(isiPersamaan[i+1]);
				} else if (operatorPersamaan.charAt(i)=='-'){
					hasil-=Double.parseDouble(isiPersamaan[i+1]);
				} else if (operatorPersamaan.charAt(i)=='x'){
					hasil*=Double.parseDouble(isiPersamaan[i+1]);
				} else if (operatorPersamaan.charAt(i)==':'){
					// Double division never throws: 5:0 gives Infinity, which cekBilangan returns
					// as "Infinity".
					hasil/=Double.parseDouble(isiPersamaan[i+1]);
				}
			} else {
				if (operatorPersamaan.charAt(i)=='+'){
					hasil+=Double.parseDouble(isiPersamaan[i+1]);
				} else if (operatorPersamaan.charAt(i)=='-'){
					hasil-=Double.parseDouble(isiPersamaan[i+1]);
				} else if (operatorPersamaan.charAt(i)=='x'){
					hasil*=Double.parseDouble(isiPersamaan[i+1]);
				} else if (operatorPersamaan.charAt(i)==':'){
					hasil/=Double.parseDouble(isiPersamaan[i+1]);
				}
			}
		}
		// With one operand the loop never runs, so the value is read directly; with an empty array
		// the total stays 0.0.
		if (isiPersamaan.length==1){
			hasil=Double.parseDouble(isiPersamaan[0]);
		}
		
		return cekBilangan(hasil);
	}
	
	/**
	 * Same fold as ProsesAritmetika, but the operands are split here with a character class
	 * matching ':', 'x' and also '|', so each operand must parse as a whole signed number such as
	 * "-2" or "4.5".
	 */
	public String ProsesAritmetika2(String s){

		String persamaan=proses.ValidasiPersamaan2(s);
		String[] isiPersamaan=persamaan.split("[:|x]");

		String operatorPersamaan=proses.TandaAritmetika(isiPersamaan,persamaan);
		Double hasil=0.0;
		for (int i=0;i<isiPersamaan.length-1;i++){
			if (i==0){
				hasil=Double.parseDouble(isiPersamaan[i]);
				if (operatorPersamaan.charAt(i)=='+'){
					hasil+=Double.parseDouble(isiPersamaan[i+1]);
				} else if (operatorPersamaan.charAt(i)=='-'){
					hasil-=Double.parseDouble(isiPersamaan[i+1]);
				} else if (operatorPersamaan.charAt(i)=='x'){
					hasil*=Double.parseDouble(isiPersamaan[i+1]);
				} else if (operatorPersamaan.charAt(i)==':'){
					hasil/=Double.parseDouble(isiPersamaan[i+1]);
				}
			} else {
				if (operatorPersamaan.charAt(i)=='+'){
					hasil+=Double.parseDouble(isiPersamaan[i+1]);
				} else if (operatorPersamaan.charAt(i)=='-'){
					hasil-=Double.parseDouble(isiPersamaan[i+1]);
				} else if (operatorPersamaan.charAt(i)=='x'){
					hasil*=Double.parseDouble(isiPersamaan[i+1]);
				} else if (operatorPersamaan.charAt(i)==':'){
					hasil/=Double.parseDouble(isiPersamaan[i+1]);
				}
			}
		}
		if (isiPersamaan.length==1){
			hasil=Double.parseDouble(isiPersamaan[0]);
		}

		return cekBilangan(hasil);
	}
	
	/**
	 * Same steps as ProsesAritmetika2, with the total formatted by cekBilangan2.
	 */
	public String ProsesAritmetika3(String s){
		String persamaan=proses.ValidasiPersamaan2(s);
		String[] isiPersamaan=persamaan.split("[:|x]");
		String operatorPersamaan=proses.TandaAritmetika(isiPersamaan,persamaan);
		
		Double hasil=0.0;
		for (int i=0;i<isiPersamaan.length-1;i++){
			if (i==0){
				hasil=Double.parseDouble(isiPersamaan[i]);
				if (operatorPersamaan.charAt(i)=='+'){
					hasil+=Double.parseDouble(isiPersamaan[i+1]);
				} else if (operatorPersamaan.charAt(i)=='-'){
					hasil-=Double.parseDouble(isiPersamaan[i+1]);
				} else if (operatorPersamaan.charAt(i)=='x'){
					hasil*=Double.parseDouble(isiPersamaan[i+1]);
				} else if (operatorPersamaan.charAt(i)==':'){
					hasil/=Double.parseDouble(isiPersamaan[i+1]);
				}
			} else {
				if (operatorPersamaan.charAt(i)=='+'){
					hasil+=Double.parseDouble(isiPersamaan[i+1]);
				} else if (operatorPersamaan.charAt(i)=='-'){
					hasil-=Double.parseDouble(isiPersamaan[i+1]);
				} else if (operatorPersamaan.charAt(i)=='x'){
					hasil*=Double.parseDouble(isiPersamaan[i+1]);
				} else if (operatorPersamaan.charAt(i)==':'){
					hasil/=Double.parseDouble(isiPersamaan[i+1]);
				}
			}
		}
		if (isiPersamaan.length==1){
			hasil=Double.parseDouble(isiPersamaan[0]);
		}
		return cekBilangan2(hasil);
	}
	
	/**
	 * Prints twelve fixed decimals in English locale so the separator is always '.', then drops an
	 * all-zero fraction or trims trailing zeros. For example 2.5 gives "2.500000000000" and then
	 * "2.5", and 0.1+0.2 rounds to "0.300000000000" and returns "0.3".
	 */
	public String cekBilangan(Double nomor){
		
		String[] cek=String.format(Locale.ENGLISH, "%.12f", nomor).split("\\.");
		
		int jumlahcek=cek.length;
		String Koma="";
		String hasil="";
		// Infinity and NaN contain no '.', so they come back as "Infinity" or "NaN".
		if (jumlahcek==1){
			hasil=cek[0];
		} else {
			int panjang2=cek[1].length();
			if ((Double.parseDouble(cek[1])*1)==0){
				hasil=cek[0];
			} else {
				for (int i=panjang2;i>0;i--){
					if (cek[1].charAt(i-1)!='0'){
						Koma=cek[1].substring(0,i);
						// Setting i to 0 stops the scan at the right-most non-zero digit, which
						// marks where the kept fraction ends.
						i=0;
					}
				}
				hasil=cek[0]+"."+Koma;
			}
			
			
		}
		return hasil;
		
	}
	
	
	public String cekBilangan2(Double nomor){
		
		String[] cek=String.format(Locale.ENGLISH, "%.12f", nomor).split("\\.");
		
		int jumlahcek=cek.length;
		String Koma="";
		String hasil="";
		if (jumlahcek==1){
			hasil=cek[0];
		} else {
			int panjang2=cek[1].length();
			if ((Double.parseDouble(cek[1])*1)==0){
				hasil=cek[0];
			} else {
				for (int i=panjang2;i>0;i--){
					if (cek[1].charAt(i-1)!='0'){
						Koma=cek[1].substring(0,i);
						i=0;
					}
				}
				hasil=cek[0]+"."+Koma;
			}
			
			
		}
		return hasil;
		
	}
	
	/**
	 * Splits "left=right" and marks the side holding "?" as "Hasil": "?=5" gives {"Hasil","5"},
	 * "3+4=?" gives {"3+4","Hasil"}, and a pair with no "?" gives {"salah","salah"}.
	 */
	public String[] PersamaanAritmetika(String s){
		String[] data=s.split("=");
		String[] hasil=new String[2];
		
		if (data.length==2){
			// pengecekkan pertama
			if (data[0].length()==1){
				if (data[0].indexOf("?")!=-1){
					hasil[0]="Hasil";
					hasil[1]=data[1];
				} else {
					if (data[1].indexOf("?")!=-1){
						hasil[0]=data[0];
						hasil[1]="Hasil";
					} else {
						hasil[1]="salah";
						hasil[0]="salah";	
					}
				}
			}else {
				if (data[1].indexOf("?")!=-1){
					hasil[0]=data[0];
					hasil[1]="Hasil";
				} else {
					if (data[0].indexOf("?")!=-1){						
						hasil[0]="Hasil";
						hasil[1]=data[1];
					} else {
						hasil[1]="salah";
						hasil[0]="salah";
					}
				}
			}
			
		}

		else {
			// Reached for no "=" or more than one; since split drops trailing empty strings,
			// "3+4=" also lands here and gives {"Hasil","3+4="}.
			hasil[0]="Hasil";
			hasil[1]=s;
		}
		return hasil;
	}
	
	public String AbsolutValue(String s){
		Double data=Double.parseDouble(s);
		Double data2=Math.abs(data.doubleValue());
		String hasil=cekBilangan(data2);
		
		return hasil;
	}
	
	/**
	 * Raises to the power 0.5, so a negative input gives NaN and the string "NaN".
	 */
	public String Akar2(String akar){
		Double data=Double.parseDouble(akar);
		String Hasil=cekBilangan(Math.pow(data,0.5));
		return Hasil;
	}
	
	public String Pangkat(String Angka,String Pangkat){
		Double data=Double.parseDouble(Angka);
		Double DataPangkat=Double.parseDouble(Pangkat);
		String Hasil=cekBilangan(Math.pow(data, DataPangkat));
		return Hasil;
	}
	
	
	/**
	 * Divides every number by the smallest divisor they all share, repeats on the quotients, and
	 * records each step. Hasil[0] lists the divisors, whose product is the GCD, and Hasil[1] lists
	 * the rows separated by ';' starting with the input. For "12,18" the rows are 12,18 then 6,9
	 * then 2,3, giving {"2,3","12,18;6,9;2,3"}.
	 */
	public String[] FPB (String Angka){
		
		String AngkaSementara=Angka;
		String[] NilaiAngkaSementara=AngkaSementara.split(",");
		int AngkaTerkecil=Integer.parseInt(AngkaTerkecil(NilaiAngkaSementara));
		int jumlah=NilaiAngkaSementara.length,pembagi=2;
		String[] Hasil={"",""};
		String HasilPembagiSementara="";
		String PersamaanSementara=Angka;
		String HasilSementara="";
		// The bound is the smallest input value and is not lowered as quotients shrink, so after
		// the last shared divisor the loop keeps trying divisors up to it.
		while(pembagi<=AngkaTerkecil){
			String[] Nilaicek=PersamaanSementara.split(",");
			for (int i=0;i<jumlah;i++){
				if (i==0){
					int cek=Integer.parseInt(Nilaicek[i])%pembagi;
					int Nilaibagi=Integer.parseInt(Nilaicek[i])/pembagi;
					if (cek==0){
						HasilPembagiSementara=String.valueOf(pembagi);
						HasilSementara=String.valueOf(Nilaibagi);
					} else {
						pembagi++;
						HasilSementara="";
						HasilPembagiSementara="";
						// Setting i to jumlah leaves the for loop once one value is not divisible,
						// and the cleared row tells the check below that this divisor failed.
						i=jumlah;
					}
				} else {
					int cek=Integer.parseInt(Nilaicek[i])%pembagi;
					int Nilaibagi=Integer.parseInt(Nilaicek[i])/pembagi;
					if (cek==0){
						HasilPembagiSementara=String.valueOf(pembagi);
						HasilSementara=HasilSementara+","+Nilaibagi;
					} else {
						pembagi++;
						HasilSementara="";
						HasilPembagiSementara="";
						i=jumlah;
					}
				}
			}
			
			if (!HasilSementara.equals("")){
				if (Hasil[0].equals("")&&Hasil[1].equals("")){
					PersamaanSementara=HasilSementara;					
					Hasil[0]=HasilPembagiSementara;
					Hasil[1]=HasilSementara;
				} else{
					PersamaanSementara=HasilSementara;
					Hasil[0]=Hasil[0]+","+HasilPembagiSementara;
					Hasil[1]+=";"+HasilSementara;
				}
				// Restarting at 2 lets a repeated factor be found again, so "8" gives divisors
				// 2,2,2.
				pembagi=2;
			}
			
		}
		Hasil[1]=Angka+";"+Hasil[1];
		// With no shared divisor, for example "7,9", the result is {"1","7,9;"}.
		if (Hasil[0].equals("")){
			Hasil[0]="1";
		}
		return Hasil;
	}
	
	
	/**
	 * Each divisor splits every value it divides and carries the others unchanged, and is recorded
	 * only if it changed the row. For "4,6" the rows are 4,6 then 2,3 then 1,3 then 1,1, giving
	 * {"2,2,3","4,6;2,3;1,3;1,1"}, whose divisor product 12 is the LCM.
	 */
	public String[] KPK(String Angka){
		String AngkaSementara=Angka;
		String[] NilaiAngkaSementara=AngkaSementara.split(",");
		// Despite the variable name, the bound here is the largest input value.
		int AngkaTerkecil=Integer.parseInt(AngkaTertinggi(NilaiAngkaSementara));
		int jumlah=NilaiAngkaSementara.length,pembagi=2;
		String[] Hasil={"",""};
		String HasilPembagiSementara="";
		String PersamaanSementara=Angka;
		String HasilSementara="";
		while(pembagi<=AngkaTerkecil){
			String[] Nilaicek=PersamaanSementara.split(",");
			for (int i=0;i<jumlah;i++){
				if (i==0){
					int cek=Integer.parseInt(Nilaicek[i])%pembagi;
					int Nilaibagi=Integer.parseInt(Nilaicek[i])/pembagi;
					if (cek==0){
						HasilPembagiSementara=String.valueOf(pembagi);
						HasilSementara=String.valueOf(Nilaibagi);
					} else {
						HasilPembagiSementara=String.valueOf(pembagi);
						HasilSementara=Nilaicek[i]+"";
						
					}
				} else {
					int cek=Integer.parseInt(Nilaicek[i])%pembagi;
					int Nilaibagi=Integer.parseInt(Nilaicek[i])/pembagi;
					if (cek==0){
						HasilPembagiSementara=String.valueOf(pembagi);
						HasilSementara=HasilSementara+","+Nilaibagi;
					} else {
						HasilPembagiSementara=String.valueOf(pembagi);
						HasilSementara=HasilSementara+","+Nilaicek[i];
					}
				}
			}
			
			// Rows are compared as text; equal text means no value was divisible, so the next
			// divisor is tried.
			if (!HasilSementara.equals(PersamaanSementara)){
				if (Hasil[0].equals("")&&Hasil[1].equals("")){
					PersamaanSementara=HasilSementara;					
					Hasil[0]=HasilPembagiSementara;
					Hasil[1]=HasilSementara;
				} else{
					PersamaanSementara=HasilSementara;
					Hasil[0]=Hasil[0]+","+HasilPembagiSementara;
					Hasil[1]+=";"+HasilSementara;
				}
				pembagi=2;
			} else {
				pembagi++;
			}
			
		}
		Hasil[1]=Angka+";"+Hasil[1];
		if (Hasil[0].equals("")){
			Hasil[0]="1";
		}
		return Hasil;
	}
	
	
	/**
	 * Compares values as doubles but returns the original string; ties keep the earlier entry and
	 * an empty array gives "".
	 */
	public String AngkaTertinggi(String[] Angka){
		int jumlah=Angka.length;
		String Hasil="";
		for (int i=0;i<jumlah;i++){
			if (i==0){
				Hasil=Angka[i];
			} else{
				double angka1=Double.parseDouble(Hasil);
				double angka2=Double.parseDouble(Angka[i]);
				if (angka2>angka1){
					Hasil=Angka[i];
				} else {
					Hasil=Hasil;
				}
			}
		}
		return Hasil;
	}
	
	/**
	 * Same scan as AngkaTertinggi, keeping the smallest value.
	 */
	public String AngkaTerkecil(String[] Angka){
		int jumlah=Angka.length;
		String Hasil="";
		for (int i=0;i<jumlah;i++){
			if (i==0){
				Hasil=Angka[i];
			} else{
				double angka1=Double.parseDouble(Hasil);
				double angka2=Double.parseDouble(Angka[i]);
				if (angka2<angka1){
					Hasil=Angka[i];
				} else {
					Hasil=Hasil;
				}
			}
		}
		return Hasil;
	}
	
	public String Factorial(String Angka,String Mulai){
		int NilaiAngka=Integer.parseInt(Angka);
		int MulaiAngka=Integer.parseInt(Mulai);
		String Hasil="";
		// Factorial("5","1") gives "( 1 x 2 x 3 x 4 x 5 )". If Mulai is greater than Angka, the
		// product is empty and gives "(1)".
		if (Angka.equals("0")||Angka.equals("")||MulaiAngka>NilaiAngka){
			return "(1)";
		} else {
			for (int i=MulaiAngka;i<=NilaiAngka;i++){
				if (i==MulaiAngka){
					Hasil+=i;
				}
				else {
					Hasil+=" x "+i;
				}
			}
		}
		// Only a non-empty product gets spaces inside the brackets; the early return gives "(1)"
		// without them.
		Hasil="( "+Hasil+" )";
		return Hasil;
	}
	
	public String BilanganPrima(String BilanganTertinggi){
		int Angka1=Integer.parseInt(BilanganTertinggi);		
		String Sementara="";
		
		// After 2, 3, 5 and 7, a number is listed when it is not divisible by 2, 3, 5, 7 or any
		// number from 11 up to its square root. A limit below 2 gives "".
		for (int i=1;i<=Angka1;i++){			
			boolean Cek1=false,Cek2=false,Cek3=false,Cek4=false,Cek5=true;
			// 2 is assigned rather than appended so the list has no leading comma; a limit of 2
			// gives "2".
			if (i==2){
				Sementara="2";
			} else if(i==3){
				Sementara+=",3";
			} else if(i==5){
				Sementara+=",5";
			} else if(i==7){
				Sementara+=",7";
			}else if(i>7){
				if (i%2==0){
					Cek1=false;
				} else {
					Cek1=true;
				}
				if (i%3==0){
					Cek2=false;
				} else {
					Cek2=true;
				}
				if (i%5==0){
					Cek3=false;
				} else {
					Cek3=true;
				}
				if (i%7==0){
					Cek4=false;
				} else {
					Cek4=true;
				}
				// Composite divisors such as 12 never change the outcome, since any composite
				// dividing i has a prime factor that also does; 121 is dropped here by 11.
				for (int j=11;j*j<=i;j++){
					if (i%j==0){
						Cek5=false;
					}
				}
				if (Cek1&&Cek2&&Cek3&&Cek4&&Cek5){
					Sementara+=","+i;
				}
		    }
		}		
				
		return Sementara;
	}
	
	/**
	 * Lists odd numbers from 1 to the limit, so "7" gives "1,3,5,7" and a limit below 1 gives "".
	 */
	public String BilanganGanjil(String BilanganTertinggi){
		int Angka1=Integer.parseInt(BilanganTertinggi);		
		String Sementara="";
		
		for (int i=1;i<=Angka1;i++){
			
			if (i==1){
				Sementara="1";
			} else {
					if (i%2==1){
						Sementara=Sementara+","+i;
					}
					
					
				}
			
		}	
		
		
		return Sementara;
	}
	
	/**
	 * Lists even numbers from 2 to the limit, so "7" gives "2,4,6" and a limit below 2 gives "".
	 */
	public String BilanganGenap(String BilanganTertinggi){
		int Angka1=Integer.parseInt(BilanganTertinggi);		
		String Sementara="";
		
		for (int i=1;i<=Angka1;i++){
			
			if (i%2==0){
				if (i==2){
					Sementara="2";	
				} else {
					Sementara=Sementara+","+i;
				}
			}
		}		
				
		return Sementara;
	}
	
	
	
}
