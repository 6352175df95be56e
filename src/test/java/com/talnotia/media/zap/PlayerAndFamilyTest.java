/*
 * Drives the started MainActivity's own channels from the Dart side of its Flutter engine, against
 * a loopback HttpServer that each test fills through serve. player sends StandardMethodCodec calls
 * on "zap/player" and expects the reply before send returns, while family sends Pigeon-encoded
 * FamilyApi messages and idles the main looper until a reply arrives. One test plays a generated
 * WAV stream and watches its per-player event channel and the window's keep-screen-on flag. The
 * other points the family catalogue at the server, downloads an APK and follows its install
 * stages.
 */
package com.talnotia.media.zap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Window;
import android.view.WindowManager;
import androidx.core.content.FileProvider;
import app.sync.AppBootstrap;
import app.sync.FamilyInstallData;
import app.sync.InstallState;
import app.sync.SettingsHolder;
import com.sun.net.httpserver.HttpServer;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.StandardMethodCodec;
import java.io.File;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The started app's own channels beside CoreApi, each played from the Dart side against a server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class PlayerAndFamilyTest {
    private MainActivity activity;
    private BinaryMessenger messenger;
    private HttpServer server;

    @Before
    public void start() throws Exception {
        // Clears the static service so the activity set up next does not start with one left by an
        // earlier test in the same JVM.
        AppBootstrap.service = null;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        messenger = activity.getFlutterEngine().getDartExecutor().getBinaryMessenger();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /**
     * Registers a handler at path that answers every request with body and returns its full URL on
     * the server's port. A HEAD request gets only a Content-Length header with the body's size and
     * no body (length -1), so a client can learn the size without downloading.
     */
    private String serve(String path, byte[] body) {
        server.createContext(path, exchange -> {
            if (exchange.getRequestMethod().equals("HEAD")) {
                exchange.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
                exchange.sendResponseHeaders(200, -1);
                exchange.close();
                return;
            }
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /**
     * Nothing here spins the looper, so the assertion fails unless the player handler has replied
     * by the time send returns. decodeEnvelope returns the result, or throws if the reply is an
     * error envelope.
     */
    private Object player(String method, Map<String, Object> args) throws Exception {
        AtomicReference<ByteBuffer> reply = new AtomicReference<>();
        messenger.send("zap/player", StandardMethodCodec.INSTANCE.encodeMethodCall(new MethodCall(method, args)), reply::set);
        assertNotNull(method + " replied", reply.get());
        return StandardMethodCodec.INSTANCE.decodeEnvelope(reply.get());
    }

    /**
     * Polls up to 200 times, idling the main looper and sleeping 50 ms, about 10 seconds in all,
     * so a reply posted to the main thread gets delivered. Rewind sets the buffer back to position
     * 0 before decoding, and the first element of the decoded list is taken as the result.
     */
    private Object family(String method, Object args) throws Exception {
        AtomicReference<ByteBuffer> reply = new AtomicReference<>();
        messenger.send("dev.flutter.pigeon.zap.FamilyApi." + method, SettingsHolder.getSettings().encodeMessage(args), reply::set);
        for (int i = 0; i < 200 && reply.get() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertNotNull(method + " replied", reply.get());
        reply.get().rewind();
        return ((List<?>) SettingsHolder.getSettings().decodeMessage(reply.get())).get(0);
    }

    /** A minute of 16-bit mono silence at 8 kHz as a WAV file: it plays on while the test looks. */
    private static byte[] silence() {
        // 8000 samples per second for 60 seconds gives 480000 samples, 960000 data bytes at two
        // bytes each, plus the 44-byte header.
        int samples = 8000 * 60;
        ByteBuffer wav = ByteBuffer.allocate(44 + 2 * samples).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size counts what follows its own 8 bytes, 36 + 960000; the 16-byte fmt chunk
        // gives PCM (1), one channel, 8000 Hz, 16000 bytes per second, 2-byte frames and 16 bits.
        // The samples stay zero because allocate zero-fills.
        wav.put("RIFF".getBytes()).putInt(36 + 2 * samples).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(2 * samples);
        return wav.array();
    }

    /** Counts each change of the window's attributes that keeps the screen on, however briefly it stays. */
    private AtomicInteger keptOnCount() {
        AtomicInteger count = new AtomicInteger();
        // The proxy forwards every callback method to the window's existing callback, so the
        // activity behaves as before. Installed before play, it counts the flag even if it is
        // cleared again before the test checks.
        Window.Callback own = activity.getWindow().getCallback();
        activity.getWindow().setCallback((Window.Callback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {Window.Callback.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onWindowAttributesChanged")
                            && (((WindowManager.LayoutParams) args[0]).flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0) {
                        count.incrementAndGet();
                    }
                    return method.invoke(own, args);
                }));
        return count;
    }

    @Test
    public void nativePlayerPlaysAStreamAndSendsItsStateEvents() throws Exception {
        String url = serve("/radio.wav", silence());
        Object id = player("create", Collections.singletonMap("url", url));
        String events = "zap/player/" + id;
        List<Map<?, ?>> received = new CopyOnWriteArrayList<>();
        messenger.send(events, StandardMethodCodec.INSTANCE.encodeMethodCall(new MethodCall("listen", null)));
        // Events come back on the player's channel, where Dart listens.
        messenger.setMessageHandler(events, (message, reply) -> received.add((Map<?, ?>) StandardMethodCodec.INSTANCE.decodeEnvelope(message)));
        AtomicInteger keptOn = keptOnCount();
        player("play", Collections.singletonMap("id", id));
        Map<?, ?> playing = null;
        // Up to 200 rounds, each moving the looper clock 50 ms and sleeping 20 ms, so about 10
        // seconds of player time in roughly 4 seconds of real time. Every round rescans all events
        // received so far.
        for (int i = 0; i < 200 && playing == null; i++) {
            // The player's own thread waits on the clock, which moves only as the main looper idles.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            for (Map<?, ?> event : received) {
                if (event.get("event").equals("state") && Boolean.TRUE.equals(event.get("playing"))) {
                    playing = event;
                }
            }
        }
        assertNotNull("a state event that it plays: " + received, playing);
        assertEquals(true, playing.get("ready"));
        // While a player plays, the screen stays on.
        assertTrue("the screen kept on: " + received, keptOn.get() > 0);
        // Back to the default audio track (no id): the sound plays on, its track still selected.
        player("selectAudio", Collections.singletonMap("id", id));
        // Twenty rounds give the player one second of looper time to act on the selection and send
        // tracks events.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        Map<?, ?> tracks = null;
        // Keeps the last tracks event, so the check sees the state after the selection.
        for (Map<?, ?> event : received) {
            tracks = event.get("event").equals("tracks") ? event : tracks;
        }
        assertEquals(true, ((Map<?, ?>) ((List<?>) tracks.get("audio")).get(0)).get("selected"));
        player("dispose", Collections.singletonMap("id", id));
    }

    @Test
    public void familyHandlerListsTheAppsNotInstalledFromTheCatalogueAndInstallsOne() throws Exception {
        String boss = serve("/boss.apk", new byte[300000]);
        String flash = serve("/flash.apk", new byte[1000]);
        // The catalogue setting is the server's base URL, the boss URL with "boss.apk" cut off,
        // set through CoreApi's putSetting.
        StartTest.call(messenger, "putSetting", Arrays.asList("family.catalog", boss.replace("boss.apk", "")));
        // Of the apps not installed (Boss, Easy and Flash here), the catalogue has Boss and Flash.
        Map<Object, Object> served = new HashMap<>();
        served.put("boss", boss);
        served.put("flash", flash);
        assertEquals(served, family("fetchCanonicalUrl", null));
        assertEquals(true, family("startInstall", Arrays.asList("boss")));
        FamilyInstallData state = null;
        // Polls progress up to 100 times, 50 ms apart (about 5 seconds), until the stage leaves
        // LOADING. The first round always runs because state starts null.
        for (int i = 0; i < 100 && (state == null || state.stage == InstallState.LOADING); i++) {
            Thread.sleep(50);
            state = (FamilyInstallData) family("progress", Arrays.asList("boss"));
        }
        // Downloaded whole, the APK waits for the user to allow installs from this app.
        assertEquals(InstallState.PERMISSION, state.stage);
        assertEquals(300000L, state.bytes);
        // Allowed, the next start hands the cached APK to the installer through the manifest's FileProvider.
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
        assertEquals(true, family("startInstall", Arrays.asList("boss")));
        assertEquals(InstallState.INSTALLER, ((FamilyInstallData) family("progress", Arrays.asList("boss"))).stage);
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The expected URI is built from the same cache file and provider authority, so the check
        // holds only if the APK is stored at cacheDir/family/boss.apk and that authority resolves
        // through FileProvider.
        File apk = new File(new File(activity.getCacheDir(), "family"), "boss.apk");
        assertEquals(FileProvider.getUriForFile(activity, "com.talnotia.media.zap.family", apk), install.getData());
    }
}
