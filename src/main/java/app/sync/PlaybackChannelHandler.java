/*
 * Serves player method calls from Flutter. create builds a ZapVideoPlayer on a new texture
 * surface, stores it in players under its texture id and returns that id. Every other call looks
 * the player up by its id argument and forwards the command to its ExoPlayer. The handler owns
 * each stored player until dispose removes and releases it, and updatePlayingState scans all
 * players and tells listener only when the overall playing flag changes.
 */
package app.sync;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import io.flutter.embedding.engine.renderer.FlutterRenderer;
import io.flutter.view.TextureRegistry;

import app.dispatch.DispatchFunction;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodCall;
import runtime.Equality;
import kotlin.collections.MapsKt;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel.Result;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/// Native Wiedergabe: jeder Player zeichnet mit Media3 in eine Flutter-Textur.
/// Der Handler besitzt alle Player, abgelegt nach Textur-Kennung.
public final class PlaybackChannelHandler implements MethodChannel.MethodCallHandler {
    public final Context context;
    public final FlutterRenderer textureRegistry;
    public final BinaryMessenger messenger;
    public final DispatchFunction listener;
    /**
     * Maps texture id, boxed as Long, to ZapVideoPlayer; every put and get boxes with
     * Long.valueOf, so keys always share this type.
     */
    public final HashMap players = new HashMap();
    /**
     * Last value sent to listener; it starts false, so nothing is sent until some player first
     * plays.
     */
    public boolean anyPlaying;

    public PlaybackChannelHandler(Context context, FlutterRenderer textureRegistry, DartExecutor messenger, DispatchFunction listener) {
        this.context = context;
        this.textureRegistry = textureRegistry;
        this.messenger = messenger;
        this.listener = listener;
    }

    /// Meldet dem Listener, ob irgendein Player gerade spielt, aber nur bei einer Änderung.
    public final void updatePlayingState() {
        Collection<ZapVideoPlayer> values = this.players.values();
        boolean playing = false;
        // Stops at the first playing player; an empty map leaves playing false.
        if (!values.isEmpty()) {
            for (ZapVideoPlayer it : values) {
                if (it.player.isPlaying()) {
                    playing = true;
                    break;
                }
            }
        }
        // Suppresses repeats: a second call that finds the same state as the first sends nothing.
        if (playing == this.anyPlaying) {
            return;
        }
        this.anyPlaying = playing;
        this.listener.invoke(Boolean.valueOf(playing));
    }

    @Override
    public void onMethodCall(MethodCall call, Result result) {
        if (call.method.equals("create")) {
            Context context = this.context;
            TextureRegistry.SurfaceProducer producer = this.textureRegistry.createSurfaceProducer(1);
            BinaryMessenger binaryMessenger = this.messenger;
            Object url = call.argument("url");
            String str = (String) url;
            Map headers = (Map) call.argument("headers");
            // A missing headers argument becomes an empty map, so the player is never handed null
            // headers.
            if (headers == null) {
                Map emptyMap = MapsKt.emptyMap();
                headers = emptyMap;
            }
            Object hls = call.argument("hls");
            Boolean TRUE = Boolean.TRUE;
            // hls, progressive and lowest are true only when the argument equals Boolean.TRUE, so
            // absent or other values give false; the last argument hands the player a callback
            // bound to this handler.
            ZapVideoPlayer it = new ZapVideoPlayer(context, producer, binaryMessenger, str, headers, Equality.areEqual(hls, TRUE), Equality.areEqual(call.argument("progressive"), Boolean.TRUE), (String) call.argument("subtitleUrl"), (String) call.argument("subtitleLanguage"), Equality.areEqual(call.argument("lowest"), TRUE), new DispatchingFunction(0, this, PlaybackChannelHandler.class, "update", "update()V", 0, 0, 0));
            this.players.put(Long.valueOf(it.textureId), it);
            // The same id is both the map key and the reply, so later calls must send it back as
            // id.
            result.success(Long.valueOf(it.textureId));
            return;
        }
        // Read as Number and widened with longValue, so an id arriving as Integer or Long finds
        // the same entry.
        Number l = (Number) call.argument("id");
        if (l == null) {
            result.error("id", "Kennung fehlt", null);
            return;
        }
        long longValue = l.longValue();
        ZapVideoPlayer zapVideoPlayer = (ZapVideoPlayer) this.players.get(Long.valueOf(longValue));
        // An unknown or already disposed id is answered with success and no action, so a second
        // dispose does nothing.
        if (zapVideoPlayer == null) {
            result.success(null);
            return;
        }
        String method = call.method;
        switch (method) {
            case "play":
                zapVideoPlayer.player.play();
                result.success(null);
                break;
            case "pause":
                zapVideoPlayer.player.pause();
                result.success(null);
                break;
            case "live":
                /// Zurück an die Live-Kante.
                zapVideoPlayer.player.seekToDefaultPosition();
                result.success(null);
                break;
            case "seekTo":
                ExoPlayer player = zapVideoPlayer.player;
                Object obj = call.argument("ms");
                // ms must be present and numeric; a missing value throws before any reply is sent.
                player.seekTo(((Number) obj).longValue());
                result.success(null);
                break;
            case "speed":
                ExoPlayer player2 = zapVideoPlayer.player;
                Object obj2 = call.argument("speed");
                player2.setPlaybackSpeed(((Number) obj2).floatValue());
                result.success(null);
                break;
            case "volume":
                ExoPlayer player3 = zapVideoPlayer.player;
                Object obj3 = call.argument("volume");
                float floatValue = ((Number) obj3).floatValue();
                player3.setVolume(floatValue);
                result.success(null);
                break;
            case "selectAudio":
                // Audio and text selection differ only in the type argument passed to selectTrack.
                zapVideoPlayer.selectTrack((String) call.argument("track"), 1);
                result.success(null);
                break;
            case "selectText":
                zapVideoPlayer.selectTrack((String) call.argument("track"), 3);
                result.success(null);
                break;
            case "resume":
                /// Live-Inhalte springen vor dem Abspielen an die Live-Kante.
                ExoPlayer player4 = zapVideoPlayer.player;
                // Only live items are moved; other items resume from their current position.
                if (player4.isCurrentMediaItemLive()) {
                    ExoPlayer player5 = zapVideoPlayer.player;
                    player5.seekTo(player5.getCurrentMediaItemIndex(), -9223372036854775807L);
                }
                zapVideoPlayer.player.play();
                result.success(null);
                break;
            case "dispose":
                // Removal comes first, so no later call can reach a player being torn down;
                // callbacks, the event stream and the listener are detached before the player and
                // its surface are released.
                this.players.remove(Long.valueOf(longValue));
                zapVideoPlayer.disposed = true;
                zapVideoPlayer.mainHandler.removeCallbacks(zapVideoPlayer.progressUpdater);
                zapVideoPlayer.eventChannel.setStreamHandler(null);
                zapVideoPlayer.player.removeListener(zapVideoPlayer);
                zapVideoPlayer.player.release();
                zapVideoPlayer.surfaceProducer.release();
                // Recomputed after removal, so a disposed player that was playing no longer
                // counts.
                this.updatePlayingState();
                result.success(null);
                break;
            default:
                // Reached only for a known id; an unknown method name with an unknown id still
                // gets success.
                result.notImplemented();
                break;
        }
    }
}
