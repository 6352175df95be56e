/*
 * Builds one CatalogIndex service for the process and keeps it in a volatile static field.
 * getOrCreateService uses double-checked locking, so only the first caller runs createService.
 * That first caller also installs a crash-logging default exception handler and launches the
 * startup coroutines, mostly in a supervisor scope on the main dispatcher. createService works out
 * a device label, a persistent box id, an optional user-set device name and a television flag. It
 * then wires a SQLite-backed AppDatabase, a Ktor client on OkHttp and a network monitor into the
 * service. normalize and isTelevision are the helpers for that device identification.
 */
package app.sync;

import android.app.UiModeManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import app.box.BoxEntry;
import app.box.BoxIds;
import app.callbacks.StatusProvider;
import app.data.AppDatabase;
import app.feed.MappingFunction;
import app.media2.CatalogIndex;
import app.media2.ChannelFunction;
import app.media2.NetworkMonitor;
import app.media2.ServerAccess;
import app.media4.ChannelHandler;
import app.peer.BackgroundSyncCoroutine;
import app.peer.PeerClient;
import app.setup.EngineSetup;
import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.engine.okhttp.OkHttpConfig;
import io.ktor.client.engine.okhttp.OkHttpEngine;
import io.ktor.client.plugins.HttpTimeoutKt;

import java.io.File;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import app.cash.sqldelight.db.AfterVersion;
import app.db2.SqlDatabase;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
import data.RangeRecord;

public final class AppBootstrap {
    /**
     * Written only inside the synchronized block of getOrCreateService; volatile so the unlocked
     * first read there sees a fully built instance or null.
     */
    public static volatile CatalogIndex service;
    public static final AppBootstrap INSTANCE = new AppBootstrap();
    // Scope for the background work started with the service.
    public static final CoroutineScope scope;

