package app.sync

import android.util.Log
import common.ErrorFormatter
import io.flutter.plugin.common.BasicMessageChannel
import app.sync.ApiException as ApiError

class SetFlagsTask(
  private val service: AppRepository,
  private val overwrite: Boolean,
  private val silent: Boolean,
  private val callback: BasicMessageChannel.Reply<Any?>
) : Function2<Any?, Any?, Any?> {

  /** The source of setSourceLanguagesCustom when the handler starts it; null for the free-sources answer. */
  private var sourceId: Long? = null

  /**
   * setSourceLanguagesCustom as the handler starts it: the source, whether it keeps languages of
   * its own, the reply, the launch's completion and the case.
   */
  constructor(service: AppRepository, sourceId: Long, custom: Boolean, callback: BasicMessageChannel.Reply<Any?>,
    completion: kotlin.coroutines.Continuation<*>?, variant: Int) : this(service, custom, false, callback) {
    this.sourceId = sourceId
  }

  /** Starts the call under [completion], as launch does; a source's languages run as FailureReportingJob's case 0. */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(scope: Any?, completion: Any?): Any? {
    val id = sourceId
    if (id != null) {
      return FailureReportingJob(service, id, overwrite, callback, completion as kotlin.coroutines.Continuation<*>?, 0)
        .invoke(scope as kotlinx.coroutines.CoroutineScope, completion as kotlin.coroutines.Continuation<Any?>)
    }
    val body: suspend () -> Unit = { run() }
    return (body as Function1<kotlin.coroutines.Continuation<Unit>, Any?>).invoke(completion as kotlin.coroutines.Continuation<Unit>)
  }

  suspend fun run() {
    val outcome = try {
      service.executeAndWrap(
        BooleanActionJob(
          repository = service,
          enabled = overwrite,
          forced = silent
        )
      )
      // The job's result is discarded, so success always replies with an empty wrapped response.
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
    // Every path, including failures, ends in this reply.
    callback.reply(outcome)
  }
}
