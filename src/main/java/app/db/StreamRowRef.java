/*
 * Keeps one shared reference object whose arity 13 and signature name the StreamsOfChannel
 * constructor. The class has no invoke, so it carries only that metadata.
 */
package app.db;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** Reference to the StreamsOfChannel constructor; the streamsOfChannel mapper builds the row itself. */
public final class StreamRowRef extends FunctionReferenceImpl {
    public static final StreamRowRef INSTANCE = new StreamRowRef(13, StreamsOfChannel.class, "<init>", "<init>(Ljava/lang/String;JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;JLjava/lang/Long;Ljava/lang/Long;Ljava/lang/Long;Ljava/lang/String;)V", 0);

    public StreamRowRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
