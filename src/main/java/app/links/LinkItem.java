/*
 * A link entry that adds a url and an optional label to the inherited name, with equality and
 * hashing over all three fields.
 */
package app.links;

import java.util.Objects;
import platform.Util;

public final class LinkItem extends NamedItem {
    public final String label;
    public final String url;

    public LinkItem(String name, String label, String url) {
        super(name);
        this.label = label;
        this.url = url;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && LinkItem.class == obj.getClass()) {
                LinkItem linkItem = (LinkItem) obj;
                // Label may be null, so it is compared through Objects.equals; name and url are
                // dereferenced directly and must be non-null.
                return this.name.equals(linkItem.name) && Objects.equals(this.label, linkItem.label) && this.url.equals(linkItem.url);
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int combineHash = Util.combineHash(527, 31, this.name);
        String label = this.label;
        // Computes (combineHash(527, 31, name) + label hash, or 0 if label is null) * 31 + url
        // hash, using the same fields as equals.
        return this.url.hashCode() + ((combineHash + (label != null ? label.hashCode() : 0)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The label is left out of this text.
        return this.name + ": url=" + this.url;
    }
}
