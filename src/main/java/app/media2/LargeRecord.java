package app.media2;

import java.util.List;
import java.util.Objects;

/** One podcast as the library shows it: feed details, its categories and how many episodes are new. */
public final class LargeRecord {
    public final String key;
    public final String name;
    public final String author;
    public final String image;
    public final List categories;
    public final long episodeCount;
    public final Long latestAt;
    public final String sourceName;
    public final boolean favorite;
    public final int newCount;
    public final String description;
    public final String link;
    public final String language;
    public final boolean directory;
    // What ChannelMapper's last selector reads beside key; podcast rows carry none.
    public final Object value = null;
    // The library counts name the key also id, and newCount unseen.
    public final String id;
    public final int unseen;

    public LargeRecord(String key, String name, String author, String image, List categories, long episodeCount, Long latestAt, String sourceName, boolean favorite, int newCount, String description, String link, String language, boolean directory) {
        this.key = key;
        this.name = name;
        this.author = author;
        this.image = image;
        this.categories = categories;
        this.episodeCount = episodeCount;
        this.latestAt = latestAt;
        this.sourceName = sourceName;
        this.favorite = favorite;
        this.newCount = newCount;
        this.description = description;
        this.link = link;
        this.language = language;
        this.directory = directory;
        this.id = key;
        this.unseen = newCount;
    }

    // The defaults form: the last argument is the mask of omitted parameters, and only directory
    // (bit 13) may be omitted; it then stays false.
    public LargeRecord(String key, String name, String author, String image, List categories, long episodeCount, Long latestAt, String sourceName, boolean favorite, int newCount, String description, String link, String language, int defaults) {
        this(key, name, author, image, categories, episodeCount, latestAt, sourceName, favorite, newCount, description, link, language, false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LargeRecord)) {
            return false;
        }
        LargeRecord o = (LargeRecord) other;
        return key.equals(o.key) && Objects.equals(name, o.name) && Objects.equals(author, o.author) && Objects.equals(image, o.image)
                && categories.equals(o.categories) && episodeCount == o.episodeCount && Objects.equals(latestAt, o.latestAt)
                && Objects.equals(sourceName, o.sourceName) && favorite == o.favorite && newCount == o.newCount
                && Objects.equals(description, o.description) && Objects.equals(link, o.link) && Objects.equals(language, o.language)
                && directory == o.directory;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(key, name, author, image, categories, episodeCount, latestAt, sourceName, favorite, newCount, description, link, language, directory);
    }
}
