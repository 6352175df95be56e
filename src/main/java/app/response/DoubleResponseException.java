/*
 * An IllegalStateException whose message, built once in the constructor, names the call that had
 * already received its response.
 */
package app.response;

import io.ktor.client.call.HttpClientCall;

public final class DoubleResponseException extends IllegalStateException {
    public final String message;

    public DoubleResponseException(HttpClientCall response) {
        super();
        this.message = "Response already received: " + response;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
