// Stand-in for the R8-renamed kotlinx.coroutines.CoroutineExceptionHandler; O is its handleException, throwable first.
package ga;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public interface y_2 extends CoroutineExceptionHandler {
    void O(Throwable exception, CoroutineContext context);

    @Override
    default void handleException(CoroutineContext context, Throwable exception) {
        O(exception, context);
    }
}
