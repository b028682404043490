/*
 * Waits up to ten seconds for the running canvas's shared time array to leave 9:00, then checks
 * only the minute moved.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GameCanvasTest {
    @Test
    public void clockMovesOnFromItsStartTime() throws Exception {
        int[] time = Emulator.start().canvas.time;
        for (int i = 0; i < 200 && time[1] == 0; i++) {
            Thread.sleep(50);
        }
        assertEquals(9, time[0]);
        assertTrue(time[1] > 0);
    }
}
