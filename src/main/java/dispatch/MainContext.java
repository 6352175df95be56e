/*
 * Exposes the dispatcher from Dispatchers.getMain(), read once when the class loads.
 */
package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The main thread's dispatcher. */
public final class MainContext {
    public static final CoroutineDispatcher dispatcher = Dispatchers.getMain();
}
