/*
 * Holds one episode record as immutable fields and gives it value semantics: equals, hashCode and
 * toString all walk the same eleven fields in the same order. Two constructors fill the fields.
 * One is for direct callers. The other is a bit-mask constructor that the serializer calls after
 * decoding; it rejects input lacking the first three fields and puts null or an empty list into
 * each optional field it did not see. The static block prepares a lazily built serializer for the
 * chapters list, which the serializer class reads from childSerializers.
 */
package app.catalog;

import java.util.List;

import app.sync.BuilderHelper;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import platform.Util;

public final class CatalogPodcastEpisode {
    public static final CatalogPodcastEpisodeCompanion Companion;
    /**
     * One slot per serialized element, indexed like the descriptor; only slot 10 (chapters) holds
     * a Lazy, and the rest stay null because the serializer builds those element serializers
     * directly where it needs them.
     */
    public static final Lazy[] childSerializers;
    public final List chapters;
    public final String description;
    public final Long durationSecs;
    public final String id;
    public final String image;
    public final String mime;
    public final Integer number;
    public final Long published;
    public final Integer season;
    public final String title;
    public final String url;

    static {
        CatalogPodcastEpisodeCompanion catalogPodcastEpisodeCompanion = new CatalogPodcastEpisodeCompanion();
        Companion = catalogPodcastEpisodeCompanion;
        ValueProvider recombiningFactory = new ValueProvider(3);
        // PUBLICATION mode lets concurrent first reads each run the factory without holding a
        // lock, but every reader ends up with the one value that was stored first.
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.PUBLICATION;
        // Eleven slots match the descriptor's element count, and the lazy sits at index 10 so
        // serializer code can read serializers[10] using the element index itself.
        childSerializers = new Lazy[]{null, null, null, null, null, null, null, null, null, null, LazyKt.lazy(lazyMode, recombiningFactory)};
    }

    // Used by the serializer; each bit of seen marks a decoded field, the first three are required.
    public CatalogPodcastEpisode(int seen, String id, String title, String url, String mime, String description, String image, Long durationSecs, Long published, Integer season, Integer number, List chapters) {
        // Example: seen = 13 (0b1101) gives 13 & 7 = 5, so the bit for title is clear and the
        // exception reports the missing field using the serializer's descriptor.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, CatalogPodcastEpisodeSerializer.INSTANCE.getDescriptor());
            // Reached only if the helper returned; it stops construction from going on with a
            // required field missing.
            throw null;
        }
        this.id = id;
        this.title = title;
        this.url = url;
        // A clear bit means the element was absent from the input, so the argument is ignored and
        // the field takes its default; a set bit keeps the decoded value even when that value is
        // null.
        if ((seen & 8) == 0) {
            this.mime = null;
        } else {
            this.mime = mime;
        }
        if ((seen & 16) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((seen & 32) == 0) {
            this.image = null;
        } else {
            this.image = image;
        }
        if ((seen & 64) == 0) {
            this.durationSecs = null;
        } else {
            this.durationSecs = durationSecs;
        }
        if ((seen & 128) == 0) {
            this.published = null;
        } else {
            this.published = published;
        }
        if ((seen & 256) == 0) {
            this.season = null;
        } else {
            this.season = season;
        }
        if ((seen & 512) == 0) {
            this.number = null;
        } else {
            this.number = number;
        }
        // Unlike the other optional fields, chapters defaults to the shared EmptyList rather than
        // null, which is the same value the serializer compares against before skipping it.
        if ((seen & 1024) == 0) {
            this.chapters = EmptyList.INSTANCE;
        } else {
            this.chapters = chapters;
        }
    }

    /**
     * Direct constructor: every argument is stored as given, with no bit mask and no defaults
     * applied.
     */
    public CatalogPodcastEpisode(String id, String title, String url, String mime, String description, String image, Long durationSecs, Long published, Integer season, Integer number, List chapters) {
        // getClass() on url and chapters throws NullPointerException at once for a null argument;
        // id, title and the optional fields are not checked here.
        url.getClass();
        chapters.getClass();
        this.id = id;
        this.title = title;
        this.url = url;
        this.mime = mime;
        this.description = description;
        this.image = image;
        this.durationSecs = durationSecs;
        this.published = published;
        this.season = season;
        this.number = number;
        this.chapters = chapters;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only instances of this final type can match, and a null obj fails instanceof and returns
        // false.
        if (!(obj instanceof CatalogPodcastEpisode)) {
            return false;
        }
        CatalogPodcastEpisode other = (CatalogPodcastEpisode) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so nullable
        // fields compare safely; the first mismatch returns false.
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mime, other.mime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, other.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.durationSecs, other.durationSecs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.published, other.published)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.season, other.season)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.number, other.number)) {
            return false;
        }
        // Chapters lists are equal under List.equals when they hold equal elements in the same
        // order, whatever List class each one is.
        if (!Intrinsics.areEqual(this.chapters, other.chapters)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts the running 31-multiplier hash from id, title and url; id is dereferenced
        // directly, while each later nullable field adds 0 when null.
        int hash = Util.combineHash(Util.combineHash(this.id.hashCode() * 31, 31, this.title), 31, this.url);
        String mime = this.mime;
        // part is reused for every nullable field and set to 0 or to that field's hash before each
        // step.
        int part = 0;
        if (mime == null) {
            part = 0;
        } else {
            part = mime.hashCode();
        }
        int afterMime = (hash + part) * 31;
        String description = this.description;
        if (description == null) {
            part = 0;
        } else {
            part = description.hashCode();
        }
        int afterDescription = (afterMime + part) * 31;
        String image = this.image;
        if (image == null) {
            part = 0;
        } else {
            part = image.hashCode();
        }
        int afterImage = (afterDescription + part) * 31;
        Long durationSecs = this.durationSecs;
        if (durationSecs == null) {
            part = 0;
        } else {
            part = durationSecs.hashCode();
        }
        int afterDuration = (afterImage + part) * 31;
        Long published = this.published;
        if (published == null) {
            part = 0;
        } else {
            part = published.hashCode();
        }
        int afterPublished = (afterDuration + part) * 31;
        Integer season = this.season;
        if (season == null) {
            part = 0;
        } else {
            part = season.hashCode();
        }
        int afterSeason = (afterPublished + part) * 31;
        Integer number = this.number;
        if (number == null) {
            part = 0;
        } else {
            part = number.hashCode();
        }
        // chapters is added last with no multiplier. Example: with all seven nullable fields null,
        // the steps from mime to number only multiply, giving hash * 31^7 + chapters.hashCode(),
        // and int overflow wraps silently.
        return this.chapters.hashCode() + ((afterSeason + part) * 31);
    }

    @Override
    public final String toString() {
        // Labels and values are passed alternately to the builder helpers; the boxed numbers and
        // the list are appended directly, and StringBuilder.append prints a null one as "null".
        StringBuilder builder = Util.startBuilder("CatalogPodcastEpisode(id=", this.id, ", title=", this.title, ", url=");
        BuilderHelper.appendParts(builder, this.url, ", mime=", this.mime, ", description=");
        BuilderHelper.appendParts(builder, this.description, ", image=", this.image, ", durationSecs=");
        builder.append(this.durationSecs);
        builder.append(", published=");
        builder.append(this.published);
        builder.append(", season=");
        builder.append(this.season);
        builder.append(", number=");
        builder.append(this.number);
        builder.append(", chapters=");
        builder.append(this.chapters);
        builder.append(")");
        return builder.toString();
    }
}
