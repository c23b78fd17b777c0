/*
 * Calls Campuran's parsing and arithmetic directly under plain JUnit, without an activity; each
 * case gives input text and the exact strings expected.
 */
package solusi.matematika2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CampuranTest {

	private final Campuran campuran = new Campuran();

	@Test
	public void sampleSpacesOfRepeatedTrials() {
		// Each result is {outcomes joined by commas, their count}: two outcomes over two trials
		// give 2^2 = 4, and one trial gives the outcomes themselves.
		assertArrayEquals(new String[] {"AA,AG,GA,GG", "4"}, campuran.RuangSampleuang("A,G", "2"));
		assertArrayEquals(new String[] {"A,G", "2"}, campuran.RuangSampleuang("A,G", "1"));
		String[] dadu = campuran.RuangSampleDadu("1,2,3", "2");
		assertEquals("11,12,13,21,22,23,31,32,33", dadu[0]);
		assertEquals("9", dadu[1]);
		// Three outcomes twice give 3^2 = 9; two outcomes three times give 2^3 = 8.
		assertEquals("8", campuran.RuangSampleDadu("A,G", "3")[1]);
	}

	@Test
	public void konstantaKuadratReadsCoefficientsFromEitherSide() {
		// Results are {a, b, c}: terms right of "=" change sign ("=3" becomes c = -3), and a
		// missing x term gives "0".
		assertArrayEquals(new String[] {"1", "-5", "6"}, campuran.KonstantaKuadrat("x2-5x+6=0"));
		assertArrayEquals(new String[] {"2", "5", "-3"}, campuran.KonstantaKuadrat("2x2+5x=3"));
		assertArrayEquals(new String[] {"-1", "0", "4"}, campuran.KonstantaKuadrat("-x2+4=0"));
	}

	@Test
	public void determinanIsBSquaredLessFourAC() {
		// Index 2 holds b^2 - 4ac: 25 - 4.2.(-3) = 49 and 4 - 4.1.5 = -16.
		assertEquals("49", campuran.Determinan(new String[] {"2", "5", "-3"})[2]);
		assertEquals("-16", campuran.Determinan(new String[] {"1", "2", "5"})[2]);
	}

	@Test
	public void konstantaPersamaanLingkaran() {
		// Order is {x^2 coefficient, x coefficient, y^2 coefficient, y coefficient, constant}; a
		// right side of 4 moves over as -4, and an absent y term is "0".
		assertArrayEquals(new String[] {"1", "-4", "1", "6", "-12"},
				campuran.KonstantaPersamaanLingkaran("x2+y2-4x+6y-12=0"));
		assertArrayEquals(new String[] {"1", "2", "1", "0", "-4"},
				campuran.KonstantaPersamaanLingkaran("x2+y2+2x=4"));
	}

	@Test
	public void penjumlahanArrayAndPembulatan() {
		assertEquals("6.5", campuran.PenjumlahanArray(new String[] {"1", "2", "3.5"}));
		assertEquals("-1", campuran.PenjumlahanArray(new String[] {"-3", "2"}));
		// 2.3 must become 3, a rounding up rather than to the nearest, while a whole number stays
		// as it is.
		assertEquals("3", campuran.Pembulatan("2.3"));
		assertEquals("4", campuran.Pembulatan("4"));
	}

	@Test
	public void perbaikanwebTurnsMarkersIntoTags() {
		// Each toyoN marker opens a tag and tutuptoyoN closes it: toyo1 an ordered list, toyo2 a
		// list item, toyo4 a superscript.
		assertEquals("<ol><li>a</li><li>b</li></ol>x<sup>2</sup>",
				campuran.Perbaikanweb("toyo1toyo2atutuptoyo2toyo2btutuptoyo2tutuptoyo1xtoyo4" + "2tutuptoyo4"));
		assertEquals("a&lt;b<br>;", campuran.Perbaikanweb("atoyo7btoyo6"));
	}
}
