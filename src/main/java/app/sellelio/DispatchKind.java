/*
 * Routes a suspend handler to one of three Ktor client plugin hooks, picked by an integer kind
 * fixed at construction: 0 installs through Send, 1 through SetupRequest, and any other value
 * through TransformResponseBodyHook.
 */
package app.sellelio;


import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DispatchKind implements Callback {
    public static final DispatchKind DISPATCH_PAGE = new DispatchKind(0);
    public static final DispatchKind DISPATCH_TIMER = new DispatchKind(1);
    public static final DispatchKind DISPATCH_OTHER = new DispatchKind(2);
    public final int kind;

    public DispatchKind(int type) {
        this.kind = type;
    }

    @Override
    public final void install(io.ktor.client.HttpClient context, SuspendLambda callback) {
        // Each branch casts the handler to the function arity its hook expects, so a handler of
        // another arity fails with ClassCastException.
        switch (kind) {
            case 0:
                Function3 handler = (Function3) callback;
                // getClass() is the null check: a null client throws NullPointerException before
                // install.
                context.getClass();
                io.ktor.client.plugins.api.Send.INSTANCE.install(context, handler);
                break;
            case 1:
                Function2 function = (Function2) callback;
                context.getClass();
                io.ktor.client.plugins.api.SetupRequest.INSTANCE.install(context, function);
                break;
            default:
                Function5 factoryFn = (Function5) callback;
                context.getClass();
                io.ktor.client.plugins.api.TransformResponseBodyHook.INSTANCE.install(context, factoryFn);
                break;
        }
    }
}
