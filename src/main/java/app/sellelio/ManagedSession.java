package app.sellelio;

import f7.j;

import java.io.Closeable;

import ya.r_2;

public final class ManagedSession implements Closeable {
    public final c6.a_2 context;
    public final Object type;
    public final j function;
    public f7.a_2 resources;

    /**
     * context and payload are null-checked, but functionRef is stored unchecked.
     */
    public ManagedSession(c6.a_2 context, Object payload, j functionRef) {
        context.getClass();
        payload.getClass();
        this.context = context;
        this.type = payload;
        this.function = functionRef;
        this.resources = new r_2(4);
    }

    @Override
    public final void close() {
        // Acts on whatever resources holds at close time, since the field is not final.
        this.resources.e();
    }
}
