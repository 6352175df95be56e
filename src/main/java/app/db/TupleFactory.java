package app.db;

import app.functional.Factory7;
import app.functional.ref.FunctionRefBase;

/**
 * Reference to the seven-argument SyncItem constructor. The arity of 7 matches the count of
 * parameters in the descriptor.
 */
public final class TupleFactory extends FunctionRefBase implements Factory7 {
    public static final TupleFactory FACTORY = new TupleFactory(7,
            SyncItem.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;JLjava/lang/String;JJ)V", 0);

    public TupleFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
