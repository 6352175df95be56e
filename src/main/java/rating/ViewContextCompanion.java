/*
 * Returns the shared ViewContextSerializer singleton for ViewContext serialization.
 */
package rating;

import kotlinx.serialization.KSerializer;

public final class ViewContextCompanion {
    public final KSerializer serializer() {
        return ViewContextSerializer.INSTANCE;
    }
}
