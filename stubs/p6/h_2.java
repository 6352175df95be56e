// Stand-in for an R8-renamed Kotlin library class; each member hands on to the library member named beside it.
package p6;

import kotlin.LazyThreadSafetyMode;

public final class h_2 {
    /** LazyThreadSafetyMode.PUBLICATION */
    public static final LazyThreadSafetyMode PUBLICATION = LazyThreadSafetyMode.PUBLICATION;
}
