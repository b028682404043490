import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;

public class GameCanvas extends Canvas implements Runnable {
    // The game clock runs from 9:00 to 18:00 of day 0, then starts again; it moves a minute every
    // tenth frame.
    static final int START_HOUR = 9;
    static final int START_MINUTE = 0;
    static final int TARGET_HOUR = 18;
    static final int TARGET_MINUTE = 0;
    static final int DAYS_LIMIT = 0;
    static final int UPDATE_INTERVAL = 9;

    public MusicPlayer music;
    TimeTracker clock;
    DigitSplitter splitter;
    int[] time;
    int[] digits;
    Midlet midlet;
    Display display;
    Thread thread;
    private volatile boolean running;

    public GameCanvas(Midlet midlet, Display display) {
        this.midlet = midlet;
        this.display = display;
        this.music = new MusicPlayer(this);
        this.clock = new TimeTracker();
        this.splitter = new DigitSplitter();
        this.time = new int[2];
        this.digits = new int[9];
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
            this.clock.tick(START_HOUR, START_MINUTE, TARGET_HOUR, TARGET_MINUTE, DAYS_LIMIT, this.time, UPDATE_INTERVAL);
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
        // The hour's digits from the top one down, then the minute as two digits.
        StringBuffer text = new StringBuffer();
        for (int i = this.splitter.splitDigits(this.digits, this.time[0]); i >= 0; i--) {
            text.append(this.digits[i]);
        }
        this.splitter.splitDigits(this.digits, this.time[1]);
        text.append(':').append(this.digits[1]).append(this.digits[0]);
        g.setColor(0xFFFFFF);
        g.drawString(text.toString(), getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.BASELINE);
    }
}
