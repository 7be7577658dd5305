/*
 * Starts the MIDlet once on a 360x640 resizable device and checks several things: that the large
 * menu opens, that More games and Exit each request their own address, and that pausing and
 * resuming keeps the menu current.
 */
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.List;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Item;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;

/** The large menu on a 360x640 screen; none of these jobs leaves the menu. */
public class LargeMenuTest {

    /**
     * Shared by every test because the MIDlet starts once per class; each test relies on the
     * previous one leaving the menu current.
     */
    private static VisualMIDlet midlet;
    private static List<Displayable> screens;

    @BeforeClass
    public static void startOnALargeScreen() throws Exception {
        midlet = Phone.start(360, 640);
        // The poll stops at the first Form, so the last screen recorded is the menu.
        screens = Phone.screensUntilMenu(midlet);
    }

    @Test
    public void opensTheLargeMenu() {
        assertSame(midlet.getLargeMenu(), screens.get(screens.size() - 1));
    }

    @Test
    public void moreGamesAsksForTheGamesAddressAndStaysOnTheMenu() throws Exception {
        assertRequestFromMenu(midlet.getMoreGames350ImageItem(), "http://games.example");
    }

    @Test
    public void exitAsksForThePortalAddressAndStaysOnTheMenu() throws Exception {
        assertRequestFromMenu(midlet.getExit350ImageItem(), "http://portal.example");
    }

    @Test
    public void pauseThenStartReturnsToTheScreenThatWasCurrent() throws Exception {
        MIDletAccess host = MIDletBridge.getMIDletAccess(midlet);
        host.pauseApp();
        host.startApp();
        // The sleep gives any screen switch from startApp time to show before the current screen
        // is read.
        Thread.sleep(300);
        assertSame(midlet.getLargeMenu(), Phone.current(midlet));
    }

    private static void assertRequestFromMenu(Item item, String address) throws Exception {
        // Clearing first leaves only this item's request in the list, since an earlier test in the
        // class may have added one.
        Phone.requests.clear();
        Phone.select(item);
        Phone.waitFor(() -> !Phone.requests.isEmpty());
        assertEquals(singletonList(address), Phone.requests);
        // Checked after the request has arrived, so a screen change that came with it would fail
        // here.
        assertSame(midlet.getLargeMenu(), Phone.current(midlet));
    }
}
