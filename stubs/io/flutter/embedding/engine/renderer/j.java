// Stand-in for the Flutter engine's minified class io.flutter.embedding.engine.renderer.j that R8
// merged code in app/sync/ServerEntry.java names: the renderer handed to the platform views.
package io.flutter.embedding.engine.renderer;

public class j {
}
