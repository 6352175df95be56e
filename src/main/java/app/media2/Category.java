/*
 * Holds a titled group of items with a type, an optional subtitle and a ChannelArea config in
 * final fields; only the type is null-checked, because type.getClass() throws on null.
 */
package app.media2;

import java.util.ArrayList;

public final class Category {
    public final ChannelArea config;
    public final ArrayList items;
    public final String subtitle;
    public final String title;
    public final String type;

    public Category(String title, String type, String subtitle, ArrayList items, ChannelArea config) {
        type.getClass();
        this.title = title;
        this.type = type;
        this.subtitle = subtitle;
        this.items = items;
        this.config = config;
    }
}
