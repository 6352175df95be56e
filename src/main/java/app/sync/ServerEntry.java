/*
 * Serves four separate jobs, chosen by the constructor, with the same untyped fields holding
 * different things in each. One parses an XSPF-style playlist, turning each track element into a
 * CatalogChannel. One queues found network services and resolves them one at a time. One writes
 * the master playlist of an HLS recording through an atomic temp-file write. One attaches and
 * detaches engine plugins and platform views to an activity. Every method casts the fields to the
 * types its own constructor stored, so only the methods of the role that was constructed may be
 * called. The busy flag likewise changes meaning per role.
 */
package app.sync;

import android.content.Context;
import android.content.Intent;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.net.wifi.WifiManager;
import android.os.Trace;
import android.util.Log;
import android.view.Surface;

import app.catalog.CatalogChannel;
import app.flutter.bridge.BridgeConfig;
import app.flutter.bridge.EngineHolder;
import app.flutter.bridge.IdRemapper;
import app.media.MediaBridge;
import app.media2.ChannelFunction;
import app.media2.CoreUtils;
import app.media2.MediaKeys;
import app.media3.MediaRepository;
import app.recording.HlsRendition;
import app.recording.PlaylistWriter;
import app.recording.RecordingException;
import app.output.BufferHolder;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.Unit;
import embedding.ActivityBinding;
import embedding.AttachState;
import kotlinx.io.CoreKt;
import kotlinx.io.files.FileSystemJvmKt;
import kotlinx.io.files.Path;
import kotlinx.io.files.PathsJvmKt;
import app.i18n.CommonUtilsKt;
import input.TextInputHandle;
import kotlinx.io.files.FileSystem;
import plugins.PluginHandle;
import kotlin.jvm.internal.Reflection;
import settings.RenderSettings;
import kotlinx.io.RawSink;
import kotlinx.io.Sink;
import d4.XmlHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import base.UnitValue;

public final class ServerEntry implements XmlHandler {
    /**
     * NsdManager when discovering, the parsed channel list when parsing, the variant attribute map
     * when recording, and an otherwise unused map in the engine role.
     */
    public final Object nsdManager;
    /**
     * WifiManager (possibly null), the element text buffer, the audio rendition (possibly null),
     * or the engine holder, depending on the role.
     */
    public final Object wifiManager;
    /**
     * Queue of found services, the current track image, or the root buffer holder;
     * releaseEngineReferences clears it.
     */
    public Object pendingServices;
    /**
     * Element currently being captured while parsing (null when none), output folder when
     * recording, or the activity MediaRepository once attached; isAttached tests it for null.
     */
    public Object folderPath;
    /**
     * First location of the current track, the multicast lock, the video PlaylistWriter, or the
     * render settings.
     */
    public Object lockOrLocation;
    /**
     * Current track title, the discovery listener, the audio PlaylistWriter (null without a
     * rendition), or the map whose PluginHandle values attach and detach walk.
     */
    public Object registrationListener;
    /**
     * Inside a track while parsing, a resolve in progress when discovering, master playlist
     * already written when recording.
     */
    public boolean busy;

    /** Mitschreiben des Textes im aktiven Feld. */
    @Override
    public void text(String text) {
        // Text outside a captured location, title or image element is dropped; appending lets
        // several text calls within one element join into one value.
        if ((String) this.folderPath == null) {
            return;
        }
        ((StringBuilder) this.wifiManager).append(text);
    }

