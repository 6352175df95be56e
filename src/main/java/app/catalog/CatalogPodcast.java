/*
 * Holds one podcast catalog entry as an immutable value with twelve fields: feedUrl and name,
 * optional metadata, category and episode lists, and the loaded and serial flags. The bitmask
 * constructor builds instances from decoded data and applies defaults for unset bits: null
 * strings, empty lists, loaded true and serial false. The mask-taking constructor substitutes
 * those same defaults. childSerializers gives CatalogPodcastSerializer lazily built serializers
 * for the two list elements. copyWithCategories derives a new entry that differs only in its
 * categories.
 */
package app.catalog;

import app.sync.BuilderHelper;
import kotlin.collections.EmptyList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import platform.Util;
import kotlinx.serialization.internal.PluginExceptionsKt;
import runtime.Equality;

public final class CatalogPodcast {
    public static final CatalogPodcastCompanion Companion = new CatalogPodcastCompanion();
    /**
     * Indexed by element position, so its length of twelve and its slots 7 and 8 must stay in step
     * with the descriptor's element order.
     */
    public static final Lazy[] childSerializers;

    public final String feedUrl;

    public final String name;

    public final String author;

    public final String description;

    public final String image;

    public final String link;

    public final String language;

    public final List categories;

    public final List episodes;

    public final boolean loaded;

    public final String drama;

    public final boolean serial;

    // Only the categories and episodes entries need their own lazily built serializers.
    static {
        ValueProvider categoriesInitializer = new ValueProvider(1);
        // Under PUBLICATION, concurrent first reads may each run an initializer while only one
        // result is kept, so each ValueProvider must tolerate running more than once.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // Null entries mark elements whose serializers the serializer builds directly; only slots
        // 7 and 8 are ever read through getValue.
        childSerializers = new Lazy[]{null, null, null, null, null, null, null, LazyKt.lazy(mode, categoriesInitializer), LazyKt.lazy(mode, new ValueProvider(2)), null, null, null};
    }

    // Bit n of seen marks field n as decoded; feedUrl and name are required.
    public CatalogPodcast(int seen, String feedUrl, String name, String author, String description, String image, String link, String language, List categories, List episodes, boolean loaded, String drama, boolean serial) {
        // Example: seen = 2 (only name decoded) gives 2 & 3 = 2, so feedUrl is reported missing
        // and the constructor throws.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, CatalogPodcastSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.feedUrl = feedUrl;
        this.name = name;
        this.author = (seen & 4) == 0 ? null : author;
        this.description = (seen & 8) == 0 ? null : description;
        this.image = (seen & 16) == 0 ? null : image;
        this.link = (seen & 32) == 0 ? null : link;
        this.language = (seen & 64) == 0 ? null : language;
        // Unset list bits yield the shared EmptyList rather than null.
        this.categories = (seen & 128) == 0 ? EmptyList.INSTANCE : categories;
        this.episodes = (seen & 256) == 0 ? EmptyList.INSTANCE : episodes;
        // loaded defaults to true when absent, while serial defaults to false; the serializer
        // writes each flag only when it differs from this default.
        this.loaded = (seen & 512) == 0 ? true : loaded;
        this.drama = (seen & 1024) == 0 ? null : drama;
        this.serial = (seen & 2048) == 0 ? false : serial;
    }

    /**
     * Stores every argument as passed, with no defaults or null handling. The mask-taking
     * constructor and copyWithCategories both delegate here.
     */
    public CatalogPodcast(String feedUrl, String name, String author, String description, String image, String link, String language, List categories, List episodes, boolean loaded, String drama, boolean serial) {
        this.feedUrl = feedUrl;
        this.name = name;
        this.author = author;
        this.description = description;
        this.image = image;
        this.link = link;
        this.language = language;
        this.categories = categories;
        this.episodes = episodes;
        this.loaded = loaded;
        this.drama = drama;
        this.serial = serial;
    }

