package app.sync;

import java.io.File;

/**
 * The family download worker: fetches the APK, then hands it to the installer. A cancelled
 * download leaves no progress entry; any other failure is reported as FAILED.
 */
public final class DeferredTask implements Runnable {
    public final FamilyAppManager manager;
    public final String pkg;
    public final File apk;

    /** kind is 0, the only worker FamilyAppManager starts. */
    public DeferredTask(FamilyAppManager manager, String pkg, File apk, int kind) {
        this.manager = manager;
        this.pkg = pkg;
        this.apk = apk;
    }

    @Override
    public void run() {
        try {
            manager.downloadApk(apk, pkg);
            manager.openInstaller(apk, pkg);
        } catch (InterruptedException e) {
            manager.progress.remove(pkg);
        } catch (Exception e) {
            manager.progress.put(pkg, FamilyAppManager.failureState(e));
        }
    }
}
