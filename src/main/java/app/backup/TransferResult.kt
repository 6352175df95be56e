package app.backup

/** An opened backup's preview under the name the backup tasks (MultiStepSyncJob) give it. */
typealias TransferResult = BackupPreview
