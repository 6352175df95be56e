package app.db;

import fn.Factory9;
import runtime.FunctionRefBase;

/**
 * Singleton function reference to RecentChannel's nine-argument constructor.
 */
public final class ProgressRowFactory extends FunctionRefBase implements Factory9 {
    public static final ProgressRowFactory INSTANCE = new ProgressRowFactory(9, RecentChannel.class, "<init>",
            "<init>(Ljava/lang/String;JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;JJJJ)V", 0);

    @Override
    public final Object create(Object keyArg, Object sourceIdArg, String name, Object logoArg, String groupTitle, Object positionArg,
            Object durationArg, Object openedAtArg, Object countArg) {
        String key = (String) keyArg;
        // Numeric arguments are cast to Number and unboxed. A null throws NullPointerException,
        // and a non-numeric value throws ClassCastException.
        long sourceId = ((Number) sourceIdArg).longValue();
        String logo = (String) logoArg;
        long position = ((Number) positionArg).longValue();
        long duration = ((Number) durationArg).longValue();
        long openedAt = ((Number) openedAtArg).longValue();
        long count = ((Number) countArg).longValue();
        // name is the only string checked here. key, logo and groupTitle are passed through
        // unchecked.
        if (name == null) throw new NullPointerException();
        return new RecentChannel(key, sourceId, name, logo, groupTitle, position, duration, openedAt, count);
    }

    public ProgressRowFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
