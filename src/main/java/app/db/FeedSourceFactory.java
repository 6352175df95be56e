/*
 * Exposes the SearchSeriesNames constructor as a seven-argument Kotlin function reference shared
 * through INSTANCE. Generic callers can then build that record from plain Object arguments.
 */
package app.db;

import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FeedSourceFactory extends FunctionReferenceImpl implements Function7 {
    public static final FeedSourceFactory INSTANCE = new FeedSourceFactory(7, SearchSeriesNames.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;JLjava/lang/String;Ljava/lang/String;JLjava/lang/String;)V", 0);

    public FeedSourceFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        // The invoke arguments follow the descriptor order (string, string, long, string, string,
        // long, string). The constructor call puts both longs first, so p3 and p6 are unboxed from
        // Number and moved ahead of the five strings.
        return new SearchSeriesNames(((Number) p3).longValue(), ((Number) p6).longValue(), (String) p1, (String) p2, (String) p4, (String) p5, (String) p7);
    }
}
