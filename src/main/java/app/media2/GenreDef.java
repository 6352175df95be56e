package app.media2;

import java.util.List;

/**
 * A genre: its id, its label and the keywords that detect it in a title.
 */
public final class GenreDef {
    public final String id;
    public final String label;
    public final List keywords;

    public GenreDef(String id, String label, List keywords) {
        this.id = id;
        this.label = label;
        this.keywords = keywords;
    }
}
