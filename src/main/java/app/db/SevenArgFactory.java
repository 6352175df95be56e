package app.db;

import functions.Factory7;
import runtime.FunctionRefBase;

/**
 * Constructor reference for Profile with arity 7: long, String, long, String, String, long, long.
 */
public final class SevenArgFactory extends FunctionRefBase implements Factory7 {
    public static final SevenArgFactory sevenArgFactory = new SevenArgFactory(7, Profile.class, "<init>", "<init>(JLjava/lang/String;JLjava/lang/String;Ljava/lang/String;JJ)V", 0);

    public SevenArgFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
