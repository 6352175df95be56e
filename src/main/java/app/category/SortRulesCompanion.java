/*
 * Gives callers the shared SortRulesSerializer instance for encoding and decoding sort rule sets.
 */
package app.category;

import kotlinx.serialization.KSerializer;

public final class SortRulesCompanion {
    public final KSerializer serializer() {
        return SortRulesSerializer.INSTANCE;
    }
}
