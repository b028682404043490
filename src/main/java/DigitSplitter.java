/**
 * Writes the decimal digits of value into a caller-supplied array of at least nine ints, ones
 * digit at index 0. It first picks the power of ten that matches the length of value, then peels
 * digits off from the top by repeated subtraction. The returned index lets callers use only the
 * filled positions.
 */
public class DigitSplitter {
    /**
     * Splits value into decimal digits, least significant first, and returns
     * the index of the most significant digit.
     */
    public int splitDigits(int[] digits, int value) {
        int divisor;
        int digitCount;

        int number = value;
        // All nine slots are zeroed so that positions above the returned index read as 0.
        for (int i = 0; i < 9; ++i) {
            digits[i] = 0;
        }

        if (number > 99999) {
            if (number > 99999999) {
                divisor = 100000000;
                digitCount = 8;
            } else if (number > 9999999) {
                divisor = 10000000;
                digitCount = 7;
            } else if (number > 999999) {
                divisor = 1000000;
                digitCount = 6;
            } else {
                divisor = 100000;
                digitCount = 5;
            }
        } else if (number > 9999) {
            divisor = 10000;
            digitCount = 4;
        } else if (number > 999) {
            divisor = 1000;
            digitCount = 3;
        } else if (number > 99) {
            divisor = 100;
            digitCount = 2;
        } else if (number > 9) {
            divisor = 10;
            digitCount = 1;
        } else {
            divisor = 1;
            digitCount = 0;
        }

        int digitTotal = digitCount + 1;

        for (int i = 0; i < digitTotal; ++i) {
            // Find the largest multiple of the divisor that still fits.
            for (int multiple = 1; multiple < 11; ++multiple) {
                // The first multiple that overshoots gives the digit as multiple minus one. For
                // 305 with divisor 100, multiple 4 overshoots, so the digit is 3 and the remaining
                // 5 is carried into the next position.
                if (value - multiple * divisor < 0) {
                    digits[digitCount] = multiple - 1;
                    // At index 0 nothing more is subtracted, because the ones digit is the last
                    // one found.
                    if (digitCount != 0) {
                        value -= digits[digitCount] * divisor;
                        divisor /= 10;
                        --digitCount;
                    }
                    break;
                }
            }
        }
        return digitTotal - 1;
    }
}
