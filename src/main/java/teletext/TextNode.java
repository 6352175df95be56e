/*
 * Holds one run of decoded text between tags; null text is rejected.
 */
package teletext;

public final class TextNode implements Node {

    public final String text;

    public TextNode(String text) {
        text.getClass();
        this.text = text;
    }
}
