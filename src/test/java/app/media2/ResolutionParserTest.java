package app.media2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public final class ResolutionParserTest {

    /** The stream-quality label (SD/HD/FHD/UHD) rests on the height guessed from a stream URL. */
    @Test
    public void heightFromStreamUrl() {
        // the last size in the path wins; the query string is not looked at
        assertEquals(Integer.valueOf(1080), ResolutionParser.parseHeight("http://h/a_1280x720/b_1920x1080.m3u8?s=640x480"));
        // a size outside 144..4320 falls through to the later patterns
        assertEquals(Integer.valueOf(360), ResolutionParser.parseHeight("http://h/640x100/clip.360.mp4"));
        assertEquals(Integer.valueOf(1080), ResolutionParser.parseHeight("http://h/show_p37v13.mp4"));
        // a part code missing from the table falls through to the name code
        assertEquals(Integer.valueOf(406), ResolutionParser.parseHeight("http://h/show_p99v13/MP4-1500_x.mp4"));
        assertNull(ResolutionParser.parseHeight("http://h/live/stream.ts"));
    }
}
