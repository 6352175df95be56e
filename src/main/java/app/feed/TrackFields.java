/*
 * Holds shared JSON helpers for track data: a static mp3Labels list, a Json instance that
 * JsonFactory creates from LambdaDispatch(27), and getNonBlankString, which OrderingComparator
 * uses to read track numbers.
 */
package app.feed;

import app.db.LambdaDispatch;

import java.util.List;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import util2.JsonFactory;
import kotlinx.serialization.json.Json;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class TrackFields {
    public static final TrackFields instance = new TrackFields();
    public static final List mp3Labels = q6.n_2.a0(new String[]{"64Kbps MP3", "128Kbps MP3", "VBR MP3", "MP3"});
    public static final Json lazyParser = JsonFactory.create(new LambdaDispatch(27));

    /**
     * {"track":[" 3/12 "]} gives "3/12". An empty or multi-element array stays an array and so
     * gives null, as do objects, JsonNull and blank text.
     */
    public static String getNonBlankString(JsonObject obj, String key) {
        JsonElement element = (JsonElement) obj.get(key);
        if (element == null) {
            return null;
        }
        // A one-element array counts as its single value
        JsonArray array = (JsonArray) (element instanceof JsonArray ? element : null);
        if (array != null) {
            JsonElement singleOrNull = (JsonElement) CollectionsKt.singleOrNull(array);
            if (singleOrNull != null) {
                element = singleOrNull;
            }
        }
        JsonPrimitive primitive = (JsonPrimitive) (element instanceof JsonPrimitive ? element : null);
        if (primitive == null) {
            return null;
        }
        String content = primitive instanceof JsonNull ? null : primitive.getContent();
        if (content == null) {
            return null;
        }
        String trim = StringsKt.trim(content).toString();
        if (trim == null || trim.length() == 0) {
            return null;
        }
        return trim;
    }
}
