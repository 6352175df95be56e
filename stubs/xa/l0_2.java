// Stand-in for an R8-renamed Kotlin library class; each member hands on to the library member named beside it.
package xa;

import kotlinx.serialization.internal.LongSerializer;

public final class l0_2 {
    /** LongSerializer.INSTANCE */
    public static final LongSerializer a = LongSerializer.INSTANCE;
}
