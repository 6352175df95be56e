/*
 * Gives callers the shared SortRuleSerializer instance for encoding and decoding sort rules.
 */
package app.category;

import kotlinx.serialization.KSerializer;

public final class SortRuleCompanion {
    public final KSerializer serializer() {
        return SortRuleSerializer.INSTANCE;
    }
}
