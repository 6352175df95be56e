package app.sync

import app.media2.ChannelRepository
import kotlin.coroutines.Continuation

/**
 * The alarm pass at start (AppBootstrap launches it on AlarmScheduler.scope): starts the due
 * recording plans and sets the alarm for the next one.
 */
class AlarmStartup(
    private val catalog: ChannelRepository,
    completion: Continuation<*>?,
    private val variant: Int,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val body: suspend () -> Unit = { AlarmScheduler.fetchAndSchedule(catalog) }
        return (body as Function1<Continuation<Unit>, Any?>).invoke(completion as Continuation<Unit>)
    }
}
