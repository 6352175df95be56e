/*
 * Carries one parsed HTML tag: its name, a flag that HtmlParser sets only for closing tags, and
 * its attributes in source order.
 */
package teletext;

import java.util.LinkedHashMap;

public final class Tag implements Node {

    public final String name;
    public final boolean selfClosing;
    public final LinkedHashMap attributes;

    public Tag(String name, boolean selfClosing, LinkedHashMap attributes) {
        this.name = name;
        this.selfClosing = selfClosing;
        this.attributes = attributes;
    }
}
