/*
 * Holds a required key and seven optional values: an int count, a double average, a list, three
 * maps and an int full. The mask constructor, fed by StatsItemSerializer, keeps each decoded value
 * whose bit is set. For any clear bit it installs the same zero or shared default that the
 * key-only constructor uses. The static lazySerializers array supplies the serializers for the
 * list and the maps.
 */
package rating;

import java.util.List;
import java.util.Map;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

public final class StatsItem {
    public static final StatsItemCompanion Companion = new StatsItemCompanion();
    public static final Lazy[] lazySerializers;
    public final int full;
    public final Map audio;
    public final Map quality;
    public final Map tags;
    public final List hist;
    public final double avg;
    public final int count;
    public final String key;

    static {
        // PUBLICATION lets several threads run an initializer at once, but only the first result
        // is stored and returned from then on.
        LazyThreadSafetyMode genSer = LazyThreadSafetyMode.PUBLICATION;
        // Slots follow element indices. Slots 3 to 6 hold lazies for hist, tags, audio and
        // quality; slots 0, 1, 2 and 7 are null because their serializers are plain singletons.
        lazySerializers = new Lazy[]{null, null, null, LazyKt.lazy(genSer, new app.peer.ServiceFactory(23)), LazyKt.lazy(genSer, new app.peer.ServiceFactory(24)), LazyKt.lazy(genSer, new app.peer.ServiceFactory(25)), LazyKt.lazy(genSer, new app.peer.ServiceFactory(26)), null};
    }

    public StatsItem(int seen, String key, int count, double avg, List hist, Map tags, Map audio, Map quality, int full) {
        // Bit 1 is key; every other bit is optional.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, StatsItemSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.key = key;
        // Bits double per element: 2 count, 4 avg, 8 hist, 16 tags, 32 audio, 64 quality, 128
        // full. For example, seen 9 keeps key and hist and defaults the rest.
        if ((seen & 2) == 0) {
            this.count = 0;
        } else {
            this.count = count;
        }
        if ((seen & 4) == 0) {
            this.avg = 0.0d;
        } else {
            this.avg = avg;
        }
        if ((seen & 8) == 0) {
            this.hist = q6.v_2.i;
        } else {
            this.hist = hist;
        }
        if ((seen & 16) == 0) {
            this.tags = q6.w_2.i;
        } else {
            this.tags = tags;
        }
        if ((seen & 32) == 0) {
            this.audio = q6.w_2.i;
        } else {
            this.audio = audio;
        }
        if ((seen & 64) == 0) {
            this.quality = q6.w_2.i;
        } else {
            this.quality = quality;
        }
        if ((seen & 128) == 0) {
            this.full = 0;
        } else {
            this.full = full;
        }
    }

    public StatsItem(String key) {
        key.getClass();
        this.key = key;
        this.count = 0;
        this.avg = 0.0d;
        this.hist = q6.v_2.i;
        Map unit = q6.w_2.i;
        this.tags = unit;
        this.audio = unit;
        this.quality = unit;
        this.full = 0;
    }

    // Kotlin callers write StatsItem.serializer().
    public static kotlinx.serialization.KSerializer<StatsItem> serializer() {
        return Companion.serializer();
    }
}
