package app.db;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference to the LangMovieCounts constructor, as QueryDispatcher's default case (the
// langMovieCounts rows: lang, tag, cnt) calls it; the count moves to the front.
public final class KeyedRowFactory extends FunctionReferenceImpl implements Function3 {
    public static final KeyedRowFactory INSTANCE = new KeyedRowFactory(3, LangMovieCounts.class, "<init>",
            "<init>(Ljava/lang/String;Ljava/lang/String;J)V", 0);

    public KeyedRowFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object key, Object value, Object number) {
        return new LangMovieCounts(((Number) number).longValue(), (String) key, (String) value);
    }
}
