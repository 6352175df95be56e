package app.photos.upload

import app.zap.ZapHandler

import io.ktor.http.HttpStatusCode
import io.ktor.http.content.PartData
import io.ktor.http.content.forEachPart
import io.ktor.server.request.receiveMultipart
import io.ktor.server.routing.RoutingContext
import io.ktor.utils.io.readRemaining

import kotlinx.io.readByteArray

import pages.respondMessage
import app.i18n.tr

/** Most photos the device keeps. */
private const val MAX_FILES = 500

/** Byte limit for the multipart form and for reading one file (30 MiB). */
private const val MAX_UPLOAD_BYTES = 31457280L

/**
 * Handles the photo upload form behind a token link: each JPEG, PNG or WebP file is handed to
 * [ZapHandler] for saving until the cap is reached, then a summary page is sent back.
 */
fun ZapHandler.photoUploadHandler(): suspend RoutingContext.() -> Unit = {
    if (call.parameters["token"] != token) {
        call.respondMessage(tr("Dieser Link ist abgelaufen."), status = HttpStatusCode.Forbidden)
    } else {
        var savedCounter = 0
        var notPhotoCounter = 0
        var limit = false
        call.receiveMultipart(formFieldLimit = MAX_UPLOAD_BYTES).forEachPart { part ->
            if (part !is PartData.FileItem) {
                part.dispose()
                return@forEachPart
            }
            val photo = part.provider().readRemaining(MAX_UPLOAD_BYTES).readByteArray()
            val kind = when {
                // The length checks keep every indexed byte in range; WebP, for example, reads
                // "RIFF" at bytes 0 to 3 and "WEBP" at 8 to 11.
                photo.size > 3 && photo[0] == 0xFF.toByte() &&
                    photo[1] == 0xD8.toByte() && photo[2] == 0xFF.toByte() -> "jpg"
                photo.size > 8 && photo[0] == 0x89.toByte() && photo[1] == 'P'.code.toByte() &&
                    photo[2] == 'N'.code.toByte() && photo[3] == 'G'.code.toByte() -> "png"
                photo.size > 12 && photo.decodeToString(0, 4) == "RIFF" &&
                    photo.decodeToString(8, 12) == "WEBP" -> "webp"
                else -> null
            }
            when {
                // This check comes before the kind check. An empty part, such as a file field left
                // blank, has no kind and would otherwise be counted as not a photo.
                photo.isEmpty() -> Unit
                // Not a photo: count it and keep it out.
                kind == null -> notPhotoCounter++
                // Stop at the cap, and once saving a photo fails.
                limit || photoCount() >= MAX_FILES -> limit = true
                else -> if (savePhoto(photo, kind)) savedCounter++
                    else limit = true
            }
            // Every file part is disposed once read, including parts skipped after the cap.
            part.dispose()
        }
        // This runs once per request, and only if at least one photo was saved.
        if (savedCounter > 0) {
            onPhotosSaved()
        }
        val lines = buildList {
            if (savedCounter > 0) {
                add(tr("{n, plural, one{# Foto ist} other{# Fotos sind}} jetzt auf dem Ger\u00e4t.",
                    "n" to savedCounter))
            }
            if (notPhotoCounter > 0) {
                add(tr("{n, plural, one{# Datei ist kein Foto (JPEG, PNG oder WebP) und blieb weg.} other{# Dateien sind keine Fotos (JPEG, PNG oder WebP) und blieben weg.}}",
                    "n" to notPhotoCounter))
            }
            if (limit) {
                add(tr("Mehr passt nicht \u2014 h\u00f6chstens {max} Fotos, und das Ger\u00e4t braucht noch Platz.",
                    "max" to MAX_FILES))
            }
            // This is reached only when nothing was saved, refused or capped, as with a form sent
            // without files.
            if (isEmpty()) {
                add(tr("Bitte Fotos ausw\u00e4hlen."))
            }
        }
        call.respondMessage(resultMessage(lines, savedCounter == 0), back = backLink)
    }
}

/** The POST /f/{token} route body, as the photo server's routing builds it. */
class PhotoUploadHandler(
    private val handler: ZapHandler,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(p1: Any?) = handler.photoUploadHandler().invoke(p1 as RoutingContext)
}

/** The result lines as the upload page shows them: paragraphs of class "err" when [error], else "ok". */
private fun ZapHandler.resultMessage(lines: List<String>, error: Boolean): String =
    lines.joinToString("") { app.media2.FavoriteEntry(error, this).invoke(it) as String }

/** The upload form again: the link's own address. */
private val ZapHandler.backLink: String get() = ""
