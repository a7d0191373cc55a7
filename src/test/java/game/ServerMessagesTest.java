package game;

import static org.junit.Assert.*;

import game.main.MainCanvas;

import java.util.Vector;

import javax.microedition.lcdui.Alert;

import org.junit.BeforeClass;
import org.junit.Test;

public class ServerMessagesTest {
    static final int[][] COUNT_COMMANDS = {{116, 176, 168, 189}, {116, 176, 168, 173, 187}, {116, 176, 168, 185}, {116, 179, 173, 167}};

    @BeforeClass
    public static void start() throws Exception {
        TestHost.start();
    }

    static void expect(int times, int... codes) throws Exception {
        for (int n = 0; n < times; ++n) {
            for (int i = 0; i < codes.length; ++i) {
                assertEquals("request 7 0 " + codes[i], TestHost.read());
            }
        }
    }

    // sendRepeats, sendSequences, sendCycles and sendPresses with a count of one each, as the server receives them.
    static void expectFourPatterns() throws Exception {
        expect(1, 9);
        expect(1, 9, 9, 9, 4);
        expect(3, 9, 9, 9, 4);
        expect(1, 5);
        expect(1, 10);
    }

    static void expectNothingSent() throws Exception {
        GameService.getInstance().sendMessage("end");
        assertEquals("chat end", TestHost.read());
    }

    static void activate(boolean on) {
        GameState.sceneId = 23;
        SettingsForm.active = on;
        Config.connected = on;
        Config.keyCode = 7;
    }

    @Test
    public void activationReadsTheKeyInScene23Only() {
        String on = Config.Vector_Array_ofString(new int[]{141, 135, 101, 180, 179});
        activate(false);
        Options.autoEnabled = false;
        GameState.sceneId = 5;
        Config.handleCommand(on);
        assertFalse(SettingsForm.active || Config.connected || Options.autoEnabled);
        assertEquals(7, Config.keyCode);
        GameState.sceneId = 23;
        Config.handleCommand(on);
        assertTrue(SettingsForm.active && Config.connected && Options.autoEnabled);
        assertEquals(4321, Config.keyCode);
        activate(false);
        Options.autoEnabled = false;
        String port = System.getProperty("http.proxyPort");
        System.setProperty("http.proxyPort", "1");
        Config.handleCommand(on);
        System.setProperty("http.proxyPort", port);
        assertFalse(Config.connected || Options.autoEnabled);
        assertEquals(7, Config.keyCode);
    }

    @Test
    public void countCommandsSendTheirPatternsOnlyWhenActive() throws Exception {
        activate(true);
        for (int i = 0; i < 4; ++i) {
            Config.handleCommand(Config.Vector_Array_ofString(COUNT_COMMANDS[i]) + " 2");
        }
        expect(2, 9);
        expect(2, 9, 9, 9, 4);
        for (int n = 0; n < 2; ++n) {
            expect(3, 9, 9, 9, 4);
            expect(1, 5);
        }
        expect(2, 10);
        for (int i = 0; i < 4; ++i) {
            String command = Config.Vector_Array_ofString(COUNT_COMMANDS[i]);
            Config.handleCommand(command);
            Config.handleCommand(command + " x");
            Config.handleCommand(" " + command + " 2");
        }
        expectNothingSent();
        activate(false);
        for (int i = 0; i < 4; ++i) {
            Config.handleCommand(Config.Vector_Array_ofString(COUNT_COMMANDS[i]) + " 1");
            assertTrue(TestHost.current() instanceof Alert);
        }
        expectNothingSent();
    }

    @Test
    public void settingsFormSaveSendsItsCountsAndCancelNothing() throws Exception {
        activate(true);
        SettingsForm form = new SettingsForm();
        form.repeatField.setString("1");
        form.sequenceField.setString("1");
        form.cycleField.setString("1");
        form.pressField.setString("1");
        form.commandAction(form.saveCommand, form);
        expectFourPatterns();
        assertTrue(TestHost.read().startsWith("chat "));
        assertTrue(TestHost.current() instanceof Alert);
        form.repeatField.setString("");
        form.commandAction(form.saveCommand, form);
        expect(1, 9, 9, 9, 4);
        expect(3, 9, 9, 9, 4);
        expect(1, 5);
        expect(1, 10);
        assertTrue(TestHost.read().startsWith("chat "));
        form.commandAction(form.cancelCommand, form);
        expectNothingSent();
    }

    @Test
    public void shopItemsAskForTheirShops() throws Exception {
        activate(true);
        Vector items = new Vector();
        items.addElement(null);
        SettingsForm.addMenuItems(items);
        ((MenuItem) items.elementAt(1)).action.perform();
        ((MenuItem) items.elementAt(2)).action.perform();
        assertEquals("shop 69", TestHost.read());
        assertEquals("shop 3", TestHost.read());
    }
}
