package http

import io.ktor.http.HttpStatusCode

/** The kinds of error page a phone form answers with, each with its status. */
enum class ErrorTemplate(val status: HttpStatusCode) {
    /** The link's token is not the one of the running form. */
    expired(HttpStatusCode.Forbidden),
}
