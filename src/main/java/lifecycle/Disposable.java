package lifecycle;

/**
 * Something that holds resources until it is disposed of. MappingFunction kind 22 takes one and
 * does nothing with it, so no member is needed yet.
 */
public interface Disposable {
}
