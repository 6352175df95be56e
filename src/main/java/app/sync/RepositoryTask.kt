package app.sync

/** A licence call to the home server, picked by kind: 1 leaveLicense, 2 newLicenseCode. */
class RepositoryTask(private val owner: Repository, completion: kotlin.coroutines.Continuation<*>?, private val kind: Int) {
    suspend operator fun invoke(): DeviceLicenseData2? = when (kind) {
        1 -> PageOperation.toLicenseData(owner.api.requireConfig().leaveLicense())
        else -> PageOperation.toLicenseData(owner.api.requireConfig().requestLicenseCode())
    }
}
