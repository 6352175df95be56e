package app.media2;

import app.db.ContinuationLambda;
import app.sellelio.SellelioClient;
import app.peer.PeerClient;
import app.photos.upload.ChannelLabelFormatter;
import app.photos.upload.SetupPage;
import app.recording.TapeCache;
import app.zap.ZapHandler;
import app.zap.ZapSender;
import gzip.Sink;
import iptv.xtream.ApiRequest;
import v4.PayloadLambda;

/**
 * L$3 selects one of nine behaviours (0–8). L$1 holds the captured value. L$0 receives the
 * argument given to i, except in variant 1.
 */
public final class TaskLambda extends w6.j implements f7.m_2 {
    public final int L$3;
    public final Object L$1;
    public Object L$0;
    public TaskLambda(q5.i_2 messageChannel, t5.b_2 message, u6.c_2 continuation) {
        super(2, continuation);
        this.L$3 = 1;
        this.L$0 = messageChannel;
        this.L$1 = message;
    }

    @Override
    public final Object H(Object object, Object object2) {
        switch (this.L$3) {
            case 0: {
                return ((TaskLambda)i((Sink)object, (u6.c_2)object2)).q(p6.x_2.a);
            }
            case 1: {
                return ((TaskLambda)i((ga.a0_2)object, (u6.c_2)object2)).q(p6.x_2.a);
            }
            case 2: {
                return ((TaskLambda)i((p5.b_2)object, (u6.c_2)object2)).q(p6.x_2.a);
            }
            case 3: {
                return ((TaskLambda)i((p5.b_2)object, (u6.c_2)object2)).q(p6.x_2.a);
            }
            case 4: {
                return ((TaskLambda)i((p5.b_2)object, (u6.c_2)object2)).q(p6.x_2.a);
            }
            case 5: {
                return ((TaskLambda)i((p5.b_2)object, (u6.c_2)object2)).q(p6.x_2.a);
            }
            case 6: {
                return ((TaskLambda)i((p5.b_2)object, (u6.c_2)object2)).q(p6.x_2.a);
            }
            case 7: {
                return ((TaskLambda)i((p5.b_2)object, (u6.c_2)object2)).q(p6.x_2.a);
            }
            default: {
                return ((TaskLambda)i((p5.b_2)object, (u6.c_2)object2)).q(p6.x_2.a);
            }
        }
    }

    @Override
    public final u6.c_2 i(Object object, u6.c_2 continuation) {
        TaskLambda object5;
        switch (this.L$3) {
            case 0: {
                object5 = new TaskLambda((byte[])this.L$1, continuation, 0);
                object5.L$0 = object;
                return object5;
            }
            case 1: {
                // Variant 1 keeps the channel fixed at construction and ignores the passed
                // argument.
                return new TaskLambda((q5.i_2)this.L$0, (t5.b_2)this.L$1, continuation);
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
                object5 = new TaskLambda((TapeCache)this.L$1, continuation, 8);
                object5.L$0 = object;
                return object5;
            }
        }
    }

    @Override
    public final Object q(Object object) {
        p5.b_2 transport;
        switch (this.L$3) {
            case 0: {
                Sink sink = (Sink)this.L$0;
                p6.a_2.e(object);
                byte[] bArr = (byte[])this.L$1;
                // The whole array is written before finish; nothing can be written to the sink
                // after that.
                sink.write(bArr, 0, bArr.length);
                sink.finish();
                return p6.x_2.a;
            }
            case 1: {
                p6.a_2.e(object);
                a0.u_2 events = ((q5.i_2)this.L$0).b;
                events.b0(p5.v_2.f, (t5.b_2)this.L$1);
                return p6.x_2.a;
            }
            case 2: {
                // Variants 2 to 8 differ only in the handler built from the captured value before
                // it is passed to ZapSender.configure.
                transport = (p5.b_2)this.L$0;
                p6.a_2.e(object);
                ZapSender.configure(transport, new ContinuationLambda(23, (SellelioClient)this.L$1));
                return p6.x_2.a;
            }
            case 3: {
                transport = (p5.b_2)this.L$0;
                p6.a_2.e(object);
                ZapSender.configure(transport, new ContinuationLambda(24, (PeerClient)this.L$1));
                return p6.x_2.a;
            }
            case 4: {
                transport = (p5.b_2)this.L$0;
                p6.a_2.e(object);
                ZapSender.configure(transport, new ChannelLabelFormatter((SetupPage)this.L$1, 2));
                return p6.x_2.a;
            }
            case 5: {
                transport = (p5.b_2)this.L$0;
                p6.a_2.e(object);
                ZapSender.configure(transport, new ContinuationLambda(27, (ApiRequest)this.L$1));
                return p6.x_2.a;
            }
            case 6: {
                transport = (p5.b_2)this.L$0;
                p6.a_2.e(object);
                ZapSender.configure(transport, new ContinuationLambda(28, (ZapHandler)this.L$1));
                return p6.x_2.a;
            }
            case 7: {
                transport = (p5.b_2)this.L$0;
                p6.a_2.e(object);
                ZapSender.configure(transport, new PayloadLambda(2, (ZapHandler)this.L$1));
                return p6.x_2.a;
            }
            default: {
                transport = (p5.b_2)this.L$0;
                p6.a_2.e(object);
                ZapSender.configure(transport, new PayloadLambda(3, (TapeCache)this.L$1));
                return p6.x_2.a;
            }
        }
    }

    /**
     * Used by every variant except 1. L$0 stays unset until i assigns it.
     */
    public TaskLambda(Object object, u6.c_2 continuation, int i1) {
        super(2, continuation);
        this.L$3 = i1;
        this.L$1 = object;
    }
}
