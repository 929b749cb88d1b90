/*
 * Draws widget quote bitmaps through AppWidgetUtil.buildYuluBitmap at a fixed width of 1300 and
 * checks three things. Short quotes give a 150-high bitmap and longer ones 300, with separate
 * thresholds for Han and narrow Latin text. Font sizes 15, 16 and 17 draw differently. Each size
 * cuts the text with "..." after its own number of characters.
 */
package com.melbetia.yiyu.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.melbetia.yiyu.AppTestBase;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** The widget's quote bitmap: its height by length, its text size and cut by the font size setting. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppWidgetUtilTest extends AppTestBase {

    /**
     * Forty copies of one Han character and eighty of the narrow letter 'i'; the tests cut
     * prefixes of these to hit each length threshold exactly.
     */
    private static final String HAN = new String(new char[40]).replace('\0', '字');
    private static final String LATIN = new String(new char[80]).replace('\0', 'i');

    private static Bitmap draw(String text, int fontSize) {
        return AppWidgetUtil.buildYuluBitmap(text, 1300, fontSize);
    }

    @Test
    public void shortQuotesGetAHalfHeightBitmap() {
        // The height switches between 14 and 15 Han characters, but only between 36 and 37 Latin
        // 'i's, since the narrow letters fit more per line.
        assertEquals(150, draw(HAN.substring(0, 14), 16).getHeight());
        assertEquals(300, draw(HAN.substring(0, 15), 16).getHeight());
        assertEquals(150, draw(LATIN.substring(0, 36), 16).getHeight());
        assertEquals(300, draw(LATIN.substring(0, 37), 16).getHeight());
        assertEquals(1300, draw(HAN, 16).getWidth());
    }

    @Test
    public void eachFontSizeDrawsItsOwnSizeAndCutsAtItsOwnLength() {
        assertFalse(draw("字醒", 15).sameAs(draw("字醒", 16)));
        assertFalse(draw("字醒", 16).sameAs(draw("字醒", 17)));
        // Each row is {font size, Han cut length, Latin cut length}. For example, at size 16 the
        // cut comes after 29 Han or 66 Latin characters.
        int[][] cuts = {{15, 31, 68}, {16, 29, 66}, {17, 27, 56}};
        for (int[] cut : cuts) {
            assertCutAfter(HAN, cut[0], cut[1]);
            assertCutAfter(LATIN, cut[0], cut[2]);
        }
    }

    private static void assertCutAfter(String text, int fontSize, int length) {
        // The expected image is the first length characters followed by "...". One character more
        // must draw exactly that image, while exactly length characters must still draw uncut.
        Bitmap cut = draw(text.substring(0, length) + "...", fontSize);
        assertTrue(fontSize + ":" + length, draw(text.substring(0, length + 1), fontSize).sameAs(cut));
        assertFalse(fontSize + ":" + length, draw(text.substring(0, length), fontSize).sameAs(cut));
    }
}
