package app.media2

import app.callbacks.StatusProvider
import app.data.AppDatabase
import app.media4.ChannelHandler
import io.ktor.client.HttpClient

/**
 * The process-wide service under the name AppBootstrap builds it with; all of it is in
 * ChannelRepository, the name most callers use.
 */
class CatalogIndex(
    database: AppDatabase,
    channelHandler: ChannelHandler,
    serverAccess: ServerAccess,
    statusProvider: StatusProvider,
    client: HttpClient,
) : ChannelRepository(database, channelHandler, serverAccess, statusProvider, client) {
    /** The client through which the UI language packs load (EntryLambda). */
    @JvmField val pendingJob: app.sellelio.SellelioClient = app.sellelio.SellelioClient(this)

    /** The service's static helpers, as the callers that name it CatalogIndex reach them. */
    companion object {
        /**
         * One row of five text columns (ParamAdapter, the mapper of DispatchFunction's last kind), kept in
         * [cache] by its first column so that a key read twice gives the same entry.
         */
        @JvmStatic
        fun buildEntry(repository: CatalogIndex, cache: java.util.HashMap<Any?, Any?>, key: String, second: String?, third: String?, fourth: String?, fifth: String?): Any? =
            cache.getOrPut(key) { listOf(key, second, third, fourth, fifth) }

        suspend fun <T> runInBackground(block: suspend () -> T): T = ChannelRepository.runInBackground(block)

        fun checkPasswordLength(password: String?, allowEmpty: Boolean) = ChannelRepository.checkPasswordLength(password, allowEmpty)

        /** Runs a suspend block on the IO dispatcher, as ChannelRepository.withDispatcher does. */
        suspend fun withDispatcher(block: Function1<kotlin.coroutines.Continuation<Any?>, Any?>): Any? = ChannelRepository.withDispatcher(block)

        /** The name of the channel stored under a station (channel) key, null when there is none. */
        @JvmStatic
        fun getStationName(index: CatalogIndex, station: String): String? =
            (index.media.queries.channelByKey(station, app.db.StreamRecordFactory.INSTANCE).executeAsOneOrNull() as app.db.ChannelByKey?)?.name
    }

    /** Where RadioGuideSync.recordTime notes its last fetch. */
    val tracker: GuideSyncTracker get() = GuideSyncTracker(store)
}
