package app.sync

import app.home.Member
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The licence page that RequestLambda's last case loads through executeAndWrap (deviceLicense):
 * the licence this device belongs to, with its places, members and apps, as the home server gives it.
 * kind 0 is the only one its callers start.
 */
class PageFetcher(private val owner: AppRepository, completion: Continuation<*>?, private val kind: Int) :
    Function1<Continuation<Any?>, Any?> {

    override fun invoke(completion: Continuation<Any?>): Any? = suspend { run() }.startCoroutineUninterceptedOrReturn(completion)

    @Suppress("UNCHECKED_CAST")
    suspend fun run(): DeviceLicenseData2 {
        val info = owner.api.getConnection().fetchLicenseDetails()
        val members = (info.members as List<Member>).map { DeviceLicenseMemberData(it.box, it.model, it.you, it.covered, it.apps, it.owner) }
        return DeviceLicenseData2(info.code, info.places.toLong(), members, info.apps, info.family)
    }
}
