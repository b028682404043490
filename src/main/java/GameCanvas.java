import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;

public class GameCanvas extends Canvas implements Runnable {
    public MusicPlayer music;
    Midlet midlet;
    Display display;
    Thread thread;
    private volatile boolean running;

    public GameCanvas(Midlet midlet, Display display) {
        this.midlet = midlet;
        this.display = display;
        this.music = new MusicPlayer(this);
    }

    public void init() {
        // The game runs on its own thread, so startApp returns at once.
        this.running = true;
        this.thread = new Thread(this);
        this.thread.start();
    }

    public void run() {
        this.music.preload();
        this.music.play(0, -1);
        while (this.running) {
            repaint();
            this.midlet.onIdle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
            }
        }
    }

    public void shutdown() {
        // Waits for the loop to end, so a track it starts is stopped by the caller's stopPlayback.
        this.running = false;
        try {
            this.thread.join();
        } catch (InterruptedException e) {
        }
    }

    protected void paint(Graphics g) {
        g.setColor(0x000000);
        g.fillRect(0, 0, getWidth(), getHeight());
    }
}
