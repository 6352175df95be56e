// Stand-in for a library-internal class that R8 merged code in app/sync/SuspendTask.kt names;
// the library keeps the real one private (the Runnable::run executor lambda of
// androidx.window.layout.WindowInfoTrackerImpl.windowLayoutInfo). Runs each task on the calling thread.
package app.exec;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public final int kind;

    public DirectExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
