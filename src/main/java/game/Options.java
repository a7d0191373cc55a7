/*
 * A static program-wide flag, which the activation chat line turns on.
 */
package game;

public class Options {
    public static boolean autoEnabled;
}
