/*
 * Returns the single shared EasyItemSerializer instance on each serializer() call.
 */
package app.easy;

import kotlinx.serialization.KSerializer;

public final class EasyItemCompanion {
    public final KSerializer serializer() {
        return EasyItemSerializer.INSTANCE;
    }
}
