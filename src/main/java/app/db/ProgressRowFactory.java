/*
 * Function reference of arity 9 to the RecentChannel constructor. It turns nine loosely typed
 * values into one RecentChannel, and the signature string records that constructor's parameter
 * types.
 */
package app.db;

import kotlin.jvm.functions.Function9;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ProgressRowFactory extends FunctionReferenceImpl implements Function9 {
    public static final ProgressRowFactory INSTANCE = new ProgressRowFactory(9, RecentChannel.class, "<init>",
            "<init>(Ljava/lang/String;JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;JJJJ)V", 0);

    @Override
    public final Object invoke(Object keyArg, Object sourceIdArg, Object nameArg, Object logoArg, Object groupTitleArg, Object positionArg,
            Object durationArg, Object openedAtArg, Object countArg) {
        String name = (String) nameArg;
        String groupTitle = (String) groupTitleArg;
        String key = (String) keyArg;
        // Numeric arguments are accepted as any Number and narrowed with longValue, so an Integer
        // 5 and a Long 5 give the same field. A null here throws NullPointerException.
        long sourceId = ((Number) sourceIdArg).longValue();
        String logo = (String) logoArg;
        long position = ((Number) positionArg).longValue();
        long duration = ((Number) durationArg).longValue();
        long openedAt = ((Number) openedAtArg).longValue();
        long count = ((Number) countArg).longValue();
        // Only name is checked, after all conversions. Key, logo and group title pass through as
        // given.
        if (name == null) throw new NullPointerException();
        return new RecentChannel(key, sourceId, name, logo, groupTitle, position, duration, openedAt, count);
    }

    public ProgressRowFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
