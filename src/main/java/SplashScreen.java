import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Splash canvas: paints its background and its image centred on it, and once it has been shown
 * for its duration it hands continueCommand to its command listener.
 */
public class SplashScreen extends Canvas {

    /**
     * Static and shared by every splash, so a listener can recognise it by identity.
     */
    public static final Command continueCommand = new Command("Continue", Command.OK, 0);

    private final Display display;
    private CommandListener listener;
    private Image image;
    private int duration;
    private Background background;
    private Timer timer;

    public SplashScreen(Display display) {
        this.display = display;
    }

    public void setCommandListener(CommandListener listener) {
        super.setCommandListener(listener);
        // Kept as well, as Displayable gives no way to read its listener back, and the timer calls
        // it directly.
        this.listener = listener;
    }

    /**
     * @param image the image shown centred; null shows the background alone
     */
    public void setImage(Image image) {
        this.image = image;
    }

    /**
     * @param duration how long the splash stays, in milliseconds
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setBackground(Background background) {
        this.background = background;
    }

    protected void showNotify() {
        // A fresh timer on every showing, so each showing waits the full duration again.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                // A timer that fires after another screen has taken over does nothing.
                if (display.getCurrent() == SplashScreen.this) {
                    listener.commandAction(continueCommand, SplashScreen.this);
                }
            }
        }, duration);
    }

    protected void hideNotify() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    protected void paint(Graphics g) {
        if (background != null) {
            background.paint(g, getWidth(), getHeight());
        }
        if (image != null) {
            g.drawImage(image, getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
        }
    }
}
