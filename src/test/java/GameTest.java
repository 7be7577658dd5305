/*
 * Drives the MIDlet from launch to the running game and sends the game's Exit command. It then
 * checks that the device was asked for the games address, that the MIDlet ended with the end
 * template set, and that the repaint thread stopped.
 */
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class GameTest {

    @Test
    public void startShowsTheRunningGameWhoseExitAsksForTheGamesAddressThenEnds() throws Exception {
        VisualMIDlet midlet = Phone.start();
        Phone.screensUntilMenu(midlet);
        Phone.select(midlet.getStartGame150ImageItem());
        Phone.waitFor(() -> Phone.current(midlet) instanceof GameScreen);
        GameScreen game = (GameScreen) Phone.current(midlet);
        // The loop thread is read by reflection from the MIDlet's gameThread field.
        Thread loop = (Thread) Phone.field(VisualMIDlet.class, "gameThread", midlet);
        assertTrue(loop.isAlive());

        // Exit goes through the emulator's display access, as the host would deliver it to the
        // listener GameScreen installed.
        MIDletBridge.getMIDletAccess(midlet).getDisplayAccess().commandAction(game.getExitCommand(), game);
        Phone.waitFor(() -> Phone.ended(midlet) && !Phone.requests.isEmpty());
        assertEquals(singletonList("http://games.example"), Phone.requests);
        assertEquals("staticAd_end.txt", VisualMIDlet.configHashTable.get("staticAdTemplate"));
        // The loop exits only once hideNotify has marked the screen hidden, so join allows five
        // seconds for that.
        loop.join(5000);
        assertFalse(loop.isAlive());
    }
}
