package app.cache;

/**
 * A cached episode under its ids; StreamIndex files it under the first id.
 */
public final class CachedEpisode {
    public final String[] ids;

    public CachedEpisode(String[] ids) {
        this.ids = ids;
    }
}
