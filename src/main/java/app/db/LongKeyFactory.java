package app.db;

import f7.m_2;
import g7.i_2;

public final class LongKeyFactory extends i_2 implements m_2 {

    public static final LongKeyFactory INSTANCE = new LongKeyFactory(2, Favorite.class, "<init>", "<init>(Ljava/lang/String;J)V", 0);

    @Override
    public final Object H(Object obj, Object obj2) {
        String p0 = (String) obj;
        // Any Number subtype is accepted, and longValue truncates fractional values.
        long longValue = ((Number) obj2).longValue();
        // Expects a String first, then a Number. They reach Favorite with the long first.
        return new Favorite(longValue, p0);
    }

    public LongKeyFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
