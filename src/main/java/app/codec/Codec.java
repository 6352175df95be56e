package app.codec;

/**
 * A stream codec as named in a codecs string (RFC 6381, e.g. "avc1.64001f"), with the family it
 * belongs to ("avc").
 */
public final class Codec {
    public final String name;
    public final String family;

    public Codec(String name, String family) {
        this.name = name;
        this.family = family;
    }
}
