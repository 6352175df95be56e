/*
 * Provides a shared five-argument function object that builds a KeptPodcasts from five String
 * values in argument order. It is reached through the lower-case static field instance.
 */
package app.db;

import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference to the KeptPodcasts constructor
public final class SyncRow extends FunctionReferenceImpl implements Function5 {
    public static final SyncRow instance = new SyncRow(5, KeptPodcasts.class, "<init>",
            "<init>(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0);

    public SyncRow(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /**
     * Each argument is only cast to String, so a null passes through and a value of another type
     * throws ClassCastException.
     */
    @Override
    public final Object invoke(Object key, Object feedUrl, Object name, Object author, Object image) {
        return new KeptPodcasts((String) key, (String) feedUrl, (String) name, (String) author, (String) image);
    }
}
