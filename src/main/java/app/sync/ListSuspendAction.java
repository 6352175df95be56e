package app.sync;

import java.util.List;

public final class ListSuspendAction extends w6.j implements f7.n_2 {

    public ListSuspendAction(int arity, u6.c_2 continuation) {
        super(arity, continuation);
    }

    /**
     * Casts the list and number, which throws on wrong types. Runs the body on a fresh instance
     * and always returns unit.
     */
    @Override
    public final Object G(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        ((Number) obj2).longValue();
        u6.c_2 continuation = (u6.c_2) obj3;
        ListSuspendAction listSuspendAction = new ListSuspendAction(3, continuation);
        p6.x_2 unit = p6.x_2.a;
        listSuspendAction.q(unit);
        return unit;
    }

    @Override
    public final Object q(Object obj) {
        p6.a_2.e(obj);
        return p6.x_2.a;
    }
}
