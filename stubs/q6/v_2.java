// Stand-in for an R8-renamed Kotlin library class; each member hands on to the library member named beside it.
package q6;

import kotlin.collections.EmptyList;

public final class v_2 {
    /** EmptyList.INSTANCE */
    public static final EmptyList i = EmptyList.INSTANCE;
}
