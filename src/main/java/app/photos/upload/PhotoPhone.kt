package app.photos.upload

import app.media2.FeedSource
import app.media2.TaskLambda
import app.zap.ZapHandler
import common.ErrorFormatter
import flow.FlowUtil
import io.ktor.server.engine.EmbeddedServer

/**
 * The photo-phone server of startPhotoPhone: the upload page behind a token link (GET/POST
 * /f/{token}) on the photo handler, which saves what the phone sends in the photo folder.
 */
class PhotoPhone(
    private val handlerFactory: () -> ZapHandler,
    private val onSaved: () -> Unit,
    private val onStopped: () -> Unit,
) {
    private var handler: ZapHandler? = null
    private var url: String? = null

    /**
     * Starts the server once and hands back the link the phone opens; later calls return the same
     * link. Null when the device has no local address.
     */
    suspend fun load(): String? {
        url?.let { return it }
        val addr = ErrorFormatter.localAddresses().firstOrNull() ?: return null
        val photos = handlerFactory()
        val token = FeedSource.randomCode(10)
        photos.token = token
        photos.cache = onSaved
        val server = FlowUtil.startTask(TaskLambda(photos, null, 6))
        server.start()
        // The port is known only once the engine is bound.
        val port = server.engine.resolvedConnectors().first().port
        photos.target = server
        handler = photos
        url = "http://$addr:$port/f/$token"
        return url
    }

    /** Stops the server; the link stops working. */
    fun stop() {
        val photos = handler ?: return
        (photos.target as EmbeddedServer<*, *>?)?.stop(0L, 0L)
        photos.target = null
        photos.token = null
        handler = null
        url = null
        onStopped()
    }
}
