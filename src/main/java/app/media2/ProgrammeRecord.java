/*
 * Holds one programme entry built from deserialized values, where a bit mask tells which elements
 * were present. The constructor throws when any required bit is missing, and sets each optional
 * field to null when its bit is clear, ignoring the value passed in.
 */
package app.media2;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.KSerializer;

public final class ProgrammeRecord {
    public static final DownloadRequestSerializerProvider Companion = new DownloadRequestSerializerProvider();

    // Kotlin callers write ProgrammeRecord.serializer().
    public static KSerializer<ProgrammeRecord> serializer() {
        return Companion.serializer();
    }

    public final long endTime;

    public final String id;

    public final String logo;

    public final String name;

    public final String description;

    /**
     * Null whenever bit 0x10 of the mask was clear.
     */
    public final Long lastSeen;

    public final long startTime;

    public final String slug;

    public final String subtitle;

    public final long updatedAt;

    public ProgrammeRecord(int mask, String id, String name, String slug, String description, Long lastSeen, long startTime, long endTime, long updatedAt, String subtitle, String logo) {
        // all non-optional fields must be present in the mask
        if (231 != (mask & 0xe7)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 231, GrantSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        this.slug = slug;
        if ((mask & 8) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((mask & 0x10) == 0) {
            this.lastSeen = null;
        } else {
            this.lastSeen = lastSeen;
        }
        this.startTime = startTime;
        this.endTime = endTime;
        this.updatedAt = updatedAt;
        if ((mask & 0x100) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        if ((mask & 0x200) == 0) {
            this.logo = null;
        } else {
            this.logo = logo;
        }
    }
}
