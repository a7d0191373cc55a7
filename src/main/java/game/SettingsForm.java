package game;

import game.main.GameMidlet;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Display;
import lib.Form;

public class SettingsForm extends Form implements MenuAction, CommandListener {

    public TextField repeatField;
    public TextField sequenceField;
    public TextField cycleField;
    public TextField pressField;
    public static boolean active;
    public Command saveCommand;
    public Command cancelCommand;

    static {
        Static.regClass(85);
        cinitclone();
    }

    public SettingsForm() {
        super(Config.Vector_Array_ofString(new int[]{136, 293, 174, 101, 342, 7932, 185, 101, 178, 186, 166, 101, 342, 294, 101, 114, 101, 141, 135}));
        this.repeatField = new TextField(Config.Vector_Array_ofString(new int[]{152, 7958, 101, 176, 174, 178, 101, 168, 501, 486, 179, 172, 101, 189, 166, 179, 173}), Integer.toString(Config.repeatCount), 5, TextField.NUMERIC);
        this.sequenceField = new TextField(Config.Vector_Array_ofString(new int[]{152, 7958, 101, 176, 174, 178, 101, 168, 501, 486, 179, 172, 101, 168, 501, 486, 179, 172, 101, 173, 190, 101, 187, 7954, 179, 172}), Integer.toString(Config.sequenceCount), 40000, TextField.NUMERIC);
        this.cycleField = new TextField(Config.Vector_Array_ofString(new int[]{152, 7958, 101, 176, 174, 178, 101, 168, 501, 486, 179, 172, 101, 185, 306, 178}), Integer.toString(Config.cycleCount), 5, TextField.NUMERIC);
        this.pressField = new TextField(Config.Vector_Array_ofString(new int[]{152, 7958, 101, 179, 172, 7954, 168, 101, 173, 186, 190, 7942, 179, 101, 167, 306}), Integer.toString(Config.pressCount), 5, TextField.NUMERIC);
        this.append(this.repeatField);
        this.append(this.sequenceField);
        this.append(this.cycleField);
        this.append(this.pressField);
        this.addCommand(this.saveCommand = new Command(Config.Vector_Array_ofString(new int[]{145, 501, 186}), Command.OK, 1));
        this.addCommand(this.cancelCommand = new Command(Config.Vector_Array_ofString(new int[]{141, 186, 7996}), Command.CANCEL, 1));
        this.setCommandListener(this);
    }

    @Override
    public void commandAction(final Command cmd, final Displayable displayable) {
        if (cmd == this.saveCommand) {
            Config.setRepeatCount(this.repeatField.getString());
            Config.setSequenceCount(this.sequenceField.getString());
            Config.setCycleCount(this.cycleField.getString());
            Config.setPressCount(this.pressField.getString());
            Display.getDisplay(GameMidlet.instance).setCurrent(game.main.MainCanvas.instance);
            GameService.getInstance().sendMessage(Config.Vector_Array_ofString(new int[]{134, 187, 166, 185, 166, 183, 101, 134, 186, 185, 180, 101, 146, 186, 166, 101, 342, 294, 101, 167, 190, 101, 141, 135, 101}));
            game.main.MainCanvas.showNotice(Config.Vector_Array_ofString(new int[]{341, 296, 101, 177, 501, 186, 101, 168, 293, 174, 101, 342, 7932, 185}));
        }
        if (cmd == this.cancelCommand) {
            Display.getDisplay(GameMidlet.instance).setCurrent(game.main.MainCanvas.instance);
            game.main.MainCanvas.showNotice(Config.Vector_Array_ofString(new int[]{341, 296, 101, 173, 186, 7996, 101, 168, 293, 174, 101, 342, 7932, 185, 101, 134, 186, 185, 180, 101, 153, 144, 141}));
        }
    }

    public void perform() {
        Display.getDisplay(GameMidlet.instance).setCurrent(new SettingsForm());
    }

    public static void addMenuItems(final Vector items) {
        if (GameState.sceneId == 23 && SettingsForm.active && Config.connected) {
            items.insertElementAt(new MenuItem(Config.Vector_Array_ofString(new int[]{146, 170, 179, 186, 101, 134, 186, 185, 180, 101, 153, 144, 141, 101, 114, 101, 141, 135, 101}), new SettingsForm()), 0);
            items.insertElementAt(new MenuItem(Config.Vector_Array_ofString(new int[]{136, 173, 186, 190, 7944, 179, 101, 178, 166, 181}), new Shop(69)), 1);
            items.insertElementAt(new MenuItem(Config.Vector_Array_ofString(new int[]{153, 7958, 168, 101, 342, 7966}), new Shop(3)), 2);
        }
        else if (Config.connected) {
            items.insertElementAt(new MenuItem(Config.Vector_Array_ofString(new int[]{136, 173, 186, 190, 7944, 179, 101, 178, 166, 181}), new Shop(69)), 1);
        }
    }

    public static void cinitclone() {
    }

    public static void clears()
    {
        active=false;
    }
}
