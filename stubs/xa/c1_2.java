// Stand-in for an R8-renamed Kotlin library class; each member hands on to the library member named beside it.
package xa;

import kotlinx.serialization.internal.StringSerializer;

public final class c1_2 {
    /** StringSerializer.INSTANCE */
    public static final StringSerializer a = StringSerializer.INSTANCE;
}
