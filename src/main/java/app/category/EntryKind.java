package app.category;

/** What a playlist entry is; the order matters, PlaylistProcessor routes by ordinal. */
public enum EntryKind {
    LIVE,
    MOVIE,
    EPISODE
}
