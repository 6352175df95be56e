package app.sync;

import app.category.ValueFactory;
import app.hls.SuspendLambda;
import app.sellelio.SellelioClient;
import app.util.AppUtils;
import base.Lazy;
import base.Unit;
import common.ErrorFormatter;
import coroutine.CoroutineUtils;
import engine.EngineMessenger;
import messaging.BinaryMessenger;
import suspension.CoroutineSingletons;
import tasks.Action;

public final class BackupPhoneChannel {
    public final BinaryMessenger messenger;
    public final String prefix;
    public static final Lazy LAZY_FACTORY = new Lazy(new ValueFactory(12));

    public BackupPhoneChannel(EngineMessenger messenger) {
        this.messenger = messenger;
        // prefix is final and set to the empty string here, so the channel suffix is always empty.
        this.prefix = "";
    }

    public final Object backupPhone(StreamRecord streamRecord, SuspendLambda suspendLambda) {
        String prefix = this.prefix;
        // A non-empty prefix would add "." plus the prefix, e.g. prefix "a" gives ".a".
        String suffix = prefix.length() > 0 ? ".".concat(prefix) : "";
        Action action = new Action(1, CoroutineUtils.intercepted(suspendLambda));
        action.prepare();
        String channelName = "dev.flutter.pigeon.zap.CoreEvents.backupPhone" + suffix;
        new SellelioClient(this.messenger, channelName, AppUtils.getSharedInstance(), 21).sendMessage(ErrorFormatter.listOf(streamRecord), new ReplyCallback(action, channelName, 0));
        Object result = action.getResult();
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Returns the suspension marker while the reply is pending. Any other result is replaced
        // by Unit.
        if (result != suspended) {
            result = Unit.INSTANCE;
        }
        return result == suspended ? result : Unit.INSTANCE;
    }
}
