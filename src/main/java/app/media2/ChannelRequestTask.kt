package app.media2

/** The repository request task under the name the backup tasks (MultiStepSyncJob) give it. */
typealias ChannelRequestTask = RepositoryOperation
