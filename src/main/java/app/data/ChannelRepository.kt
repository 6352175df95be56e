package app.data

/** The process-wide service, under the package the repository lambdas name it in. */
typealias ChannelRepository = app.media2.ChannelRepository
