/*
 * Bundles an attribute key, a payload and a function with a replaceable cleanup action; close()
 * runs that action, which is a no-op until resources is reassigned.
 */
package app.sellelio;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.io.Closeable;

import kotlin.Unit;

public final class ManagedSession implements Closeable {
    public final io.ktor.util.AttributeKey context;
    public final Object type;
    public final Function1 function;
    public Function0 resources;

    public ManagedSession(io.ktor.util.AttributeKey context, Object payload, Function1 functionRef) {
        // A null key or payload throws NullPointerException; functionRef is not checked.
        context.getClass();
        payload.getClass();
        this.context = context;
        this.type = payload;
        this.function = functionRef;
        this.resources = () -> Unit.INSTANCE;
    }

    @Override
    public final void close() {
        this.resources.invoke();
    }
}
