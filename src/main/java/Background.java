import javax.microedition.lcdui.Graphics;

/**
 * Vertical gradient from the first colour at the top to the second at the bottom.
 */
public class Background {

    private int topColor;
    private int bottomColor;

    /**
     * @param topColor the colour of the top row, as 0xRRGGBB (a high byte is ignored)
     * @param bottomColor the colour of the bottom row
     */
    public void setColors(int topColor, int bottomColor) {
        this.topColor = topColor;
        this.bottomColor = bottomColor;
    }

    public void paint(Graphics g, int width, int height) {
        // Row height - 1 gets exactly bottomColor; max avoids dividing by zero at height 1. Height
        // 5, 0 to 255: row 2 gets 255*2/4 = 127.
        int last = Math.max(height - 1, 1);
        for (int y = 0; y < height; y++) {
            int color = 0;
            for (int shift = 0; shift <= 16; shift += 8) {
                int top = (topColor >> shift) & 0xff;
                int bottom = (bottomColor >> shift) & 0xff;
                color |= (top + (bottom - top) * y / last) << shift;
            }
            g.setColor(color);
            g.drawLine(0, y, width - 1, y);
        }
    }
}
