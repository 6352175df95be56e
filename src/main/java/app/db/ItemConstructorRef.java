/*
 * Wraps the SyncPeer constructor as one shared eight-argument function object, so code holding
 * untyped row values can build a SyncPeer. invoke casts each argument and passes it on in the same
 * position.
 */
package app.db;

import kotlin.jvm.functions.Function8;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ItemConstructorRef extends FunctionReferenceImpl implements Function8 {
    public static final ItemConstructorRef constructorRef = new ItemConstructorRef(8, SyncPeer.class,
            "<init>",
            "<init>(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;JLjava/lang/String;Ljava/lang/Long;Ljava/lang/Long;Ljava/lang/Long;)V",
            0);

    @Override
    public final Object invoke(Object boxArg, Object nameObj, Object modelArg, Object seenSeqObj,
                               Object hostObj, Object portAObj, Object portBObj, Object portCObj) {
        String box = (String) boxArg;
        String model = (String) modelArg;
        String name = (String) nameObj;
        // Any Number is accepted and narrowed to long; a null here fails with a
        // NullPointerException.
        long seenSeq = ((Number) seenSeqObj).longValue();
        String host = (String) hostObj;
        Long portA = (Long) portAObj;
        Long portB = (Long) portBObj;
        Long portC = (Long) portCObj;
        // Throws NullPointerException when model is null; the other strings and the three port
        // values may be null.
        model.getClass();
        return new SyncPeer(box, name, model, seenSeq, host, portA, portB, portC);
    }

    public ItemConstructorRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
