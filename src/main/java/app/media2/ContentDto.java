/*
 * Models one directory entry decoded by kotlinx.serialization and turns it into a CatalogPodcast.
 * The decoding constructor fills each absent optional field with a default, and toMediaItem reads
 * those fields back, turning an empty description into null.
 */
package app.media2;

import app.catalog.CatalogPodcast;
import app.category.ValueFactory;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ContentDto {
    public static final ItemCompanion Companion = new ItemCompanion();
    /**
     * One lazily built serializer slot per field, in field order; only tags and episodes (indexes
     * 10 and 11) have one, the rest are null. PUBLICATION mode lets threads race to build a value
     * but publishes just one.
     */
    public static final Lazy[] serializers;
    public final long id;
    public final String title;
    public final String subtitle;
    public final String imageUrl;
    public final String description;
    public final int seasonNumber;
    public final long durationMs;
    public final String thumbnail;
    public final String slug;
    public final String category;
    public final List tags;
    public final List episodes;

    static {
        ValueFactory factory24 = new ValueFactory(22);
        LazyThreadSafetyMode lambda = LazyThreadSafetyMode.PUBLICATION;
        serializers = new Lazy[]{null, null, null, null, null, null, null, null, null, null, LazyKt.lazy(lambda, factory24), LazyKt.lazy(lambda, new ValueFactory(23))};
    }

    public ContentDto(int i, long j, String str, String str2, String str3, String str4, int i2, long j2, String str5, String str6, String str7, List list, List list2) {
        // Mask 259 is bits 0, 1 and 8, so id, title and slug must be present; any other bit k
        // marks field k as sent. Example: i = 259 gives null subtitle, imageUrl, thumbnail and
        // category, description "", zero season and duration, and empty tags and episodes.
        if (259 != (i & 259)) {
            PluginExceptionsKt.throwMissingFieldException(i, 259, PodcastDirectoryItemSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = j;
        this.title = str;
        if ((i & 4) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = str2;
        }
        if ((i & 8) == 0) {
            this.imageUrl = null;
        } else {
            this.imageUrl = str3;
        }
        if ((i & 16) == 0) {
            this.description = "";
        } else {
            this.description = str4;
        }
        if ((i & 32) == 0) {
            this.seasonNumber = 0;
        } else {
            this.seasonNumber = i2;
        }
        if ((i & 64) == 0) {
            this.durationMs = 0L;
        } else {
            this.durationMs = j2;
        }
        if ((i & 128) == 0) {
            this.thumbnail = null;
        } else {
            this.thumbnail = str5;
        }
        this.slug = str6;
        if ((i & 512) == 0) {
            this.category = null;
        } else {
            this.category = str7;
        }
        if ((i & 1024) == 0) {
            this.tags = EmptyList.INSTANCE;
        } else {
            this.tags = list;
        }
        if ((i & 2048) == 0) {
            this.episodes = EmptyList.INSTANCE;
        } else {
            this.episodes = list2;
        }
    }

    public final CatalogPodcast toMediaItem() {
        // An absent or empty description reaches CatalogPodcast as null. Only slug, title,
        // subtitle, thumbnail, imageUrl and description come from this object; every other
        // argument is a constant.
        String str = this.description;
        if (str.length() == 0) {
            str = null;
        }
        return new CatalogPodcast(this.slug, this.title, this.subtitle, this.thumbnail, this.imageUrl, null, str, null, null, false, null, false, 3488);
    }
}
