package app.catalog;

import kotlinx.serialization.KSerializer;

public final class YesNoCompanion {
    /**
     * Returns the shared enum serializer.
     */
    public final KSerializer serializer() {
        return (KSerializer) YesNo.serializer.getValue();
    }
}
