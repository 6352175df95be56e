/*
 * Downloads the radio guide, imports it as XMLTV, stores the time of the next fetch in the
 * radio.guide.next setting, and then resyncs channels. It also builds per-channel now/next lists
 * from stored programmes and passes timing calls through to the service.
 */
package app.media2

import java.util.concurrent.CancellationException

internal class RadioGuideSync(private val service: CatalogIndex) {

    suspend fun syncRadioGuide(client: ZapClient, now: Long): Long? {
        val store = service.store
        return try {
            val body    = client.fetchBody("/api/v1/radio-guide", "{}", null)
            val xmltv   = body.toByteArray(Charsets.UTF_8)
            val inserted = service.api.importXmltv(1_000_000_000L, { XMLTV_FILE }, { xmltv })
            // After a successful import the next fetch is due 12 hours later; for example, now 0
            // gives 43200000.
            val nextRefresh = now + 43_200_000L
            store.queries.putSetting("radio.guide.next", nextRefresh.toString())
            service.syncChannels()
            inserted
        } catch (e: CancellationException) { throw e
        } catch (e: Exception) {
            // After any failure the next fetch is retried one hour later instead. Cancellation is
            // rethrown above so that it does not count as a failure.
            val nextRetry = now + 3_600_000L
            store.queries.putSetting("radio.guide.next", nextRetry.toString())
            null
        }
    }

    /**
     * Reads nextCount + 3 rows so that enough remain after visibility filtering. For example, with
     * nextCount 2 it reads 5, and if the first programme has started it becomes current and the
     * two after it are next.
     */
    fun buildNowNext(channelKeys: List<String>, now: Long, nextCount: Int): List<NowNext> {
        return channelKeys.map { key ->
            val all = service.visibleProgrammes(
                service.store.queries.nextProgrammes(key, now, nextCount + 3, service::toProgramme).executeAsList(),
            )
            val current = all.firstOrNull()?.takeIf { it.start <= now }
            // The running programme is reported separately, so it is not repeated among the next ones.
            val next = if (current != null) all.drop(NEXT_OFFSET) else all
            NowNext(key, current, next.take(nextCount))
        }
    }

    suspend fun runTimed(time: Long, block: suspend () -> Unit) {
        service.runTimed(time, block)
    }

    suspend fun recordTime(time: Long, value: Long?) {
        service.tracker.record(time, value)
    }

    private companion object {
        private const val NEXT_OFFSET = 1
        /** Name of the radio guide as importXmltv takes it: plain XML, not zipped. */
        private const val XMLTV_FILE = "radio-guide.xml"
    }
}
