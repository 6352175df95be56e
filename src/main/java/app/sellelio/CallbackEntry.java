/*
 * Immutable pair of a Callback and a suspend handler, created by Subscription.add for its list.
 */
package app.sellelio;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CallbackEntry {
    public final Callback callback;
    public final SuspendLambda payload;

    public CallbackEntry(Callback callback, SuspendLambda payload) {
        this.callback = callback;
        this.payload = payload;
    }
}
