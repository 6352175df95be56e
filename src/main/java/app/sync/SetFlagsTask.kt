package app.sync

import android.util.Log
import common.ErrorFormatter
import app.media4.ChannelHandler

class SetFlagsTask(
  private val service: AppRepository,
  private val overwrite: Boolean,
  private val silent: Boolean,
  private val callback: ChannelHandler
) {

  suspend fun run() {
    val outcome = try {
      service.executeAndWrap(
        BooleanActionJob(
          service = service,
          overwrite = overwrite,
          silent = silent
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
