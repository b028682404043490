/*
 * Drives the emulated Midlet through pause, start and destroy with MicroEmulator's MIDletAccess,
 * checking that resuming keeps the same canvas, screen and game thread.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;

public class MidletTest {
    @Test
    public void startPauseResumeAndDestroy() throws Exception {
        Midlet midlet = Emulator.start();
        GameCanvas canvas = midlet.canvas;
        Thread loop = canvas.thread;
        assertSame(canvas, midlet.display.getCurrent());

        MIDletAccess access = MIDletBridge.getMIDletAccess(midlet);
        access.pauseApp();
        access.startApp();
        assertSame(canvas, midlet.canvas);
        assertSame(canvas, midlet.display.getCurrent());
        assertSame(loop, canvas.thread);

        // After destroyApp the loop thread must end within two seconds and the music's
        // currentTrack must read -1.
        access.destroyApp(true);
        loop.join(2000);
        assertFalse(loop.isAlive());
        assertEquals(-1, Emulator.field(canvas.music, "currentTrack"));
    }
}
