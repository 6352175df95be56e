/*
 * Sync record of section, key, optional value, time and origin, built either from decoded fields
 * with a presence mask or directly from values.
 */
package app.sync2;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class WireItem {
    public static final WireItemCompanion Companion = new WireItemCompanion();
    public final String key;
    public final String origin;
    public final String section;
    public final long time;
    public final String value;

    /**
     * Used by WireItemSerializer, where i is the mask of decoded fields; for example, mask 31
     * keeps the decoded value, while 27 sets value to null.
     */
    public WireItem(int i, String str, String str2, String str3, long j, String str4) {
        // fields 0, 1, 3 and 4 are required
        if (27 != (i & 27)) {
            PluginExceptionsKt.throwMissingFieldException(i, 27, WireItemSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.section = str;
        this.key = str2;
        if ((i & 4) == 0) {
            this.value = null;
        } else {
            this.value = str3;
        }
        this.time = j;
        this.origin = str4;
    }

    public WireItem(long j, String section, String key, String value, String origin) {
        // key and origin must not be null, since getClass throws NullPointerException; section and
        // value are not checked.
        key.getClass();
        origin.getClass();
        this.section = section;
        this.key = key;
        this.value = value;
        this.time = j;
        this.origin = origin;
    }
}
