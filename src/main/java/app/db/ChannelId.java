package app.db;

/** Row of tmdbIdOf: the TMDB id matched to a title, null when there is none. */
public final class ChannelId {
    public final Long tmdbId;

    public ChannelId(Long tmdbId) {
        this.tmdbId = tmdbId;
    }
}
