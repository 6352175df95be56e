package app.db;

import app.runtime.FunctionRefBase;
import app.functions.Factory7;

public final class ChannelsForNumberingRef extends FunctionRefBase implements Factory7 {
    /**
     * Refers to the seven-argument constructor of SevenColumnRow. The arity (7) must match the
     * parameter count in the signature.
     */
    public static final ChannelsForNumberingRef INSTANCE = new ChannelsForNumberingRef(7, SevenColumnRow.class, "<init>", "<init>(JLjava/lang/String;JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;J)V", 0);

    public ChannelsForNumberingRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