    // A set bit in defaults replaces the matching argument with its default.
    public CatalogPodcast(String feedUrl, String name, String author, String description, String image, String link, String language, List categories, List episodes, boolean loaded, String drama, boolean serial, int defaults) {
        // Bits 1 and 2 are not tested, so feedUrl and name are always used as passed. Example:
        // defaults = 640 (128 | 512) replaces categories with EmptyList and loaded with true.
        this(feedUrl, name, (defaults & 4) != 0 ? null : author, (defaults & 8) != 0 ? null : description, (defaults & 16) != 0 ? null : image, (defaults & 32) != 0 ? null : link, (defaults & 64) != 0 ? null : language, (defaults & 128) != 0 ? EmptyList.INSTANCE : categories, (defaults & 256) != 0 ? EmptyList.INSTANCE : episodes, (defaults & 512) != 0 ? true : loaded, (defaults & 1024) != 0 ? null : drama, (defaults & 2048) != 0 ? false : serial);
    }

    public static CatalogPodcast copyWithCategories(CatalogPodcast catalogPodcast, List categories) {
        // Builds a new entry with every field copied except categories; the episodes list object
        // is shared with the source, not copied.
        return new CatalogPodcast(catalogPodcast.feedUrl, catalogPodcast.name, catalogPodcast.author, catalogPodcast.description, catalogPodcast.image, catalogPodcast.link, catalogPodcast.language, categories, catalogPodcast.episodes, catalogPodcast.loaded, catalogPodcast.drama, catalogPodcast.serial);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CatalogPodcast)) {
            return false;
        }
        CatalogPodcast podcast = (CatalogPodcast) other;
        // Fields are compared in constructor order and the first mismatch returns false; loaded
        // and serial are compared with == and !=.
        if (!Equality.areEqual(feedUrl, podcast.feedUrl)) {
            return false;
        }
        if (!Equality.areEqual(name, podcast.name)) {
            return false;
        }
        if (!Equality.areEqual(author, podcast.author)) {
            return false;
        }
        if (!Equality.areEqual(description, podcast.description)) {
            return false;
        }
        if (!Equality.areEqual(image, podcast.image)) {
            return false;
        }
        if (!Equality.areEqual(link, podcast.link)) {
            return false;
        }
        if (!Equality.areEqual(language, podcast.language)) {
            return false;
        }
        if (!Equality.areEqual(categories, podcast.categories)) {
            return false;
        }
        if (!Equality.areEqual(episodes, podcast.episodes)) {
            return false;
        }
        if (loaded != podcast.loaded) {
            return false;
        }
        if (!Equality.areEqual(drama, podcast.drama)) {
            return false;
        }
        return serial == podcast.serial;
    }

    @Override
    public final int hashCode() {
        // feedUrl is dereferenced directly, so hashCode requires it to be non-null. The chain
        // multiplies by 31 after each field.
        int result = Util.addHash(feedUrl.hashCode() * 31, 31, name);
        result = (result + (author == null ? 0 : author.hashCode())) * 31;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        result = (result + (image == null ? 0 : image.hashCode())) * 31;
        result = (result + (link == null ? 0 : link.hashCode())) * 31;
        // language, categories, episodes and loaded are folded in one nested expression, innermost
        // first, keeping the field order of equals.
        result = BuilderHelper.addBooleanHash(BuilderHelper.addObjectHash(BuilderHelper.addObjectHash((result + (language == null ? 0 : language.hashCode())) * 31, 31, categories), 31, episodes), 31, loaded);
        result = (result + (drama != null ? drama.hashCode() : 0)) * 31;
        // serial is added last without multiplying; Boolean.hashCode gives 1231 for true and 1237
        // for false.
        return Boolean.hashCode(serial) + result;
    }

    @Override
    public final String toString() {
        // Labels and values alternate through the helper calls; the two lists are appended through
        // their own toString.
        StringBuilder builder = Util.startBuilder("CatalogPodcast(feedUrl=", feedUrl, ", name=", name, ", author=");
        BuilderHelper.appendFields(builder, author, ", description=", description, ", image=");
        BuilderHelper.appendFields(builder, image, ", link=", link, ", language=");
        return builder.append(language).append(", categories=").append(categories).append(", episodes=").append(episodes).append(", loaded=")
                .append(loaded).append(", drama=").append(drama).append(", serial=").append(serial).append(")").toString();
    }
}
