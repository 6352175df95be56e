package app.codec;

import java.util.HashMap;
import java.util.Locale;

public final class Codecs {
    // codec tag (the part before the first '.') to family
    private static final HashMap<String, String> FAMILIES = new HashMap<>();

    static {
        FAMILIES.put("avc1", "avc");
        FAMILIES.put("avc3", "avc");
        FAMILIES.put("hvc1", "hevc");
        FAMILIES.put("hev1", "hevc");
        FAMILIES.put("vp09", "vp9");
        FAMILIES.put("av01", "av1");
        FAMILIES.put("mp4a", "aac");
        FAMILIES.put("ac-3", "ac3");
        FAMILIES.put("ec-3", "eac3");
        FAMILIES.put("opus", "opus");
    }

    private Codecs() {
    }

    /** The codec of this name, or null when its tag is not a known one. */
    public static Codec lookup(String name) {
        int dot = name.indexOf('.');
        String family = FAMILIES.get((dot < 0 ? name : name.substring(0, dot)).trim().toLowerCase(Locale.ROOT));
        return family == null ? null : new Codec(name, family);
    }
}
