package app.ids

/** The transfer-id derivation (BackupCodec.create, DEFAULT) under the name RepositoryCoroutine imports. */
typealias IdGenerator = app.backup.BackupCodec
