/*
 * Calls the repository's searchPodcasts with the stored name, path, author, title, visibility flag
 * and start/end values, then replies on the channel with the wrapped result or an error list.
 * invoke runs run as a suspend lambda under the completion given at launch. The completion passed
 * to the secondary constructor is dropped.
 */
package app.sync

import android.util.Log
import common.ErrorFormatter
import app.sync.PigeonReply as ChannelHandler
import app.sync.ApiException as ApiError

/**
 * All fields are forwarded unchanged; a null name, path or author reaches searchPodcasts as null.
 */
class SaveEntryTask(
  private val service: AppRepository,
  private val name: String?,
  private val path: String?,
  private val author: String?,
  private val title: String,
  private val isPublic: Boolean,
  private val start: Long,
  private val end: Long,
  private val callback: ChannelHandler
) : Function2<Any?, Any?, Any?> {
  /** The handlers' shape (podcastDirectoryBrowse): the launch's completion last. */
  constructor(service: AppRepository, name: String?, path: String?, author: String?, title: String, isPublic: Boolean,
    start: Long, end: Long, callback: ChannelHandler, completion: kotlin.coroutines.Continuation<*>?) :
    this(service, name, path, author, title, isPublic, start, end, callback)

  /** Starts the call under [completion], as launch does from the handlers. */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(scope: Any?, completion: Any?): Any? {
    // Same direct call as in QueryRecordTask: the completion becomes the lambda's continuation,
    // and a null one fails the cast before the try is entered.
    val body: suspend () -> Unit = { run() }
    return (body as Function1<kotlin.coroutines.Continuation<Unit>, Any?>).invoke(completion as kotlin.coroutines.Continuation<Unit>)
  }

  suspend fun run() {
    val outcome = try {
      ErrorFormatter.wrapResponse(
        service.searchPodcasts(name, path, author, title, isPublic, start, end)
      )
    } catch (e: Throwable) {
      // Errors are reported as [code, message, details]
      if (e is ApiError) {
        listOf(e.code, e.message, e.details)
      } else {
        listOf(
          e.javaClass.simpleName,
          e.toString(),
          "Cause: " + e.cause + ", Stacktrace: " + Log.getStackTraceString(e)
        )
      }
    }
    // Runs after either branch, so the caller hears back even when the search throws.
    callback.reply(outcome)
  }
}
