/*
 * drawString sets this font and colour on the Graphics before each draw and leaves them set, so
 * later draws on it use them unless changed.
 */
package game.main;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

// An lcdui Font drawn in its own colour.
public class GameFont {
    private final Font font;
    private final int color;

    public GameFont(Font font, int color) {
        this.font = font;
        this.color = color;
    }

    public void drawString(Graphics g, String text, int x, int y, int anchor) {
        g.setFont(this.font);
        g.setColor(this.color);
        g.drawString(text, x, y, anchor);
    }
}
