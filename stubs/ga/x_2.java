// Stand-in for an R8-renamed Kotlin library class; each member hands on to the library member named beside it.
package ga;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class x_2 {
    /** CoroutineExceptionHandler.Key */
    public static final CoroutineExceptionHandler.Key i = CoroutineExceptionHandler.Key;
}
