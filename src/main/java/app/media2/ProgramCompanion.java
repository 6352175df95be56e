/*
 * Returns the shared ResponseSerializer instance as this companion's serializer.
 */
package app.media2;

import kotlinx.serialization.KSerializer;

public final class ProgramCompanion {

    public final KSerializer serializer() {
        return ResponseSerializer.instance;
    }
}
