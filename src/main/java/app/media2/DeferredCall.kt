/*
 * Forwards fetchPass to the home client and suspends until a job completes.
 */
package app.media2

import app.home.HomeClient
import kotlinx.coroutines.Job as s1_2

internal class DeferredCall(private val service: HomeClient) {
    suspend fun fetchPass(): String = service.fetchPass()

    suspend fun awaitTask(task: s1_2) {
        task.join()
    }
}
