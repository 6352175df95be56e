/*
 * Serves a phone-side page for one route in two ways, chosen by variant, with all state read from
 * the ZapHandler fields and cast at each use. Both paths first compare the "token" route parameter
 * with context.buffer and answer with the expired message on a mismatch. The page path renders
 * either a profile form or a comment form inside renderIndexPage. The submission path parses the
 * posted fields into a PhoneRatingInput for context.listener, then shows a confirmation page.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)
package rating

import events.SubmissionListener
import http.ErrorTemplate
import io.ktor.http.Parameters as ItemKinds
import io.ktor.http.HttpStatusCode as StatusInfo
import app.i18n.formatTemplate
import io.ktor.util.reflect.TypeInfo
import reply.sendText
import io.ktor.server.request.receive
import app.zap.RouteHolder
import app.zap.ZapHandler
import kotlin.reflect.typeOf

// Variant 0 serves the form page, variant 1 takes the posted form and passes it on to the TV.
class ReviewFormCoroutine(val context: ZapHandler, val variant: Int) : suspend (RouteHolder) -> Unit {
    /**
     * Only variant 0 renders; every other value, not just 1, takes the submission branch.
     */
    override suspend fun invoke(rh: RouteHolder) {
        if (variant == 0) {
            // A missing token yields null, which never equals the String, so it counts as expired.
            if (rh.route.parameters.get("token") != context.buffer as String) {
                rh.route.sendText(formatTemplate("Dieser Link ist abgelaufen."), errorCat = ErrorTemplate.expired)
            } else if (((context.context as String)).equals("profile")) {
                // Each visible text goes through formatTemplate, then escape, before being joined
                // to the fixed markup.
                val body = (("\n        <p class=\"lead\">" + ZapHandler.escape(formatTemplate("Dein Profil zum Bewerten. Die Angaben gehen an den Fernseher im selben Netz.")) + "</p>\n        <form method=\"post\">\n        <label class=\"f\">" + ZapHandler.escape(formatTemplate("Name oder Spitzname")) + " <small>" + ZapHandler.escape(formatTemplate("Steht öffentlich bei deinen Bewertungen.")) + "</small>\n        <input class=\"t\" name=\"name\" maxlength=\"24\" required autocomplete=\"nickname\"></label>\n        <label class=\"f\">" + ZapHandler.escape(formatTemplate("E-Mail-Adresse")) + " <small>" + ZapHandler.escape(formatTemplate("Sieht niemand. Du bekommst einen Link zum Bestätigen.")) + "</small>\n        <input class=\"t\" name=\"email\" type=\"email\" inputmode=\"email\" autocapitalize=\"off\" autocorrect=\"off\" spellcheck=\"false\" required autocomplete=\"email\"></label>\n        <label class=\"c\"><input type=\"checkbox\" name=\"reminders\" value=\"1\"> ") + ZapHandler.escape(formatTemplate("Am Tag nach dem Schauen per E-Mail nachfragen")) + "</label>\n        <button type=\"submit\">") + ZapHandler.escape(formatTemplate("An den Fernseher senden")) + "</button>\n        </form>\n    "
                rh.route.sendText(ZapHandler.renderIndexPage(context, body), status = context.values as StatusInfo)
            } else {
                // The title is inserted first and the whole sentence is escaped afterwards, so
                // markup characters in the title are escaped too.
                val title = ZapHandler.escape(formatTemplate("Dein Kommentar zu „{title}“. Er geht an den Fernseher im selben Netz.", Pair("title", context.source as String)))
                val body = (("\n        <p class=\"lead\">" + title + "</p>\n        <form method=\"post\">\n        <label class=\"f\">" + ZapHandler.escape(formatTemplate("Kommentar")) + "<textarea class=\"t\" name=\"comment\" maxlength=\"1000\" rows=\"7\" required></textarea></label>\n        <label class=\"c\"><input type=\"checkbox\" name=\"spoiler\" value=\"1\"> ") + ZapHandler.escape(formatTemplate("Verrät die Handlung")) + "</label>\n        <button type=\"submit\">") + ZapHandler.escape(formatTemplate("An den Fernseher senden")) + "</button>\n        </form>\n    "
                rh.route.sendText(ZapHandler.renderIndexPage(context, body), status = context.values as StatusInfo)
            }
        } else {
            // Returning here means the request body is never read for a bad token.
            if (rh.route.parameters.get("token") != context.buffer as String) {
                rh.route.sendText(formatTemplate("Dieser Link ist abgelaufen."), errorCat = ErrorTemplate.expired)
                return
            }
            // If typeOf throws, TypeInfo gets a null Kotlin type.
            val type = try {
                typeOf<ItemKinds>()
            } catch (e: Throwable) {
                null
            }
            // Absent fields become "" before trimming and truncation, so a 300-character email
            // keeps its first 254 characters. A checkbox counts only when its value is exactly
            // "1". All six values are passed whatever form was shown.
            val form = rh.route.receive(TypeInfo(ItemKinds::class, false, type)) as ItemKinds
            (context.listener as SubmissionListener).onSubmit(
                PhoneRatingInput(
                    context.context as String,
                    (form.get("name") ?: "").trim().take(40),
                    (form.get("email") ?: "").trim().take(254),
                    form.get("reminders") == "1",
                    (form.get("comment") ?: "").trim().take(1000),
                    form.get("spoiler") == "1"
                )
            )
            // This is reached only after onSubmit returns; if it throws, no page is sent.
            val page = ZapHandler.renderIndexPage(context, "<p class=\"lead\">" + ZapHandler.escape(formatTemplate("Übertragen. Weiter geht es am Fernseher.")) + "</p>")
            rh.route.sendText(page, status = context.values as StatusInfo)
        }
    }
}
