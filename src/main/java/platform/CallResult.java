package platform;

import app.media4.ChannelHandler;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodCodec;

/**
 * Answers one incoming method call: the owner's secondary is the channel whose codec encodes the
 * envelope, and the reply carries it back. Not implemented is answered with a null reply.
 */
public final class CallResult implements MethodChannel.Result {
    public final int kind;
    public final ChannelHandler owner;
    public final BinaryMessenger.BinaryReply reply;

    public CallResult(int kind, ChannelHandler owner, BinaryMessenger.BinaryReply reply) {
        this.kind = kind;
        this.owner = owner;
        this.reply = reply;
    }

    private MethodCodec codec() {
        return ((MethodChannel) owner.secondary).getCodec();
    }

    @Override
    public void success(Object result) {
        reply.reply(codec().encodeSuccessEnvelope(result));
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        reply.reply(codec().encodeErrorEnvelope(errorCode, errorMessage, errorDetails));
    }

    @Override
    public void notImplemented() {
        reply.reply(null);
    }
}
