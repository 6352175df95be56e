/*
 * Renders teletext header lines with TeletextRenderer and reads back each cell's character and
 * foreground colour as a 40-column line.
 */
package teletext;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

public final class TeletextRendererTest {

    private static String text(List cells) {
        StringBuilder sb = new StringBuilder();
        for (Object cell : cells) {
            sb.append(((TeletextCell) cell).character);
        }
        return sb.toString();
    }

    /** The 40-column page header: page number, title cut or padded to fit, and the clock. */
    @Test
    public void headerLine() {
        List cells = TeletextRenderer.INSTANCE.renderLine(100, "Nachrichten aus aller Welt", new WallTime(2024, 2, 1, 12, 34, 56));
        // Page number right-aligned in four columns, two spaces, the title cut to 13 characters,
        // then weekday, date and time: 6 + 13 + 21 = 40. The title starts yellow at cell 6, and
        // both edge cells are white.
        assertEquals(" 100  Nachrichten a Do 01.02.24 12:34:56", text(cells));
        assertEquals(0xFFFFFF, ((TeletextCell) cells.get(0)).foreground);
        assertEquals(0xFFFF00, ((TeletextCell) cells.get(6)).foreground);
        assertEquals(0xFFFFFF, ((TeletextCell) cells.get(39)).foreground);

        List untimed = TeletextRenderer.INSTANCE.renderLine(7, "Sport", null);
        assertEquals(40, untimed.size());
        assertEquals("   7  Sport", text(untimed).replaceAll(" +$", ""));
    }
}