    /** Ende eines Elements: ein fertiges `track` wird zum Kanal. */
    @Override
    public void endElement(String name) {
        // The namespace prefix is dropped and the name lower-cased, so both 'x:Track' and 'TRACK'
        // become 'track'.
        String local = StringsKt.substringAfterLast(name, ':', name).toLowerCase(Locale.ROOT);
        // Only the closing tag of the element being captured stores a value; other closing tags
        // leave the buffer alone.
        if (local.equals((String) this.folderPath)) {
            // Whitespace-only content counts as absent, so a blank title later falls back to the
            // host name.
            String value = StringsKt.trim(((StringBuilder) this.wifiManager).toString()).toString();
            if (value.length() == 0) {
                value = null;
            }
            switch (local) {
                case "location" -> {
                    // Der erste Wert gewinnt.
                    String location = (String) this.lockOrLocation;
                    this.lockOrLocation = location != null ? location : value;
                }
                // Unlike location, a later title or image overwrites an earlier one in the same
                // track.
                case "title" -> this.registrationListener = value;
                case "image" -> this.pendingServices = value;
                default -> {}
            }
            // Stops capturing, so text between elements is ignored.
            this.folderPath = null;
        }
        // A track end outside a track is ignored; clearing busy first means a stray second closing
        // tag adds nothing.
        if (local.equals("track") && this.busy) {
            this.busy = false;
            String location = (String) this.lockOrLocation;
            // Tracks without a location are dropped silently.
            if (location != null) {
                // The list size is read before the add, so the first track gets index 0, e.g.
                // 'xspf|0|' followed by its location.
                ArrayList channels = (ArrayList) this.nsdManager;
                // Quellenkennung aus laufender Nummer und Adresse.
                String sourceId = "xspf|" + channels.size() + '|' + location;
                // Ohne Titel dient der Host der Adresse als Name.
                String title = (String) this.registrationListener;
                if (title == null) {
                    String afterScheme = StringsKt.substringAfter(location, "://", location);
                    String hostWithPort = StringsKt.substringBefore(afterScheme, '/', afterScheme);
                    title = StringsKt.substringBefore(hostWithPort, ':', hostWithPort);
                    if (title.length() == 0) {
                        title = location;
                    }
                }
                String image = (String) this.pendingServices;
                // The title goes through MediaKeys.keyOf, and the channel gets a list holding only
                // 'Radio'.
                channels.add(new CatalogChannel(sourceId, MediaKeys.keyOf(title), location, null, image, CollectionsKt.listOf("Radio"), null, null, null, null, false, true, null, null, 14280));
            }
        }
    }

    /** Beginn eines Elements: ab `track` wird gesammelt, die übrigen Werte zählen nur innerhalb davon. */
    @Override
    public void startElement(String name, LinkedHashMap attributes) {
        // Normalised as in endElement, so opening and closing names compare equal.
        String local = StringsKt.substringAfterLast(name, ':', name).toLowerCase(Locale.ROOT);
        switch (local) {
            // A new track resets all three values, so nothing carries over from the previous
            // track.
            case "track" -> {
                this.busy = true;
                this.lockOrLocation = null;
                this.registrationListener = null;
                this.pendingServices = null;
            }
            case "location", "title", "image" -> {
                // These fields count only inside a track; the buffer is emptied so text from
                // earlier elements does not join the new value.
                if (this.busy) {
                    this.folderPath = local;
                    StringsKt.clear((StringBuilder) this.wifiManager);
                }
            }
            default -> {}
        }
    }

    /**
     * Engine role: registrationListener becomes the plugin map, wifiManager the engine and
     * lockOrLocation the render settings. folderPath stays null, so isAttached is false until
     * attachToActivity.
     */
    public ServerEntry(EngineHolder engine, RenderSettings surfaceMode) {
        this.nsdManager = new HashMap();
        this.registrationListener = new HashMap();
        this.busy = false;
        new HashMap();
        new HashMap();
        new HashMap();
        this.wifiManager = engine;
        this.lockOrLocation = surfaceMode;
        IdRemapper remapper = engine.platformViews.i;
    }

    /**
     * Discovery role: the Wi-Fi service is kept only if it is a WifiManager, otherwise null, so
     * startDiscovery then runs without a multicast lock. pendingServices becomes the queue that
     * resolveNext drains.
     */
    public ServerEntry(Context context) {
        Object nsdService = context.getSystemService("servicediscovery");
        this.nsdManager = (NsdManager) nsdService;
        Context appContext = context.getApplicationContext();
        Object wifiService = appContext.getSystemService("wifi");
        this.wifiManager = wifiService instanceof WifiManager ? (WifiManager) wifiService : null;
        this.pendingServices = new ArrayDeque();
    }

    /**
     * Parsing role: channels collect in nsdManager and element text in wifiManager; busy starts
     * false, so values before the first track are ignored.
     */
    public ServerEntry() {
        this.nsdManager = new ArrayList();
        this.wifiManager = new StringBuilder();
    }

    /**
     * Recording role: outDir holds every written file, both playlist writers receive this entry,
     * and the audio writer exists only when a separate rendition is given.
     */
    public ServerEntry(BufferHolder root, String outDir, Map variant, HlsRendition rendition) {
        this.pendingServices = root;
        this.folderPath = outDir;
        this.nsdManager = variant;
        this.wifiManager = rendition;
        this.lockOrLocation = new PlaylistWriter(this, "video", "v");
        this.registrationListener = rendition == null ? null : new PlaylistWriter(this, "audio", "a");
    }

