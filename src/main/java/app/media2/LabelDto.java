/*
 * Carries a required key and value plus optional extra and note, built either by the serializer or
 * directly.
 */
package app.media2;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class LabelDto {
    public static final SeriesCompanion Companion = new SeriesCompanion();
    public final String key;
    public final String value;
    public final String extra;
    public final String note;

    public LabelDto(int i, String str, String str2, String str3, String str4) {
        // Mask 3 requires key and value; bits 4 and 8 mark extra and note, which otherwise default
        // to null.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, PodcastFeedSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.key = str;
        this.value = str2;
        if ((i & 4) == 0) {
            this.extra = null;
        } else {
            this.extra = str3;
        }
        if ((i & 8) == 0) {
            this.note = null;
        } else {
            this.note = str4;
        }
    }

    public LabelDto(String str, String str2, String str3, String str4) {
        // Key and value must be non-null; extra and note may be null.
        str.getClass();
        str2.getClass();
        this.key = str;
        this.value = str2;
        this.extra = str3;
        this.note = str4;
    }
}
