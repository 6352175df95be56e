package values;

/**
 * Something that hands out its current value on each read.
 */
public interface ValueHolder {
    Object value();
}
