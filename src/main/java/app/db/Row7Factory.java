package app.db;

import functions.Factory7;
import runtime.FunctionRefBase;

/**
 * Seven-argument function reference to the VisMovie constructor. Per the signature it takes long,
 * String, long, three Strings and a long.
 */
public final class Row7Factory extends FunctionRefBase implements Factory7 {

    public static final Row7Factory instance = new Row7Factory(7, VisMovie.class, "<init>", "<init>(JLjava/lang/String;JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;J)V", 0);

    public Row7Factory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
