/*
 * Paints the first splash screen into an off-screen image of the screen's size, reads the leftmost
 * pixel column, and checks that the gradient runs from black at the top to white at the bottom
 * through a grey.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class BackgroundTest {

    @Test
    public void splashBackgroundRunsFromBlackAtTheTopToWhiteAtTheBottom() throws Exception {
        SplashScreen splash = Phone.start().getTristitSplashScreen();
        int width = splash.getWidth();
        int height = splash.getHeight();
        Image screen = Image.createImage(width, height);
        splash.paint(screen.getGraphics());
        int[] column = new int[height];
        screen.getRGB(column, 0, 1, 0, 0, 1, height);

        // The mask drops the alpha byte that getRGB returns with each pixel.
        assertEquals(0x000000, column[0] & 0xffffff);
        assertEquals(0xffffff, column[height - 1] & 0xffffff);
        int middle = column[height / 2] & 0xffffff;
        // Equal red, green and blue bytes mean grey, which black-to-white interpolation gives on
        // every row; with 320 rows, for example, row 160 has 255*160/319 = 127 in each channel.
        assertEquals(middle & 0xff, (middle >> 8) & 0xff);
        assertEquals(middle & 0xff, middle >> 16);
        assertTrue(middle > 0 && middle < 0xffffff);
    }
}
