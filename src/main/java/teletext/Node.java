package teletext;

/**
 * One piece of a parsed teletext HTML line: a Tag or a TextNode.
 */
public interface Node {
}
