/*
 * Immutable description of one podcast entry with fourteen fields, from key, name and author
 * through counts, an optional latest timestamp, flags and text metadata. equals, hashCode and
 * toString each cover every field in declaration order, so identity is the full field set rather
 * than key alone.
 */
package app.sync;

import common.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class PodcastData {
    public final String key;
    public final String name;
    public final String author;
    public final String image;
    /**
     * Raw list stored by reference, not copied here.
     */
    public final List categories;
    /**
     * Primitive, always set; latestAt below is boxed and may be null, printing latestAt=null.
     */
    public final long episodeCount;
    public final Long latestAt;
    public final String sourceName;
    public final boolean favorite;
    public final long fresh;
    public final String description;
    public final String link;
    public final String language;
    public final boolean directory;

    /**
     * Parameters follow field order exactly; with eight String parameters, swapped arguments such
     * as description and link compile silently, so match the field order above.
     */
    public PodcastData(
            String key,
            String name,
            String author,
            String image,
            List categories,
            long episodeCount,
            Long latestAt,
            String sourceName,
            boolean favorite,
            long fresh,
            String description,
            String link,
            String language,
            boolean directory) {
        this.key = key;
        this.name = name;
        this.author = author;
        this.image = image;
        this.categories = categories;
        this.episodeCount = episodeCount;
        this.latestAt = latestAt;
        this.sourceName = sourceName;
        this.favorite = favorite;
        this.fresh = fresh;
        this.description = description;
        this.link = link;
        this.language = language;
        this.directory = directory;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null || !other.getClass().equals(PodcastData.class)) return false;
        if (this == other) return true;
        PodcastData o = (PodcastData) other;
        // Two entries with the same key but, for example, a different fresh count compare unequal;
        // code matching one podcast across reloads must compare key itself.
        return ErrorFormatter.areEqual(this.key, o.key)
                && ErrorFormatter.areEqual(this.name, o.name)
                && ErrorFormatter.areEqual(this.author, o.author)
                && ErrorFormatter.areEqual(this.image, o.image)
                && ErrorFormatter.areEqual(this.categories, o.categories)
                && ErrorFormatter.areEqual(this.episodeCount, o.episodeCount)
                && ErrorFormatter.areEqual(this.latestAt, o.latestAt)
                && ErrorFormatter.areEqual(this.sourceName, o.sourceName)
                && ErrorFormatter.areEqual(this.favorite, o.favorite)
                && ErrorFormatter.areEqual(this.fresh, o.fresh)
                && ErrorFormatter.areEqual(this.description, o.description)
                && ErrorFormatter.areEqual(this.link, o.link)
                && ErrorFormatter.areEqual(this.language, o.language)
                && ErrorFormatter.areEqual(this.directory, o.directory);
    }

    @Override
    public final int hashCode() {
        // Seeded with the class hash times 31, which varies per JVM run, so the result is only
        // meaningful within one process.
        int r = HashSupport.mixObject(HashSupport.mixString(HashSupport.mixString(HashSupport.mixString(HashSupport.mixString(PodcastData.class.hashCode() * 31, 31, this.key), 31, this.name), 31, this.author), 31, this.image), 31, this.categories);
        r = HashSupport.mixLong(this.episodeCount, r, 31);
        // mixBoxedLong takes the nullable latestAt first and the running value second, the reverse
        // of mixString and mixBoolean around it.
        r = HashSupport.mixBoolean(HashSupport.mixString(HashSupport.mixBoxedLong(this.latestAt, r, 31), 31, this.sourceName), 31, this.favorite);
        r = HashSupport.mixString(HashSupport.mixString(HashSupport.mixString(HashSupport.mixLong(this.fresh, r, 31), 31, this.description), 31, this.link), 31, this.language);
        // directory, the last field, is added without a further mix step, matching the other
        // records' final field.
        return ErrorFormatter.hashOf(this.directory) + r;
    }

    @Override
    public final String toString() {
        return "PodcastData"
                + "(key=" + key
                + ", name=" + name
                + ", author=" + author
                + ", image=" + image
                + ", categories=" + categories
                + ", episodeCount=" + episodeCount
                + ", latestAt=" + latestAt
                + ", sourceName=" + sourceName
                + ", favorite=" + favorite
                + ", fresh=" + fresh
                + ", description=" + description
                + ", link=" + link
                + ", language=" + language
                + ", directory=" + directory + ")";
    }
}
