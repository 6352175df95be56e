/*
 * A Runnable whose job is picked by mode. Mode 0 reports a ZapVideoPlayer's playback position and
 * reschedules itself on the player's main handler. Mode 1 drains a WorkerPool of OkHttp tasks on
 * the current thread. Any other mode runs a DeferredAction once. Each case casts the payload
 * without checking it, so the payload's type must match the mode.
 */
package app.sync;

import app.util2.CommonUtils;
import app.zap.SeekTable;
import kotlin.Pair;
import deferred.DeferredAction;
import java.util.ArrayList;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;
import okhttp3.internal.concurrent.Task;
import okhttp3.internal.concurrent.TaskQueue;
import work.WorkerPool;

public final class DelayedTask implements Runnable {
    /**
     * Selects the branch in run. Only 0 and 1 are special; every other value means a
     * DeferredAction payload.
     */
    public final int mode;
    public final Object payload;

    public DelayedTask(int mode, Object payload) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ZapVideoPlayer zapVideoPlayer = (ZapVideoPlayer) this.payload;
                // Reporting goes on only while the player is not disposed. Once disposed is true,
                // the task stops without re-posting itself.
                if (!zapVideoPlayer.disposed) {
                    // Builds the key/value pairs for the "position" event from the current
                    // position, the duration and the entries from liveInfo().
                    SeekTable seekTable = new SeekTable(3);
                    ArrayList arrayList = seekTable.entries;
                    seekTable.addItem(new Pair("position", zapVideoPlayer.player.getCurrentPosition()));
                    seekTable.addItem(new Pair("duration", zapVideoPlayer.getDuration()));
                    seekTable.addAllItems(zapVideoPlayer.liveInfo());
                    zapVideoPlayer.sendEvent("position", (Pair[]) arrayList.toArray(new Pair[arrayList.size()]));
                    // Re-posting itself keeps the position events coming every 500 ms until disposed
                    // turns true.
                    zapVideoPlayer.mainHandler.postDelayed(this, 500L);
                    return;
                }
                return;
            case 1:
                // Runs queued work items on this thread until none is left.
                WorkerPool pool = (WorkerPool) this.payload;
                Task item;
                // The run is counted and the first item taken under the pool lock, the same lock
                // used later when items are finished.
                synchronized (pool) {
                    pool.runCount++;
                    item = pool.nextItem();
                }
                if (item == null) {
                    return;
                }
                // The thread takes each task's name while that task runs, and the finally block
                // restores the saved name however the loop ends.
                Thread currentThread = Thread.currentThread();
                String name = currentThread.getName();
                try {
                    while (true) {
                        Task next;
                        try {
                            currentThread.setName(item.getName());
                            Logger logger = pool.logger;
                            TaskQueue queue = item.getQueue$okhttp();
                            Objects.requireNonNull(queue);
                            boolean isLoggable = logger.isLoggable(Level.FINE);
                            // The start time is read only when FINE logging is on, and only then
                            // are elapsed times logged, so -1 never reaches a message.
                            long startNanos = -1L;
                            if (isLoggable) {
                                startNanos = System.nanoTime();
                                CommonUtils.logRequest(logger, item, queue, "starting");
                            }
                            long delayNanos;
                            try {
                                // runOnce returns a delay in nanoseconds, which is passed to
                                // finishItem along with the success flag true.
                                delayNanos = item.runOnce();
                            } catch (Throwable th) {
                                if (isLoggable) {
                                    CommonUtils.logRequest(logger, item, queue, "failed a run in " + CommonUtils.formatDuration(System.nanoTime() - startNanos));
                                }
                                // The outer handler catches this rethrow and finishes the item
                                // with delay -1 and success false.
                                throw th;
                            }
                            if (isLoggable) {
                                CommonUtils.logRequest(logger, item, queue, "finished run in " + CommonUtils.formatDuration(System.nanoTime() - startNanos));
                            }
                            // The finish and the fetch of the next item share one lock hold, so
                            // the loop moves straight on to queued work.
                            synchronized (pool) {
                                WorkerPool.finishItem(pool, item, delayNanos, true);
                                next = pool.nextItem();
                            }
                        } catch (Throwable th2) {
                            synchronized (pool) {
                                WorkerPool.finishItem(pool, item, -1L, false);
                            }
                            // An interrupt ends the loop after setting the thread's interrupt flag
                            // again. Any other failure leaves run once the item is finished.
                            if (!(th2 instanceof InterruptedException)) {
                                throw th2;
                            }
                            Thread.currentThread().interrupt();
                            return;
                        }
                        if (next == null) {
                            return;
                        }
                        item = next;
                    }
                } finally {
                    currentThread.setName(name);
                }
            default:
                ((DeferredAction) this.payload).execute();
                return;
        }
    }
}
