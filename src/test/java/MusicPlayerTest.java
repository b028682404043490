/*
 * Tests MusicPlayer's track switching, loop counts and enabled flag by reading its private
 * players, currentTrack and loopCount through reflection. Each test builds and preloads its own
 * MusicPlayer on the canvas of the one running Midlet, except the title-track test, which watches
 * the canvas's own player.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.media.Player;

import org.junit.Before;
import org.junit.Test;

public class MusicPlayerTest {
    private MusicPlayer music;

    @Before
    public void preload() throws Exception {
        this.music = new MusicPlayer(Emulator.start().canvas);
        this.music.preload();
    }

    private static Player player(MusicPlayer music, int track) throws Exception {
        return ((Player[]) Emulator.field(music, "players"))[track];
    }

    private boolean playing(int track) throws Exception {
        return player(this.music, track).getState() == Player.STARTED;
    }

    @Test
    public void titleTrackPlaysAfterStartAndLoops() throws Exception {
        MusicPlayer title = Emulator.start().canvas.music;
        // Waits up to five seconds for the title track, then 2.5 seconds more, so a track still
        // STARTED at the end has kept looping.
        for (int i = 0; i < 100 && !Integer.valueOf(0).equals(Emulator.field(title, "currentTrack")); i++) {
            Thread.sleep(50);
        }
        Thread.sleep(2500);
        assertEquals(0, Emulator.field(title, "currentTrack"));
        assertEquals(Player.STARTED, player(title, 0).getState());
    }

    @Test
    public void playStopsWhatPlaysAndStartsTrackOnceForZero() throws Exception {
        this.music.play(1, -1);
        // A count of -1 is stored as 255, and below a count of 0 is stored as 1.
        assertEquals(255, Emulator.field(this.music, "loopCount"));
        // Switching to track 2 must stop track 1; played once, track 2 has stopped when checked
        // 2.5 seconds later.
        this.music.play(2, 0);
        assertEquals(1, Emulator.field(this.music, "loopCount"));
        assertFalse(playing(1));
        assertTrue(playing(2));
        Thread.sleep(2500);
        assertFalse(playing(2));
        this.music.play(3, -1);
        this.music.stopPlayback();
        assertFalse(playing(3));
    }

    @Test
    public void playIfNewKeepsTheCurrentTrackAndSwitchesOnAnother() throws Exception {
        this.music.play(1, -1);
        Thread.sleep(300);
        // A media time that has not gone back shows that playIfNew on the current track leaves it
        // running rather than restarting it.
        long time = player(this.music, 1).getMediaTime();
        this.music.playIfNew(1, -1, false);
        assertTrue(player(this.music, 1).getMediaTime() >= time);
        assertTrue(playing(1));
        this.music.playIfNew(2, -1, false);
        assertFalse(playing(1));
        assertTrue(playing(2));
    }

    @Test
    public void disabledPlayStoresTheCountThatReplayUses() throws Exception {
        this.music.play(3, 5);
        this.music.stopPlayback();
        // While disabled, play starts nothing but still stores the count, 0 as 1; setLoopCount
        // then replaces it, and replay starts track 3, not the track 2 asked for while disabled.
        this.music.setEnabled(false);
        this.music.play(2, 0);
        assertFalse(playing(2));
        assertEquals(1, Emulator.field(this.music, "loopCount"));
        this.music.setLoopCount(7);
        this.music.setEnabled(true);
        this.music.replay();
        assertTrue(playing(3));
        assertEquals(7, Emulator.field(this.music, "loopCount"));
    }

    @Test
    public void trackWithNoFileLeavesNothingPlaying() throws Exception {
        this.music.play(1, -1);
        // Track 4 has no file: playing it stops track 1 and sets currentTrack to -1, and a later
        // play of track 2 still starts.
        this.music.play(4, -1);
        assertEquals(-1, Emulator.field(this.music, "currentTrack"));
        assertFalse(playing(1));
        this.music.play(2, -1);
        assertTrue(playing(2));
    }
}
