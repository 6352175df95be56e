package app.sellelio;

import app.io.a0_2;
import app.io.a1_2;
import app.io.t_2;

import f7.m_2;
import f7.n_2;
import f7.p_2;

import app.hls.j;

/**
 * The three shared instances differ only by kind, which selects where install registers the
 * handler.
 */
public final class DispatchKind implements Callback {
    public static final DispatchKind DISPATCH_PAGE = new DispatchKind(0);
    public static final DispatchKind DISPATCH_TIMER = new DispatchKind(1);
    public static final DispatchKind DISPATCH_OTHER = new DispatchKind(2);
    public final int kind;

    public DispatchKind(int type) {
        this.kind = type;
    }

    @Override
    public final void install(v4.b_2 context, j callback) {
        // The handler must match the type cast for its kind, or install throws ClassCastException.
        switch (kind) {
            case 0:
                n_2 handler = (n_2) callback;
                context.getClass();
                a1_2 dispatcher = (a1_2) a0_2.a(context, a1_2.b);
                t_2 command = new t_2(handler, context, null);
                dispatcher.a.add(command);
                break;
            case 1:
                m_2 function = (m_2) callback;
                context.getClass();
                context.n.t(f5.e_2.p, new b5.m_2(function, null, 2));
                break;
            // Every kind other than 0 and 1 takes this branch.
            default:
                p_2 factoryFn = (p_2) callback;
                context.getClass();
                context.o.t(g5.c_2.u, new b5.a_2(factoryFn, null, 4));
                break;
        }
    }
}
