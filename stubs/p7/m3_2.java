// Stand-in for an R8-renamed kotlin-reflect class (kotlin.reflect.jvm.internal.ReflectKCallableKt) whose
// member the code that R8 merged into app/sync/DispatchingFunction.java (case 3) calls; the library keeps
// it private, so it is reached through reflection under its own name.
package p7;

import java.lang.reflect.Method;
import kotlin.reflect.KType;

public final class m3_2 {
    /** ReflectKCallableKt.defaultEmptyArray: the empty array a vararg parameter of that type gets. */
    public static Object m(KType type) {
        try {
            Method method = Class.forName("kotlin.reflect.jvm.internal.ReflectKCallableKt").getDeclaredMethod("defaultEmptyArray", KType.class);
            method.setAccessible(true);
            return method.invoke(null, type);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