    /** Löst den nächsten gefundenen Dienst auf, sofern gerade keiner aufgelöst wird. */
    public static final void resolveNext(ServerEntry entry, ChannelFunction play) {
        NsdServiceInfo info;
        // The queue is the lock, so the busy check, the dequeue and setting busy happen as one
        // step and two callers cannot start two resolves at once; the resolve call itself runs
        // outside the lock.
        synchronized ((ArrayDeque) entry.pendingServices) {
            if (entry.busy) {
                return;
            }
            ArrayDeque queue = (ArrayDeque) entry.pendingServices;
            // An empty queue returns with busy still false.
            info = (NsdServiceInfo) (queue.isEmpty() ? null : queue.removeFirst());
            if (info == null) {
                return;
            }
            entry.busy = true;
        }
        ((NsdManager) entry.nsdManager).resolveService(info, new NsdResolveListener(entry, play));
    }

    /** Legt den Ordner an und schreibt einmalig die Master-Playlist. */
    public static final void writeMasterPlaylist(ServerEntry writer) throws RecordingException {
        // busy marks the master as written, so repeat calls do nothing; it is set only after a
        // successful write, so a failed attempt runs again on the next call.
        if (writer.busy) {
            return;
        }
        try {
            // Passing false lets an already existing folder pass without error.
            FileSystemJvmKt.SystemFileSystem.createDirectories(PathsJvmKt.Path((String) writer.folderPath), false);
        } catch (Exception e) {
            // An exception without a message is reported by its class simple name, e.g.
            // 'IOException', inside the error text.
            String message = e.getMessage();
            if (message == null) {
                Class type = e.getClass();
                message = Reflection.getOrCreateKotlinClass(type).getSimpleName();
            }
            String text = CommonUtilsKt.format("Der Ordner lie\u00df sich nicht anlegen ({reason}).", new Pair("reason", message));
            throw new RecordingException(text);
        }
        Map variant = (Map) writer.nsdManager;
        StringBuilder builder = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:6\n#EXT-X-INDEPENDENT-SEGMENTS\n");
        HlsRendition rendition = (HlsRendition) writer.wifiManager;
        // With a separate rendition, an EXT-X-MEDIA entry for group 'audio' pointing at audio.m3u8
        // is added. The name defaults to 'Ton', and double quotes are stripped from name and
        // language so they cannot end the quoted value.
        if (rendition != null) {
            String renditionName = rendition.name;
            builder.append("#EXT-X-MEDIA:TYPE=AUDIO,GROUP-ID=\"audio\",NAME=\""
                    + StringsKt.replace(renditionName == null ? "Ton" : renditionName, "\"", "", false) + "\"");
            String language = rendition.language;
            if (language != null) {
                builder.append(",LANGUAGE=\"" + StringsKt.replace(language, "\"", "", false) + "\"");
            }
            builder.append(",DEFAULT=YES,AUTOSELECT=YES,URI=\"audio.m3u8\"\n");
        }
        ArrayList attributes = new ArrayList<>();
        String bandwidthText = (String) variant.get("BANDWIDTH");
        Long parsedBandwidth;
        long bandwidth;
        // A missing or non-numeric BANDWIDTH falls back to 1000000, so the stream line always
        // carries one; '2500k', for example, gives 1000000.
        if (bandwidthText != null && (parsedBandwidth = StringsKt.toLongOrNull(bandwidthText)) != null) {
            bandwidth = parsedBandwidth;
        } else {
            bandwidth = 1000000L;
        }
        attributes.add("BANDWIDTH=" + bandwidth);
        // AVERAGE-BANDWIDTH is copied only when it parses as a whole number; otherwise it is left
        // out.
        String averageText = (String) variant.get("AVERAGE-BANDWIDTH");
        if (averageText != null) {
            Number average = StringsKt.toLongOrNull(averageText);
            if (average != null) {
                attributes.add("AVERAGE-BANDWIDTH=" + average.longValue());
            }
        }
        // Quotes are stripped before re-quoting, as for the rendition name.
        String codecs = (String) variant.get("CODECS");
        if (codecs != null) {
            attributes.add("CODECS=\"" + StringsKt.replace(codecs, "\"", "", false) + "\"");
        }
        // Resolution and frame rate are copied verbatim and unquoted.
        String resolution = (String) variant.get("RESOLUTION");
        if (resolution != null) {
            attributes.add("RESOLUTION=".concat(resolution));
        }
        String frameRate = (String) variant.get("FRAME-RATE");
        if (frameRate != null) {
            attributes.add("FRAME-RATE=".concat(frameRate));
        }
        // Links the video variant to the audio group declared above.
        if (rendition != null) {
            attributes.add("AUDIO=\"audio\"");
        }
        // With only BANDWIDTH=800000 and no rendition, the file is the three header lines, then
        // '#EXT-X-STREAM-INF:BANDWIDTH=800000' and 'video.m3u8'.
        writer.writeFileAtomically("index.m3u8",
                builder.append("#EXT-X-STREAM-INF:" + CollectionsKt.joinToString(attributes, ",", "", "", -1, "...", null) + "\nvideo.m3u8\n")
                .toString());
        writer.busy = true;
    }

