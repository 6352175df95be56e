package app.links;

/**
 * A link entry under a name; the kinds of entry extend it.
 */
public abstract class NamedItem {
    public final String name;

    public NamedItem(String name) {
        this.name = name;
    }
}
