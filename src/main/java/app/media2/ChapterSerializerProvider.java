/*
 * Returns the one shared TextsSerializer instance whenever a serializer is requested.
 */
package app.media2;

import kotlinx.serialization.KSerializer;

public final class ChapterSerializerProvider {
    public final KSerializer serializer() {
        return TextsSerializer.INSTANCE;
    }
}
