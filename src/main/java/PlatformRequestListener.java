/*
 * Reacts only to the game screen's exit command by asking the platform to open a web address and
 * then destroying the MIDlet; any other command is ignored.
 */
import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

final class PlatformRequestListener implements CommandListener {

    private final VisualMIDlet midlet;
    private final GameScreen gameScreen;

    PlatformRequestListener(GameScreen gameScreen, VisualMIDlet midlet) {
        this.gameScreen = gameScreen;
        this.midlet = midlet;
    }

    public final void commandAction(Command c, Displayable d) {
        if (c.equals(gameScreen.getExitCommand())) {
            try {
                midlet.platformRequest("http://games.example");
                // Runs only if platformRequest returns without throwing; a
                // ConnectionNotFoundException skips destroyApp and leaves the MIDlet running.
                midlet.destroyApp(true);
            } catch (ConnectionNotFoundException ex) {
                ex.printStackTrace();
            }
        }
    }
}
