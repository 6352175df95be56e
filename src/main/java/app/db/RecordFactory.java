package app.db;

import app.functional.Factory7;
import app.functional.ref.FunctionRefBase;

/**
 * Reference to the seven-argument SellelioShows constructor. The arity of 7 matches the count of
 * parameters in the descriptor.
 */
public final class RecordFactory extends FunctionRefBase implements Factory7 {
    public static final RecordFactory FACTORY = new RecordFactory(7,
            SellelioShows.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;JLjava/lang/Long;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Long;)V", 0);

    public RecordFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
