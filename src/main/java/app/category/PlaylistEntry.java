package app.category;

import java.util.List;
import java.util.Map;

/** One stream line of an M3U playlist with the EXTINF attributes and groups that came before it. */
public final class PlaylistEntry {
    public final String name;
    public final String url;
    public final Map attributes;
    public final List groups;
    public final String userAgent;
    public final String referrer;

    public PlaylistEntry(String name, String url, Map attributes, List groups, String userAgent, String referrer) {
        this.name = name;
        this.url = url;
        this.attributes = attributes;
        this.groups = groups;
        this.userAgent = userAgent;
        this.referrer = referrer;
    }

    public final String tvgId() {
        return (String) this.attributes.get("tvg-id");
    }

    public final String logo() {
        return (String) this.attributes.get("tvg-logo");
    }
}
