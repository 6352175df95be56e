/*
 * Turns a successful HTTP response into a Channel stored in info. The Channel keeps the lowercased
 * headers and, only when the response shows neither ICY/ICE headers nor a direct audio type, a
 * text snippet of up to limit body bytes.
 */
package app.stream

import app.content.PacketReader
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.isSuccess
import io.ktor.utils.io.readAvailable
import kotlin.jvm.internal.Ref

/**
 * Wertet die Antwort aus: bei ICY-/ICE-Headern oder einem direkten Audio-Typ
 * werden nur die Header übernommen, sonst zusätzlich bis zu `limit` Bytes des Inhalts.
 */
internal class IcyStreamReader(
    private val info: Ref.ObjectRef<Channel?>,
    private val limit: Int
) {
    suspend operator fun invoke(response: HttpResponse) {
        // Non-success responses leave info unchanged, so the caller keeps whatever element it held
        // before.
        if (!response.status.isSuccess()) return
        val headers = LinkedHashMap<String, String>()
        for (name in response.headers.names()) {
            // Ktor's headers[name] yields only the first value of a repeated header.
            headers[name.lowercase()] = response.headers[name].orEmpty()
        }
        val icyMetadataHost = headers.keys.any {
            it.startsWith("icy-") || it.startsWith("ice-")
        }
        val directAudio = !icyMetadataHost && run {
            // For example, "Audio/MPEG; charset=x" becomes audio/mpeg and counts as direct audio.
            // Types containing mpegurl or scpls, such as audio/x-mpegurl, fall through to the
            // snippet path.
            val type = headers["content-type"]?.substringBefore(';')?.trim()?.lowercase() ?: return@run false
            (type.startsWith("audio/") && "mpegurl" !in type && "scpls" !in type) || type == "application/ogg"
        }
        if (icyMetadataHost || directAudio) {
            info.element = Channel("", headers)
            return // kein Snippet nötig
        }
        val snippet = PacketReader(limit.coerceAtMost(64 * 1024), 7)
        val body = response.bodyAsChannel()
        val buffer = ByteArray(16 * 1024)
        var total = 0
        while (total < limit) {
            // wanted never exceeds the remaining budget, so total stops exactly at limit. For
            // example, limit 20000 reads at most 16384 and then at most 3616.
            val wanted = minOf(buffer.size, limit - total)
            val read = body.readAvailable(buffer, 0, wanted)
            if (read < 0) break
            // A zero-byte read just retries the loop.
            if (read == 0) continue
            snippet.append(buffer, 0, read)
            total += read
        }
        // The snippet bytes are decoded with the platform default charset.
        info.element = Channel(String(snippet.array as ByteArray, 0, snippet.size), headers)
    }
}
