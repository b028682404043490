/*
 * Checks DigitSplitter.splitDigits, which writes a number's digits into a nine-slot array lowest
 * digit first and returns the index of the top digit.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DigitSplitterTest {
    private final DigitSplitter splitter = new DigitSplitter();
    private final int[] digits = new int[9];

    @Test
    public void splitsLeastSignificantFirstAndClearsOlderDigits() {
        assertEquals(8, this.splitter.splitDigits(this.digits, 987654321));
        assertArrayEquals(new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9}, this.digits);
        // 4071 returns 3 and leaves zeros in slots 4 to 8, so a shorter number leaves none of the
        // previous one's digits behind.
        assertEquals(3, this.splitter.splitDigits(this.digits, 4071));
        assertArrayEquals(new int[]{1, 7, 0, 4, 0, 0, 0, 0, 0}, this.digits);
    }

    @Test
    public void zeroAndNegativeGiveASingleZeroDigit() {
        // 55 is written first so that the zero checks prove the earlier digits get cleared.
        this.splitter.splitDigits(this.digits, 55);
        assertEquals(0, this.splitter.splitDigits(this.digits, 0));
        assertArrayEquals(new int[9], this.digits);
        assertEquals(0, this.splitter.splitDigits(this.digits, -7));
        assertArrayEquals(new int[9], this.digits);
    }
}
