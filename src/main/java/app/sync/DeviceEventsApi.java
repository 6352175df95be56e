/*
 * Sends parameterless event notifications from the host to the Dart side over Flutter
 * BasicMessageChannels, as suspending calls. Each notify method builds its channel name from a
 * fixed prefix plus the optional instance suffix. It then sends a null message through the shared
 * codec and parks a cancellable continuation in a ChannelCallback, which resumes it when the reply
 * arrives. The caller gets the suspension marker while the reply is pending, or Unit if it has
 * already been resumed.
 */
package app.sync;

import app.category.ValueFactory;
import kotlinx.coroutines.CancellableContinuationImpl;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceEventsApi {
    /**
     * Built once on first use and shared by every instance and every channel this class opens.
     */
    public static final Lazy codec;
    public final BinaryMessenger messenger;
    public final String messageChannelSuffix;

    static {
        ValueFactory codecFactory = new ValueFactory(14);
        codec = LazyKt.lazy(codecFactory);
    }

    public DeviceEventsApi(BinaryMessenger messenger) {
        Intrinsics.checkNotNullParameter(messenger, "messenger");
        this.messenger = messenger;
        // The suffix is always empty here, so channel names end at the event name with no trailing
        // dot.
        this.messageChannelSuffix = "";
    }

    public final Object notifyLongBack(Continuation $completion) {
        String messageArg = this.messageChannelSuffix;
        // A suffix of "tv" would give ".tv" and the channel "...DeviceEvents.longBack.tv"; an
        // empty suffix adds nothing.
        String channelSuffix = messageArg.length() > 0 ? "." + messageArg : "";
        CancellableContinuationImpl action = new CancellableContinuationImpl(IntrinsicsKt.intercepted($completion), 1);
        // Links the continuation to the caller's cancellation before the send, so a cancelled
        // caller stops waiting for the reply.
        action.initCancellability();
        CancellableContinuationImpl p0 = action;
        String str = "dev.flutter.pigeon.zap.DeviceEvents.longBack" + channelSuffix;
        // The callback gets both the continuation and the channel name; its reply handling is what
        // resumes the suspended caller.
        new BasicMessageChannel<Object>(this.messenger, str, (MessageCodec) codec.getValue()).send(null, new ChannelCallback(p0, str, 13));
        // getResult yields COROUTINE_SUSPENDED while no reply has resumed the continuation; that
        // marker is passed up so the caller suspends.
        Object result = action.getResult();
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object notifyLongOk(Continuation $completion) {
        String messageArg = this.messageChannelSuffix;
        String channelSuffix = messageArg.length() > 0 ? "." + messageArg : "";
        CancellableContinuationImpl action = new CancellableContinuationImpl(IntrinsicsKt.intercepted($completion), 1);
        action.initCancellability();
        CancellableContinuationImpl p0 = action;
        String str = "dev.flutter.pigeon.zap.DeviceEvents.longOk" + channelSuffix;
        new BasicMessageChannel<Object>(this.messenger, str, (MessageCodec) codec.getValue()).send(null, new ChannelCallback(p0, str, 14));
        Object result = action.getResult();
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
