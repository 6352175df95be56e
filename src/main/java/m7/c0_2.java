package m7;

import java.util.Locale;

/**
 * The lookup key of a channel's base name in the genre map, which files its entries under
 * "ns|" and this key.
 */
public final class c0_2 {

    /** The base name in lower case, trimmed, so spelling variants of one name share a key. */
    public static String S(String baseName) {
        return baseName.trim().toLowerCase(Locale.ROOT);
    }
}
