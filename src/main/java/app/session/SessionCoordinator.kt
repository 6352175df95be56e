package app.session

import app.events.EventSink
import app.model.SessionConfig

/**
 * What ResumableTask state 7 connects through: two values from its refs, the current config and an
 * event sink. No handler starts that state and the tree holds nothing more of it, so connecting fails.
 */
class SessionCoordinator {
    companion object {
        suspend fun connect(coordinator: SessionCoordinator, first: String, second: String, config: SessionConfig, sink: EventSink): Any? =
            throw app.sync.ApiException("unavailable", "connect: in dieser Ausgabe nicht vorhanden.", null)
    }
}
