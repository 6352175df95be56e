/*
 * Runs as a foreground service while recordings or downloads are active. Each start command posts
 * a notification built from the repository's running episodes and download queue. Only when they
 * are not already held, it then takes a partial wake lock and a Wi-Fi lock, and it launches one
 * DiscoveryCoroutine in the service's own IO scope. The locks stay in fields until releaseLocks
 * clears them, and both onTimeout and onDestroy call it. onDestroy also cancels the scope, which
 * cancels the launched job with it.
 */
package com.talnotia.media.zap;

import notifications.ChannelCompat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;

import androidx.core.app.ServiceCompat;

import app.sync.AppBootstrap;
import app.sync.BuilderHelper;
import app.sync.DiscoveryCoroutine;

import app.media2.CachedResult;
import app.media2.ChannelRepository;
import app.media2.Download;
import app.media2.Recording;

import helpers.CursorHelper;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import flow.FlowUtil;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Vordergrund-Dienst für laufende Aufnahmen: hält Wake- und WLAN-Lock und
 * zeigt Aufnahmen und Downloads in einer Benachrichtigung.
 */
public final class RecordingService extends Service {

    public static final int IDLE = 0;

    /**
     * A plain Job on Dispatchers.IO, so cancelling the scope in onDestroy stops every coroutine
     * launched from it, recordingJob included.
     */
    public final CoroutineScope scope;

    /**
     * Set on the first start command and never reset to null here, so later start commands on the
     * same instance never launch a second job, even after this one has completed.
     */
    public Job recordingJob;
    public PowerManager.WakeLock wakeLock;
    public WifiManager.WifiLock wifiLock;

