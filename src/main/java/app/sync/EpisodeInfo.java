package app.sync;

/**
 * One item of a free source: key, name, medium, description, image, duration in seconds, publish
 * time, address and optional extra data (meta). Written to the channel in this field order.
 */
public final class EpisodeInfo {

    public final String key;
    public final String name;
    public final String medium;
    public final String description;
    public final String image;
    public final Long durationSecs;
    public final Long publishedAt;
    public final String url;
    public final String meta;

    public EpisodeInfo(String key, String name, String medium, String description, String image,
            Long durationSecs, Long publishedAt, String url, String meta) {
        this.key = key;
        this.name = name;
        this.medium = medium;
        this.description = description;
        this.image = image;
        this.durationSecs = durationSecs;
        this.publishedAt = publishedAt;
        this.url = url;
        this.meta = meta;
    }
}
