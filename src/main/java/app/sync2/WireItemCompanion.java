/*
 * Exposes WireItemSerializer's single instance as WireItem's kotlinx serializer.
 */
package app.sync2;

import kotlinx.serialization.KSerializer;

public final class WireItemCompanion {
    public final KSerializer serializer() {
        return WireItemSerializer.INSTANCE;
    }
}
