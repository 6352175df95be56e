// Stand-in for a library-internal class that R8 merged code in app/sync/SuspendTask.kt names;
// the library keeps the real one private (the awaitClose block of
// androidx.window.layout.WindowInfoTrackerImpl.windowLayoutInfo). Unregisters the layout listener.
package app.layout;

import androidx.core.util.Consumer;
import androidx.window.layout.WindowLayoutInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnregisterAction implements Function0<Unit> {
    public final LayoutTracker tracker;
    public final Consumer<WindowLayoutInfo> listener;

    public UnregisterAction(LayoutTracker tracker, Consumer<WindowLayoutInfo> listener) {
        this.tracker = tracker;
        this.listener = listener;
    }

    @Override
    public Unit invoke() {
        tracker.backend.unregisterLayoutChangeCallback(listener);
        return Unit.INSTANCE;
    }
}
