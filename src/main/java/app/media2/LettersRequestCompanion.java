/*
 * Hands out the shared LettersRequestSerializer instance, which serializes Artwork.
 */
package app.media2;

import kotlinx.serialization.KSerializer;

public final class LettersRequestCompanion {

    public final KSerializer serializer() {
        return LettersRequestSerializer.INSTANCE;
    }
}
