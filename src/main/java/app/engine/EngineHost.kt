package app.engine

/**
 * Holds the settings an engine runs under; DiscoveryCoroutine variant 16 bounds a block by
 * settings.timeoutMillis.
 */
class EngineHost(@JvmField val settings: Settings) {

    class Settings(@JvmField val timeoutMillis: Long)
}
