/*
 * A single suspend lambda class whose variant in L$3 decides its work. Variant 0 writes a captured
 * byte array to a Sink, and the other variants install Ktor routing on an Application, using a
 * route builder made from the captured object. invoke always goes through create, which makes a
 * new instance with the same variant and captured value and stores the call argument in that
 * instance's L$0; it then runs invokeSuspend on the new instance. The receiving instance keeps its
 * own L$0 unchanged, so one instance can serve several calls. Variants 6 and 7 both capture a
 * ZapHandler but pass it to different route builders.
 */
package app.media2;

import app.db.ContinuationLambda;
import app.sellelio.SellelioClient;
import app.peer.PeerClient;
import app.photos.upload.ChannelLabelFormatter;
import app.photos.upload.SetupPage;
import app.recording.TapeCache;
import app.zap.ZapHandler;
import io.ktor.server.routing.RoutingRootKt;
import gzip.Sink;
import iptv.xtream.ApiRequest;
import v4.PayloadLambda;
import io.ktor.server.application.Application;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * L$3 selects one of the behaviours 0 and 2–8. L$1 holds the captured value. L$0 receives the
 * argument given to i.
 */
public final class TaskLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int L$3;
    public final Object L$1;
    /**
     * create writes this only on the fresh copy, and invokeSuspend reads it once at its start.
     */
    public Object L$0;

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.L$3) {
            case 0: {
                // Only variant 0 expects a Sink as its first argument. Every other variant casts
                // the argument to Application, so a wrong type fails here with ClassCastException.
                return ((TaskLambda)create((Sink)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                return ((TaskLambda)create((Application)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                return ((TaskLambda)create((Application)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                return ((TaskLambda)create((Application)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
            }
            case 5: {
                return ((TaskLambda)create((Application)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
            }
            case 6: {
                return ((TaskLambda)create((Application)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
            }
            case 7: {
                return ((TaskLambda)create((Application)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((TaskLambda)create((Application)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        TaskLambda object5;
        switch (this.L$3) {
            case 0: {
                // Each branch casts the captured value back to the type its variant was built
                // with, so a mismatched value and variant fail here rather than later.
                object5 = new TaskLambda((byte[])this.L$1, continuation, 0);
                object5.L$0 = object;
                return object5;
            }
            case 2: {
                object5 = new TaskLambda((SellelioClient)this.L$1, continuation, 2);
                object5.L$0 = object;
                return object5;
            }
            case 3: {
                object5 = new TaskLambda((PeerClient)this.L$1, continuation, 3);
                object5.L$0 = object;
                return object5;
            }
            case 4: {
                object5 = new TaskLambda((SetupPage)this.L$1, continuation, 4);
                object5.L$0 = object;
                return object5;
            }
            case 5: {
                object5 = new TaskLambda((ApiRequest)this.L$1, continuation, 5);
                object5.L$0 = object;
                return object5;
            }
            case 6: {
                object5 = new TaskLambda((ZapHandler)this.L$1, continuation, 6);
                object5.L$0 = object;
                return object5;
            }
            case 7: {
                object5 = new TaskLambda((ZapHandler)this.L$1, continuation, 7);
                object5.L$0 = object;
                return object5;
            }
            default: {
                // Any variant not listed above is rebuilt as variant 8 with a TapeCache capture.
                object5 = new TaskLambda((TapeCache)this.L$1, continuation, 8);
                object5.L$0 = object;
                return object5;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Application transport;
        switch (this.L$3) {
            case 0: {
                Sink sink = (Sink)this.L$0;
                // throwOnFailure rethrows when the coroutine resumes with a failed Result, before
                // any work is done.
                ResultKt.throwOnFailure(object);
                byte[] bArr = (byte[])this.L$1;
                // Writes the whole array from offset 0, then flushes the sink before completing.
                sink.write(bArr, 0, bArr.length);
                sink.flush();
                return Unit.INSTANCE;
            }
            case 2: {
                transport = (Application)this.L$0;
                ResultKt.throwOnFailure(object);
                // Ktor's routing call applies the given configuration to the application's
                // routing. The route builders differ by variant: variants 2, 3, 5 and 6 use
                // ContinuationLambda with codes 23, 24, 27 and 28.
                RoutingRootKt.routing(transport, new ContinuationLambda(23, (SellelioClient)this.L$1));
                return Unit.INSTANCE;
            }
            case 3: {
                transport = (Application)this.L$0;
                ResultKt.throwOnFailure(object);
                RoutingRootKt.routing(transport, new ContinuationLambda(24, (PeerClient)this.L$1));
                return Unit.INSTANCE;
            }
            case 4: {
                transport = (Application)this.L$0;
                ResultKt.throwOnFailure(object);
                // Variant 4 builds its routes with ChannelLabelFormatter using code 2.
                RoutingRootKt.routing(transport, new ChannelLabelFormatter((SetupPage)this.L$1, 2));
                return Unit.INSTANCE;
            }
            case 5: {
                transport = (Application)this.L$0;
                ResultKt.throwOnFailure(object);
                RoutingRootKt.routing(transport, new ContinuationLambda(27, (ApiRequest)this.L$1));
                return Unit.INSTANCE;
            }
            case 6: {
                transport = (Application)this.L$0;
                ResultKt.throwOnFailure(object);
                RoutingRootKt.routing(transport, new ContinuationLambda(28, (ZapHandler)this.L$1));
                return Unit.INSTANCE;
            }
            case 7: {
                transport = (Application)this.L$0;
                ResultKt.throwOnFailure(object);
                // Variants 7 and 8 use PayloadLambda with codes 2 and 3.
                RoutingRootKt.routing(transport, new PayloadLambda(2, (ZapHandler)this.L$1));
                return Unit.INSTANCE;
            }
            default: {
                transport = (Application)this.L$0;
                ResultKt.throwOnFailure(object);
                RoutingRootKt.routing(transport, new PayloadLambda(3, (TapeCache)this.L$1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Used by every variant. L$0 stays unset until i assigns it.
     */
    public TaskLambda(Object object, Continuation continuation, int i1) {
        // Arity 2 counts the argument and the continuation that invoke receives, which matches
        // Function2.
        super(2, continuation);
        this.L$3 = i1;
        this.L$1 = object;
    }
}
