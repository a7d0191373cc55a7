package game;

import java.io.InputStream;
import java.util.Vector;

import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Graphics;

import lib.Connector;

public class Config {
    public static int repeatCount;
    public static int sequenceCount;
    public static int cycleCount;
    public static int pressCount;

    public static int sessionCount;
    public static int offset;

    public static boolean abc;
    public static boolean avatarFix;
    public static int keyCode;
    public static int mode;
    public static boolean connected;
    private static boolean started;

    static {
        Static.regClass(96);
        cinitclone();
    }

    public static void cinitclone() {
        avatarFix = true;
        abc = true;
        mode = 4;
    }

    public static void reportAvatarFix(int chairId, String userName, Vector messages) {
        if (avatarFix) {
            System.out.println("Avatar NC Fix");
        }
    }

    public static void setRepeatCount(final String value) {
        if (value != null) {
            Config.repeatCount = parseCount(value, 0);
            sendRepeats(Config.repeatCount);
        }
    }

    public static void setSequenceCount(final String st) {
        if (st != null) {
            Config.sequenceCount = parseCount(st, 0);
            sendSequences(Config.sequenceCount);
        }
    }

    public static void setCycleCount(final String st) {
        if (st != null) {
            Config.cycleCount = parseCount(st, 0);
            sendCycles(Config.cycleCount);
        }
    }

    public static void setPressCount(final String st) {
        if (st != null) {
            Config.pressCount = parseCount(st, 0);
            sendPresses(Config.pressCount);
        }
    }

    // The number in text from begin on; one that is missing or no number counts 0.
    private static int parseCount(final String text, final int begin) {
        try {
            return Integer.parseInt(text.substring(Math.min(begin, text.length())).trim());
        }
        catch (NumberFormatException e) {
            return 0;
        }
    }

    public static void sendRepeats(int count) {
        int k = 0;
        while (k < count) {
            GameService.getInstance().sendRequest(keyCode, 0, 9);
            ++k;
        }
    }

    public static void sendSequences(int count) {
        int j = 0;
        while (j < count) {
            int i = 0;
            while (i < 3) {
                GameService.getInstance().sendRequest(keyCode, 0, 9);
                ++i;
            }
            GameService.getInstance().sendRequest(keyCode, 0, 4);
            ++j;
        }
    }

    public static void sendCycles(int count) {
        int j = 0;
        while (j < count) {
            int k = 0;
            while (k < 3) {
                int i = 0;
                while (i < 3) {
                    GameService.getInstance().sendRequest(keyCode, 0, 9);
                    ++i;
                }
                GameService.getInstance().sendRequest(keyCode, 0, 4);
                ++k;
            }
            GameService.getInstance().sendRequest(keyCode, 0, 5);
            ++j;
        }
    }

    public static void sendPresses(int count) {
        int i = 0;
        while (i < count) {
            GameService.getInstance().sendRequest(keyCode, 0, 10);
            ++i;
        }
    }

    // Text is stored as character codes shifted up by 69.
    public static String Vector_Array_ofString(final int[] values) {
        String str = "";
        int i = 0;
        int j = values.length;
        for (i = 0; i < j; ++i) {
            str = String.valueOf(str) + (char) (values[i] - 69);
        }
        return str;
    }

    public static void drawOverlay(final Graphics g) {
        if (!Config.started) {
            new Thread(new BackgroundTask()).start();
            Config.started = true;
        }
        game.main.MainCanvas.titleFont.drawString(g, Vector_Array_ofString(new int[]{101, 101, 111, 146, 121, 155, 115, 146, 138, 116, 123, 117, 122, 111}), 17, 1, 0);
        game.main.MainCanvas.textFont.drawString(g, Vector_Array_ofString(new int[]{101, 101, 101, 101, 101, 101, 101, 101, 101, 101, 101, 101, 101, 101,
                101, 101, 101, 101, 101, 101, 101, 101, 101, 101, 101, 101, 195, 127, 111, 127, 101, 153, 138, 134, 146,
                148, 135, 142, 101, 127, 111, 127, 195}), 5, 35, 0);
        game.main.MainCanvas.textFont.drawString(g, Vector_Array_ofString(new int[]{127, 111, 127, 101, 145, 134, 147, 140, 153, 154, 146, 154, 134, 153, 141, 154, 139, 134, 101, 127, 111, 127}), 35, 50, 0);
    }

