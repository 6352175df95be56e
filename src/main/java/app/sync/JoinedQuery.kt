package app.sync

/**
 * The arguments of backupToFile, in the order the handler passes them; AppRepository.execute writes
 * the file (WriteBackupJob) and hands back its path.
 */
class JoinedQuery(
    val owner: AppRepository,
    val parts: List<String>,
    val sourceIds: List<*>,
    val password: String,
    val directory: String,
    val label: String,
    val profileIds: List<String?>,
)
