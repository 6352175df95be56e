/*
 * A Function2 reference that builds SeriesGroups from a name and a numeric count, swapping them
 * into the constructor's count-first order.
 */
package app.db;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class StringLongFactory extends FunctionReferenceImpl implements Function2 {
    public static final StringLongFactory FACTORY = new StringLongFactory(2,
            SeriesGroups.class, "<init>", "<init>(Ljava/lang/String;J)V", 0);

    public StringLongFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object name, Object count) {
        String nameText = (String) name;
        long countValue = ((Number) count).longValue();
        // A null name throws a NullPointerException here, before any SeriesGroups is built.
        nameText.getClass();
        return new SeriesGroups(countValue, nameText);
    }
}
