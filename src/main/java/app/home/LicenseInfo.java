/*
 * Holds a license record decoded by LicenseInfoSerializer. code, places and members are required.
 * modules and apps fall back to empty lists, and family falls back to false. The lazily created
 * serializers for the three list fields are shared with the serializer through $childSerializers.
 */
package app.home;

import app.catalog.ValueProvider;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class LicenseInfo {

    /**
     * Indexed by element position. Slots 0, 1 and 4 are null because those elements use fixed
     * string, int and boolean serializers.
     */
    public static final Lazy[] $childSerializers;

    public static final LicenseInfoCompanion Companion = new LicenseInfoCompanion();

    // Kotlin callers write LicenseInfo.serializer().
    public static kotlinx.serialization.KSerializer<LicenseInfo> serializer() {
        return Companion.serializer();
    }

    public final boolean family;

    public final String code;

    public final List apps;

    public final List members;

    public final int places;

    public final List modules;

    static {
        // PUBLICATION lets concurrent first reads each build a value, while every reader sees the
        // value that is published first.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        $childSerializers = new Lazy[]{null, null, LazyKt.lazy(mode, new ValueProvider(23)), LazyKt.lazy(mode, new ValueProvider(24)), null, LazyKt.lazy(mode, new ValueProvider(25))};
    }

    public LicenseInfo(int i, String str, int places, List list, List list2, boolean z, List list3) {
        EmptyList emptyList = EmptyList.INSTANCE;
        // i holds one bit per field present in the input; the first three are required
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, LicenseInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.code = str;
        this.places = places;
        this.members = list;
        // Bit 8 marks modules as present. When it is clear, the list argument is ignored and
        // EmptyList is used.
        if ((i & 8) != 0) {
            this.modules = list2;
        } else {
            this.modules = emptyList;
        }
        if ((i & 16) != 0) {
            this.family = z;
        } else {
            this.family = false;
        }
        if ((i & 32) != 0) {
            this.apps = list3;
        } else {
            this.apps = emptyList;
        }
    }
}
