package app.db;

import functions.Factory7;
import internal.FunctionRefBase;

public final class FeedSourceFactory extends FunctionRefBase implements Factory7 {
    /**
     * Arity 7 matches the seven constructor parameters in the SearchSeriesNames descriptor.
     */
    public static final FeedSourceFactory INSTANCE = new FeedSourceFactory(7, SearchSeriesNames.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;JLjava/lang/String;Ljava/lang/String;JLjava/lang/String;)V", 0);

    public FeedSourceFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
