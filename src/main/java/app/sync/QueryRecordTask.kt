package app.sync

import android.util.Log
import common.ErrorFormatter
import app.data.ApiClient
import app.data.IndexOperation
import app.media4.ChannelHandler

class QueryRecordTask(
  private val service: AppRepository,
  private val recordId: Long?,
  private val recordKey: String,
  private val active: Boolean,
  private val callback: ChannelHandler,
  private val variant: Int
) {

  suspend fun run() {
    val outcome = try {
      val api = service.api
      when (variant) {
        // Both variants pass the same values, but recordKey and active swap places, which selects
        // different IndexOperation constructors.
        0 -> ApiClient.runRequest(IndexOperation(api, recordId, recordKey, active))
        else -> ApiClient.runRequest(IndexOperation(api, recordId, active, recordKey))
      }
      // Whatever runRequest returns is dropped, so success replies with an empty wrapped response.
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
    callback.reply(outcome)
  }
}
