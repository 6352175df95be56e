/*
 * Companion for Tally that hands out the shared LanguageProgressSerializer.INSTANCE.
 */
package app.media2;

import kotlinx.serialization.KSerializer;

public final class Serializers {
    public final KSerializer serializer() {
        return LanguageProgressSerializer.INSTANCE;
    }
}
