/*
 * Wraps a Flutter BasicMessageChannel using the JSON codec. The constructor picked by the
 * argument's static type fixes the channel name: flutter/system for a DartExecutor,
 * flutter/keyevent for a BinaryMessenger.
 */
package platform;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.JSONMessageCodec;

public final class ChannelHolder {

    public final BasicMessageChannel<Object> channel;

    public ChannelHolder(DartExecutor messenger) {
        channel = new BasicMessageChannel<>(messenger, "flutter/system", JSONMessageCodec.INSTANCE);
    }

    public ChannelHolder(BinaryMessenger messenger) {
        channel = new BasicMessageChannel<>(messenger, "flutter/keyevent", JSONMessageCodec.INSTANCE);
    }
}
