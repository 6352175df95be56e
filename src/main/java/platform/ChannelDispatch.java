package platform;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * Method call handler of a framework channel, picked by kind: 7 the flutter/textinput channel,
 * 13 the keyboard state. Calls the app does not handle are answered as not implemented.
 */
public final class ChannelDispatch implements MethodChannel.MethodCallHandler {
    public final int kind;
    public final Object owner;

    public ChannelDispatch(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        result.notImplemented();
    }
}
