/*
 * Holds the thirteen character codes that national charsets replace, in replacement order.
 */
package teletext;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class SpecialCharCodes {

    public static final List codes = q6.n_2.a0(new Integer[]{0x23, 0x24, 0x40, 0x5B, 0x5C, 0x5D, 0x5E, 0x5F, 0x60, 0x7B, 0x7C, 0x7D, 0x7E});
}
