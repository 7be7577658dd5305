/*
 * Starts the MIDlet once on a 240x320 portrait device and checks that the medium menu opens. It
 * also checks that the menu's Exit item ends the MIDlet, with the end template set in the config
 * table.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.List;

import javax.microedition.lcdui.Displayable;

import org.junit.BeforeClass;
import org.junit.Test;

/** The medium menu on a 240x320 portrait screen. */
public class MediumMenuTest {

    private static VisualMIDlet midlet;
    private static List<Displayable> screens;

    @BeforeClass
    public static void startOnAPortraitScreen() throws Exception {
        midlet = Phone.start(240, 320);
        screens = Phone.screensUntilMenu(midlet);
    }

    @Test
    public void opensTheMediumMenu() {
        assertSame(midlet.getMediumMenu(), screens.get(screens.size() - 1));
    }

    @Test
    public void exitEndsTheMidletThroughDestroyApp() throws Exception {
        Phone.select(midlet.getExit240ImageItem());
        // ended holds once MIDletBridge has no context for the MIDlet, so this waits for the
        // actual end rather than a fixed delay.
        Phone.waitFor(() -> Phone.ended(midlet));
        // The template is read from the static config table, which stays readable after the MIDlet
        // has ended.
        assertEquals("staticAd_end.txt", VisualMIDlet.configHashTable.get("staticAdTemplate"));
    }
}
