/*
 * Holds one decoded entry with a required id and name and six optional fields that take defaults
 * when absent.
 */
package app.media2;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class MetadataDto {
    public static final DramaTagsCompanion Companion = new DramaTagsCompanion();
    public final int count;
    public final String description;
    public final String id;
    public final String imageUrl;
    public final String link;
    public final String name;
    public final String rating;
    public final String thumbnail;

    public MetadataDto(int i, String str, String str2, String str3, String str4, String str5, String str6, String str7, int i2) {
        // Mask 3 makes id and name mandatory; bits 4 to 128 mark description, imageUrl, thumbnail,
        // rating, link and count in that order. Absent strings become null and an absent count
        // becomes 0, so a sent count of 0 looks the same as no count.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, DramaTagsItemSerializer.instance.getDescriptor());
            throw null;
        }
        this.id = str;
        this.name = str2;
        if ((i & 4) == 0) {
            this.description = null;
        } else {
            this.description = str3;
        }
        if ((i & 8) == 0) {
            this.imageUrl = null;
        } else {
            this.imageUrl = str4;
        }
        if ((i & 16) == 0) {
            this.thumbnail = null;
        } else {
            this.thumbnail = str5;
        }
        if ((i & 32) == 0) {
            this.rating = null;
        } else {
            this.rating = str6;
        }
        if ((i & 64) == 0) {
            this.link = null;
        } else {
            this.link = str7;
        }
        if ((i & 128) == 0) {
            this.count = 0;
        } else {
            this.count = i2;
        }
    }
}
