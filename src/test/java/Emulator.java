import java.lang.reflect.Field;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** Starts the Midlet once in MicroEmulator's headless host and waits until it shows a screen. */
public class Emulator {
    public static Midlet start() throws InterruptedException {
        if (MIDletBridge.getCurrentMIDlet() == null) {
            Headless.main(new String[]{"--appclassloader", "system", "Midlet"});
        }
        for (int i = 0; i < 100; i++) {
            Object midlet = MIDletBridge.getCurrentMIDlet();
            if (midlet instanceof Midlet && ((Midlet) midlet).display.getCurrent() != null) {
                return (Midlet) midlet;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("the Midlet did not start");
    }

    /** Reads a private field, such as MusicPlayer's players. */
    public static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
