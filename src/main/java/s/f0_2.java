package s;

import androidx.media3.common.util.Util;

/** Media3 Util members that were moved into one class. */
public final class f0_2 {

    /** Util.intToStringMaxRadix(i): the bundle field keys of Media3's classes. */
    public static String E(int i) {
        return Util.intToStringMaxRadix(i);
    }
}
