// Stand-in for the Ktor client holder that R8 named b5.d_2 in this build: app/sync/StartupCoroutine
// reads its AttributeKey from a call's attributes. Which of the library's keys it is can't be told
// from that one use, so this key is one of its own that no request carries.
package b5;

import io.ktor.util.AttributeKey;
import kotlin.jvm.internal.Reflection;
import io.ktor.util.reflect.TypeInfo;

public final class d_2 {
    public static final AttributeKey<Object> b =
            new AttributeKey<>("b5.d_2", new TypeInfo(Reflection.getOrCreateKotlinClass(Object.class), null));
}
