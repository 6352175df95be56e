/*
 * Exposes the shared ListItemSerializer singleton as ListItem's serializer.
 */
package rating;

import kotlinx.serialization.KSerializer;

public final class ListItemCompanion {
    public final KSerializer serializer() {
        return ListItemSerializer.INSTANCE;
    }
}
