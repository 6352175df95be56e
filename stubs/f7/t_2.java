// Stand-in for the R8-renamed kotlin.jvm.functions.Function9 as its implementers name it; x is its invoke.
package f7;

import kotlin.jvm.functions.Function9;

public interface t_2 extends Function9<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
    Object x(Object a, Object b, String c, Object d, String e, Object f, Object g, Object h, Object i);

    @Override
    default Object invoke(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i) {
        return x(a, b, (String) c, d, (String) e, f, g, h, i);
    }
}
