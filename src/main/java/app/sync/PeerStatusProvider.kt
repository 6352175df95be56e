package app.sync

import app.zap.ZapHandler
import java.io.File

/** Kind 0: the photo handler of startPhotoPhone, on the photo folder (cacheDir/Fotos). */
class PeerStatusProvider(private val kind: Int, private val repository: Repository) : () -> ZapHandler {
    override fun invoke(): ZapHandler =
        ZapHandler(File(repository.cacheDir, "Fotos"), repository.api.channelHandler, repository.api.clock, kind)
}
