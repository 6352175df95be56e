package app.feed;

import java.util.ArrayList;

/** A series gathered from playlist episode lines: id, title, logo and group of its first episode. */
public final class SeriesEntry {
    public final String id;
    public final String title;
    public final String logo;
    public final String group;
    public final ArrayList episodes;

    public SeriesEntry(String id, String title, String logo, String group) {
        this.id = id;
        this.title = title;
        this.logo = logo;
        this.group = group;
        this.episodes = new ArrayList();
    }
}
