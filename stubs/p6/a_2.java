// Stand-in for an R8-renamed Kotlin library class; each member hands on to the library member named beside it.
package p6;

import kotlin.ExceptionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

public final class a_2 {
    /** LazyKt.lazy */
    public static <T> Lazy<T> c(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /** ResultKt.throwOnFailure */
    public static void e(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** ExceptionsKt.stackTraceToString */
    public static String d(Throwable throwable) {
        return ExceptionsKt.stackTraceToString(throwable);
    }
}
