/*
 * Round-trips a RateBody through kotlinx.serialization's default Json with RateBodySerializer,
 * checking the wire key names and some decoded values, and checks that a body without stars fails
 * with MissingFieldException.
 */
package rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;

import org.junit.Test;

/** The rating service's request body keeps its wire names and requires every field. */
public final class RateBodySerializerTest {

    @Test
    public void bodyGoesOutAndComesBackUnderItsWireNames() {
        // The fourth argument comes back as context.height, 1080, and subtitles comes back null,
        // so nullable fields survive the round trip.
        ViewContext context = new ViewContext("de", null, null, 1080, 0, 0);
        RateBody body = new RateBody("movie:42", "movie", "Title", 4, Arrays.asList("funny"), "ok", true, "de", context);
        String json = Json.Default.encodeToString(RateBodySerializer.INSTANCE, body);
        // Each name is matched with its quotes, so "kind" must appear as a whole JSON string and
        // not as part of a longer one.
        for (String name : new String[]{"\"key\"", "\"kind\"", "\"title\"", "\"stars\"", "\"tags\"", "\"comment\"",
                "\"spoiler\"", "\"lang\"", "\"context\""}) {
            assertTrue(json, json.contains(name));
        }
        RateBody back = (RateBody) Json.Default.decodeFromString(RateBodySerializer.INSTANCE, json);
        assertEquals("movie:42", back.key);
        assertEquals(4, back.stars);
        assertEquals(Arrays.asList("funny"), back.tags);
        assertTrue(back.spoiler);
        assertEquals(Integer.valueOf(1080), back.context.height);
        assertNull(back.context.subtitles);
    }

    @Test
    public void bodyWithoutStarsIsRefused() {
        // The body has the other fields but neither stars nor context; decoding must name stars
        // first in the missing-field list.
        String json = "{\"key\":\"movie:42\",\"kind\":\"movie\",\"title\":\"T\",\"tags\":[],\"comment\":\"\","
                + "\"spoiler\":false,\"lang\":\"de\"}";
        try {
            Json.Default.decodeFromString(RateBodySerializer.INSTANCE, json);
            fail("decoded a body without stars");
        } catch (MissingFieldException expected) {
            assertFalse(expected.getMissingFields().isEmpty());
            assertEquals("stars", expected.getMissingFields().get(0));
        }
    }
}
