package pages

import app.i18n.tr
import app.photos.upload.SetupPage
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.response.respondText

/**
 * Answers a phone page with [message]: HTML paragraphs as they are, plain text as one paragraph
 * (marked as an error unless [status] is OK), then a link to [back] when given.
 */
suspend fun ApplicationCall.respondMessage(message: String, status: HttpStatusCode = HttpStatusCode.OK, back: String? = null) {
    val body = if (message.startsWith("<")) {
        message
    } else {
        "<p class=\"" + (if (status == HttpStatusCode.OK) "ok" else "err") + "\">" + SetupPage.escapeHtml(message) + "</p>"
    }
    val link = back?.let { "\n<p><a href=\"" + SetupPage.escapeHtml(it) + "\" style=\"color:#C8FF2E\">" + SetupPage.escapeHtml(tr("Zurück")) + "</a></p>" }.orEmpty()
    respondText(
        SetupPage.htmlHead("Zap") + body + link + "\n</main></body></html>",
        ContentType.parse("text/html; charset=utf-8"),
        status,
    )
}
