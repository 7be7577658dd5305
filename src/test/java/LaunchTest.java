/*
 * On the default device, the MIDlet shows the Tristit splash, then the game splash, then the small
 * menu, each once and in that order; the menu form holds four items.
 */
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import javax.microedition.lcdui.Form;

import org.junit.Test;

public class LaunchTest {

    @Test
    public void showsBothSplashesThenTheSmallMenuOnTheDefaultDevice() throws Exception {
        VisualMIDlet midlet = Phone.start();
        assertEquals(Arrays.asList(midlet.getTristitSplashScreen(), midlet.getGameSplashScreen(),
                midlet.getSmallMenu()), Phone.screensUntilMenu(midlet));
        assertEquals(4, ((Form) Phone.current(midlet)).size());
    }
}
