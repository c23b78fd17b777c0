/*
 * Plain JUnit tests of ProsesString's input clean-up: sign folding in equations, comma lists,
 * distinct values, numeric checks and upper-casing.
 */
package solusi.matematika2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ProsesStringTest {

	private final ProsesString str = new ProsesString();

	@Test
	public void validasiPersamaan1FoldsSignsAndPadsALeadingSign() {
		// Adjacent signs fold as in arithmetic: +- and -+ give -, and -- gives +. A leading sign
		// gets a 0 before it, and a + after x is dropped.
		assertEquals("2-3", str.ValidasiPersamaan1("2+-3"));
		assertEquals("2+3", str.ValidasiPersamaan1("2--3"));
		assertEquals("2-3", str.ValidasiPersamaan1("2-+3"));
		assertEquals("0-2+3", str.ValidasiPersamaan1("-2+3"));
		assertEquals("2x3", str.ValidasiPersamaan1("2x+3"));
		// ++5 first folds to one +, then takes the leading 0.
		assertEquals("0+5", str.ValidasiPersamaan1("++5"));
	}

	@Test
	public void validasiKomaDropsEmptyFields() {
		// Empty fields inside the list and at its end are removed, but the leading empty field of
		// ",a" is kept.
		assertEquals("a,b", str.ValidasiKoma("a,,b,"));
		assertEquals(",a", str.ValidasiKoma(",a"));
	}

	@Test
	public void jenisKataKeepsDistinctValuesInFirstSeenOrder() {
		assertArrayEquals(new String[] {"x", "y"}, str.JenisKataDalamString(new String[] {"x", "y", "x"}));
		// The order is that of first appearance, not sorted.
		assertArrayEquals(new String[] {"8", "6", "5"}, str.JenisKataDalamString("8,6,8,5,6".split(",")));
	}

	@Test
	public void cekAngkaAcceptsSignedDecimalsOnly() {
		assertTrue(str.CekAngka("-1.5"));
		assertTrue(str.CekAngka("42"));
		// A minus counts only at the front, and a letter anywhere fails the check.
		assertFalse(str.CekAngka("1-2"));
		assertFalse(str.CekAngka("a"));
		assertFalse(str.CekAngka("4a"));
	}

	@Test
	public void hurupBesarChangesOnlyAsciiLetters() {
		// Digits, spaces and commas pass through unchanged.
		assertEquals("MATEMATIKA 2, X", str.HurupBesar("matematika 2, x"));
	}
}
