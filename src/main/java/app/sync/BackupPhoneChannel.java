/*
 * Sends one BackupPhoneEventData to the Flutter side over a pigeon BasicMessageChannel and
 * suspends the calling coroutine until the reply callback resumes it. The channel name is a fixed
 * base name plus an optional suffix. The method returns either the coroutine-suspended marker or
 * Unit.
 */
package app.sync;

import app.category.ValueFactory;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import io.flutter.plugin.common.BasicMessageChannel;
import app.util.AppUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import io.flutter.plugin.common.BinaryMessenger;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class BackupPhoneChannel {
    public final BinaryMessenger messenger;
    public final String prefix;
    /**
     * Kotlin lazy: ValueFactory(12) produces the value on first access, and that value is reused
     * after.
     */
    public static final Lazy LAZY_FACTORY = LazyKt.lazy(new ValueFactory(12));

    public BackupPhoneChannel(BinaryMessenger messenger) {
        this.messenger = messenger;
        // The prefix is always empty, so backupPhone adds no suffix to the channel name.
        this.prefix = "";
    }

    public final Object backupPhone(BackupPhoneEventData streamRecord, SuspendLambda suspendLambda) {
        String prefix = this.prefix;
        String suffix = prefix.length() > 0 ? ".".concat(prefix) : "";
        // The reply callback receives this continuation. initCancellability ties it to the
        // caller's job before the message goes out.
        CancellableContinuationImpl action = new CancellableContinuationImpl(IntrinsicsKt.intercepted(suspendLambda), 1);
        action.initCancellability();
        String channelName = "dev.flutter.pigeon.zap.CoreEvents.backupPhone" + suffix;
        new BasicMessageChannel<Object>(this.messenger, channelName, CoreApiSetup.getCodec()).send(CollectionsKt.listOf(streamRecord), new ChannelCallback(action, channelName, 0));
        // getResult gives COROUTINE_SUSPENDED while no reply has arrived, and returning that tells
        // the caller to wait. Any other outcome is reported as Unit.
        Object result = action.getResult();
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result != suspended) {
            result = Unit.INSTANCE;
        }
        return result == suspended ? result : Unit.INSTANCE;
    }
}
