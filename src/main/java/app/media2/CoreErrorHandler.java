/*
 * Sends each throwable handed to O to the repository's analytics under the tag "core", with its
 * text and full stack trace; the context argument is not used.
 */
package app.media2;

import kotlin.ExceptionsKt;
import java.util.concurrent.CancellationException;

public final class CoreErrorHandler extends u6.a_2 implements ga.y_2
{
    public final ChannelRepository repository;
    
    public CoreErrorHandler(final ChannelRepository repository) {
        super(ga.x_2.i);
        this.repository = repository;
    }
    
    @Override
    public final void O(final Throwable t, final kotlin.coroutines.CoroutineContext context) {
        // Cancellations are skipped as normal coroutine control flow rather than errors.
        if (!(t instanceof CancellationException)) {
            this.repository.sendAnalytics("core", t.toString(), ExceptionsKt.stackTraceToString(t));
        }
    }
}