    /**
     * Stores a MediaRepository for the binding and lifecycle, which makes isAttached true. It
     * wires the binding, renderer and text-input handle into the platform-views controller and its
     * helper, then registers every plugin with the repository.
     */
    public void attachToActivity(ActivityBinding activityPluginBinding, androidx.lifecycle.Lifecycle lifecycle) {
        this.folderPath = new MediaRepository(activityPluginBinding, lifecycle);
        Intent intent = activityPluginBinding.getIntent();
        if (intent != null ? intent.getBooleanExtra("enable-software-rendering", false) : false) {
            String name = BridgeConfig.SOFTWARE.label;
        } else {
            boolean softwareRendering = ((RenderSettings) this.lockOrLocation).softwareRendering;
        }
        EngineHolder engine = (EngineHolder) this.wifiManager;
        MediaBridge pv = engine.platformViewsBridge;
        io.flutter.embedding.engine.renderer.j renderer = engine.renderer;
        TextInputHandle textInputHandle = engine.textInputHandle;
        io.flutter.plugin.platform.j platformViewsController = (io.flutter.plugin.platform.j) pv.delegate;
        // A second attach without releasing first throws AssertionError here or at the helper
        // check below.
        if (platformViewsController.j != null) {
            throw new AssertionError("A PlatformViewsController can only be attached to a single output target.\nattach was called while the PlatformViewsController was already attached.");
        }
        platformViewsController.j = activityPluginBinding;
        platformViewsController.m = renderer;
        platformViewsController.o = new io.flutter.plugin.editing.a_2(textInputHandle, 28);
        io.flutter.plugin.platform.i_2 helper = (io.flutter.plugin.platform.i_2) pv.helper;
        if (helper.j != null) {
            throw new AssertionError("A PlatformViewsController can only be attached to a single output target.\nattach was called while the PlatformViewsController was already attached.");
        }
        helper.j = activityPluginBinding;
        (helper.m = new io.flutter.plugin.editing.a_2(textInputHandle, 27)).j_2 = helper.v;
        platformViewsController.o.j_2 = pv;
        // Each plugin gets the repository as its binding and joins its clock set;
        // detachFromActivity undoes both.
        for (PluginHandle pluginHandle : (Collection<PluginHandle>) ((HashMap) this.registrationListener).values()) {
            boolean busy = this.busy;
            MediaRepository mediaRepository = (MediaRepository) this.folderPath;
            if (busy) {
                pluginHandle.binding = mediaRepository;
                ((HashSet) mediaRepository.clock).add(pluginHandle);
                continue;
            }
            pluginHandle.binding = mediaRepository;
            ((HashSet) mediaRepository.clock).add(pluginHandle);
        }
        this.busy = false;
    }

    public void detachFromActivity() {
        // With nothing attached, only an error is logged.
        if (isAttached()) {
            Trace.beginSection("FlutterEngineConnectionRegistry#detachFromActivity");
            // The trace section is ended on both paths; if ending it fails after an error, that
            // failure is added as suppressed so the original error still propagates.
            try {
                // Plugins are unregistered before the release, because each plugin's binding is
                // still needed to find its clock set.
                for (PluginHandle pluginHandle : (Collection<PluginHandle>) ((HashMap) this.registrationListener).values()) {
                    ((HashSet) pluginHandle.binding.clock).remove(pluginHandle);
                    pluginHandle.binding = null;
                }
                releaseEngineReferences();
            } catch (Throwable th) {
                try {
                    Trace.endSection();
                } catch (Throwable suppressed) {
                    th.addSuppressed(suppressed);
                }
                throw th;
            }
            Trace.endSection();
        } else {
            Log.e("FlutterEngineCxnRegstry", "Attempted to detach plugins from an Activity when no Activity was attached.");
        }
    }

