/*
 * Immutable podcast record of 18 fields: identifiers, feed and descriptive text, counts, optional
 * timestamps, source details, and fav and serial at the end. It has value-based equals, hashCode
 * and toString, and all three walk the fields in declaration order. Adding or reordering a field
 * therefore means updating the constructor and each of these methods together, or equal objects
 * could hash differently.
 */
package app.db;

import app.sync.BuilderHelper;
import platform.Util;
import runtime.Equality;
import kotlin.jvm.internal.Intrinsics;
import helpers.CursorHelper;

public final class PodcastByKey {
    public final long id;
    public final String key;
    public final String feedUrl;
    public final String name;
    public final String author;
    public final String description;
    public final String image;
    public final String link;
    public final String language;
    public final String categories;
    public final String feedCategories;
    public final long episodeCount;
    public final Long latestAt;
    public final Long loadedAt;
    public final String sourceName;
    public final String userAgent;
    public final long fav;
    public final long serial;

    /**
     * feedUrl, name and sourceName are handed to BuilderHelper.checkNotNull before anything is
     * assigned. Every other reference field is stored exactly as given.
     */
    public PodcastByKey(long id, String key, String feedUrl, String name, String author, String description, String image, String link, String language, String categories, String feedCategories, long episodeCount, Long latestAt, Long loadedAt, String sourceName, String userAgent, long fav, long serial) {
        BuilderHelper.checkNotNull(feedUrl, name, sourceName);
        this.id = id;
        this.key = key;
        this.feedUrl = feedUrl;
        this.name = name;
        this.author = author;
        this.description = description;
        this.image = image;
        this.link = link;
        this.language = language;
        this.categories = categories;
        this.feedCategories = feedCategories;
        this.episodeCount = episodeCount;
        this.latestAt = latestAt;
        this.loadedAt = loadedAt;
        this.sourceName = sourceName;
        this.userAgent = userAgent;
        this.fav = fav;
        this.serial = serial;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PodcastByKey)) {
            return false;
        }
        PodcastByKey otherObject = (PodcastByKey) other;
        // The primitive fields (id, episodeCount, fav, serial) use !=. key and categories use
        // their own equals, so they must be non-null on this side. The rest go through
        // Equality.areEqual, and the first mismatch short-circuits.
        if (id != otherObject.id || !key.equals(otherObject.key) || !Equality.areEqual(feedUrl, otherObject.feedUrl) || !Equality.areEqual(name, otherObject.name) || !Equality.areEqual(author, otherObject.author) || !Equality.areEqual(description, otherObject.description) || !Equality.areEqual(image, otherObject.image) || !Equality.areEqual(link, otherObject.link) || !Equality.areEqual(language, otherObject.language) || !categories.equals(otherObject.categories) || !Equality.areEqual(feedCategories, otherObject.feedCategories) || episodeCount != otherObject.episodeCount || !Equality.areEqual(latestAt, otherObject.latestAt) || !Equality.areEqual(loadedAt, otherObject.loadedAt) || !Equality.areEqual(sourceName, otherObject.sourceName) || !Equality.areEqual(userAgent, otherObject.userAgent) || fav != otherObject.fav || serial != otherObject.serial) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is seeded as Long.hashCode(id) * 31, so an id of 5 gives 155. key, feedUrl and
        // name are then folded in through Util.combineHash with multiplier 31.
        int withName = Util.combineHash(Util.combineHash(Util.combineHash(Long.hashCode(id) * 31, 31, key), 31, feedUrl), 31, name);
        String author = this.author;
        // Each nullable field adds its hash, or 0 when null, then multiplies by 31. A null field
        // and a field whose hash is 0 therefore contribute the same amount.
        int withAuthor = (withName + (author == null ? 0 : author.hashCode())) * 31;
        String description = this.description;
        int withDescription = (withAuthor + (description == null ? 0 : description.hashCode())) * 31;
        String image = this.image;
        int withImage = (withDescription + (image == null ? 0 : image.hashCode())) * 31;
        String link = this.link;
        int withLink = (withImage + (link == null ? 0 : link.hashCode())) * 31;
        String language = this.language;
        int withCategories = Util.combineHash((withLink + (language == null ? 0 : language.hashCode())) * 31, 31, categories);
        String feedCategories = this.feedCategories;
        int withFeedCategories = (withCategories + (feedCategories == null ? 0 : feedCategories.hashCode())) * 31;
        int withEpisodeCount = BuilderHelper.hashLong(episodeCount, withFeedCategories, 31);
        Long latestAt = this.latestAt;
        int withLatestAt = (withEpisodeCount + (latestAt == null ? 0 : latestAt.hashCode())) * 31;
        Long loadedAt = this.loadedAt;
        int withSourceName = Util.combineHash((withLatestAt + (loadedAt == null ? 0 : loadedAt.hashCode())) * 31, 31, sourceName);
        String userAgent = this.userAgent;
        int withUserAgent = (withSourceName + (userAgent != null ? userAgent.hashCode() : 0)) * 31;
        int withFav = BuilderHelper.hashLong(fav, withUserAgent, 31);
        // serial is added last with no multiply. Long.hashCode XORs the high 32 bits into the low
        // 32, so serial 4294967297 (high 1, low 1) contributes 0, the same as serial 0.
        return Long.hashCode(serial) + withFav;
    }

    @Override
    public final String toString() {
        // Labels in the built string use column-style names such as feed_url, episode_count and
        // source_name rather than the Java field names. The fields appear in declaration order, so
        // the output lines up with equals and hashCode.
        StringBuilder sb = BuilderHelper.startWithLong("PodcastByKey(id=", id, ", key=", key);
        BuilderHelper.appendFour(sb, ", feed_url=", feedUrl, ", name=", name);
        BuilderHelper.appendFour(sb, ", author=", author, ", description=", description);
        BuilderHelper.appendFour(sb, ", image=", image, ", link=", link);
        BuilderHelper.appendFour(sb, ", language=", language, ", categories=", categories);
        CursorHelper.appendTriple(sb, ", feed_categories=", feedCategories, ", episode_count=");
        sb.append(episodeCount);
        sb.append(", latest_at=");
        sb.append(latestAt);
        sb.append(", loaded_at=");
        sb.append(loadedAt);
        sb.append(", source_name=");
        sb.append(sourceName);
        CursorHelper.appendTriple(sb, ", user_agent=", userAgent, ", fav=");
        return BuilderHelper.finishWithLong(sb.append(fav), serial, ", serial=", ")");
    }
}
