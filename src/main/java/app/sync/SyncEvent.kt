package app.sync

/** A backup event for the backup history: its kind ("mailed", ...), target, label and detail (MultiStepSyncJob case 2). */
class SyncEvent(
    val kind: String,
    val target: String,
    val label: String,
    val detail: String,
)
