/*
 * Static state shared program-wide: the server's latest scene id and a flag.
 */
package game;

public class GameState {
    public static int sceneId;
    public static boolean quickMode;
}
