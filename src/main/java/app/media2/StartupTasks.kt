package app.media2

import app.home.LicenseInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A connect call of ConnectTask.kt in the task shape PageLoadCoroutine hands to request: mode 0
 * connects to the device, 1 asks for the state of the request, any other pairs after joining.
 */
class ConnectTask(
    private val repository: ChannelRepository,
    private val deviceId: String,
    completion: Continuation<*>?,
    private val mode: Int,
) : Function1<Continuation<Any?>, Any?> {

    override fun invoke(completion: Continuation<Any?>): Any? = this::run.startCoroutineUninterceptedOrReturn(completion)

    suspend fun run(): Any? = when (mode) {
        0 -> repository.connectDevice(deviceId)
        1 -> repository.checkConnectState(deviceId)
        else -> repository.connectAndPair(deviceId)
    }
}

/** A licence call on a device id in the task shape PageLoadCoroutine hands to request: mode 1 removes the device from the licence. */
class StatusCheckJob(
    private val repository: ChannelRepository,
    private val deviceId: String,
    completion: Continuation<*>?,
    private val mode: Int,
) : Function1<Continuation<Any?>, Any?> {

    override fun invoke(completion: Continuation<Any?>): Any? = this::run.startCoroutineUninterceptedOrReturn(completion)

    suspend fun run(): LicenseInfo = when (mode) {
        1 -> repository.requireConfig().removeLicense(deviceId)
        else -> throw IllegalArgumentException("StatusCheckJob mode $mode")
    }
}

/** A setting switched on or off in the task shape ProbeCoroutine hands to withDispatcher: kind 2 shows or hides adult content. */
class FetchPagesBlock(
    private val repository: ChannelRepository,
    private val enabled: Boolean,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function1<Continuation<Any?>, Any?> {

    override fun invoke(completion: Continuation<Any?>): Any? = this::run.startCoroutineUninterceptedOrReturn(completion)

    suspend fun run(): Any? = when (kind) {
        2 -> repository.store.queries.putSetting("adult.show", if (enabled) "1" else "0")
        else -> throw IllegalArgumentException("FetchPagesBlock kind $kind")
    }
}

/** checkSameDevice in the task shape FeedLoader variant 0 hands to withDispatcher; without a device id, this device's. */
class RemoteRequest(
    private val repository: ChannelRepository,
    private val deviceId: String?,
    completion: Continuation<*>?,
) : Function1<Continuation<Any?>, Any?> {

    override fun invoke(completion: Continuation<Any?>): Any? = this::run.startCoroutineUninterceptedOrReturn(completion)

    suspend fun run(): String? = checkSameDevice(repository, deviceId ?: repository.deviceId)
}
