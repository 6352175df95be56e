// Stand-in for the Flutter engine class io.flutter.plugin.text.ProcessTextPlugin.
package io.flutter.plugin.text;

import io.flutter.plugin.common.MethodChannel;
import java.util.HashMap;
import java.util.Map;

public class ProcessTextPlugin {
    public final Map<Integer, MethodChannel.Result> requestsByCode = new HashMap<>();
}
