/*
 * Runs one HTTP request, hands its response to a caller-supplied block, and then settles the
 * response's job. fetch copies the stored request into a new builder with body saving turned off
 * and executes it. Once the block returns or throws, execute calls complete with the error or
 * null. complete ends or cancels the job, discards an unsaved body and waits for the job to
 * finish.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "INVISIBLE_SETTER")
package http

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.utils.io.cancel
import io.ktor.client.plugins.isSaved
import io.ktor.client.plugins.skipSaveBody
import io.ktor.client.statement.useEngineDispatcher
import io.ktor.client.utils.unwrapCancellationException
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

class HttpStatement(
  private val requestBuilder: HttpRequestBuilder,
  private val engine: HttpClient
) {
  suspend fun complete(called: HttpResponse, error: Throwable?) {
    val session = called.coroutineContext.job as CompletableJob
    if (error == null) {
      session.complete()
    } else if (error is CancellationException) {
      session.cancel(error)
    } else {
      session.cancel(CancellationException("Exception occurred during request execution", error))
    }

    val needsConsume = called.isSaved
    // An unsaved body is still an open channel, and cancelling it drops the unread bytes. Any
    // failure from the cancel is ignored.
    if (!needsConsume) {
      try {
        called.rawContent.cancel()
      } catch (e: Throwable) {
      }
    }

    // Waits until the job and its children have finished, so execute returns only after the
    // response is torn down.
    session.join()
  }

  suspend fun <T> execute(block: suspend (HttpResponse) -> T): T {
    try {
      val channel = fetch()
      val result = try {
        if (useEngineDispatcher) {
          // run the block on the response's own dispatcher
          val ctx = channel.coroutineContext[ContinuationInterceptor]!!
          withContext(ctx) { block(channel) }
        } else {
          block(channel)
        }
      } catch (e: Throwable) {
        complete(channel, e)
        throw e
      }
      complete(channel, null)
      return result
    } catch (e: CancellationException) {
      throw e.unwrapCancellationException()
    }
  }

  suspend fun fetch(): HttpResponse {
    try {
      val builder = HttpRequestBuilder().apply {
        executionContext = requestBuilder.executionContext
        takeFrom(requestBuilder)
        // With no saved body, the response stays a stream that the block reads, which is why
        // complete must cancel it.
        skipSaveBody()
      }
      val response = engine.execute(builder)
      return response.response
    } catch (e: CancellationException) {
      throw e.unwrapCancellationException()
    }
  }

  override fun toString(): String {
    return "HttpStatement[${requestBuilder.url}]"
  }
}
