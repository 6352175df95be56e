package app.playlist;

import java.util.HashMap;

/**
 * Episodes kept in memory under their keys; PlaylistProcessor kind 0 looks one up.
 */
public final class CachedEpisode {
    public final HashMap<String, Object> episodes = new HashMap<>();

    // The episode stored under the key, or null.
    public final Object lookup(String episodeKey) {
        return this.episodes.get(episodeKey);
    }
}
