package app.sync2

/** SyncItemAction under the name the show search merges its hits with. */
typealias SearchResultMerger = SyncItemAction
