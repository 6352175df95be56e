package app.media2

import app.home.HomeClient

class FlagUpdater(
    private val client: HomeClient,
) {
    /**
     * Forwards the value and returns the client's result unchanged.
     */
    suspend fun run(value: Boolean): Any? = client.setFlag(value)

    /** The Zap server pass (ZapClient's token source); force fetches a fresh one. */
    suspend fun getToken(force: Boolean): String? = client.setFlag(force)
}
