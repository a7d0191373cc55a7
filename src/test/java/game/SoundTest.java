/*
 * Tests MusicPlayer on the shared TestHost with one MIDI sound added under id 7: lookup and
 * playing, showChoice by state and quick mode, the choice menu and the volume menu. Player state
 * is read by reflection from its private player field; each test starts at volume 3 and state -1.
 */
package game;

import static org.junit.Assert.*;

import java.lang.reflect.Field;

import javax.microedition.lcdui.List;
import javax.microedition.media.Player;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class SoundTest {
    // A MIDI file of one note held for four seconds.
    static final byte[] MIDI = {'M', 'T', 'h', 'd', 0, 0, 0, 6, 0, 0, 0, 1, 0, 96, 'M', 'T', 'r', 'k', 0, 0, 0, 13,
            0, (byte) 0x90, 60, 100, (byte) 0x83, 0x40, (byte) 0x80, 60, 0, 0, (byte) 0xFF, 0x2F, 0};

    static MusicPlayer music;

    @BeforeClass
    public static void start() throws Exception {
        TestHost.start();
        music = MusicPlayer.instance;
        // Byte 7 becomes the name 7, found at index 0.
        music.addSound(MIDI, (byte) 7);
    }

    @Before
    public void soundOn() {
        music.setVolume(3);
        // With -1 showChoice shows the menu unless quick mode is on.
        music.state = -1;
    }

    static int playerState() throws Exception {
        Field f = MusicPlayer.class.getDeclaredField("player");
        f.setAccessible(true);
        return ((Player) f.get(music)).getState();
    }

    @Test
    public void addSoundKeepsThePlayableSound() throws Exception {
        assertEquals(0, music.indexOfName("7"));
        assertEquals(-1, music.indexOfName("8"));
        music.release();
        new PlaySoundAction(music, (byte) 7).perform();
        assertEquals(Player.STARTED, playerState());
    }

    @Test
    public void showChoiceFollowsStateAndQuickMode() throws Exception {
        music.release();
        music.state = 0;
        music.showChoice("", (byte) 7);
        // State 0 plays nothing, so the released player stays closed.
        assertEquals(Player.CLOSED, playerState());
        music.state = 1;
        music.showChoice("", (byte) 7);
        assertEquals(Player.STARTED, playerState());
        music.release();
        music.state = -1;
        GameState.quickMode = true;
        UserData.getInstance().amount = 100;
        music.showChoice("", (byte) 7);
        GameState.quickMode = false;
        // Quick mode skips the menu, plays, and takes 10: 100 becomes 90.
        assertEquals(90, UserData.getInstance().amount);
        assertEquals(Player.STARTED, playerState());
    }

    @Test
    public void choiceMenuSetsTheState() throws Exception {
        int[] states = {1, 0, -1};
        // Items 0, 1 and 3 store states 1, 0 and -1; only item 1 leaves the sound unplayed.
        int[] items = {0, 1, 3};
        for (int i = 0; i < 3; ++i) {
            music.release();
            music.state = -1;
            music.showChoice("", (byte) 7);
            assertEquals(4, ((List) TestHost.current()).size());
            TestHost.choose(items[i]);
            assertEquals(states[i], music.state);
            assertEquals(i == 1 ? Player.CLOSED : Player.STARTED, playerState());
        }
    }

    @Test
    public void volumeItemsSetTheVolume() throws Exception {
        music.playBytes(MIDI);
        for (int level = 0; level < 5; level += 4) {
            music.showChoice("", (byte) 7);
            // Item 2 opens the six-level volume menu.
            TestHost.choose(2);
            assertEquals(6, ((List) TestHost.current()).size());
            TestHost.choose(level);
            // Level 0 must leave the player not started, level 4 started.
            assertEquals(level > 0, playerState() == Player.STARTED);
        }
    }
}
