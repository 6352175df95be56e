// Stand-in for the Flutter engine class io.flutter.plugin.platform.PlatformViewsController.
package io.flutter.plugin.platform;

public class PlatformViewsController {
    public PlatformViewsController() {
    }
}
