/*
 * Drives the backup link pages: resolveBaseUrl stores the chosen target, the source and channel
 * ids and the devices, fetches the profile address for mail, and starts the link server at most
 * once. The base URL it returns carries a random token that isToken later checks. renderPage reads
 * the stored mode to pick one of four page layouts. Those layouts share a head from htmlHead, a
 * closing from choose, and escaping from escapeHtml. resolveBaseUrl should run before renderPage;
 * otherwise pages render with the SAVE default and empty lists.
 */
package app.photos.upload

import app.i18n.formatTemplate
import app.media2.ChannelRepository
import app.media2.FeedSource
import app.media2.Localizer
import app.media2.TaskLambda
import io.flutter.plugin.common.BinaryMessenger
import flow.FlowUtil
import common.ErrorFormatter
import io.ktor.http.ContentType
import io.ktor.server.engine.EmbeddedServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Gemeinsame Stilangaben der Seiten. */
internal const val PAGE_STYLE = """
        *{box-sizing:border-box}
        body{margin:0;background:#0E1116;color:#E8EAED;font:17px/1.45 -apple-system,system-ui,sans-serif;padding:24px 16px 48px}
        main{max-width:520px;margin:0 auto}
        h1{font-size:26px;margin:0 0 4px}
        h1 span{color:#C8FF2E}
        p.lead{color:#9AA3AE;margin:0 0 24px}
        fieldset{border:0;padding:0;margin:0 0 20px;display:flex;gap:8px}
        fieldset label{flex:1;display:block;text-align:center;padding:12px 8px;border-radius:12px;background:#141920;cursor:pointer;font-weight:600}
        fieldset input{position:absolute;opacity:0}
        fieldset input:checked+span{color:#0B0B10}
        fieldset label:has(input:checked){background:#C8FF2E;color:#0B0B10}
        label.f{display:block;margin:0 0 16px;font-weight:600}
        label.f small{display:block;font-weight:400;color:#9AA3AE}
        input.t{display:block;width:100%;margin-top:6px;padding:13px 14px;border-radius:12px;border:1px solid #2A313B;background:#141920;color:#E8EAED;font-size:17px}
        input.t:focus{outline:2px solid #C8FF2E;border-color:transparent}
        details{margin:4px 0 20px;color:#9AA3AE}
        summary{cursor:pointer;margin-bottom:12px}
        button{width:100%;padding:15px;border:0;border-radius:12px;background:#E8EAED;color:#0E1116;font-size:18px;font-weight:700}
        .err{background:#3A1E1E;color:#FFB4A8;padding:12px 14px;border-radius:12px;margin:0 0 20px}
        .xt{display:none}
        body.xtream .xt{display:block}
        body.xtream .m3u{display:none}
    """

