/*
 * Checks the first screen and its painting, the game menu's items in each flag state, and the chat
 * path from box to Config and server, on the shared TestHost MIDlet.
 */
package game.main;

import static org.junit.Assert.*;

import game.Config;
import game.GameState;
import game.SettingsForm;
import game.TestHost;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class MainScreenTest {
    @BeforeClass
    public static void start() throws Exception {
        TestHost.start();
    }

    @Test
    public void startShowsCanvasThatPaintsTheOverlay() {
        assertSame(MainCanvas.instance, TestHost.firstScreen);
        assertEquals(23, GameState.sceneId);
        // A 176 by 30 strip: any non-black pixel shows paint drew more than the black fill, as the
        // info text at y 70 lies below it.
        Image image = Image.createImage(176, 30);
        MainCanvas.instance.paint(image.getGraphics());
        int[] rgb = new int[176 * 30];
        image.getRGB(rgb, 0, 176, 0, 0, 176, 30);
        boolean drawn = false;
        for (int i = 0; i < rgb.length; ++i) {
            // Masks off alpha so only colour counts.
            drawn |= (rgb[i] & 0xFFFFFF) != 0;
        }
        assertTrue(drawn);
    }

    @Test
    public void gameMenuHoldsTheModItemsByState() {
        // Neither flag gives 1 item, connected alone 2, both 4, with Chat moved to the end.
        int[] sizes = {1, 2, 4};
        for (int i = 0; i < 3; ++i) {
            GameState.sceneId = 23;
            SettingsForm.active = i == 2;
            Config.connected = i > 0;
            MainCanvas.instance.commandAction(MainCanvas.instance.menu, MainCanvas.instance);
            List menu = (List) TestHost.current();
            assertEquals(sizes[i], menu.size());
            assertEquals("Chat", menu.getString(i == 2 ? 3 : 0));
        }
    }

    @Test
    public void chatBoxLineReachesConfigAndServer() throws Exception {
        String off = Config.Vector_Array_ofString(new int[]{141, 135, 101, 180, 171, 171});
        SettingsForm.active = true;
        Config.connected = false;
        MainCanvas.instance.commandAction(MainCanvas.instance.menu, MainCanvas.instance);
        // Chat is item 0 in this state.
        TestHost.choose(0);
        assertSame(MainCanvas.instance.chatBox, TestHost.current());
        MainCanvas.instance.chatBox.setString(off);
        MainCanvas.instance.commandAction(MainCanvas.instance.send, MainCanvas.instance.chatBox);
        // The line turns the form's flag off and is still sent as chat; the display is back on the
        // canvas.
        assertFalse(SettingsForm.active);
        assertEquals("chat " + off, TestHost.read());
        assertSame(MainCanvas.instance, TestHost.current());
    }
}
