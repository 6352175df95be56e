/*
 * Returns the shared PageSerializer instance as this companion's serializer.
 */
package app.media2;

import kotlinx.serialization.KSerializer;

public final class ProgrammeSerializerCompanion {
    public final KSerializer serializer() {
        return PageSerializer.INSTANCE;
    }
}