    public RecordingService() {
        scope = CoroutineScopeKt.CoroutineScope(JobKt.Job(null).plus(Dispatchers.getIO()));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Called when the system's time limit for this foreground service type runs out; the service
     * drops both locks, removes its notification and stops itself.
     */
    @Override
    public void onTimeout(int startId, int fgsType) {
        releaseLocks();
        stopForeground(STOP_FOREGROUND_REMOVE);
        stopSelf();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final ChannelRepository service = AppBootstrap.INSTANCE.getOrCreateService(this);

        Notification notification = buildNotification(
                (List) service.episodes.running.getValue(),
                (List) service.downloadQueue.entries.getValue()
        );
        // From API 29 the dataSync foreground type is passed explicitly. startForeground runs on
        // every start command, so the notification always reflects the current lists.
        if (Build.VERSION.SDK_INT >= 29) {
            ServiceCompat.startForeground(this, 7, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        } else {
            startForeground(7, notification);
        }

        // Level 1 is PARTIAL_WAKE_LOCK, which keeps the CPU on while the screen is off. Because
        // the lock is not reference counted, one release frees it however often acquire ran. It
        // has no timeout, so it stays held until releaseLocks runs. A null PowerManager leaves the
        // field null, so the next start command tries again.
        if (this.wakeLock == null) {
            PowerManager powerManager = (PowerManager) getSystemService(PowerManager.class);
            PowerManager.WakeLock newWakeLock = powerManager != null
                    ? powerManager.newWakeLock(1, "Zap:Aufnahme")
                    : null;
            if (newWakeLock != null) {
                newWakeLock.setReferenceCounted(false);
                newWakeLock.acquire();
            }
            this.wakeLock = newWakeLock;
        }

        // Mode 3 is WIFI_MODE_FULL_HIGH_PERF. If no WifiManager is available the field stays null
        // and a later start command retries.
        if (this.wifiLock == null) {
            Object systemService = getApplicationContext()
                    .getSystemService("wifi");
            WifiManager wifiManager = systemService instanceof WifiManager ? (WifiManager) systemService : null;
            WifiManager.WifiLock newWifiLock = wifiManager != null
                    ? wifiManager.createWifiLock(3, "Zap:Aufnahme")
                    : null;
            if (newWifiLock != null) {
                newWifiLock.setReferenceCounted(false);
                newWifiLock.acquire();
            }
            this.wifiLock = newWifiLock;
        }

        if (this.recordingJob == null) {
            DiscoveryCoroutine discoveryCoroutine = new DiscoveryCoroutine(service, this,
                    null, 3);
            this.recordingJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, discoveryCoroutine);
        }
        // 2 is START_NOT_STICKY: after the process is killed, the system does not recreate the
        // service until it is started again.
        return 2;
    }

    @Override
    public void onDestroy() {
        releaseLocks();
        CoroutineScopeKt.cancel(this.scope, null);
        super.onDestroy();
    }

    /**
     * Only locks that are still held are released. Both fields are cleared so that a later
     * onStartCommand acquires fresh locks.
     */
    public void releaseLocks() {
        PowerManager.WakeLock wakeLock = this.wakeLock;
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        this.wakeLock = null;
        WifiManager.WifiLock wifiLock = this.wifiLock;
        if (wifiLock != null && wifiLock.isHeld()) {
            wifiLock.release();
        }
        this.wifiLock = null;
    }

    public Notification buildNotification(List recordings, List downloads) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(
                NotificationManager.class);
        // From API 26 a channel must exist before posting. Creating a channel that already exists
        // keeps its user settings, so doing it on every build does no harm.
        if (Build.VERSION.SDK_INT >= 26 && notificationManager != null) {
            ChannelCompat.init();
            NotificationChannel channel = ChannelCompat.createChannel();
            ChannelCompat.configure(channel);
            notificationManager.createNotificationChannel(channel);
        }
        // Erster Download, der gerade lädt
        Download download = null;
        Iterator it = downloads.iterator();
        while (it.hasNext()) {
            Download next = (Download) it.next();
            if (next.state == CachedResult.LOADING) {
                download = next;
                break;
            }
        }
        // The title is chosen in order: one recording shows its own title, several show a count
        // via CursorHelper.wrap, otherwise the loading download's title, and else the app name.
        String title = recordings.size() == 1
                ? "\u25cf ".concat(((Recording) recordings.get(0)).title)
                : recordings.size() > 1
                        ? CursorHelper.wrap(recordings.size(), "\u25cf ", " \u00d7 REC")
                        : download != null
                                ? "\u2193 ".concat(download.title)
                                : "Zap";
        int capacity = CollectionsKt.collectionSizeOrDefault(recordings, 10);
        ArrayList arrayList = new ArrayList(capacity);
        Iterator it4 = recordings.iterator();
        while (it4.hasNext()) {
            Recording recording = (Recording) it4.next();
            // Sizes are whole mebibytes from integer division; for example, 5,000,000 bytes gives
            // "4 MB".
            arrayList.add(recording.channelName + " (" + (recording.bytes / 1048576)
                    + " MB)");
        }
        String progress = null;
        if (download != null) {
            Number total = download.total;
            // With a known positive total the share is a percentage; for example, 300 of 1200
            // bytes gives "25 %". An unknown or zero total falls back to loaded megabytes, which
            // also avoids dividing by zero.
            if (total != null && total.longValue() > 0L) {
                progress = "\u2193 " + (download.bytes * 100 / total.longValue()) + " %";
            } else {
                progress = "\u2193 " + (download.bytes / 1048576) + " MB";
            }
        }
        // more counts every other queue entry whatever its state; for example, three queued
        // downloads add a "+" part built from 2.
        int more = downloads.size() - 1;
        String extra = download != null && more > 0 ? BuilderHelper.prefixed("+", more) : null;
        // Null progress or extra parts are filtered out before joining, and a limit of -1 means
        // the text is never truncated.
        String text = CollectionsKt.joinToString(CollectionsKt.plus(arrayList, ArraysKt.filterNotNull(new String[]{progress, extra})), " \u00b7 ", "", "", -1, "...", null);
        // 0x20000000 is FLAG_ACTIVITY_SINGLE_TOP, so a tap reuses a MainActivity already on top;
        // 0x04000000 is FLAG_IMMUTABLE, and API 31 and later require an explicit mutability flag.
        Intent addFlags = new Intent(this, MainActivity.class).addFlags(536870912);
        PendingIntent activity = PendingIntent.getActivity(this, 0, addFlags,
                67108864);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            builder = ChannelCompat.newBuilder(this);
        } else {
            builder = new Notification.Builder(this);
        }
        return builder
                .setSmallIcon(R.mipmap.ic_launcher).setContentTitle(title)
                .setContentText(text).setContentIntent(activity)
                .setOngoing(true).build();
    }
}
