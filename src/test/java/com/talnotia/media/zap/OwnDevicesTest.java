package com.talnotia.media.zap;

import static com.talnotia.media.zap.StartTest.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.provider.Settings;
import app.media2.CatalogIndex;
import app.sync.AppBootstrap;
import app.sync.AppRepository;
import app.sync.ChannelData;
import app.sync.CoreApiSetup;
import app.sync.CoreEvents;
import app.sync.DownloadJob;
import app.sync.DownloadRequestData;
import app.sync.DownloadState;
import app.sync.JobKind;
import app.sync.NearbyDeviceData;
import app.sync.PeerMediaData;
import app.sync.RemoteCommandData;
import app.sync.RemoteNowData;
import app.sync.RemoteReplyData;
import app.sync.SourceDraftData;
import app.sync.SourceType;
import com.sun.net.httpserver.HttpServer;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BinaryMessenger;
import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNsdManager;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The user's own devices: two app services in one process, each on files of its own, find each other on the
 * loopback address, pair and sync.
 */
@RunWith(RobolectricTestRunner.class)
public class OwnDevicesTest {
    private HttpServer server;
    private HttpServer home;

    /** One device: its database, settings and files in a folder of its own, its CoreApi on a messenger of its own. */
    static final class Device extends ContextWrapper {
        final File dir;
        final String box;
        CatalogIndex service;
        BinaryMessenger messenger;

        Device(String box) {
            super(RuntimeEnvironment.getApplication());
            this.box = box;
            dir = new File(getBaseContext().getFilesDir(), box);
        }

        @Override
        public Context getApplicationContext() {
            return this;
        }

        @Override
        public File getFilesDir() {
            return folder("files");
        }

        @Override
        public File getCacheDir() {
            return folder("cache");
        }

        @Override
        public File getDatabasePath(String name) {
            return new File(folder("databases"), name);
        }

        @Override
        public SharedPreferences getSharedPreferences(String name, int mode) {
            return super.getSharedPreferences(box + "." + name, mode);
        }

        private File folder(String name) {
            File folder = new File(dir, name);
            folder.mkdirs();
            return folder;
        }

        /** Starts the app's service on this device's files, as MainActivity does on a start; Android gives the device's id. */
        void start() {
            Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, box);
            AppBootstrap.service = null;
            service = AppBootstrap.INSTANCE.getOrCreateService(this);
            AppRepository repository = new AppRepository(this, service);
            messenger = new FlutterEngine(this).getDartExecutor().getBinaryMessenger();
            CoreApiSetup.setUp(messenger, repository);
            repository.events = new CoreEvents(messenger, "");
            repository.startEvents();
        }

        /** Plays Dart listening to a CoreEvents event: each event's arguments, in the order they came. */
        List<List<?>> listen(String event) {
            List<List<?>> events = new CopyOnWriteArrayList<>();
            messenger.setMessageHandler("dev.flutter.pigeon.zap.CoreEvents." + event, (message, reply) -> {
                events.add((List<?>) CoreEvents.getCodec().decodeMessage(message));
                reply.reply(CoreEvents.getCodec().encodeMessage(Collections.emptyList()));
            });
            return events;
        }

        /** This device's id at home, under which it announces itself and pairs. */
        String id() {
            return service.pairingApi.ownBox();
        }

