package app.db;

import f7.m_2;
import g7.i_2;

public final class LongStringFactory2 extends i_2 implements m_2 {
    public static final LongStringFactory2 INSTANCE = new LongStringFactory2(2, SellelioShowCounts2.class, "<init>", "<init>(Ljava/lang/String;J)V", 0);

    public LongStringFactory2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object H(Object p1, Object p2) {
        // p1 is the String and p2 the number. The constructor takes them in reverse order, long
        // first.
        return new SellelioShowCounts2(((Number) p2).longValue(), (String) p1);
    }
}
