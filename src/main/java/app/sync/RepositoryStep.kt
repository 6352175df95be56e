package app.sync

import app.media2.StartupCoroutine

/** A home-server call RequestRunner runs through runTask, picked by kind: 0 connectCode, 1 resetLicense. */
class RepositoryStep(private val owner: Repository, completion: kotlin.coroutines.Continuation<*>?, private val kind: Int) {
    suspend operator fun invoke(): Any? = when (kind) {
        0 -> StartupCoroutine(owner.api).loadConnectCode().let { ConnectCodeData(it.expiresAt, it.code) }
        else -> StartupCoroutine(owner.api).resetLicense()
    }
}
