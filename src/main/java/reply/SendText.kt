package reply

import http.ErrorTemplate
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.withCharset
import io.ktor.server.application.ApplicationCall
import io.ktor.server.response.respondText

/** Answers with a page of the phone form, or with the plain text of an error page and its status. */
suspend fun ApplicationCall.sendText(text: String, errorCat: ErrorTemplate? = null, status: HttpStatusCode? = null) {
    if (errorCat != null) respondText(text, status = errorCat.status)
    else respondText(text, ContentType.Text.Html.withCharset(Charsets.UTF_8), status)
}
