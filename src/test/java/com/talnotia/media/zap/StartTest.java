package com.talnotia.media.zap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.sync.AppBootstrap;
import app.sync.ChannelData;
import app.sync.CoreApiSetup;
import app.sync.SourceData;
import app.sync.SourceDraftData;
import app.sync.SourceType;
import io.flutter.plugin.common.BinaryMessenger;
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: Android builds MainActivity through its lifecycle, then this test plays the Dart side
 * and calls CoreApi methods on the engine's messenger, printing each reply: a playlist source is added,
 * refreshed from a local server and listed with its channel, and the channel is made a favourite.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    static Object call(BinaryMessenger messenger, String method, Object args) throws InterruptedException {
        AtomicReference<ByteBuffer> reply = new AtomicReference<>();
        messenger.send("dev.flutter.pigeon.zap.CoreApi." + method, CoreApiSetup.getCodec().encodeMessage(args), reply::set);
        for (int i = 0; i < 200 && reply.get() == null; i++) {
            // The main looper's clock goes on with the wait, so a delay on the main thread comes due as on a device.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertNotNull(method + " replied", reply.get());
        reply.get().rewind();
        Object decoded = CoreApiSetup.getCodec().decodeMessage(reply.get());
        System.out.println("CoreApi." + method + " -> " + decoded);
        return decoded;
    }

    @Test
    public void startsAndAnswersCoreApiCalls() throws Exception {
        AppBootstrap.service = null;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BinaryMessenger messenger = activity.getFlutterEngine().getDartExecutor().getBinaryMessenger();

        List<?> before = (List<?>) call(messenger, "sources", null);
        assertEquals(Arrays.asList(Arrays.asList()), before);

        // The playlist is served on this machine's loopback address, as a source link must be http(s).
        byte[] playlist = "#EXTM3U\n#EXTINF:-1 tvg-id=\"news.local\" group-title=\"News\",Local News\nhttp://localhost/news.m3u8\n".getBytes("UTF-8");
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/channels.m3u", exchange -> {
            exchange.sendResponseHeaders(200, playlist.length);
            exchange.getResponseBody().write(playlist);
            exchange.close();
        });
        server.start();
        try {
            String link = "http://localhost:" + server.getAddress().getPort() + "/channels.m3u";
            call(messenger, "addSource", Arrays.asList(new SourceDraftData("Local", SourceType.LINK, link, null, null, null, null)));
            call(messenger, "refreshSource", Arrays.asList(1L));
            List<?> after = (List<?>) ((List<?>) call(messenger, "sources", null)).get(0);
            assertEquals(1, after.size());
            assertEquals(1L, ((SourceData) after.get(0)).streamCount);
            // The import builds the channel list: the playlist's one channel is a TV channel.
            List<?> news = (List<?>) ((List<?>) call(messenger, "liveChannels", Arrays.asList(0L, ""))).get(0);
            assertEquals("Local News", ((ChannelData) news.get(0)).name);
            assertEquals(Arrays.asList(true), call(messenger, "toggleFavorite", Arrays.asList(((ChannelData) news.get(0)).key)));
        } finally {
            server.stop(0);
        }
    }
}
