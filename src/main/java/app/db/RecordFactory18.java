package app.db;

import f7.h_2;
import g7.i_2;

public final class RecordFactory18 extends i_2 implements h_2 {
    public static final RecordFactory18 INSTANCE = new RecordFactory18(18, PodcastByKey.class, "<init>", "<init>(JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;JLjava/lang/Long;Ljava/lang/Long;Ljava/lang/String;Ljava/lang/String;JJ)V", 0);

    public RecordFactory18(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object O(Object p1, String p2, String p3, String p4, Object p5, String p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17, Long p18) {
        // p1, p12 and p17 are unboxed through Number, and p18 through Long.longValue, so a null in
        // any of them throws NullPointerException. The other 14 arguments may be null.
        return new PodcastByKey(((Number) p1).longValue(), p2, p3, p4, (String) p5, p6, (String) p7, (String) p8, (String) p9, (String) p10, (String) p11, ((Number) p12).longValue(), (Long) p13, (Long) p14, (String) p15, (String) p16, ((Number) p17).longValue(), p18.longValue());
    }
}
