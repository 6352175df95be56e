package app.media2

/** The stages a source import reports, as the catalogue loaders name them. */
typealias SyncStage = MediaKind
