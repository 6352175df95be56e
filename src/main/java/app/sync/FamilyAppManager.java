/*
 * Downloads catalog titles other than the current app and hands them to the system installer,
 * tracking each package's stage in a concurrent progress map. startInstall either sends an already
 * cached APK to openInstaller or marks the package LOADING and starts a named worker thread.
 * downloadApk streams into a .part file beside the target, publishing LOADING progress and
 * stopping once the package is in the cancelled set. openInstaller checks the install-permission
 * gate, builds a content URI for the APK and records PERMISSION, INSTALLER or FAILED. The
 * installed check also deletes a cached APK once its title is present.
 */
package app.sync;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import provider.FileProvider;

import app.i18n.CommonUtilsKt;
import app.media2.CatalogIndex;
import app.sellelio.SellelioClient;

import catalog.AppInfo;
import catalog.Catalog;
import checks.Preconditions;
import errors.PathErrors;
import provider.ProviderConfig;
import text.Messages;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.talnotia.media.zap.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Downloads the other family titles as APKs and hands them to the system
 * installer.
 */
public final class FamilyAppManager implements Registry {

    public static final FamilyInstallData IDLE = new FamilyInstallData(InstallState.IDLE, 0L, 0L, null);
    // Callers name IDLE also IDLE_STATE.
    public static final FamilyInstallData IDLE_STATE = IDLE;

    public final Activity activity;
    public final SellelioClient apiClient;
    /**
     * Latest install state per package id, written by startInstall, downloadApk and openInstaller.
     * It is a concurrent map because the download thread writes to it while other threads read.
     */
    public final ConcurrentHashMap<String, FamilyInstallData> progress;
    /**
     * Package ids whose download should stop. The read loop in downloadApk checks membership
     * before every read, and startInstall removes the id so that a new attempt is not aborted by
     * an old flag.
     */
    public final ConcurrentHashMap.KeySetView<String, Boolean> cancelled;

    public FamilyAppManager(MainActivity activity, CatalogIndex catalogIndex) {
        this.activity = activity;
        apiClient = new SellelioClient(catalogIndex);
        progress = new ConcurrentHashMap<>();
        cancelled = ConcurrentHashMap.newKeySet();
    }

    /** Snapshot of all family catalog apps with whether each is installed. */
    public final ArrayList<FamilyAppData> catalogEntries() {
        ArrayList<AppInfo> apps = buildCatalog();
        // Sizes the list from the catalog: collectionSizeOrDefault gives the collection's size,
        // and 10 only for non-collections.
        ArrayList<FamilyAppData> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(apps, 10));
        Iterator<AppInfo> iterator = apps.iterator();

        while (iterator.hasNext()) {
            AppInfo info = iterator.next();
            String pkg = info.id;
            // 4291362606L is the accent colour as ARGB
            destination.add(new FamilyAppData(pkg, info.name, 4291362606L, info.glyph,
                    info.line, info.points, info.pitch, info.elsewhere, uninstall(pkg)));
        }

