package tasks

import io.ktor.client.statement.HttpResponse
import kotlin.coroutines.Continuation

/** Hands a response to [block]; [kind] tags the caller. */
class SuspendStep(
    private val block: suspend (HttpResponse) -> Unit,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (HttpResponse) -> Unit {
    override suspend fun invoke(response: HttpResponse) {
        block(response)
    }
}
