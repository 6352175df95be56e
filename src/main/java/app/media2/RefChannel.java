package app.media2;

import java.util.ArrayList;

/**
 * One channel of the reference channel list: its id, primary name, country, comma-joined
 * categories, all names (primary first) and whether it is marked nsfw.
 */
public final class RefChannel {
    public final String id;
    public final String name;
    public final String country;
    public final String categories;
    public final ArrayList names;
    public final boolean nsfw;

    public RefChannel(String id, String name, String country, String categories, ArrayList names, boolean nsfw) {
        this.id = id;
        this.name = name;
        this.country = country;
        this.categories = categories;
        this.names = names;
        this.nsfw = nsfw;
    }
}