    /**
     * Nulls fields j, m and o on engine.platformViews and j and m on engine.viewsHelper after
     * calling platformViews.b(), releases any helper surface, and finally clears folderPath and
     * pendingServices.
     */
    public void releaseEngineReferences() {
        EngineHolder engineHolder = (EngineHolder) this.wifiManager;
        io.flutter.plugin.platform.j platformViews = engineHolder.platformViews;
        io.flutter.plugin.editing.a_2 channel = platformViews.o;
        if (channel != null) {
            channel.j_2 = null;
        }
        platformViews.b();
        platformViews.o = null;
        platformViews.j = null;
        platformViews.m = null;
        io.flutter.plugin.platform.i_2 viewsHelper = engineHolder.viewsHelper;
        io.flutter.plugin.editing.a_2 helperChannel = viewsHelper.m;
        if (helperChannel != null) {
            helperChannel.j_2 = null;
        }
        Surface surface = viewsHelper.s;
        // The surface is released once and both references are dropped, so a later release call
        // skips it.
        if (surface != null) {
            surface.release();
            viewsHelper.s = null;
            viewsHelper.t = null;
        }
        viewsHelper.m = null;
        viewsHelper.j = null;
        // Clearing folderPath makes isAttached() return false.
        this.pendingServices = null;
        this.folderPath = null;
    }

    public void detachIfAttached() {
        // Lets callers detach without the error log that detachFromActivity writes when nothing is
        // attached.
        if (isAttached()) {
            detachFromActivity();
        }
    }

    public boolean isAttached() {
        // In the engine role, folderPath serves as the attachment marker: attachToActivity sets it
        // and releaseEngineReferences clears it.
        return this.folderPath != null;
    }

    public void startDiscovery(ChannelFunction play) {
        WifiManager.MulticastLock lock;
        WifiManager wifiManager = (WifiManager) this.wifiManager;
        // A non-reference-counted lock is freed by one release however often acquire ran; acquire
        // failures are ignored and discovery goes ahead.
        if (wifiManager != null) {
            lock = wifiManager.createMulticastLock("stream-peers");
            if (lock != null) {
                lock.setReferenceCounted(false);
                try {
                    lock.acquire();
                } catch (Throwable ignored) {
                }
            }
        } else {
            lock = null;
        }
        // The lock, possibly null, is kept in lockOrLocation.
        this.lockOrLocation = lock;
        NsdDiscoveryListener listener = new NsdDiscoveryListener(this, play);
        this.registrationListener = listener;
        // Searches DNS-SD (protocol 1) for the '_home._tcp' type; a failure is only logged as a
        // warning, so the caller never sees an exception and the listener stays stored.
        Object result;
        try {
            ((NsdManager) this.nsdManager).discoverServices("_home._tcp", 1, listener);
            result = UnitValue.INSTANCE;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        Throwable failure = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (failure != null) {
            Log.w("Zap", "Suche", failure);
        }
    }

    /** Schreibt zuerst in eine versteckte Temporärdatei und verschiebt sie dann an den Zielnamen. */
    public void writeFileAtomically(String name, String content) throws RecordingException {
        // For 'index.m3u8' in folder d, bytes go to d/.index.m3u8.tmp and are then moved to
        // d/index.m3u8, so readers see either the old file or the complete new one.
        String dir = (String) this.folderPath;
        Path tmp = PathsJvmKt.Path(dir + "/." + name + ".tmp");
        FileSystem fileOps;
        Sink sink;
        try {
            fileOps = FileSystemJvmKt.SystemFileSystem;
            // false means overwrite rather than append, so a temp file left by an earlier failed
            // run is replaced.
            RawSink handle = fileOps.sink(tmp, false);
            sink = CoreKt.buffered(handle);
        } catch (Exception e) {
            // Every failure leaves this method through BufferHolder.wrap.
            throw BufferHolder.wrap(e);
        }
        try {
            byte[] bytes = StringsKt.encodeToByteArray(content);
            sink.write(bytes, 0, bytes.length);
        } catch (Throwable th) {
            // The sink is closed with the failure passed along, then the failure is rethrown: an
            // Exception is wrapped, an Error escapes unwrapped.
            try {
                CoreUtils.closeResource(sink, th);
                throw th;
            } catch (Exception e) {
                throw BufferHolder.wrap(e);
            }
        }
        try {
            // Closing before the move flushes every buffered byte into the temp file first.
            CoreUtils.closeResource(sink, null);
            Path finalPath = PathsJvmKt.Path(dir + "/" + name);
            FileSystemJvmKt.SystemFileSystem.atomicMove(tmp, finalPath);
        } catch (Exception e) {
            throw BufferHolder.wrap(e);
        }
    }
}
