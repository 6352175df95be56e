package app.sync;

import java.util.Iterator;
import java.util.List;
import media.HeaderHolder;
import app.db.ContinuationLambda;

/**
 * One function class whose behaviour is chosen by $id. The receiver in j_2 must be of the type
 * that each case casts it to.
 */
public final class DispatchingFunction extends g7.i_2 implements f7.a_2 {
    public final int $id;

    public DispatchingFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int constructorMarker, int id) {
        super(arity, receiver, owner, name, signature, flags, constructorMarker);
        this.$id = id;
    }

    @Override
    public final Object e() {
        switch ($id) {
            case 0:
                SeasonRow seasonRow = (SeasonRow) this.j_2;
                seasonRow.refresh();
                return p6.x_2.a;
            // Cases 1 and 2 run the same steps. Both post to the holder's dispatcher before
            // starting the channel loop.
            case 1:
                HeaderHolder headerHolder = (HeaderHolder) this.j_2;
                headerHolder.dispatcher.post(new ContinuationLambda(9, headerHolder));
                ga.c0_2.x(new ChannelLoop(headerHolder.channel, null, 1));
                return p6.x_2.a;
            case 2:
                HeaderHolder headerHolder2 = (HeaderHolder) this.j_2;
                headerHolder2.dispatcher.post(new ContinuationLambda(9, headerHolder2));
                ga.c0_2.x(new ChannelLoop(headerHolder2.channel, null, 1));
                return p6.x_2.a;
            case 3:
                m7.c_2 descriptor = (p7.k3_2) this.j_2;
                List parameters = descriptor.h();
                // Adds one extra slot when descriptor.f() is true.
                int size = parameters.size() + (descriptor.f() ? 1 : 0);
                int count = 0;
                if (!parameters.isEmpty()) {
                    Iterator it = parameters.iterator();
                    while (it.hasNext()) {
                        p7.p3_2 parameter = (p7.p3_2) it.next();
                        // Counts only VALUE and CONTEXT parameters. If the count wraps to a
                        // negative value, the error path runs.
                        if ((parameter.m() == m7.l_2.VALUE || parameter.m() == m7.l_2.CONTEXT) && (count = count + 1) < 0) {
                            q6.n_2.e0();
                            throw null;
                        }
                    }
                }
                // argument slots, then one zeroed mask per 32 value/context parameters, then one extra slot
                int mask = (count + 31) / 32;
                // Worked example: size 3 with 33 counted parameters gives (33 + 31) / 32 = 2
                // masks. The array length is then 3 + 2 + 1 = 6.
                Object[] arrayOfNulls = new Object[size + mask + 1];
                for (p7.p3_2 parameter2 : (List<p7.p3_2>) parameters) {
                    // A parameter that matches neither branch leaves its slot null.
                    if (!parameter2.x() || p7.d4_2.h(parameter2.n())) {
                        if (parameter2.y()) {
                            arrayOfNulls[parameter2.e()] = p7.m3_2.m(parameter2.n());
                        }
                    } else {
                        arrayOfNulls[parameter2.e()] = p7.d4_2.e(y5.d_2.u(parameter2.n()));
                    }
                }
                for (int index = 0; index < mask; index++) {
                    // Each mask slot starts as a boxed Integer zero.
                    arrayOfNulls[size + index] = 0;
                }
                return arrayOfNulls;
            default:
                // Any other id forwards to the receiver's c().
                return ((t5.a0_2) this.j_2).c();
        }
    }
}
