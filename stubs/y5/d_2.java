// Stand-in for an R8-renamed Kotlin library class; each member hands on to the library member named beside it.
package y5;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class d_2 {
    /** BuiltinSerializersKt.getNullable */
    public static <T> KSerializer<T> w(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
