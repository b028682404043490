/*
 * Builds and shows the game canvas on the first start and shows it again on later starts. On
 * destroy it shuts the canvas down and stops its music before telling the platform it is finished.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class Midlet extends MIDlet {
    public Display display;
    public GameCanvas canvas;

    public Midlet() {
        display = Display.getDisplay(this);
    }

    public void startApp() {
        // A resume reuses the existing canvas.
        if (canvas == null) {
            canvas = new GameCanvas(this, display);
            canvas.init();
            display.setCurrent(canvas);
        } else {
            display.setCurrent(canvas);
        }
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
        canvas.shutdown();
        canvas.music.stopPlayback();
        notifyDestroyed();
    }

    public void onIdle() {
    }
}
