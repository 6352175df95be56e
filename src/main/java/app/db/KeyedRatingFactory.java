package app.db;

import runtime.FunctionRefBase;

public final class KeyedRatingFactory extends FunctionRefBase implements f7.m_2 {
    public static final KeyedRatingFactory keyedRatingFactory = new KeyedRatingFactory(2, KeyedRating.class, "<init>", "<init>(Ljava/lang/String;J)V", 0);

    public KeyedRatingFactory(int i, Class<?> cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object H(Object obj, Object obj2) {
        String str = (String) obj;
        long longValue = ((Number) obj2).longValue();
        str.getClass();
        return new KeyedRating(longValue, str);
    }
}
