/*
 * Plain JUnit tests, with no Android runner, of the ProsesBilangan helpers for string arithmetic,
 * number formatting, LCM steps, primes, roots and powers.
 */
package solusi.matematika2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ProsesBilanganTest {

	private final ProsesBilangan bil = new ProsesBilangan();

	@Test
	public void aritmetikaRunsLeftToRightWithoutPrecedence() {
		// (2+3)x4 = 20, not 14, because the operators apply left to right. x multiplies and :
		// divides.
		assertEquals("20", bil.ProsesAritmetika("2+3x4"));
		assertEquals("2", bil.ProsesAritmetika("-3+5"));
		assertEquals("7", bil.ProsesAritmetika2("14:2"));
		assertEquals("-6", bil.ProsesAritmetika2("-2x3"));
	}

	@Test
	public void cekBilanganRoundsToTwelvePlacesAndDropsTrailingZeros() {
		assertEquals("2.5", bil.cekBilangan(2.5));
		assertEquals("4", bil.cekBilangan(4.0));
		// 1/3 is cut to twelve decimals, and 4.0 loses its .0.
		assertEquals("0.333333333333", bil.cekBilangan(1.0 / 3));
		assertEquals("-0.5", bil.cekBilangan(-0.5));
	}

	@Test
	public void kpkListsThePrimeDivisorsWhoseProductIsTheLcm() {
		// 4 and 6 are divided by 2, 2 and 3 in turn, with the rows joined by ";", until both are
		// 1. The product 2 x 2 x 3 = 12 is the LCM.
		assertArrayEquals(new String[] {"2,2,3", "4,6;2,3;1,3;1,1"}, bil.KPK("4,6"));
		assertEquals("1", bil.KPK("1,1")[0]);
	}

	@Test
	public void bilanganPrimaListsOnlyPrimes() {
		assertEquals("2,3,5,7,11", bil.BilanganPrima("11"));
		// 121 = 11 x 11 is left out, so the list ends at 113.
		assertTrue(bil.BilanganPrima("121").endsWith(",109,113"));
	}

	@Test
	public void akarAndPangkat() {
		assertEquals("4", bil.Akar2("16"));
		assertEquals("1.414213562373", bil.Akar2("2"));
		assertEquals("NaN", bil.Akar2("-4"));
		assertEquals("1024", bil.Pangkat("2", "10"));
		// 2^-2 = 1/4.
		assertEquals("0.25", bil.Pangkat("2", "-2"));
	}
}
