/*
 * Keeps one prefetched MIDI player per track slot and plays at most one at a time. preload fills
 * the slots from resources, play stops the current track and rewinds and starts the requested one,
 * and stopPlayback halts it. currentTrack is -1 while nothing plays, while lastTrack and loopCount
 * survive a stop so that replay can restart the last track. Player errors are swallowed, leaving
 * the slot or the state as it was.
 */
import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;

public class MusicPlayer extends Thread {
    private Player[] players;
    private int currentTrack;
    private int lastTrack;
    private boolean enabled;
    private int loopCount;
    private String[] trackNames;
    GameCanvas canvas;

    public void preload() {
        for (int i = 0; i < this.trackNames.length; i++) {
            // Slot 4 has no MIDI file.
            if (i != 4) {
                try {
                    // Slot i loads "/" plus its name plus ".mid", so slot 0 reads /title.mid, and
                    // a track that fails to load is skipped.
                    InputStream is = getClass().getResourceAsStream("/" + this.trackNames[i] + ".mid");
                    this.players[i] = Manager.createPlayer(is, "audio/midi");
                    this.players[i].realize();
                    this.players[i].prefetch();
                    canvas.repaint();
                } catch (Exception e) {
                }
            }
        }
    }

    public MusicPlayer(GameCanvas canvas) {
        this.players = new Player[11];
        this.currentTrack = -1;
        this.lastTrack = -1;
        this.enabled = true;
        this.loopCount = 0;
        this.trackNames = new String[]{"title", "intro", "bbi", "bgm", "0", "today", "book", "buy", "diodong", "badending", "happy"};
        this.canvas = canvas;
    }

    public void replay() {
        play(this.lastTrack, this.loopCount);
    }

    public void playIfNew(int track, int loopCount, boolean flag) {
        if (track != this.currentTrack) {
            play(track, loopCount);
        }
    }

    public void play(int track, int loopCount) {
        // A count of -1 becomes 255 loops and 0 becomes a single play. The mapped count is stored
        // before the enabled check, so a later replay uses it.
        if (loopCount == -1) {
            loopCount = 255;
        }
        if (loopCount == 0) {
            loopCount = 1;
        }
        this.loopCount = loopCount;
        if ((track < 0) || (!this.enabled)) {
            return;
        }
        stopPlayback();
        try {
            if (this.players[track].getMediaTime() > 0L) {
                this.players[track].setMediaTime(0L);
            }
            this.players[track].setLoopCount(this.loopCount);
            this.players[track].start();
            // currentTrack is set only after start succeeds, so a failed start leaves it at -1.
            this.currentTrack = track;
            this.lastTrack = track;
        } catch (Exception e) {
        }
    }

    public void stopPlayback() {
        try {
            if (this.currentTrack != -1) {
                if (this.players[this.currentTrack].getState() == Player.STARTED) {
                    this.players[this.currentTrack].stop();
                }
                this.currentTrack = -1;
            }
        } catch (Exception e) {
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }
}
