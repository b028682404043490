/*
 * Tests TimeTracker.tick, which on its first call loads the start time into the array and
 * afterwards moves it a minute at a time, returning a status. The helper fixes the target at 9:02
 * and the day limit at 5.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TimeTrackerTest {
    /**
     * Not final because one test swaps in a fresh tracker to load a new start time.
     */
    private TimeTracker tracker = new TimeTracker();
    private final int[] time = new int[2];

    private int tick(int startHour, int startMinute, int updateInterval) {
        return this.tracker.tick(startHour, startMinute, 9, 2, 5, this.time, updateInterval);
    }

    @Test
    public void movesOnceEveryIntervalPlusOneCalls() {
        // With interval 2 the first call loads 8:00 and the minute then moves on every third call,
        // at calls 4 and 7.
        int[] minutes = {0, 0, 0, 1, 1, 1, 2};
        for (int i = 0; i < minutes.length; i++) {
            tick(8, 0, 2);
            assertArrayEquals(new int[]{8, minutes[i]}, this.time);
        }
    }

    @Test
    public void reportsAfternoonInTwelveHourForm() {
        assertEquals(1, tick(15, 0, 0));
        assertArrayEquals(new int[]{3, 0}, this.time);
        this.tracker = new TimeTracker();
        // The first call loads 11:59 and the second moves to 12:00 with status 1; sixty more reach
        // 13:00, reported as 1.
        tick(11, 59, 0);
        assertEquals(1, tick(11, 59, 0));
        assertArrayEquals(new int[]{12, 0}, this.time);
        for (int i = 0; i < 60; i++) {
            tick(11, 59, 0);
        }
        assertArrayEquals(new int[]{1, 0}, this.time);
    }

    @Test
    public void rolloverToMidnightCountsADay() {
        // Loading 23:59 and moving once wraps to 0:00, returns 0 and counts one day.
        tick(23, 59, 0);
        assertEquals(0, tick(23, 59, 0));
        assertArrayEquals(new int[]{0, 0}, this.time);
        assertEquals(1, this.tracker.days);
    }

    @Test
    public void nineThirtyGivesStatusFour() {
        tick(9, 29, 0);
        assertEquals(4, tick(9, 29, 0));
    }

    @Test
    public void targetOnTheDayLimitGivesStatusThreeThenLoadsTheStartTime() {
        // With day limit 0 and interval 0, the minute moves every call after the loading one;
        // reaching 9:02 returns 3, and the next call reloads 9:00.
        int[] statuses = {0, 0, 3, 0};
        int[] minutes = {0, 1, 2, 0};
        for (int i = 0; i < statuses.length; i++) {
            assertEquals(statuses[i], this.tracker.tick(9, 0, 9, 2, 0, this.time, 0));
            assertArrayEquals(new int[]{9, minutes[i]}, this.time);
        }
    }
}
