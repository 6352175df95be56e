// Stand-in for a library-internal R8 lambda group that R8 merged code in app/peer/ServiceFactory.java
// names; the library keeps its lambdas private. Kind 15 is Ktor's `{ it::class.simpleName }`.
package n3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

public final class e_2 implements Function1 {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 15) {
            return Reflection.getOrCreateKotlinClass(value.getClass()).getSimpleName();
        }
        throw new UnsupportedOperationException("lambda " + kind);
    }
}
