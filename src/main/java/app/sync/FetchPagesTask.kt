/*
 * Runs one of two repository calls, chosen by a variant fixed at construction, and sends the
 * outcome back through a channel reply. Callers build it through the secondary constructors or the
 * companion's invoke overloads, which differ only in where the key sits in the argument list.
 * Invoking it as a suspend function calls run, which catches any Throwable so the reply is sent on
 * success and on failure.
 */
package app.sync

import android.util.Log
import common.ErrorFormatter
import app.sync.PigeonReply as ChannelHandler
import io.flutter.plugin.common.BasicMessageChannel
import app.sync.ApiException as ApiError

/**
 * The primary constructor is private, so every path that creates an instance sets variant to 0 or
 * 1.
 */
class FetchPagesTask private constructor(
  private val variant: Int,
  private val service: AppRepository,
  private val key: String,
  private val urls: List<Any?>,
  private val ids: List<Any?>,
  private val tags: List<Any?>,
  private val callback: ChannelHandler
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

  /** BackupHandlers' shape for backupToMail (variant 0); the completion is unused, as invoke runs in the launching coroutine. */
  constructor(
    service: AppRepository, urls: List<Any?>, ids: List<Any?>, key: String, tags: List<Any?>,
    callback: BasicMessageChannel.Reply<Any?>, completion: kotlin.coroutines.Continuation<*>?,
  ) : this(0, service, key, urls, ids, tags, callback)

  /** BackupHandlers' shape for startBackupPhone (variant 1). */
  constructor(
    service: AppRepository, key: String, urls: List<Any?>, ids: List<Any?>, tags: List<Any?>,
    callback: BasicMessageChannel.Reply<Any?>, completion: kotlin.coroutines.Continuation<*>?,
  ) : this(1, service, key, urls, ids, tags, callback)

  /**
   * The scope argument is ignored; the work runs in whichever coroutine calls invoke.
   */
  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

  suspend fun run() {
    val outcome = try {
      ErrorFormatter.wrapResponse(
        when (variant) {
          // Variant 0 hands a SyncCoroutine to executeAndWrap; the else branch, reached only by
          // variant 1, calls startAction with the same inputs.
          0 -> service.executeAndWrap(SyncCoroutine(service, urls, ids, key, tags))
          else -> service.startAction(key, urls, ids, tags)
        }
      )
    } catch (e: Throwable) {
      // Errors are reported as [code, message, details]
      if (e is ApiError) {
        listOf(e.code, e.message, e.details)
      } else {
        // For example, an IllegalStateException with no cause yields its simple name, its
        // toString, and a string starting "Cause: null, Stacktrace: ".
        listOf(
          e.javaClass.simpleName,
          e.toString(),
          "Cause: " + e.cause + ", Stacktrace: " + Log.getStackTraceString(e)
        )
      }
    }
    // Runs after either branch, so the channel gets an answer whether or not the call failed.
    callback.reply(outcome)
  }

  companion object {
    @JvmStatic
    operator fun invoke(
      service: AppRepository,
      urls: List<Any?>,
      ids: List<Any?>,
      key: String,
      tags: List<Any?>,
      callback: ChannelHandler
    ) = FetchPagesTask(0, service, key, urls, ids, tags, callback)

    /**
     * Overloads are told apart by the String's position: key second selects variant 1, key fourth
     * selects variant 0.
     */
    @JvmStatic
    operator fun invoke(
      service: AppRepository,
      key: String,
      urls: List<Any?>,
      ids: List<Any?>,
      tags: List<Any?>,
      callback: ChannelHandler
    ) = FetchPagesTask(1, service, key, urls, ids, tags, callback)
  }
}
