package json;

import app.media2.StreamIndex;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;

/**
 * Puts one value into a JSON object being built in a StreamIndex. Each call returns the value the
 * key held before, or null.
 */
public final class RequestParams {
    public static JsonElement putString(StreamIndex builder, String key, String value) {
        key.getClass();
        return builder.put(key, JsonElementKt.JsonPrimitive(value));
    }

    public static JsonElement putNumber(StreamIndex builder, String key, Number value) {
        key.getClass();
        return builder.put(key, JsonElementKt.JsonPrimitive(value));
    }

    public static JsonElement putInt(StreamIndex builder, String key, Number value) {
        key.getClass();
        return builder.put(key, JsonElementKt.JsonPrimitive(value));
    }

    public static JsonElement putBoolean(StreamIndex builder, String key, Boolean value) {
        key.getClass();
        return builder.put(key, JsonElementKt.JsonPrimitive(value));
    }

    // The block fills a JSON array, which is put under key.
    public static JsonElement putBlock(StreamIndex builder, String key, Function1 block) {
        key.getClass();
        block.getClass();
        JsonArrayBuilder array = new JsonArrayBuilder();
        block.invoke(array);
        return builder.put(key, array.build());
    }
}
