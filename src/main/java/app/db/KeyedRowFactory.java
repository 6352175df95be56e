package app.db;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference to the KeyedRow constructor
public final class KeyedRowFactory extends FunctionReferenceImpl implements Function3 {
    public static final KeyedRowFactory INSTANCE = new KeyedRowFactory(3, KeyedRow.class, "<init>",
            "<init>(Ljava/lang/String;Ljava/lang/String;Ljava/lang/Long;)V", 0);

    public KeyedRowFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object key, Object value, Object number) {
        return new KeyedRow((String) key, (String) value, (Long) number);
    }
}
