package game.main;

import game.Config;
import game.GameService;
import game.MenuAction;
import game.MenuItem;
import game.SettingsForm;

import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

import lib.Display;

// The main screen; its Menu command shows the game menu, whose chat item opens the chat box.
public class MainCanvas extends Canvas implements CommandListener, MenuAction {
    public static MainCanvas instance;
    public static GameFont titleFont = new GameFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE), 0xFFCC00);
    public static GameFont textFont = new GameFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL), 0xFFFFFF);
    private static String info = "";
    private static Vector menuItems;
    final Command menu = new Command("Menu", Command.SCREEN, 1);
    final Command send = new Command("Send", Command.OK, 1);
    final TextBox chatBox = new TextBox("Chat", "", 200, TextField.ANY);

    public MainCanvas() {
        this.addCommand(this.menu);
        this.setCommandListener(this);
        this.chatBox.addCommand(this.send);
        this.chatBox.setCommandListener(this);
    }

    protected void paint(Graphics g) {
        g.setColor(0);
        g.fillRect(0, 0, this.getWidth(), this.getHeight());
        Config.drawOverlay(g);
        textFont.drawString(g, info, 5, 70, 0);
    }

    public static void showInfo(String text) {
        info = text;
        instance.repaint();
    }

    // Queued behind the canvas, the alert goes back to it; it stays until dismissed,
    // as the emulator's alert timer would dismiss whatever alert is shown then.
    public static void showNotice(String text) {
        Alert alert = new Alert(null, text, null, AlertType.INFO);
        alert.setTimeout(Alert.FOREVER);
        Display.getDisplay(GameMidlet.instance).setCurrent(instance);
        Display.getDisplay(GameMidlet.instance).setCurrent(alert);
    }

    public static void showMenu(String title, Vector items) {
        List list = new List(title, List.IMPLICIT);
        for (int i = 0; i < items.size(); ++i) {
            list.append(((MenuItem) items.elementAt(i)).label, null);
        }
        menuItems = items;
        list.setCommandListener(instance);
        Display.getDisplay(GameMidlet.instance).setCurrent(list);
    }

    // The chat item: opens the chat box.
    public void perform() {
        this.chatBox.setString("");
        Display.getDisplay(GameMidlet.instance).setCurrent(this.chatBox);
    }

    public void commandAction(Command c, Displayable d) {
        if (c == this.menu) {
            Vector items = new Vector();
            items.addElement(new MenuItem("Chat", this));
            SettingsForm.addMenuItems(items);
            showMenu("Menu", items);
            return;
        }
        Display.getDisplay(GameMidlet.instance).setCurrent(this);
        if (c == this.send) {
            String text = this.chatBox.getString();
            Config.handleCommand(text);
            GameService.getInstance().sendMessage(text);
        }
        else if (c == List.SELECT_COMMAND) {
            ((MenuItem) menuItems.elementAt(((List) d).getSelectedIndex())).action.perform();
        }
    }
}