        /** The user accepts the trial and the device signs in at the home service (here on the loopback address); the app starts again. */
        void signIn(String home) throws Exception {
            start();
            call(messenger, "acceptTrial", null);
            call(messenger, "putSetting", Arrays.asList("address.portal.example", home));
            call(messenger, "connectPending", null);
            start();
            await(() -> service.pairingApi.port > 0);
        }
    }

    /** Plays the home service: a device registers under its box id and gets a pass valid for an hour. */
    private String serveHome() throws Exception {
        String pass = Base64.getUrlEncoder().withoutPadding().encodeToString(("{\"exp\":" + (System.currentTimeMillis() + 3600000L) + "}").getBytes("UTF-8")) + ".sig";
        home = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        home.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
            Matcher box = Pattern.compile("\"box\":\"([^\"]*)\"").matcher(body);
            String path = exchange.getRequestURI().getPath();
            byte[] reply = (path.equals("/api/v1/register") && box.find() ? "{\"device\":\"" + box.group(1) + "\",\"token\":\"t\"}"
                : path.equals("/api/v1/pass") ? "{\"pass\":\"" + pass + "\"}" : "{\"items\":[]}").getBytes("UTF-8");
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        home.start();
        return "http://127.0.0.1:" + home.getAddress().getPort();
    }

    @After
    public void stop() {
        if (server != null) {
            server.stop(0);
        }
        if (home != null) {
            home.stop(0);
        }
    }

    @Test
    public void twoDevicesFindEachOtherPairAndSyncAFavourite() throws Exception {
        Device tv = new Device("wohnzimmer-tv");
        Device box = new Device("kueche-box");
        String home = serveHome();
        tv.signIn(home);
        box.signIn(home);
        List<List<?>> syncs = box.listen("syncChanged");
        // Sibling apps read the licence state from the family provider's settings.
        assertEquals("trial", tv.getSharedPreferences("home", 0).getString("state", null));
        announce(tv, box);
        await(() -> box.service.pairingApi.getItems().getValue().size() == 1 && tv.service.pairingApi.getItems().getValue().size() == 1);
        NearbyDeviceData suggested = ((NearbyDeviceData) ((List<?>) ((List<?>) call(box.messenger, "pairSuggestions", null)).get(0)).get(0));
        assertEquals(Arrays.asList(tv.id(), android.os.Build.MODEL), Arrays.asList(suggested.box, suggested.name));

        // The box asks to join; the TV's user accepts the request, and both store the other as paired.
        box.messenger.send("dev.flutter.pigeon.zap.CoreApi.requestJoin", CoreApiSetup.getCodec().encodeMessage(Arrays.asList(tv.id())), reply -> { });
        await(() -> !tv.service.pairingApi.getPendingItems().getValue().isEmpty());
        call(tv.messenger, "answerJoin", Arrays.asList(box.id(), true));
        await(() -> box.service.pairingApi.peers.getValue().size() == 1 && tv.service.pairingApi.peers.getValue().size() == 1);

        // The box can control the TV: it is among the remote targets, learns what the TV plays as the TV reported it,
        // and a command sent to it gets the answer the TV's user gives.
        assertEquals(1, ((List<?>) ((List<?>) call(box.messenger, "remoteTargets", null)).get(0)).size());
        call(tv.messenger, "remoteReport", Arrays.asList(new RemoteNowData("Local News", null, "live", 5000L, 0L, false, false, 0L, 0L, 0L, null, "", "", null, null, null, Collections.emptyList())));
        RemoteReplyData state = (RemoteReplyData) ((List<?>) call(box.messenger, "remoteSend", Arrays.asList(tv.id(), "state", null, 0L, ""))).get(0);
        assertEquals(Arrays.asList("ok", "Local News", 5000L), Arrays.asList(state.state, state.now.title, state.now.positionMs));
        List<List<?>> commands = tv.listen("remoteCommand");
        AtomicReference<ByteBuffer> sent = new AtomicReference<>();
        box.messenger.send("dev.flutter.pigeon.zap.CoreApi.remoteSend", CoreApiSetup.getCodec().encodeMessage(Arrays.asList(tv.id(), "nav", null, 0L, "up")), sent::set);
        await(() -> {
            try {
                call(tv.messenger, "answerRemote", Arrays.asList(box.id(), "busy"));
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            return sent.get() != null;
        });
        sent.get().rewind();
        assertEquals("busy", ((RemoteReplyData) ((List<?>) CoreApiSetup.getCodec().decodeMessage(sent.get())).get(0)).state);
        // The TV's Dart side got the command on its event channel.
        RemoteCommandData nav = (RemoteCommandData) commands.get(0).get(0);
        assertEquals(Arrays.asList("nav", "up", box.id()), Arrays.asList(nav.cmd, nav.nav, nav.from));

        // A channel made a favourite on the TV is a favourite on the box after its next sync.
        byte[] playlist = "#EXTM3U\n#EXTINF:-1 tvg-id=\"news.local\" group-title=\"News\",Local News\nhttp://localhost/news.m3u8\n".getBytes("UTF-8");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/channels.m3u", exchange -> {
            exchange.sendResponseHeaders(200, playlist.length);
            exchange.getResponseBody().write(playlist);
            exchange.close();
        });
        server.createContext("/film.mp4", exchange -> {
            exchange.sendResponseHeaders(200, 10);
            exchange.getResponseBody().write("0123456789".getBytes("UTF-8"));
            exchange.close();
        });
        server.start();
        String link = "http://localhost:" + server.getAddress().getPort() + "/channels.m3u";
        call(tv.messenger, "addSource", Arrays.asList(new SourceDraftData("Local", SourceType.LINK, link, null, null, null, null)));
        call(tv.messenger, "refreshSource", Arrays.asList(1L));
        String news = ((ChannelData) ((List<?>) ((List<?>) call(tv.messenger, "liveChannels", Arrays.asList(0L, ""))).get(0)).get(0)).key;
        call(tv.messenger, "toggleFavorite", Arrays.asList(news));
        syncs.clear();
        call(box.messenger, "syncNow", null);
        await(() -> {
            try {
                List<?> channels = (List<?>) ((List<?>) call(box.messenger, "liveChannels", Arrays.asList(0L, ""))).get(0);
                return !channels.isEmpty() && ((ChannelData) channels.get(0)).favorite;
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });

        // The box's Dart side heard that its devices changed with the sync round, as with each change before.
        await(() -> !syncs.isEmpty());

        // A channel number set on the box after one set on the TV is the number on both, though the box syncs first.
        call(tv.messenger, "setChannelNumber", Arrays.asList(news, 7L, false));
        Thread.sleep(10);
        call(box.messenger, "setChannelNumber", Arrays.asList(news, 42L, false));
        call(box.messenger, "syncNow", null);
        call(tv.messenger, "syncNow", null);
        await(() -> news.equals(channelOn(tv, 42L)) && news.equals(channelOn(box, 42L)));

        // A film downloaded on the TV is among the box's media of its devices, and the box takes it along from the TV.
        String tvDir = download(tv, new DownloadRequestData("movie:1", JobKind.MOVIE, "Der Film", "http://localhost:" + server.getAddress().getPort() + "/film.mp4",
            null, null, null, null, null, null, 100L, null, null, null), "movie:1");
        PeerMediaData film = (PeerMediaData) ((List<?>) ((List<?>) call(box.messenger, "peerMedia", null)).get(0)).get(0);
        assertEquals(Arrays.asList(tv.id(), "download", "Der Film", 10L), Arrays.asList(film.peerBox, film.kind, film.title, film.bytes));
        String boxDir = download(box, film, tv.id() + ":download:" + film.mediaId);
        assertEquals("0123456789", new String(Files.readAllBytes(new File(boxDir, "Der Film.mp4").toPath()), "UTF-8"));

        // An Easy command the box leaves for the TV reaches it when the TV refreshes its Easy devices.
        call(box.messenger, "easyStop", Arrays.asList(tv.id()));
        call(tv.messenger, "easyRefresh", null);
        try (Cursor command = tv.service.database.queries.driver.getDatabase().query("SELECT value FROM easy WHERE scope = 'easycmd' AND key = ?", new Object[] {tv.id()})) {
            assertTrue(command.moveToFirst() && command.getString(0).contains("\"stop\""));
        }

        // The TV leaves its profile with a favourite and a film's progress for a new one: the pass that syncs them reads the stash.
        call(tv.messenger, "saveProgress", Arrays.asList("movie:1", null, 1000L, 60000L));
        call(tv.messenger, "createProfile", Arrays.asList("Kid", 3L));
        assertEquals(1, ((List<?>) call(tv.messenger, "switchProfile", Arrays.asList(2L, ""))).size());
    }

    @Test
    public void joinRequestToADeviceFoundNearbyGoesWithoutTheHomePass() throws Exception {
        Device box = new Device("kueche-box");
        box.signIn(serveHome());
        List<String> passes = new CopyOnWriteArrayList<>();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/peer/v1/", exchange -> {
            if (exchange.getRequestURI().getPath().equals("/peer/v1/join")) {
                passes.add(String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")));
            }
            byte[] reply = "{\"state\":\"waiting\"}".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        // Discovery resolves a device nobody has paired with yet; the box asks it to join.
        announce(Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(NsdManager.class)), "unbekannt-tv", server.getAddress().getPort(), new HashSet<>());
        await(() -> box.service.pairingApi.getItems().getValue().size() == 1);
        box.messenger.send("dev.flutter.pigeon.zap.CoreApi.requestJoin", CoreApiSetup.getCodec().encodeMessage(Arrays.asList("unbekannt-tv")), reply -> { });
        await(() -> !passes.isEmpty());
        assertEquals("null", passes.get(0));
    }

    @Test
    public void peerSearchIsAllowedUntilTurnedOff() throws Exception {
        Device tv = new Device("wohnzimmer-tv");
        tv.start();
        assertEquals(Arrays.asList(true), call(tv.messenger, "peerSearchAllowed", null));
        call(tv.messenger, "allowPeerSearch", Arrays.asList(false));
        assertEquals(Arrays.asList(false), call(tv.messenger, "peerSearchAllowed", null));
        assertEquals(Arrays.asList(Collections.emptyList()), call(tv.messenger, "unreachableNearby", null));
    }

    /** The device downloads a request, or takes a paired device's media along, into a folder of its own; gives the folder once the download is done. */
    private static String download(Device device, Object request, String key) throws Exception {
        String dir = Files.createTempDirectory("downloads").toString();
        ShadowStatFs.registerStats(dir, 1000000, 1000000, 1000000);
        call(device.messenger, "putSetting", Arrays.asList("downloads.wifiOnly", "0"));
        if (request instanceof PeerMediaData) {
            call(device.messenger, "takeAlong", Arrays.asList(request, dir + "/"));
        } else {
            call(device.messenger, "download", Arrays.asList(Arrays.asList(request), dir + "/"));
        }
        await(() -> {
            try {
                DownloadJob job = (DownloadJob) ((List<?>) call(device.messenger, "downloadOf", Arrays.asList(key))).get(0);
                return job != null && job.state == DownloadState.DONE;
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        return dir;
    }

    /** The key of the device's channel on the number, null when none is there. */
    private static String channelOn(Device device, long number) {
        try {
            ChannelData channel = (ChannelData) ((List<?>) call(device.messenger, "channelByNumber", Arrays.asList(number))).get(0);
            return channel == null ? null : channel.key;
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** Plays the network: each device's announcement reaches the other's discovery and is resolved to the loopback address. */
    private static void announce(Device... devices) {
        ShadowNsdManager nsd = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(NsdManager.class));
        Set<NsdManager.ResolveListener> resolved = new HashSet<>();
        for (Device device : devices) {
            announce(nsd, device.id(), device.service.pairingApi.port, resolved);
        }
    }

    /** Plays the network for one announcement of [name] on [port] of the loopback address. */
    private static void announce(ShadowNsdManager nsd, String name, int port, Set<NsdManager.ResolveListener> resolved) {
        NsdServiceInfo info = new NsdServiceInfo();
        info.setServiceName(name);
        info.setServiceType("_home._tcp");
        info.setHost(InetAddress.getLoopbackAddress());
        info.setPort(port);
        for (NsdManager.DiscoveryListener discovery : nsd.getDiscoveryListeners("_home._tcp")) {
            discovery.onServiceFound(info);
            // A device's own announcement is passed over, so nothing resolves it.
            List<NsdManager.ResolveListener> listeners = nsd.getResolveListeners(info);
            for (NsdManager.ResolveListener listener : listeners == null ? Collections.<NsdManager.ResolveListener>emptyList() : listeners) {
                if (resolved.add(listener)) {
                    listener.onServiceResolved(info);
                }
            }
        }
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        assertTrue(condition.getAsBoolean());
    }
}
