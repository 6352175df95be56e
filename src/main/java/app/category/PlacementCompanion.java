/*
 * Gives callers the shared PlacementSerializer instance for encoding and decoding placements.
 */
package app.category;

import kotlinx.serialization.KSerializer;

public final class PlacementCompanion {
    public final KSerializer serializer() {
        return PlacementSerializer.INSTANCE;
    }
}
