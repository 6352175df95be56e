// Stand-in for the Flutter engine's minified class io.flutter.plugin.editing.a (the method call handler
// of the flutter/platform, flutter/localization and flutter/processtext channels, picked by kind, which
// also carries the keyboard slot j).
package io.flutter.plugin.editing;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public final class a_2 implements MethodChannel.MethodCallHandler {
    public final int kind;
    public final Object owner;
    public Object j_2;

    public a_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    // The argument order R8 merged code in app/sync/ServerEntry.java uses.
    public a_2(Object owner, int kind) {
        this(kind, owner);
    }

    // The stand-in engine has no platform, localization or process-text side to hand the call to.
    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        result.notImplemented();
    }
}
