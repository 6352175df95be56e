package app.tags;

/**
 * A holder whose value TagAction kind 13 sets.
 */
public final class TagTarget {
    public String value;
}
