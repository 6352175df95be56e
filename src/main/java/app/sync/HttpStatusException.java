/*
 * Checked exception holding an HTTP status code, with a message built from "HTTP " and the code.
 */
package app.sync;

public final class HttpStatusException extends Exception {
    public final int statusCode;

    public HttpStatusException(int statusCode) {
        super(Channel.concatInt("HTTP ", statusCode));
        this.statusCode = statusCode;
    }
}
