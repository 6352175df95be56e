package app.tasks

import app.media2.ChannelRepository
import app.media4.ChannelHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A repository step run through ChannelRepository.runIo. Kind 4, the one callers use, fetches the
 * page [arg] and returns its preview image (og:image) URL, or null.
 */
class RepositoryTask(private val repository: ChannelRepository, private val arg: Any?, private val kind: Int) :
    Function1<Continuation<Any?>, Any?> {
    override fun invoke(completion: Continuation<Any?>): Any? =
        suspend { ChannelHandler(repository.handler).findPreviewImage(arg as String) }.startCoroutineUninterceptedOrReturn(completion)
}
