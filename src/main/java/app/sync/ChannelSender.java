/*
 * Adapts a one-argument callback to a waiting coroutine. Each instance holds a
 * CancellableContinuation and a kind code fixed at construction, and invoke casts its argument
 * according to that code and resumes the continuation with it. Kinds 0, 1 and 2 expect a Boolean,
 * a String and a Uri, and resume only while the continuation is still active. Any other kind takes
 * a Throwable, ignores it and resumes with Unit.
 */
package app.sync;

import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;

public final class ChannelSender implements Function1 {
    public final int kind;
    public final CancellableContinuation channel;

    public ChannelSender(CancellableContinuation channel, int kind) {
        this.kind = kind;
        this.channel = channel;
    }

    @Override
    public final Object invoke(Object arg) {
        // The kind decides the expected argument type, so an argument of the wrong type fails its
        // cast with ClassCastException.
        switch (kind) {
            case 0:
                {
                    Boolean flag = (Boolean) arg;
                    // A null Boolean throws NullPointerException here, before the continuation is
                    // touched.
                    flag.getClass();
                    CancellableContinuation action = channel;
                    if (action.isActive()) {
                        action.resumeWith(flag);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String text = (String) arg;
                    CancellableContinuation action = channel;
                    if (action.isActive()) {
                        action.resumeWith(text);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Uri uri = (Uri) arg;
                    CancellableContinuation action = channel;
                    if (action.isActive()) {
                        action.resumeWith(uri);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The throwable is cast but not passed on, so the waiter receives Unit; this
                    // branch resumes without the isActive check the other branches make.
                    Throwable error = (Throwable) arg;
                    CancellableContinuation action = channel;
                    Unit unit = Unit.INSTANCE;
                    action.resumeWith(unit);
                    return unit;
                }
        }
    }
}
