// Stand-in for a library-internal class that R8 merged code in app/sync/SuspendTask.kt names;
// the library keeps the real one private (the listener lambda of
// androidx.window.layout.WindowInfoTrackerImpl.windowLayoutInfo). Sends each layout into the flow's channel.
package app.callback

import androidx.core.util.Consumer
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.channels.ProducerScope

class ChannelConsumer(val kind: Int, private val scope: ProducerScope<WindowLayoutInfo>) : Consumer<WindowLayoutInfo> {
    override fun accept(value: WindowLayoutInfo) {
        scope.trySend(value)
    }
}
