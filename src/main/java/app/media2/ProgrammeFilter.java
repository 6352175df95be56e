package app.media2;

import java.util.Set;
import kotlin.collections.EmptySet;

public final class ProgrammeFilter {
    public final String id;
    public final String genre;
    public final String label;
    public final Set keywords;
    public final String secondaryGenre;

    /**
     * defaults is a bitmask. Bit 8 replaces set with EmptySet. secondaryGenre has no parameter of its own
     * and depends only on bit 16: null when set, "comedy" otherwise.
     */
    public ProgrammeFilter(String id, String genre, String label, Set set, int defaults) {
        String secondaryGenre;
        this.id = id;
        this.genre = genre;
        this.label = label;
        set = (defaults & 8) != 0 ? EmptySet.INSTANCE : set;
        if ((defaults & 16) != 0) {
            secondaryGenre = null;
        } else {
            secondaryGenre = "comedy";
        }
        this.keywords = set;
        this.secondaryGenre = secondaryGenre;
    }
}
