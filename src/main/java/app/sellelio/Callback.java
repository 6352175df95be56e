/*
 * Contract for attaching a suspend handler to a Ktor HTTP client.
 */
package app.sellelio;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public interface Callback {
    void install(io.ktor.client.HttpClient client, SuspendLambda handler);
}
