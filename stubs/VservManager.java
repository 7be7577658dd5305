/*
 * Stand-in for VservManager of the Vserv ad SDK, which cannot be had: it shows no ad and makes no
 * network call. showAtStart hands the MIDlet to its main app at once; showAtEnd ends the MIDlet.
 */
import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class VservManager {

    /** Set once the start ad is over and the main app may run. */
    public static boolean startMainApp;

    private final MIDlet midlet;

    public VservManager(MIDlet midlet, Hashtable config) {
        this.midlet = midlet;
    }

    public void showAtStart() {
        startMainApp = true;
        ((VisualMIDlet) midlet).constructorMainApp();
        ((VisualMIDlet) midlet).startMainApp();
    }

    public void showAtEnd() {
        midlet.notifyDestroyed();
    }
}
