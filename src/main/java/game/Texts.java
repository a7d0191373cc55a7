/*
 * User-facing labels: three play choices and the volume menu's title.
 */
package game;

public class Texts {
    public static String[] optionLabels = {"Play once", "Always play", "Never play"};
    public static String menuLabel = "Sound volume";
}
