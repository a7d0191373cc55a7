/*
 * Asks the shared canvas to repaint, then sleeps 100 ms, in a loop that ends when the thread is
 * interrupted.
 */
package game;

import game.main.MainCanvas;

// The canvas's refresh loop.
public class BackgroundTask implements Runnable {
    public void run() {
        while (true) {
            MainCanvas.instance.repaint();
            try {
                Thread.sleep(100);
            }
            catch (InterruptedException e) {
                return;
            }
        }
    }
}
