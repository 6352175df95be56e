// Stand-in for a library-internal class that R8 merged code in app/sync/DelayedTask.java names;
// the library keeps the real one's members private (okhttp3.internal.concurrent.TaskRunner: its run
// count, logger and afterRun). Hands out queued tasks one at a time.
package work;

import java.util.ArrayDeque;
import java.util.logging.Logger;

import okhttp3.internal.concurrent.Task;

public final class WorkerPool {
    public final Logger logger;
    public final ArrayDeque<Task> ready = new ArrayDeque<>();
    public int runCount;

    public WorkerPool(Logger logger) {
        this.logger = logger;
    }

    /** The next queued task, or null when none is left. */
    public Task nextItem() {
        return ready.poll();
    }

    /** A task that ran normally and asks to run again (delay not -1) is queued again. */
    public static void finishItem(WorkerPool pool, Task task, long delayNanos, boolean completedNormally) {
        if (completedNormally && delayNanos != -1L) {
            pool.ready.add(task);
        }
    }
}
