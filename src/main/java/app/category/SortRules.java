/*
 * Groups a versioned set of sorting data: rule lists for live, nonstop genres and radio, a
 * string-to-string directory, nonstop names and nonstop URL patterns. Each instance also holds a
 * lazy list of Regex objects that PatternListFactory compiles from nonstopUrls. The list is
 * computed on first access and then reused. The mask-checking constructor is the decoding path,
 * and the other constructor sets version to 1.
 */
package app.category;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class SortRules {
    public static final SortRulesCompanion Companion = new SortRulesCompanion();

    // Kotlin callers write SortRules.serializer().
    public static kotlinx.serialization.KSerializer<SortRules> serializer() {
        return Companion.serializer();
    }
    /**
     * Slot 0 is empty because version uses the int serializer directly. Slots 1 to 6 map through
     * ValueFactory indices 5 to 10 to the serializers for live, directory, nonstop, nonstopUrls,
     * nonstopGenres and radio, in that order.
     */
    public static final Lazy[] $childSerializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueFactory(5)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueFactory(6)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueFactory(7)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueFactory(8)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueFactory(9)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueFactory(10))};
    public final Map directory;
    public final List<SortRule> live;
    public final List<String> nonstop;
    public final List<SortRule> nonstopGenres;
    public final List<String> nonstopUrls;
    public final List<SortRule> radio;
    // Lazily compiled patterns from nonstopUrls
    public final Lazy rulesLazy;
    public final int version;

    public SortRules(int i, int i2, List list, Map map, List list2, List list3, List list4, List list5) {
        // All seven fields are required, since 127 covers bits 1 through 64. Example: a mask of
        // 123 lacks bit 4, the directory, and is rejected.
        if (127 != (i & 127)) {
            PluginExceptionsKt.throwMissingFieldException(i, 127, SortRulesSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.version = i2;
        this.live = list;
        this.directory = map;
        this.nonstop = list2;
        this.nonstopUrls = list3;
        this.nonstopGenres = list4;
        this.radio = list5;
        // The lazy holds this instance and compiles nonstopUrls on the first getValue call, not
        // during construction.
        this.rulesLazy = LazyKt.lazy(new PatternListFactory(this, 1));
    }

    public SortRules(List list, Map map, List list2, List list3, List list4, List list5) {
        this.version = 1;
        this.live = list;
        this.directory = map;
        this.nonstop = list2;
        this.nonstopUrls = list3;
        this.nonstopGenres = list4;
        this.radio = list5;
        // Same compilation as the decoding path, started through index 0 instead of 1.
        this.rulesLazy = LazyKt.lazy(new PatternListFactory(this, 0));
    }
}
