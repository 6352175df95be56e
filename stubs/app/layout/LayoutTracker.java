// Stand-in for a library-internal class that R8 merged code in app/sync/SuspendTask.kt names;
// the library keeps the real one internal (androidx.window.layout.WindowInfoTrackerImpl, whose
// window backend is private). The tracker of window layout changes and the backend it asks.
package app.layout;

import androidx.window.layout.adapter.WindowBackend;

public final class LayoutTracker {
    public final WindowBackend backend;

    public LayoutTracker(WindowBackend backend) {
        this.backend = backend;
    }
}
