/*
 * Creates engines that share one native loader. The constructor makes sure the loader is
 * initialized and started. createEngine builds the first engine directly and runs its Dart
 * entrypoint itself. It spawns each later engine from the first one, adds every engine to engines
 * and registers a CachedPayload listener on it.
 */
package app.flutter.bridge;

import android.content.Context;

import app.content.RssFeedParser;
import app.media.MediaBridge;

import checks.Preconditions;

import dart.Entrypoint;

import host.HostContext;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.plugin.platform.PlatformViewsController;

import java.util.ArrayList;
import java.util.List;

import loader.EngineLoader;

import v4.ClientBuilder;

public final class EngineGroup {
    /**
     * Holds the engines in creation order; index 0 is the source every later engine is spawned
     * from.
     */
    public final ArrayList engines = new ArrayList();

    public EngineGroup(HostContext application, String[] args) {
        EngineLoader loader = (EngineLoader) MediaBridge.createInstance().delegate;
        // Init and start run only when the loader is not yet loaded, so building a second group
        // reuses the same loader.
        if (!loader.loaded) {
            loader.init(application.getApplicationContext());
            loader.start(application.getApplicationContext(), args);
        }
    }

    public final ChannelRef createEngine(ClientBuilder builder) {
        Context context = (Context) builder.context;
        Entrypoint entrypoint = (Entrypoint) builder.entrypoint;
        String initialRoute = (String) builder.initialRoute;
        List dartArgs = (List) builder.dartArgs;
        PlatformViewsController platformViews = new PlatformViewsController();
        boolean hasSurface = builder.hasSurface;
        boolean transparent = builder.transparent;
        // With no entrypoint in the builder, the function "main" in the library from the loader's
        // dartEntrypoints is used. This needs the loader to be loaded, or an AssertionError is
        // thrown.
        if (entrypoint == null) {
            EngineLoader loader = (EngineLoader) MediaBridge.createInstance().delegate;
            if (!loader.loaded) {
                throw new AssertionError("DartEntrypoints can only be created once a FlutterEngine is created.");
            }
            entrypoint = new Entrypoint((String) ((RssFeedParser) loader.dartEntrypoints).items, "main");
        }
        ArrayList list = engines;
        ChannelRef ref;
        // The first engine is built with a null JNI handle. Its initial route is sent over the
        // method channel before the entrypoint is executed, so the route is set by the time Dart
        // starts.
        if (list.size() == 0) {
            ref = new ChannelRef(context, null, platformViews, hasSurface, transparent);
            if (initialRoute != null) {
                ref.methodChannel.channel.invokeMethod("setInitialRoute", initialRoute, null);
            }
            ref.executor.executeDartEntrypoint(entrypoint, dartArgs);
        } else {
            ChannelRef first = (ChannelRef) list.get(0);
            // When the first engine is not attached, no engine is created or recorded and null is
            // returned.
            if (!first.engine.isAttached()) {
                Preconditions.checkState("Spawn can only be called on a fully constructed FlutterEngine");
                return null;
            }
            // Spawned engines get their entrypoint, route and arguments through spawn itself
            // rather than through the method channel.
            FlutterJNI jni = first.engine.spawn(entrypoint.library, entrypoint.function,
                    initialRoute, dartArgs, ChannelRef.defaultConfig);
            ref = new ChannelRef(context, jni, platformViews, hasSurface, transparent);
        }
        // Both paths record the engine and attach a CachedPayload that holds this group and the
        // new ref.
        list.add(ref);
        CachedPayload payload = new CachedPayload(this, ref);
        ref.listeners.add(payload);
        return ref;
    }
}