class SetupPage(
    private val backupService: ChannelRepository,
    private val config: BinaryMessenger,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * One token is drawn per instance, so every URL built by this page shares it until a new
     * SetupPage is made.
     */
    private val token = FeedSource.randomCode(10)
    /**
     * The server is set by resolveBaseUrl right after it has started and reported its port.
     */
    @JvmField var engine: EmbeddedServer<*, *>? = null
    /** Cleared with engine when the handlers stop the link server (settingsStop). */
    @JvmField var settingsOptions: String? = null
    /**
     * This stays null until a server has started; once set, it makes later resolveBaseUrl calls
     * return early without starting another server.
     */
    var baseUrl: String? = null
        private set

    /**
     * SAVE is the default, so renderPage still produces a page before resolveBaseUrl has run.
     */
    var mode: BackupTarget = BackupTarget.SAVE
        private set
    var sources: List<Long> = emptyList()
        private set
    var channels: List<Long> = emptyList()
        private set
    var devices: List<String> = emptyList()
        private set
    var email: String? = null
        private set

    val htmlType: ContentType = ContentType.parse("text/html; charset=utf-8")

    /** Startet den Link-Server, sobald feststeht, WOHIN geschickt wird. */
    suspend fun resolveBaseUrl(
        mode: BackupTarget,
        sources: List<Long>,
        channels: ArrayList<Long>,
        devices: List<String>,
    ): String? {
        // These fields are overwritten on every call, including calls that reuse a running server,
        // so a second call changes what the next rendered page shows.
        this.mode = mode
        this.sources = sources
        this.devices = devices
        this.channels = channels

        // The address is refreshed only for MAIL; other modes leave whatever value an earlier call
        // stored.
        if (mode == BackupTarget.MAIL) {
            // Adresse des Profils für die E-Mail-Seite; bei einem Fehler bleibt sie leer.
            email = try { backupService.getActiveHost() } catch (e: Throwable) { null }
        }

        val have = baseUrl
        if (have != null) return have

        // With no local address this returns null without starting anything, and baseUrl stays
        // null, so a later call tries again.
        val addr = ErrorFormatter.localAddresses().firstOrNull() ?: return null
        val h = FlowUtil.startTask(TaskLambda(this, null, 4))
        h.start()
        // The port is read from the connectors after start(), because only a started engine
        // reports the port it actually bound.
        val port = h.engine.resolvedConnectors().first().port
        engine = h
        baseUrl = "http://$addr:$port/b/$token"
        return baseUrl
    }

    /**
     * With no error the block is an empty string; an error text is escaped before it goes into the
     * page.
     */
    fun renderPage(error: String?): String {
        val errBlock = error?.let { "<p class=\"err\">${escapeHtml(it)}</p>" }.orEmpty()
        // Passwortfelder für das Speichern aufs Handy und das Senden an das Gerät.
        val passHint = escapeHtml(formatTemplate(
            "Ohne dieses Passwort lässt sich die Sicherung nicht öffnen — auch nicht von uns. Mindestens {n} Zeichen.",
            Pair("n", 4),
        ))
        // PUSH and SAVE use these required fields; MAIL builds its own optional version under the
        // same name, and RESTORE uses neither.
        val passwordFields =
            "\n<label class=\"f\">${escapeHtml(formatTemplate("Passwort für die Sicherung"))}<input class=\"t\" name=\"password\" type=\"password\" autocomplete=\"new-password\" required minlength=\"4\"></label>\n" +
                "<label class=\"f\">${escapeHtml(formatTemplate("Noch einmal"))}<input class=\"t\" name=\"repeat\" type=\"password\" autocomplete=\"new-password\" required></label>\n" +
                "<p class=\"lead\">$passHint</p>"

        // The when is an expression without else, so these four branches must cover every
        // BackupTarget.
        return when (mode) {
            BackupTarget.RESTORE -> restorePage(errBlock)

            // Hier ist das Passwort freiwillig.
            BackupTarget.MAIL -> {
                val weak = escapeHtml(formatTemplate(
                    "Ein Passwort wird empfohlen, ist aber freiwillig."))
                val weakHint = escapeHtml(formatTemplate(
                    "Mit Passwort kann nur öffnen, wer es kennt. Ohne Passwort kann jeder, der die E-Mail in die Hände bekommt, die Sicherung samt Zugangsdaten öffnen. Wenn, dann mindestens {n} Zeichen.",
                    Pair("n", 4),
                ))
                val passwordFields =
                    "\n<p class=\"lead\"><b>$weak</b> $weakHint</p>\n" +
                        "<label class=\"f\">${escapeHtml(formatTemplate("Passwort (freiwillig)"))}<input class=\"t\" name=\"password\" type=\"password\" autocomplete=\"new-password\" minlength=\"4\"></label>\n" +
                        "<label class=\"f\">${escapeHtml(formatTemplate("Noch einmal"))}<input class=\"t\" name=\"repeat\" type=\"password\" autocomplete=\"new-password\"></label>"
                // Without a stored address, an empty string is substituted for {email}.
                val address = escapeHtml(formatTemplate(
                    "An die Adresse deines Profils: {email}",
                    Pair("email", email ?: ""),
                ))
                click("Sicherung per E-Mail", errBlock,
                    "\n<p class=\"lead\">$address</p>\n$passwordFields",
                    escapeHtml(formatTemplate("Sicherung schicken")),
                    escapeHtml(formatTemplate("Die Sicherung geht verschlüsselt über den Zap-Server, der sie als Anhang verschickt und nicht aufhebt. Das Passwort steht nicht in der E-Mail.")))
            }

            // Unlike SAVE and MAIL, this page lists no contents and builds its form directly
            // inside choose.
            BackupTarget.PUSH -> choose("Passwort für die Sicherung") {
                val btn = escapeHtml(formatTemplate("An das Gerät senden"))
                "\n<p class=\"lead\">${escapeHtml(formatTemplate("Das Gerät schreibt die Sicherung auf den USB-Stick. Leg hier das Passwort dafür fest."))}</p>\n" +
                    "$errBlock<form method=\"post\">$passwordFields\n" +
                    "<button class=\"p\" type=\"submit\">$btn</button></form>"
            }

            BackupTarget.SAVE -> {
                val text = escapeHtml(formatTemplate("Sicherung herunterladen"))
                click("Sicherung aufs Handy", errBlock, passwordFields, text,
                               escapeHtml(formatTemplate("Heb die Datei gut auf — in Dateien, in deiner Cloud oder per Mail an dich selbst.")))
            }
        }
    }

    /**
     * The form is multipart so the file input can upload; the password field has no required
     * attribute, so backups without a password can be sent too.
     */
    private fun restorePage(errBlock: String): String {
        val btn = escapeHtml(formatTemplate("An das Gerät schicken"))
        return choose("Sicherung auf das Gerät") {
            "\n<p class=\"lead\">${escapeHtml(formatTemplate("Wähle die Datei, die du beim Sichern bekommen hast."))}</p>\n" +
                "$errBlock<form method=\"post\" enctype=\"multipart/form-data\">\n" +
                "<label class=\"file\">${escapeHtml(formatTemplate("Sicherungsdatei"))}<input name=\"file\" type=\"file\" accept=\".stream,application/json,application/octet-stream\" required style=\"display:block;margin-top:10px;color:#9AA3AE\"></label>\n" +
                "<label class=\"f\">${escapeHtml(formatTemplate("Passwort der Sicherung (falls sie eins hat)"))}<input class=\"t\" name=\"password\" type=\"password\" autocomplete=\"current-password\"></label>\n" +
                "<button class=\"p\" type=\"submit\">$btn</button></form>\n" +
                "<p class=\"lead\" style=\"margin-top:16px\">${escapeHtml(formatTemplate("Das Gerät öffnet die Sicherung und zeigt dir am Fernseher, was darin ist — dort wählst du, was übernommen wird."))}</p>\n" +
                "<p class=\"ok\">${escapeHtml(formatTemplate("Die Datei geht nur an dein Gerät im WLAN — nicht ins Internet."))}</p>"
        }
    }

    /** Seitenkopf, Inhalt und Seitenende. */
    private fun choose(
        screen: String,
        inner: () -> String,
    ): String = buildString {
        // htmlHead leaves main, body and html open, and this append closes them after the caller's
        // inner markup.
        append(htmlHead(formatTemplate(screen)))
        append(inner())
        append("</main></body></html>")
    }

    /** Seite für Download und E-Mail: Inhaltsliste, Formular und Hinweis. */
    private fun click(
        screen: String,
        errBlock: String,
        passwordFields: String,
        button: String,
        note: String,
    ): String = choose(screen) {
        "\n<p class=\"lead\">${escapeHtml(formatTemplate("$screen. Darin:"))}</p>\n" +
            "<ul class=\"what\">${sourceSummary().joinToString("") { "<li>${escapeHtml(it)}</li>" }}</ul>\n" +
            "$errBlock<form method=\"post\">$passwordFields\n" +
            "<button class=\"p\" type=\"submit\">$button</button></form>\n" +
            "<p class=\"lead\" style=\"margin-top:16px\">$note</p>\n"
    }

    /** Was in der Sicherung steckt: Quellen und weitere Inhalte, je eine Zeile. */
    private fun sourceSummary(): List<String> = listOfNotNull(
        runCatching { backupService.getChannelsByIds(sources) }
            .getOrDefault(emptyList())
            .takeIf { it.isNotEmpty() }
            ?.let { formatTemplate("{n, plural, one{# Quelle} other{# Quellen}}", Pair("n", it.size)) + " — " + it.joinToString(", ") },

        channels.joinToString(", ") { it.toString() }.takeIf { it.isNotEmpty() },
    )

    /** Bestätigungsseite nach dem Übertragen. */
    fun successPage(message: String): String =
        htmlHead(formatTemplate("übertragen")) + "<p class=\"ok\">" + escapeHtml(message) + "</p></main></body></html>"

    /** Whether [value] is the token of this page's links. */
    internal fun isToken(value: String?): Boolean = value == token

    companion object {
        /** Gemeinsamer HTML-Kopf der Setup-Seite — Schriftarten, Farben, Stil. */
        fun htmlHead(
            title: String,
        ): String = buildString {
            // The style element opens here with the shared rules, and the second append adds
            // page-specific rules before closing it.
            append(
                "<!doctype html>\n<html lang=\"${Localizer.getLanguage()}\"><head><meta charset=\"utf-8\">\n" +
                    "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">\n" +
                    "<title>Stream – ${escapeHtml(title)}</title>\n<style>" + PAGE_STYLE
            )
            // The head ends with body and main already open and the heading written, so every
            // caller must append the closing tags.
            append(
                "\nul.what{margin:0 0 20px;padding:14px 16px 14px 34px;border-radius:12px;background:#141920;color:#C9CFD6}\n" +
                    "button.p{background:#C8FF2E;color:#0B0B10}\n" +
                    ".file{display:block;margin:0 0 16px;padding:16px;border-radius:12px;border:2px dashed #3A424D;background:#141920}\n" +
                    ".ok{background:#10201C;color:#6FD6B4;padding:12px 14px;border-radius:12px}\n" +
                    "</style></head><body><main>\n<h1><span>Zap</span></h1>"
            )
        }

        /**
         * A null text becomes empty. The "&" is replaced first so that the entities added
         * afterwards are not escaped again; for example "a<b" becomes "a&lt;b" rather than
         * "a&amp;lt;b".
         */
        fun escapeHtml(text: String?): String = (text ?: "")
            .replace("&", "&amp;").replace("<", "&lt;")
            .replace(">", "&gt;").replace("\"", "&quot;")
    }
}
