// Stand-in for an R8-renamed Kotlin library class; each member hands on to the library member named beside it.
package xa;

import kotlinx.serialization.internal.IntSerializer;

public final class f0_2 {
    /** IntSerializer.INSTANCE */
    public static final IntSerializer a = IntSerializer.INSTANCE;
}
