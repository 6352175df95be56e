/*
 * Serves the pages behind a one-token link: every request first compares the path token with the
 * owner's data and answers 403 on a mismatch. With kind 0 it answers the empty source form.
 * Otherwise it reads the posted form and builds a SourceDraft, then either re-renders the form
 * with the validation message or hands the draft to the owner's handler and answers a confirmation
 * page. The owner supplies the token, the HTML content type with charset, and the handler, which
 * must accept a SourceDraft.
 */
package app.photos.upload

import app.i18n.formatTemplate
import app.media2.ChannelRepository
import app.media2.Localizer
import app.media2.SourceDraft
import app.media2.SourceKind
import common.ErrorFormatter
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.Parameters
import io.ktor.server.request.receive
import io.ktor.server.response.respondText
import io.ktor.server.routing.RoutingContext
import iptv.xtream.ApiRequest

/** Routen für den Link: zeigt das Formular (kind 0) oder übernimmt die gesendete Quelle. */
internal class RedeemLinkJob(
    private val kind: Int,
    private val owner: ApiRequest,
) : suspend (Any?) -> Unit {
    /** The GET (kind 0) and POST (kind 1) /s/{token} route bodies, as the link server's routing builds them. */
    constructor(owner: ApiRequest, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(kind, owner)

    /**
     * The untyped entry casts its argument, so anything other than a RoutingContext fails here
     * with a ClassCastException.
     */
    override suspend fun invoke(p1: Any?) = invoke(p1 as RoutingContext)

    suspend operator fun invoke(scope: RoutingContext) {
        // Only 0 selects the form page; every other kind value takes the submit path.
        when (kind) {
            0 -> {
                val c = scope.call
                // A missing token parameter reads as null, so while owner.data is set it also
                // counts as a mismatch and returns before any body is read.
                if (c.parameters["token"] != owner.data) {
                    c.respondText(
                        formatTemplate("Dieser Link ist abgelaufen."),
                        status = HttpStatusCode.Forbidden,
                    )
                    return
                }
                // This is the same form builder the submit path uses with a message and the draft,
                // here with neither.
                c.respondText(
                    ErrorFormatter.buildMessage(null, null),
                    ApiRequest.withCharset(this.owner, ContentType.Text.Html),
                )
            }

            else -> {
                val c = scope.call
                if (c.parameters["token"] != owner.data) {
                    c.respondText(
                        formatTemplate("Dieser Link ist abgelaufen."),
                        status = HttpStatusCode.Forbidden,
                    )
                    return
                }

                // The form body is received once here; all fields below come from this one
                // Parameters object.
                val form: Parameters = c.receive<Parameters>()

                // Missing name or url become empty strings, while the optional fields stay null
                // and go into the draft as null.
                val name = form["name"] ?: ""
                val url = form["url"] ?: ""
                val user = form["username"]
                val pass = form["password"]
                val epg = form["epg"]
                val ua = form["ua"]
                // Only the exact value "xtream" selects XTREAM; a missing or different kind falls
                // back to LINK.
                val needsLogin = form["kind"] == "xtream"

                val draft = SourceDraft(
                    name,
                    if (needsLogin) SourceKind.XTREAM else SourceKind.LINK,
                    url,
                    user,
                    pass,
                    epg,
                    ua,
                )

                // Fehlerhafte Angaben: Formular mit Hinweis erneut zeigen.
                ChannelRepository.validateServerUrl(draft)?.let { msg ->
                    c.respondText(
                        ErrorFormatter.buildMessage(msg, draft),
                        ApiRequest.withCharset(owner, ContentType.Text.Html),
                    )
                    // Returning here keeps a draft that failed validation from ever reaching the
                    // handler.
                    return
                }

                // Quelle an das Gerät übergeben.
                (owner.handler as (SourceDraft) -> Unit)(draft)

                // The language is read again for each response, so the lang attribute follows the
                // current locale.
                val lang = Localizer.getLanguage()
                c.respondText(
                    buildString {
                        // The empty href points at the current URL, so following it sends a GET
                        // for the same token path and shows a fresh form.
                        append(
                            "<!doctype html>\n<html lang=\"$lang\"><head><meta charset=\"utf-8\">\n" +
                                "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">\n" +
                                "<title>Stream – ${ErrorFormatter.toHtml(formatTemplate("übertragen"))}</title>\n" +
                                "<style>" + PAGE_STYLE + "</style></head>\n" +
                                "<body><main>\n<h1><span>Zap</span></h1>\n" +
                                "<p class=\"lead\">${ErrorFormatter.toHtml(formatTemplate("Übertragen. Prüfe die Angaben am Fernseher und speichere sie dort."))}</p>\n" +
                                "<p><a href=\"\" style=\"color:#C8FF2E\">${ErrorFormatter.toHtml(formatTemplate("Noch eine Quelle eintragen"))}</a></p>\n" +
                                "</main></body></html>"
                        )
                    },
                    ApiRequest.withCharset(owner, ContentType.Text.Html),
                )
            }
        }
    }
}
