package app.media4

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * sellelioImage's fetch as a step of a hand-written task (MultiStepSyncJob case 4): the preview
 * image of the page [url] (findPreviewImage of the page reader on this fetcher, as RepositoryTask builds it), or
 * COROUTINE_SUSPENDED with [completion] resumed later.
 */
fun ChannelHandler.download(url: String, completion: Continuation<Any?>): Any? =
    suspend { ChannelHandler(this).findPreviewImage(url) }.startCoroutineUninterceptedOrReturn(completion)
