package app.fenviza;

/**
 * A Sellelio broadcaster: its id, its name (also the group title of its streams), its country
 * and the guide key its logo is looked up by (null when it has none).
 */
public final class Channel {
    public final String id;
    public final String name;
    public final String country;
    public final String logoKey;

    public Channel(String id, String name, String country, String logoKey) {
        this.id = id;
        this.name = name;
        this.country = country;
        this.logoKey = logoKey;
    }
}
