// Stand-in for the Flutter embedding's BasicMessageChannel under the name R8 gave it in this build:
// CoreApiSetup registers every CoreApi channel through it. The int is R8's number for the role of the
// merged class (21: a message channel); the stand-in has only that role.
package app.sellelio;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;

public final class c_2 {
    private final BasicMessageChannel<Object> channel;

    public c_2(BinaryMessenger messenger, String name, MessageCodec<Object> codec, int kind) {
        channel = new BasicMessageChannel<>(messenger, name, codec);
    }

    public void V(BasicMessageChannel.MessageHandler<Object> handler) {
        channel.setMessageHandler(handler);
    }
}
