import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Graphics;

/**
 * Full-screen game canvas. Its Exit command goes to a PlatformRequestListener; run() is the loop of
 * its thread, which repaints the screen until the screen has been hidden.
 */
public class GameScreen extends Canvas implements Runnable {

    private final Command exitCommand = new Command("Exit", Command.EXIT, 0);
    /**
     * Volatile, because hideNotify sets it on the UI thread and run reads it on the loop thread,
     * which might otherwise never see the change.
     */
    private volatile boolean hidden;

    public GameScreen(VisualMIDlet midlet) {
        setFullScreenMode(true);
        addCommand(exitCommand);
        setCommandListener(new PlatformRequestListener(this, midlet));
    }

    public Command getExitCommand() {
        return exitCommand;
    }

    public void run() {
        // The thread starts before the screen is made current, so it runs until hideNotify.
        while (!hidden) {
            repaint();
            try {
                // This gives about twenty repaints a second.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt also ends the loop.
                return;
            }
        }
    }

    protected void hideNotify() {
        hidden = true;
    }

    protected void paint(Graphics g) {
        g.setColor(0x006000);
        g.fillRect(0, 0, getWidth(), getHeight());
    }
}