    static {
        // The SupervisorJob stops one failed child from cancelling its siblings, so a crash in one
        // startup task leaves the others running; launches that name no dispatcher run on Main.
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        scope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getMain()));
    }

    /**
     * Builds a fresh service on every call and caches nothing; reuse of a single instance comes
     * from getOrCreateService.
     */
    public static CatalogIndex createService(Context context) {
        // Device label, e.g. manufacturer "Acme", model "X1" and release "14" give "Acme X1
        // (Android 14)".
        String str = Build.MANUFACTURER + " " + Build.MODEL + " (Android " + Build.VERSION.RELEASE + ")";
        BoxIds boxIds = BoxIds.INSTANCE;
        String id;
        // Reuse the stored box id, else the oldest known box, else a hash of the Android id.
        stored:
        {
            // Locking on the BoxIds singleton makes the read, choose and write of the "box"
            // preference one step against other code that locks on it, so two such calls can't
            // store different ids.
            synchronized (boxIds) {
                SharedPreferences sharedPreferences = context.getSharedPreferences("home", 0);
                id = sharedPreferences.getString("box", null);
                if (id != null) {
                    // An empty stored id counts as missing and falls through to pick or derive a
                    // new one.
                    if (id.length() <= 0) {
                        id = null;
                    }
                    if (id != null) {
                        break stored;
                    }
                }
                // Linear scan for the smallest since; only a strictly smaller value replaces the
                // current pick, so ties keep the first entry seen, e.g. since values 300, 100, 100
                // pick the second entry.
                Iterator iterator = BoxIds.boxes(context).iterator();
                Object oldest;
                if (!iterator.hasNext()) {
                    oldest = null;
                } else {
                    oldest = iterator.next();
                    if (iterator.hasNext()) {
                        long j = ((BoxEntry) oldest).since;
                        do {
                            Object next2 = iterator.next();
                            long j2 = ((BoxEntry) next2).since;
                            if (j > j2) {
                                oldest = next2;
                                j = j2;
                            }
                        } while (iterator.hasNext());
                    }
                }
                BoxEntry boxEntry2 = (BoxEntry) oldest;
                if (boxEntry2 != null) {
                    id = boxEntry2.id;
                } else {
                    // If the Android id is null or empty, id stays "" and the save below is
                    // skipped, so the next call tries again.
                    id = "";
                    String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                    if (androidId == null) {
                        androidId = "";
                    }
                    if (androidId.length() != 0) {
                        byte[] encode = "stream-box|".concat(androidId).getBytes(Charsets.UTF_8);
                        id = BoxIds.hash(encode);
                    }
                }
                if (id.length() > 0) {
                    // Saves the id with since taken from the chosen entry, or the current time for
                    // a hashed id; commit writes synchronously while the lock is still held.
                    sharedPreferences.edit().putString("box", id).putLong("since", boxEntry2 != null ? boxEntry2.since : System.currentTimeMillis()).commit();
                }
            }
        }
        String emptyName = "";
        Object deviceNameResult;
        // Any throwable from this read is wrapped as a Kotlin Result failure and then treated
        // exactly like a missing name.
        try {
            deviceNameResult = Settings.Global.getString(context.getContentResolver(), "device_name");
        } catch (Throwable error) {
            deviceNameResult = ResultKt.createFailure(error);
        }
        String defaultDeviceName = (String) (deviceNameResult instanceof Result.Failure ? null : deviceNameResult);
        String trim;
        if (defaultDeviceName != null) {
            trim = StringsKt.trim(defaultDeviceName).toString();
        } else {
            trim = null;
        }
        String name = trim;
        if (name == null) {
            name = "";
        }
        // Normalized hardware identifiers; a device name that normalizes to any of these is only
        // the stock hardware name and is dropped.
        String[] models = new String[4];
        String model = Build.MODEL;
        models[0] = normalize(model);
        models[1] = normalize(Build.DEVICE);
        models[2] = normalize(Build.PRODUCT);
        models[3] = normalize(Build.MANUFACTURER + " " + model);
        Set set = q6.j.q0(models);
        // Keeps the trimmed name, cut to 40 characters, only when it is non-empty, matches no
        // hardware identifier and does not start with "sdk_" (case-sensitive, since ignoreCase is
        // false); otherwise "". E.g. name "Pixel 7" with model "Pixel7" normalizes to "pixel7" and
        // is dropped.
        String deviceName = name.length() != 0 && (!set.contains(normalize(name)) && !StringsKt.startsWith(name, "sdk_", false)) ? StringsKt.take(name, 40) : emptyName;
        boolean television = isTelevision(context);
        ServerAccess serverAccess = new ServerAccess(str, id, deviceName, television);
        NetworkMonitor networkMonitor = new NetworkMonitor(context);
        ReflectionFactory reflection = new ReflectionFactory();
        reflection.getOrCreateKotlinClass(AppDatabase.class);
        Context applicationContext = context.getApplicationContext();
        reflection.getOrCreateKotlinClass(AppDatabase.class);
        AfterVersion[] callbacks = new AfterVersion[0];
        RangeRecord schemaCallback = new RangeRecord(callbacks);
        // The database file "stream.db" lives under the application context, and its schema
        // callback is built with no AfterVersion callbacks.
        FrameworkSQLiteOpenHelper openHelper = new FrameworkSQLiteOpenHelper(applicationContext, "stream.db", schemaCallback);
        SqlDatabase driver = new SqlDatabase(openHelper, null, 20);
        reflection.getOrCreateKotlinClass(AppDatabase.class);
        AppDatabase database = new AppDatabase(driver);
        HttpClientConfig config = new HttpClientConfig();
        config.install(HttpTimeoutKt.getHttpTimeout(), new MappingFunction(8));
        OkHttpConfig engineSettings = new OkHttpConfig();
        engineSettings.config(new EngineSetup(4, database));
        engineSettings.setClientCacheSize(10);
        OkHttpEngine engine = new OkHttpEngine(engineSettings);
        HttpClient client = new HttpClient(engine, config, true);
        ChannelHandler channelHandler = new ChannelHandler(client);
        StatusProvider statusProvider = new StatusProvider(7, networkMonitor);
        // The same HttpClient instance is handed to both the channel handler and the service.
        return new CatalogIndex(database, channelHandler, serverAccess, statusProvider, client);
    }

    /**
     * True when the UI mode type is 4 (UI_MODE_TYPE_TELEVISION), or, failing that, when the device
     * reports the leanback feature and no touchscreen; e.g. a leanback device with a touchscreen
     * and a normal UI mode gives false.
     */
    public static boolean isTelevision(Context context) {
        // A null service, or one that isn't a UiModeManager, skips the mode check and goes
        // straight to the package-feature test.
        Object systemService = context.getSystemService("uimode");
        UiModeManager manager;
        if (systemService instanceof UiModeManager) {
            manager = (UiModeManager) systemService;
        } else {
            manager = null;
        }
        if (manager == null || manager.getCurrentModeType() != 4) {
            PackageManager packageManager = context.getPackageManager();
            if (!packageManager.hasSystemFeature("android.software.leanback") || packageManager.hasSystemFeature("android.hardware.touchscreen")) {
                return false;
            }
        }
        return true;
    }

    // Lower-cases the text and keeps only letters and digits.
    public static final String normalize(String str) {
        // null is treated as "", so the result is never null; e.g. "Pixel 7a" gives "pixel7a" and
        // null gives "".
        String str2 = str;
        if (str2 == null) {
            str2 = "";
        }
        // Locale.ROOT keeps the lowercasing the same whatever the device language is.
        String lowerCase2 = str2.toLowerCase(Locale.ROOT);
        StringBuilder sb = new StringBuilder();
        int length = lowerCase2.length();
        int i = 0;
        while (i < length) {
            char charAt = lowerCase2.charAt(i);
            // Unicode letters and digits are kept, not only ASCII ones; spaces, dashes and
            // punctuation are dropped.
            if (Character.isLetterOrDigit(charAt)) {
                sb.append(charAt);
            }
            i++;
        }
        return sb.toString();
    }

    /**
     * Once the service exists, the unlocked read of the volatile field returns it without locking;
     * the second read under the lock stops two racing threads from both building one.
     */
    public final CatalogIndex getOrCreateService(Context context) {
        CatalogIndex existing = service;
        if (existing == null) {
            CatalogIndex catalogIndex;
            synchronized (this) {
                catalogIndex = service;
                if (catalogIndex == null) {
                    // Built from the application context rather than the context passed in.
                    catalogIndex = createService(context.getApplicationContext());
                    catalogIndex.errorHandler.setFamily(context.getApplicationContext().getSharedPreferences("home", 0));
                    // Published before the handler and startup tasks below start, so any
                    // getOrCreateService call they make finds this instance.
                    service = catalogIndex;
                    File file = new File(context.getApplicationContext().getFilesDir(), "crashes");
                    // The current default handler is read before it is replaced, so
                    // CrashLogHandler gets it together with the crashes directory under filesDir.
                    Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
                    Thread.setDefaultUncaughtExceptionHandler(new CrashLogHandler(previousHandler, file));
                    CoroutineScope startupScope = scope;
                    // This task is launched with Dispatchers.IO given explicitly, and receives the
                    // crashes directory and the new service.
                    BuildersKt.launch(startupScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SuspendTask(file, catalogIndex, null, 4));
                    ga.c0_2.s(startupScope, null, null, new StartupTask(catalogIndex, context.getApplicationContext(), null), 3);
                    ga.c0_2.s(startupScope, null, null, new FeedLoader(catalogIndex, null, 1), 3);
                    AlarmScheduler alarmScheduler = AlarmScheduler.INSTANCE;
                    // AlarmScheduler.context is set before AlarmStartup is launched in
                    // AlarmScheduler's own scope.
                    AlarmScheduler.context = context.getApplicationContext().getApplicationContext();
                    ga.c0_2.s(AlarmScheduler.scope, null, null, new AlarmStartup(catalogIndex, null, 0), 3);
                    catalogIndex.keepServiceRunning(context.getApplicationContext());
                    // Peer discovery starts only when pairing is configured.
                    if (catalogIndex.pairingApi.isConfigured()) {
                        // requireNonNull throws NullPointerException if the application context is
                        // null.
                        ServerEntry streamPeerHost = new ServerEntry(Objects.requireNonNull(context.getApplicationContext()));
                        PeerClient peerClient = catalogIndex.pairingApi;
                        CoroutineScope dispatcher = peerClient.scope;
                        // The active flag is set before discovery starts, so a later pass on the
                        // same client skips starting discovery and the two peer coroutines again.
                        if (peerClient.isConfigured() && !peerClient.active) {
                            peerClient.active = true;
                            peerClient.session2 = streamPeerHost;
                            // Devices announced nearby reach the client through the resolve callback.
                            streamPeerHost.startDiscovery(new ChannelFunction(5, peerClient));
                            ga.c0_2.s(dispatcher, null, null, new DiscoveryCoroutine(peerClient, streamPeerHost, null, 12), 3);
                            ga.c0_2.s(dispatcher, null, null, new BackgroundSyncCoroutine(peerClient, null, 3), 3);
                        }
                    }
                }
            }
            return catalogIndex;
        }
        return existing;
    }
}
