package app.media2;

import app.serial.core.ValueSerializer;

public final class ProgrammeSerializerCompanion {
    /**
     * Returns the shared PageSerializer instance rather than building a new serializer.
     */
    public final ValueSerializer serializer() {
        return PageSerializer.INSTANCE;
    }
}
