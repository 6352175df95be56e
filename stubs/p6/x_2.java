// Stand-in for an R8-renamed Kotlin library class; each member hands on to the library member named beside it.
package p6;

import kotlin.Unit;

public final class x_2 {
    /** Unit.INSTANCE */
    public static final Unit a = Unit.INSTANCE;
}
