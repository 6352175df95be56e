/*
 * Holds one immutable record of thirteen values: four required strings, a nullable image,
 * description and year, four lists, and two longs that default to 0.
 * EasyItemSerializer.deserialize calls the mask constructor, which fills each unread optional
 * field with its default. The lazySerializers array holds the list serializers, which the
 * serializer fetches by element index. copy builds a new item that shares the old item's
 * references, except for the chosen entries, addedAt and resolvedAt.
 */
package app.easy;

import java.util.ArrayList;
import java.util.List;
import app.catalog.ValueProvider;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class /*data class*/ EasyItem {
    /**
     * key, kind, title and ref are required by the mask constructor (bits 0x1 to 0x8) and are
     * hashed without a null check.
     */
    public final String key;
    public final String kind;
    public final String title;
    public final String ref;
    /**
     * parts, entries, streams and programmes are raw List types whose serializers come from
     * lazySerializers at indices 4, 8, 9 and 10.
     */
    public final List parts;
    public final String image;
    public final String description;
    public final String year;
    public final List entries;
    public final List streams;
    public final List programmes;
    /**
     * addedAt and resolvedAt are primitive longs, so an absent value is 0L rather than null, and
     * serialize omits them when they are 0.
     */
    public final long addedAt;
    public final long resolvedAt;

    public EasyItem(String key, String kind, String title, String ref, List parts, String image, String description, String year, List entries, List streams, List programmes, long addedAt, long resolvedAt) {
        this.key = key;
        this.kind = kind;
        this.title = title;
        this.ref = ref;
        this.parts = parts;
        this.image = image;
        this.description = description;
        this.year = year;
        this.entries = entries;
        this.streams = streams;
        this.programmes = programmes;
        this.addedAt = addedAt;
        this.resolvedAt = resolvedAt;
    }

    // Used by the serializer; each mask bit marks a field that was read, the first four are required
    public EasyItem(int __mask, String key, String kind, String title, String ref, List parts, String image, String description, String year, List entries, List streams, List programmes, long addedAt, long resolvedAt) {
        // A mask missing any of bits 0x1 to 0x8 (e.g. 0xe, no key) goes to throwMissingFieldException. throw null ends
        // construction if that call returns.
        if (0xf != (__mask & 0xf)) { PluginExceptionsKt.throwMissingFieldException(__mask, 0xf, EasyItemSerializer.INSTANCE.getDescriptor()); throw null; }
        this.key = key;
        this.kind = kind;
        this.title = title;
        this.ref = ref;
        // An unread parts element gets a.a_2.G("all"), the same expression that serialize compares
        // against when it decides whether to skip parts.
        if ((__mask & 0x10) == 0) this.parts = a.a_2.G("all"); else this.parts = parts;
        if ((__mask & 0x20) == 0) this.image = null; else this.image = image;
        if ((__mask & 0x40) == 0) this.description = null; else this.description = description;
        if ((__mask & 0x80) == 0) this.year = null; else this.year = year;
        // The three lists at bits 0x100, 0x200 and 0x400 all take the one static value q6.v_2.i as
        // their default when unread.
        if ((__mask & 0x100) == 0) this.entries = q6.v_2.i; else this.entries = entries;
        if ((__mask & 0x200) == 0) this.streams = q6.v_2.i; else this.streams = streams;
        if ((__mask & 0x400) == 0) this.programmes = q6.v_2.i; else this.programmes = programmes;
        // addedAt and resolvedAt fall back to 0L when unread, matching the 0L that serialize
        // treats as the default.
        if ((__mask & 0x800) == 0) this.addedAt = 0L; else this.addedAt = addedAt;
        if ((__mask & 0x1000) == 0) this.resolvedAt = 0L; else this.resolvedAt = resolvedAt;
    }

    // Copies the item with the given entries and addedAt and a reset resolvedAt; set mask bits keep the item's own values
    public static EasyItem copy(EasyItem item, List entries, long addedAt, int mask) {
        // For example, copy(item, newList, 500L, 0x1000) takes newList and 500 but keeps
        // item.resolvedAt, while mask 0 also resets resolvedAt to 0. parts, streams and programmes
        // are the same list references as in item.
        String key = item.key;
        String kind = item.kind;
        String title = item.title;
        String ref = item.ref;
        List parts = item.parts;
        String image = item.image;
        String description = item.description;
        String year = item.year;
        List newEntries = (mask & 0x100) != 0 ? item.entries : entries;
        List streams = item.streams;
        List programmes = item.programmes;
        long newAddedAt = (mask & 0x800) != 0 ? item.addedAt : addedAt;
        long resolvedAt = (mask & 0x1000) != 0 ? item.resolvedAt : 0L;
        return new EasyItem(key, kind, title, ref, parts, image, description, year, newEntries, streams, programmes, newAddedAt, resolvedAt);
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EasyItem)) return false;
        EasyItem __o = (EasyItem) other;
        if (!Intrinsics.areEqual(key, __o.key)) return false;
        if (!Intrinsics.areEqual(this.kind, __o.kind)) return false;
        if (!Intrinsics.areEqual(this.title, __o.title)) return false;
        if (!Intrinsics.areEqual(this.ref, __o.ref)) return false;
        if (!Intrinsics.areEqual(this.parts, __o.parts)) return false;
        if (!Intrinsics.areEqual(this.image, __o.image)) return false;
        if (!Intrinsics.areEqual(this.description, __o.description)) return false;
        if (!Intrinsics.areEqual(this.year, __o.year)) return false;
        if (!Intrinsics.areEqual(this.entries, __o.entries)) return false;
        if (!Intrinsics.areEqual(this.streams, __o.streams)) return false;
        if (!Intrinsics.areEqual(this.programmes, __o.programmes)) return false;
        // The two longs are compared by value; the lists are compared through List.equals, so
        // element order matters.
        if (this.addedAt != __o.addedAt) return false;
        if (this.resolvedAt != __o.resolvedAt) return false;
        return true;
    }

    @Override public int hashCode() {
        int __r = (((((((((((key.hashCode() * 31) + this.kind.hashCode()) * 31) + this.title.hashCode()) * 31) + this.ref.hashCode()) * 31) + this.parts.hashCode()) * 31) + (this.image == null ? 0 : this.image.hashCode())) * 31) + (this.description == null ? 0 : this.description.hashCode());
        __r = (__r * 31) + (this.year == null ? 0 : this.year.hashCode());
        __r = (__r * 31) + this.entries.hashCode();
        __r = (__r * 31) + this.streams.hashCode();
        __r = (__r * 31) + this.programmes.hashCode();
        // Long.hashCode folds a value as (int)(v ^ (v >>> 32)), so addedAt = 0 contributes 0 and
        // 1L << 32 gives 1.
        __r = (__r * 31) + Long.hashCode(this.addedAt);
        return (__r * 31) + Long.hashCode(this.resolvedAt);
    }

    @Override public String toString() {
        return "EasyItem(key=" + this.key + ", kind=" + this.kind + ", title=" + this.title + ", ref=" + this.ref + ", parts=" + this.parts + ", image=" + this.image + ", description=" + this.description + ", year=" + this.year + ", entries=" + this.entries + ", streams=" + this.streams + ", programmes=" + this.programmes + ", addedAt=" + this.addedAt + ", resolvedAt=" + this.resolvedAt + ")";
    }

    /**
     * Static holder whose serializer() returns EasyItemSerializer.INSTANCE.
     */
    public static final EasyItemCompanion Companion = new EasyItemCompanion();

    /**
     * Indexed like the descriptor's thirteen elements; only the list indices 4, 8, 9 and 10 hold a
     * Lazy, and EasyItemSerializer reads only those slots. PUBLICATION mode lets the ValueProvider
     * run more than once on concurrent first access, but a single result is published to all
     * readers.
     */
    public static final Lazy[] lazySerializers = new Lazy[] {
        null, // key
        null, // kind
        null, // title
        null, // ref
        LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueProvider(12)),
        null, // image
        null, // description
        null, // year
        LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueProvider(13)),
        LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueProvider(14)),
        LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueProvider(15)),
        null, // addedAt
        null, // resolvedAt
    };

    // Mask bits reset the matching optional arguments to their defaults
    public EasyItem(String key, String kind, String title, String ref, List parts, String image, String description, String year, List entries, List streams, ArrayList programmes, long addedAt, long resolvedAt, int mask) {
        // Only bits 64, 128, 256, 512 and 1024 are read: they reset description and year to null
        // and entries, streams and programmes to q6.v_2.i, while parts, image, addedAt and
        // resolvedAt pass through. For example, mask 0x300 resets entries and streams.
        this(key, kind, title, ref, parts, image, (mask & 64) != 0 ? null : description, (mask & 128) != 0 ? null : year, (mask & 256) != 0 ? q6.v_2.i : entries, (mask & 512) != 0 ? q6.v_2.i : streams, (mask & 1024) != 0 ? q6.v_2.i : programmes, addedAt, resolvedAt);
    }
}
