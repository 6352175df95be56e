/*
 * Runs the zap handler's work as an async coroutine in the settings scope and waits for its
 * result, while tying that work to the calling coroutine's cancellation. A CompletableDeferred
 * built from zap.buffer is added to the child's context, is cancelled when the caller cancels, and
 * is completed with the result on return.
 */
package app.pipeline

import app.settings.ClientSettings
import app.zap.ZapHandler
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext
import java.io.Closeable

internal interface StreamPipeline : CoroutineScope, Closeable {
    companion object {
        @OptIn(InternalCoroutinesApi::class)
        suspend fun launchAndAwait(settings: ClientSettings, zap: ZapHandler): Any? {
            val deferred = CompletableDeferred<Any?>(zap.buffer)
            val ctx =
                settings.coroutineContext +
                    deferred +
                    pipelineContextElement
            // Cancel the child job when the calling coroutine is cancelled.
            val parent = currentCoroutineContext()[Job]
            // The handler runs even if the parent is already cancelling, and it is disposed once
            // the deferred completes, so the parent holds no handler after the call ends.
            parent?.let { p ->
                val reg =
                    p.invokeOnCompletion(
                        onCancelling = true,
                        invokeImmediately = true,
                        handler = { deferred.cancel() },
                    )
                deferred.invokeOnCompletion { reg.dispose() }
            }
            // The deferred is the Job in this context, so the async coroutine becomes its child
            // and is cancelled with it.
            return settings.async(ctx + ScopedContextElement(ctx)) { zap.handle(settings) }.await()
                .also { deferred.complete(it) }
        }
    }
}
