/*
 * Function reference of arity three that binds a mutex and a session. Each call is forwarded to
 * PeerService.sendBinary together with a RelayHead, a byte payload and a continuation.
 */
package app.peer;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ServeFramesSendRef extends FunctionReferenceImpl implements Function3 {
    public final oa.b_2 mutex;
    public final e5.c_2 session;

    public ServeFramesSendRef(oa.b_2 mutex, e5.c_2 session) {
        // The arity, name and signature passed here describe the referenced send function for the
        // reference's identity and string form; actual calls go through invoke.
        super(3, g7.j.class, "send", "serveFrames$send(Lkotlinx/coroutines/sync/Mutex;Lio/ktor/client/plugins/websocket/DefaultClientWebSocketSession;Lcom/talnotia/media/zap/core/peer/RelayHead;[BLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        this.mutex = mutex;
        this.session = session;
    }

    @Override
    public final Object invoke(Object head, Object payload, Object continuation) {
        // The arguments are cast unchecked, so a wrong type fails with ClassCastException.
        return PeerService.sendBinary(this.mutex, this.session, (RelayHead) head, (byte[]) payload, (Continuation) continuation);
    }
}
