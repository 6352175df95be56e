package app.photos.upload

/** Where the setup page sends a backup: saved on the phone, pushed to devices, mailed, or restored from a file. */
enum class BackupTarget {
    SAVE,
    PUSH,
    MAIL,
    RESTORE,
}
