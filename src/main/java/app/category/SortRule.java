/*
 * Stores one sorting rule with a required id and label and an optional list of stems. The
 * four-argument constructor serves SortRuleSerializer and checks a presence mask. The
 * three-argument constructor stores its values as given. $childSerializers supplies the stems list
 * serializer lazily, with two empty slots for the string fields.
 */
package app.category;

import java.util.List;
import q6.v_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class SortRule {
    public static final SortRuleCompanion Companion = new SortRuleCompanion();
    public static final Lazy[] $childSerializers;
    public final String id;
    public final String label;
    public final List<String> stems;

    static {
        ValueFactory valueFactory = new ValueFactory(4);
        // Slot 2 resolves through ValueFactory index 4 to a serializer for lists of strings.
        $childSerializers = new Lazy[]{null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, valueFactory)};
    }

    public SortRule(int i, String str, String str2, List list) {
        // id and label are required; any mask without both bits 1 and 2 goes to throwMissingFieldException.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, SortRuleSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = str;
        this.label = str2;
        // When bit 4 is clear, stems was not decoded and takes the value held in v_2.i.
        if ((i & 4) == 0) {
            this.stems = v_2.i;
        } else {
            this.stems = list;
        }
    }

    /**
     * No argument is checked here, so a null id or label is stored as is.
     */
    public SortRule(String str, String str2, List list) {
        this.id = str;
        this.label = str2;
        this.stems = list;
    }
}
