/*
 * Function2 reference that turns a title and a count into a GuideGroups, for code that maps
 * two-column results.
 */
package app.db;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NamedLongFactory extends FunctionReferenceImpl implements Function2 {
    public static final NamedLongFactory INSTANCE = new NamedLongFactory(2, GuideGroups.class, "<init>", "<init>(Ljava/lang/String;J)V", 0);

    public NamedLongFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object titleValue, Object countValue) {
        String title = (String) titleValue;
        // Any Number is accepted for the count and narrowed with longValue.
        long count = ((Number) countValue).longValue();
        // A null title throws NullPointerException before construction.
        title.getClass();
        // The constructor receives the count first and the title second, the reverse of invoke's
        // argument order.
        return new GuideGroups(count, title);
    }
}