        return destination;
    }

    /** One-tap start: idempotent while loading; a cached APK goes to the installer, otherwise it is downloaded. */
    public final void startInstall(String pkg) {
        FamilyInstallData current = (FamilyInstallData) progress.get(pkg);
        // A package whose stage is LOADING is left alone, so repeated taps during a download start
        // no second thread. Any other stage, or no entry at all, starts over.
        if (current == null || current.stage != InstallState.LOADING) {
            cancelled.remove(pkg);
            File apk = apkFile(pkg);
            // A finished download renamed into place is reused, skipping the network.
            if (apk.exists()) {
                openInstaller(apk, pkg);
            } else {
                // The LOADING entry with zero counts is stored before the thread starts, so a tap
                // arriving while the thread spins up already sees LOADING and returns.
                progress.put(pkg, new FamilyInstallData(InstallState.LOADING, 0L, 0L, null));
                Thread worker = new Thread(new DeferredTask(this, pkg, apk, 0));
                worker.setName("family-" + pkg);
                worker.start();
            }

        }
    }

    /** Streams the APK with progress, honoring cancellation. */
    public final void downloadApk(File target, String pkg) throws HttpStatusException, IOException, InterruptedException {
        File parent = target.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        // Data goes to a separate .part file and only becomes the .apk by rename after a full
        // read, so apkFile never points at half a download.
        File part = new File(target.getParentFile(), pkg + ".part");

        HttpURLConnection connection;
        long total;
        InputStream stream;
        connection = (HttpURLConnection) new URL(Catalog.urlFor(pkg)).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        connection.setRequestProperty("User-Agent", "Zap/1.1.0");

        try {
            // Any status other than 200, redirects included, fails with that code, which
            // failureState later turns into the detail text.
            if (connection.getResponseCode() != 200) {
                throw new HttpStatusException(connection.getResponseCode());
            }

            total = connection.getContentLengthLong();
            // An unknown length (-1) becomes 0, which disables the size check below and yields
            // LOADING updates with a total of 0.
            if (total < 0L) {
                total = 0L;
            }

            stream = connection.getInputStream();
            long done = 0L;

            try {
                FileOutputStream out = new FileOutputStream(part);

                try {
                    byte[] buffer = new byte[65536];
                    long reported = 0L;

                    while (true) {
                        // Cancellation is only noticed between reads, so a stalled read waits up
                        // to the 30 s read timeout before the loop can stop.
                        if (this.cancelled.contains(pkg)) {
                            throw new InterruptedException();
                        }

                        int n = stream.read(buffer);
                        if (n < 0) {
                            break;
                        }

                        out.write(buffer, 0, n);
                        done += (long) n;
                        // Progress is published about once per 256 KiB instead of per read. With
                        // full 64 KiB reads, the fourth read brings done to 262144, and 262144 - 0
                        // >= 262144 publishes and sets reported to 262144. Shorter reads just take
                        // more iterations.
                        if (done - reported >= 262144L) {
                            progress.put(pkg, new FamilyInstallData(InstallState.LOADING, done, total, null));
                            reported = done;
                        }
                    }
                } catch (Throwable e) {
                    // Closes the file stream while keeping the original exception as the one
                    // thrown. The outer catches then close the input stream, disconnect and delete
                    // the .part file in that order.
                    CloseableKt.closeFinally(out, e);
                    throw e;
                }

                out.close();
            } catch (Throwable e) {
                CloseableKt.closeFinally(stream, e);
                throw e;
            }

            stream.close();
            // A body shorter or longer than the announced length fails with status 0, as does a
            // failed rename, so both show as "0" in the failure detail.
            if (total > 0L && done != total) {
                throw new HttpStatusException(0);
            }

            if (!part.renameTo(target)) {
                throw new HttpStatusException(0);
            }
        } catch (Throwable e) {
            connection.disconnect();
            // Every failure path, including cancellation, removes the partial file so the next
            // attempt starts from zero.
            part.delete();
            throw e;
        }

        connection.disconnect();
        // After a successful rename the .part file is normally gone already, so this delete only
        // matters if the rename left it behind.
        part.delete();
    }

    /**
     * Hands the finished APK to the system installer, handling the
     * Oreo+ "install unknown apps" permission gate.
     */
    public final void openInstaller(File apk, String pkg) {
        Uri uri;
        // From API 26 the app must hold the user's per-app install permission. Without it only the
        // PERMISSION state, with the APK size as both done and total, is recorded. No installer is
        // launched, and openUnknownSourcesSettings leads the user to the switch.
        if (Build.VERSION.SDK_INT >= 26 && !activity.getPackageManager().canRequestPackageInstalls()) {
            progress.put(pkg, new FamilyInstallData(InstallState.PERMISSION, apk.length(), apk.length(), null));
        } else {
            ProviderConfig config = FileProvider.c(activity, activity.getPackageName() + ".family", 0);
            String canonicalPath;
            try {
                canonicalPath = apk.getCanonicalPath();
            } catch (IOException e) {
                PathErrors.fail(apk, "Failed to resolve canonical path for ");
                return;
            }

            // the most specific configured root that contains the file
            Map.Entry root = null;
            // Keeps the configured root whose path, plus a trailing slash, prefixes the canonical
            // path, preferring the longest path when several match, so a nested root wins over its
            // parent.
            for (Object item : config.roots.entrySet()) {
                Map.Entry candidate = (Map.Entry) item;
                String rootPath = ((File) candidate.getValue()).getPath();
                if (FileProvider.a(canonicalPath).startsWith(FileProvider.a(rootPath).concat("/"))
                        && (root == null || rootPath.length() > ((File) root.getValue()).getPath().length())) {
                    root = candidate;
                }
            }

            if (root == null) {
                Preconditions.fail(Messages.concat("Failed to find configured root that contains ", canonicalPath));
                return;
            }

            String rootPath = ((File) root.getValue()).getPath();
            // Strips the root and its separator: for a root path "/r" and canonical path
            // "/r/family/x.apk" the relative part is "family/x.apk"; for "/r/" only the root
            // itself is cut.
            String relative = rootPath.endsWith("/") ? canonicalPath.substring(rootPath.length())
                    : canonicalPath.substring(rootPath.length() + 1);
            // The root's key is encoded fully, while the relative part keeps its slashes as path
            // separators.
            String encodedPath = Uri.encode((String) root.getKey()) + "/" + Uri.encode(relative, "/");
            uri = new Uri.Builder().scheme("content").authority(config.authority).encodedPath(encodedPath).build();

            // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the installer read the content
            // URI.
            Intent install = new Intent("android.intent.action.VIEW").setDataAndType(uri, "application/vnd.android.package-archive").addFlags(1);

            try {
                activity.startActivity(install);
            } catch (ActivityNotFoundException | SecurityException e) {
                // A missing installer or a refused launch records FAILED with no detail, since
                // failureState(null) leaves the detail null.
                progress.put(pkg, failureState(null));
                return;
            }

            // INSTALLER only means the installer screen was started; the outcome of the install is
            // not tracked here.
            progress.put(pkg, new FamilyInstallData(InstallState.INSTALLER, apk.length(), apk.length(), null));
        }
    }

    /** Whether the family package is on the device; once it is, the cached APK is deleted. */
    public final boolean uninstall(String pkg) {
        boolean installed;
        try {
            // Builds the full package name from the fixed prefix and the catalog id. A
            // NameNotFoundException means the package is absent.
            activity.getPackageManager().getPackageInfo("com.talnotia.media." + pkg, 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException err) {
            installed = false;
        }

        if (installed) {
            File apk = apkFile(pkg);
            if (apk.exists()) {
                // Once the title is installed its cached APK is no longer needed, so every status
                // check also frees the cache.
                apk.delete();
            }
        }
        return installed;
    }

    /**
     * The catalog titles that are not on the device.
     *
     * @return their package ids
     */
    public final ArrayList<String> notInstalledPackages() {
        ArrayList<AppInfo> apps = buildCatalog();
        ArrayList<String> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(apps, 10));
        Iterator<AppInfo> iterator = apps.iterator();

        while (iterator.hasNext()) {
            AppInfo info = iterator.next();
            ids.add(info.id);
        }

        ArrayList<String> destination = new ArrayList<>();
        Iterator<String> idIterator = ids.iterator();

        while (idIterator.hasNext()) {
            String element = idIterator.next();
            // Keeps catalog order, and like catalogEntries deletes the cached APK of each title
            // that is installed.
            if (!uninstall(element)) {
                destination.add(element);
            }
        }

        return destination;
    }

    /** Opens the settings page where the user allows installs from this app. */
    public final void openUnknownSourcesSettings() {
        // Below API 26 nothing happens, since the per-app setting only exists from API 26.
        if (Build.VERSION.SDK_INT >= 26) {
            Intent direct = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + activity.getPackageName()));

            try {
                activity.startActivity(direct);
            } catch (ActivityNotFoundException | SecurityException e) {
                // Some devices lack the per-app screen or refuse it, so the general security
                // settings are tried next. If that fails too, the call silently does nothing.
                Intent fallback = new Intent("android.settings.SECURITY_SETTINGS");

                try {
                    activity.startActivity(fallback);
                } catch (ActivityNotFoundException | SecurityException e2) {
                }
            }

        }
    }

    public final File apkFile(String pkg) {
        // Both the finished APK and its .part file live in the cache directory's "family" folder,
        // for example family/x.apk and family/x.part for pkg "x".
        return new File(new File(this.activity.getCacheDir(), "family"), pkg + ".apk");
    }

    /**
     * Builds the FAILED state with zero counts. An HttpStatusException gives its status code as
     * text (404 becomes "404", the size or rename failure "0"). Any other exception gives its
     * simple class name, such as "SocketTimeoutException", and null gives no detail.
     */
    public static FamilyInstallData failureState(Exception err) {
        HttpStatusException httpError = err instanceof HttpStatusException ? (HttpStatusException) err : null;
        String detail;
        if (httpError != null) {
            detail = String.valueOf(httpError.statusCode);
            if (detail != null) {
                return new FamilyInstallData(InstallState.FAILED, 0L, 0L, detail);
            }
        }

        detail = err != null ? err.getClass().getSimpleName() : null;
        return new FamilyInstallData(InstallState.FAILED, 0L, 0L, detail);
    }

    /** The family titles other than Zap itself, with their catalog copy. */
    public static ArrayList<AppInfo> buildCatalog() {
        ArrayList<String> orderedByName = new ArrayList<>();

        // Copies the catalog ids in their original order, leaving out only "zap".
        for (Object element : Catalog.ids) {
            if (!Intrinsics.areEqual((String) element, "zap")) {
                orderedByName.add((String) element);
            }
        }

        ArrayList<String> remaining = orderedByName;
        ArrayList<AppInfo> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(remaining, 10));
        Iterator<String> iterator = remaining.iterator();

        while (iterator.hasNext()) {
            String element = iterator.next();
            String title;
            String glyph;
            String line;
            List points;
            String pitch;
            String elsewhere;
            String packageName;
            /* zap isn't in here, see above */
            switch (element) {
                // Each id gets a title, a glyph name, a one-line summary, three bullet points and
                // a longer pitch, all passed through formatTemplate.
                case "boss":
                    packageName = "com.talnotia.media." + element;
                    title = "Boss";
                    glyph = "hat";
                    line = CommonUtilsKt.formatTemplate("Bediene dein Gerät vom Handy oder Computer aus.");
                    points = CollectionsKt.listOf(CommonUtilsKt.formatTemplate("Links und Texte vom Handy schicken"), CommonUtilsKt.formatTemplate("Fotos, Videos und Dateien ansehen"), CommonUtilsKt.formatTemplate("Apps bequem installieren"));
                    pitch = CommonUtilsKt.formatTemplate("Bediene dein Gerät vom Handy oder Computer aus: Links, Texte und Fotos schicken und Apps bequem installieren.");
                    elsewhere = null;
                    break;
                case "easy":
                    packageName = "com.talnotia.media." + element;
                    title = "Easy";
                    glyph = "heart";
                    line = CommonUtilsKt.formatTemplate("Du bestimmst, was auf einem anderen Fernseher zu sehen ist.");
                    points = CollectionsKt.listOf(CommonUtilsKt.formatTemplate("Du gibst Sender, Filme und Serien hier in Zap frei"), CommonUtilsKt.formatTemplate("Dort erscheint nur das \u2013 groß und übersichtlich"), CommonUtilsKt.formatTemplate("Ein Tastendruck, und es läuft"));
                    pitch = CommonUtilsKt.formatTemplate("In Zap suchst du aus, was in Easy zu sehen ist: Auf dem anderen Fernseher erscheint nur, was du hier freigibst – groß und mit einem Tastendruck.");

                    String address = Catalog.urlFor(element);
                    elsewhere = CommonUtilsKt.formatTemplate("Für einen anderen Fernseher: dort im Browser {address} öffnen.", new Pair<>("address", StringsKt.substringAfter(address, "://", address)));
                    break;
                case "flash":
                    packageName = "com.talnotia.media." + element;
                    title = "Flash";
                    glyph = "bolt";
                    line = CommonUtilsKt.formatTemplate("Dein Morgen auf einen Blick.");
                    points = CollectionsKt.listOf(CommonUtilsKt.formatTemplate("Wetter und Regen für deinen Ort"), CommonUtilsKt.formatTemplate("Termine, Geburtstage und Müllabfuhr"), CommonUtilsKt.formatTemplate("Spritpreise und dein Radiosender"));
                    pitch = CommonUtilsKt.formatTemplate("Dein Morgen auf einen Blick: Wetter, Termine und Geburtstage, Müllabfuhr, Spritpreise und dein Radiosender – auf diesem Fernseher, für deinen Ort.");
                    elsewhere = null;
                    break;
                default:
                    packageName = "com.talnotia.media." + element;
                    // Any id without its own case lands here. The formatted summary is first
                    // stored through title, copied into line, and then title is overwritten with
                    // the fixed name.
                    title = CommonUtilsKt.formatTemplate("Das Programm für die ganze Familie.");
                    line = title;
                    title = "Zap";
                    glyph = "play";
                    points = CollectionsKt.listOf(CommonUtilsKt.formatTemplate("Fernsehen, Radio und Podcasts"), CommonUtilsKt.formatTemplate("Filme, Serien und Mediatheken"), CommonUtilsKt.formatTemplate("Aufnehmen und später schauen"));
                    pitch = CommonUtilsKt.formatTemplate("Das Programm für die ganze Familie: Fernsehen, Radio, Podcasts, Filme, Serien und Mediatheken – mit Aufnahmen für später.");
                    elsewhere = null;
                    break;
            }

            AppInfo info = new AppInfo(element, title, packageName, glyph, line, points, pitch, elsewhere);
            destination.add(info);
        }

        return destination;
    }
}
