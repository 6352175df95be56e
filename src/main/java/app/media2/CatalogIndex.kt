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
) : ChannelRepository(database, channelHandler, serverAccess, statusProvider, client)
