package com.talnotia.media.zap;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import app.media2.CatalogIndex;
import app.dispatch.DispatchFunction;
import app.media4.ChannelHandler;
import app.sync.ActionHandler;
import app.sync.AppBootstrap;
import app.sync.AppRepository;
import app.sync.BackupCopier;
import app.sync.CoreApiSetup;
import app.sync.DeviceEventsApi;
import app.sync.FamilyAppManager;
import app.sync.MainActivityAction;
import app.sync.MainActivityContinuation;
import app.sync.MainActivityContinuation2;
import app.sync.PlaybackChannelHandler;
import app.sync.SettingsHolder;
import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import platform.ChannelHolder;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/** The app's only screen: the Flutter UI, with the app's channels registered on its engine. */
public final class MainActivity extends FlutterActivity {
    public static final int DEFAULT_INDEX = 0;
    private static final int PICK_DOCUMENT = 1;
    private static final int STORAGE_PERMISSION = 2;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    /** Sends the long presses of OK and Back to Dart; null until the engine is configured. */
    public DeviceEventsApi callbacks;
    /** Set when a held OK fired its long press, so its key-up is no press. */
    public boolean longPressHandled;
    /** Set when a held Back fired its long press, so its key-up is no press. */
    public boolean longPressFired;
    private final MainActivityAction longOk = new MainActivityAction(this, 0);
    private final MainActivityAction longBack = new MainActivityAction(this, 1);
    private CancellableContinuation documentRequest;
    private CancellableContinuation permissionRequest;

    /** Resumes continuation with value unless done already marks it resumed. */
    public static void resumeOnce(Ref.BooleanRef done, CancellableContinuation continuation, Object value) {
        if (!done.element) {
            done.element = true;
            continuation.resumeWith(value);
        }
    }

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
        DartExecutor dartExecutor = flutterEngine.getDartExecutor();
        BinaryMessenger messenger = dartExecutor.getBinaryMessenger();
        CatalogIndex service = AppBootstrap.INSTANCE.getOrCreateService(this);
        // The CoreEvents sender (app.sync.BackupPhoneChannel on messenger) goes to the repository once AppRepository takes one.
        AppRepository repository = new AppRepository(this, service);
        CoreApiSetup.setUp(messenger, repository);
        repository.events = new app.sync.CoreEvents(messenger, "");
        // With the events set, Dart hears of changed devices (syncChanged) and of remote commands (remoteCommand).
        repository.startEvents();
        callbacks = new DeviceEventsApi(messenger);
        // The native player, on a method channel named like its players' event channels (zap/player/<texture id>);
        // whether any player plays keeps the screen on.
        new MethodChannel(messenger, "zap/player").setMethodCallHandler(
                new PlaybackChannelHandler(this, flutterEngine.getRenderer(), dartExecutor, new DispatchFunction(1, this)));
        // The family apps, on Pigeon channels named like CoreApi's (dev.flutter.pigeon.zap.FamilyApi.<method>), each
        // answered by ActionHandler with its kind, the index here; kind 7 has no body in the tree and no channel.
        FamilyAppManager family = new FamilyAppManager(this, service);
        String[] familyMethods = {"launch", "startInstall", "progress", "cancel", "openUnknownSourcesSettings", "catalogEntries",
                "fetchCanonicalUrl", null, "loadContent", "fetchPackages", "uninstall"};
        for (int kind = 0; kind < familyMethods.length; kind++) {
            if (familyMethods[kind] != null) {
                new BasicMessageChannel<>(messenger, "dev.flutter.pigeon.zap.FamilyApi." + familyMethods[kind], SettingsHolder.getSettings())
                        .setMessageHandler(new ActionHandler(family, kind));
            }
        }
        // The framework channels: system, key events, platform, text input, localization, text processing.
        new ChannelHolder(dartExecutor);
        new ChannelHolder(messenger);
        new ChannelHandler(messenger, 4);
        new ChannelHandler(messenger, 7);
        new ChannelHandler(messenger, 3);
        new ChannelHandler(messenger, getPackageManager());
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int code = event.getKeyCode();
        Runnable longPress = code == KeyEvent.KEYCODE_DPAD_CENTER || code == KeyEvent.KEYCODE_ENTER ? longOk
                : code == KeyEvent.KEYCODE_BACK ? longBack : null;
        if (longPress != null && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getRepeatCount() > 0) {
                // Held keys repeat no presses; the long press stands for them.
                return true;
            }
            longPressHandled = false;
            longPressFired = false;
            handler.postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
        } else if (longPress != null && event.getAction() == KeyEvent.ACTION_UP) {
            handler.removeCallbacks(longPress);
            if (longPressHandled || longPressFired) {
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /** Audible feedback for a UI action; "select" is the key click. */
    public final void playFeedback(String kind) {
        if (kind.equals("select")) {
            ((AudioManager) getSystemService(AUDIO_SERVICE)).playSoundEffect(AudioManager.FX_KEY_CLICK);
        }
    }

    /**
     * Lets the user pick a document with the system picker and copies it into the cache; returns the
     * copy's path, or null when nothing was picked or the copy failed.
     */
    public final Object pickDocument(Continuation continuation) {
        MainActivityContinuation2 state;
        if (continuation instanceof MainActivityContinuation2 && (((MainActivityContinuation2) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (MainActivityContinuation2) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new MainActivityContinuation2(this, continuation);
        }
        Object result = state.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (state.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                CancellableContinuationImpl picked = new CancellableContinuationImpl(IntrinsicsKt.intercepted(state), 1);
                picked.initCancellability();
                documentRequest = picked;
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
                try {
                    startActivityForResult(intent, PICK_DOCUMENT);
                } catch (ActivityNotFoundException e) {
                    // Without a picker nothing is picked.
                    documentRequest = null;
                    picked.resumeWith(null);
                }
                state.label = 1;
                result = picked.getResult();
                if (result == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (result == null) {
            return null;
        }
        state.label = 2;
        return BuildersKt.withContext(Dispatchers.getIO(), new BackupCopier(this, (Uri) result, null), state);
    }

    /**
     * Gets write access to shared storage, asking the user where Android wants that (before 10),
     * and returns the directory backups go to, or null when access is refused.
     */
    public final Object prepareBackupDirectory(Continuation continuation) {
        MainActivityContinuation state;
        if (continuation instanceof MainActivityContinuation && (((MainActivityContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (MainActivityContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new MainActivityContinuation(this, (ContinuationImpl) continuation);
        }
        Object result = state.result;
        switch (state.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                if (Build.VERSION.SDK_INT >= 29 || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    result = Boolean.TRUE;
                    break;
                }
                CancellableContinuationImpl granted = new CancellableContinuationImpl(IntrinsicsKt.intercepted(state), 1);
                granted.initCancellability();
                permissionRequest = granted;
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION);
                state.label = 1;
                result = granted.getResult();
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (!((Boolean) result)) {
            return null;
        }
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getPath();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_DOCUMENT && documentRequest != null) {
            CancellableContinuation picked = documentRequest;
            documentRequest = null;
            picked.resumeWith(resultCode == RESULT_OK && data != null ? data.getData() : null);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == STORAGE_PERMISSION && permissionRequest != null) {
            CancellableContinuation granted = permissionRequest;
            permissionRequest = null;
            granted.resumeWith(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }
}
