// Stand-in for an R8-renamed Kotlin library class; each member hands on to the library member named beside it.
package aa;

import kotlinx.serialization.UnknownFieldException;

public final class c_2 {
    /** throws UnknownFieldException */
    public static void b(int index) {
        throw new UnknownFieldException(index);
    }
}