    public static void handleCommand(final String command) {
        if (checkAllowed()) {
            if (command.equals(Vector_Array_ofString(new int[]{141, 135, 101, 180, 179})) && GameState.sceneId == 23 && checkAllowed()) {
                SettingsForm.active = true;
                try {
                    Config.keyCode = Integer.parseInt(fetchUrlText().trim());
                }
                catch (NumberFormatException e) {
                    return;
                }
                Config.connected = checkAllowed();
                Options.autoEnabled = true;
                game.main.MainCanvas.showInfo(Vector_Array_ofString(new int[]{ 144, 306,
                     168, 173, 101, 173, 180,
                     7910, 185, 101, 185, 173,
                     293, 179, 173, 101, 168,
                     313, 179, 172}));
            }
            if (command.equals(Vector_Array_ofString(new int[]{141, 135, 101, 179, 184, 177}))) {
                Options.autoEnabled = !Options.autoEnabled;
                if (Options.autoEnabled) {
                    game.main.MainCanvas.showInfo(Vector_Array_ofString(new int[]{141, 135, 127, 101, 135, 7910, 179, 101, 342, 296, 101, 176, 306, 168, 173, 101, 173, 180, 7910, 185, 101, 179, 173, 7922, 181, 101, 184, 7958, 101, 177, 501, 7976, 179, 172}));
                }
                else {
                    game.main.MainCanvas.showInfo(Vector_Array_ofString(new int[]{141, 135, 127, 101, 135, 7910, 179, 101, 342, 296, 101, 173, 7980, 190, 101, 176, 306, 168, 173, 101, 173, 180, 7910, 185, 101, 179, 173, 7922, 181, 101, 184, 7958, 101, 177, 501, 7976, 179, 172}));
                }
            }
            if (command.equals(Vector_Array_ofString(new int[]{141, 135, 101, 180, 171, 171}))) {
                SettingsForm.active = false;
            }
            if (command.startsWith(Vector_Array_ofString(new int[]{116, 176, 168, 189}))) {
                if (SettingsForm.active && Config.connected) {
                    sendRepeats(parseCount(command, 5));
                }
                else {
                    game.main.MainCanvas.showNotice(Vector_Array_ofString(new int[]{136, 173, 501, 166, 101, 176, 306, 168, 173, 101, 173, 180, 7910, 185, 101, 166, 186, 185, 180, 101, 178, 186, 166, 101, 176, 174, 178, 101, 168, 501, 486, 179, 172}));
                }
            }
            if (command.startsWith(Vector_Array_ofString(new int[]{116, 176, 168, 173, 187}))) {
                if (SettingsForm.active && Config.connected) {
                    sendSequences(parseCount(command, 6));
                }
                else {
                    game.main.MainCanvas.showNotice(Vector_Array_ofString(new int[]{136, 173, 501, 166, 101, 176, 306, 168, 173, 101, 173, 180, 7910, 185, 101, 166, 186, 185, 180, 101, 178, 186, 166, 101, 176, 174, 178, 101, 168, 501, 486, 179, 172}));
                }
            }
            if (command.startsWith(Vector_Array_ofString(new int[]{116, 176, 168, 185}))) {
                if (SettingsForm.active && Config.connected) {
                    sendCycles(parseCount(command, 5));
                }
                else {
                    game.main.MainCanvas.showNotice(Vector_Array_ofString(new int[]{136, 173, 501, 166, 101, 176, 306, 168, 173, 101, 173, 180, 7910, 185, 101, 166, 186, 185, 180, 101, 178, 186, 166, 101, 176, 174, 178, 101, 168, 501, 486, 179, 172}));
                }
            }
            if (command.startsWith(Vector_Array_ofString(new int[]{116, 179, 173, 167}))) {
                if (SettingsForm.active && Config.connected) {
                    sendPresses(parseCount(command, 5));
                }
                else {
                    game.main.MainCanvas.showNotice(Vector_Array_ofString(new int[]{136, 173, 501, 166, 101, 176, 306, 168, 173, 101, 173, 180, 7910, 185, 101, 166, 186, 185, 180, 101, 178, 186, 166, 101, 176, 174, 178, 101, 168, 501, 486, 179, 172}));
                }
            }
        }
        else {
            game.main.MainCanvas.showNotice(Vector_Array_ofString(new int[]{149, 173, 174, 303, 179, 101, 167, 7912, 179, 101, 342, 296, 101, 342, 312, 179, 172, 115, 101, 155, 186, 174, 101, 177, 311, 179, 172, 101, 177, 174, 303, 179, 101, 173, 7948, 101, 171, 167, 115, 168, 180, 178, 116, 141, 135, 153, 170, 166, 178, 180, 167, 174, 101, 342, 7944, 101, 342, 501, 7976, 168, 101, 173, 7964, 101, 185, 183, 7976, 115}));
        }
    }

    public static String fetchUrlText() {
        HttpConnection hc = null;
        InputStream is = null;
        try {
            final String url = Vector_Array_ofString(new int[]{ 173, 185, 185, 181,
                127, 116, 116, 168, 180,169,
                    170, 187, 121, 186, 115,
                    178, 180, 167, 174, 170,
                    115, 174, 179, 116, 166, 169,
                    178, 174, 179, 185, 168});
            hc = (HttpConnection)Connector.open(url);
            hc.setRequestMethod("GET");
            hc.setRequestProperty("Content-type", "application/x-www-form-urlencoded");
            is = hc.openInputStream();
            final StringBuffer buffer = new StringBuffer();
            int ch;
            while ((ch = is.read()) != -1) {
                buffer.append((char)ch);
            }
            final String text = buffer.toString();
            is.close();
            hc.close();
            return text;
        }
        catch (Exception e) {
            try {
                if (is != null) {
                    is.close();
                }
                if (hc != null) {
                    hc.close();
                }
            }
            catch (Exception e2) {
            }
            return "";
        }
    }

    public static boolean checkAllowed() {
        return true;
    }
    public static void clears()
    {
        sessionCount=0;
        offset=0;
        repeatCount=0;
        avatarFix=false;
        abc=false;
        cycleCount=0;
        sequenceCount=0;
        pressCount=0;
        keyCode=0;
        connected=false;
        started=false;
        mode=0;
    }



}
