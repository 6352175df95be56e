// Stand-in for the Flutter engine class io.flutter.embedding.engine.FlutterJNI.
package io.flutter.embedding.engine;

/** The native side of the engine; the stand-in has none, so its calls do nothing. */
public class FlutterJNI {
    public static void nativeImageHeaderCallback(long imageGeneratorPointer, int width, int height) {
    }
}
