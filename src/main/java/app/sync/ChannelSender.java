package app.sync;

import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * kind fixes the argument type: 0 is Boolean, 1 is String, 2 is Uri, and anything else is a
 * Throwable.
 */
public final class ChannelSender implements Function1 {
    public final int kind;
    public final ga.l_2 channel;

    public ChannelSender(ga.l_2 channel, int kind) {
        this.kind = kind;
        this.channel = channel;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                {
                    Boolean flag = (Boolean) arg;
                    // A null flag throws NullPointerException here, before anything is sent.
                    flag.getClass();
                    ga.l_2 action = channel;
                    // Values are passed on only while u() holds; otherwise they are dropped.
                    if (action.u()) {
                        action.A(flag);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String text = (String) arg;
                    ga.l_2 action = channel;
                    if (action.u()) {
                        action.A(text);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Uri uri = (Uri) arg;
                    ga.l_2 action = channel;
                    if (action.u()) {
                        action.A(uri);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The error itself is ignored. Unit is always sent, without the u() check.
                    Throwable error = (Throwable) arg;
                    ga.l_2 action = channel;
                    Unit unit = Unit.INSTANCE;
                    action.A(unit);
                    return unit;
                }
        }
    }
}
