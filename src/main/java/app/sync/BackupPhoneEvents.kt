package app.sync

/** A backup-phone event of [kind] that carries a preview and nothing else. */
fun BackupPhoneEventData(kind: String, preview: BackupPreviewData?): BackupPhoneEventData =
    BackupPhoneEventData(kind, null, preview, null, null, null)
