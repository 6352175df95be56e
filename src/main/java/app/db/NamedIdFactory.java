package app.db;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NamedIdFactory extends FunctionReferenceImpl implements Function2 {
    public static final NamedIdFactory INSTANCE = new NamedIdFactory(2, SellelioCategoryCounts.class, "<init>", "<init>(Ljava/lang/String;J)V", 0);

    /**
     * Receives the name first and the number second, while the SellelioCategoryCounts constructor
     * takes them in the reverse order. The name must be non-null.
     */
    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        long longValue = ((Number) obj2).longValue();
        str.getClass();
        return new SellelioCategoryCounts(longValue, str);
    }

    public NamedIdFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
