/*
 * Runs an IndexOperation built from the record id, key and active flag through
 * ApiClient.runRequest. It replies on the channel with a wrapped null on success or an error list
 * on failure. Handlers pass a completion, and invoke starts run under it as a suspend lambda. The
 * variant only changes the argument order given to IndexOperation.
 */
package app.sync

import android.util.Log
import common.ErrorFormatter
import app.media2.ChannelRepository as ApiClient
import app.media2.FavoriteToggler as IndexOperation
import app.sync.PigeonReply as ChannelHandler
import io.flutter.plugin.common.BasicMessageChannel
import app.sync.ApiException as ApiError

class QueryRecordTask(
  private val service: AppRepository,
  private val recordId: Long?,
  private val recordKey: String,
  private val active: Boolean,
  private val callback: ChannelHandler,
  private val variant: Int
) : Function2<Any?, Any?, Any?> {

  /** The shape the handlers start it in: the launch's completion before the variant. */
  constructor(service: AppRepository, recordId: Long?, recordKey: String, active: Boolean,
    callback: BasicMessageChannel.Reply<Any?>, completion: kotlin.coroutines.Continuation<*>?, variant: Int) :
    this(service, recordId, recordKey, active, callback, variant)

  /** Starts the call under [completion], as launch does from the handlers. */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(scope: Any?, completion: Any?): Any? {
    // Casting the suspend lambda to a one-argument function lets it be called directly with
    // completion as its continuation, so the return value may be the suspension marker. A null or
    // non-Continuation completion fails the cast before run starts.
    val body: suspend () -> Unit = { run() }
    return (body as Function1<kotlin.coroutines.Continuation<Unit>, Any?>).invoke(completion as kotlin.coroutines.Continuation<Unit>)
  }

  suspend fun run() {
    val outcome = try {
      // Reading api inside the try means a failure there is also reported through the reply.
      val api = service.api
      when (variant) {
        // Variant 0 passes recordKey before active; any other variant passes active first,
        // selecting a different IndexOperation constructor.
        0 -> ApiClient.runRequest(IndexOperation(api, recordId, recordKey, active, null))
        else -> ApiClient.runRequest(IndexOperation(api, recordId, active, recordKey, null))
      }
      // The request's result is discarded, so success is answered with a wrapped null in both
      // variants.
      ErrorFormatter.wrapResponse(null)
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
    // Reached after either branch, once per run.
    callback.reply(outcome)
  }
}
