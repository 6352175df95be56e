package app.media2;

import java.util.Set;
import kotlin.collections.EmptySet;

public final class ProgrammeFilter {
    public final String title;
    public final String query;
    public final String language;
    public final Set genres;
    public final String genre;

    /**
     * defaults is a bitmask. Bit 8 replaces set with EmptySet. genre has no parameter of its own
     * and depends only on bit 16: null when set, "comedy" otherwise.
     */
    public ProgrammeFilter(String title, String query, String language, Set set, int defaults) {
        String genre;
        this.title = title;
        this.query = query;
        this.language = language;
        set = (defaults & 8) != 0 ? EmptySet.INSTANCE : set;
        if ((defaults & 16) != 0) {
            genre = null;
        } else {
            genre = "comedy";
        }
        this.genres = set;
        this.genre = genre;
    }
}
