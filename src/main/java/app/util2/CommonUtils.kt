/*
 * Collects stateless helpers in a companion object: text cleanup for search queries, channel
 * names, track titles and genres; ASCII and numeric helpers; content-based equality and hashing;
 * positional-list-to-record converters; and the two halves of a mutually authenticated peer
 * handshake. On the handshake path, answerHandshake runs on the answering side and
 * completeHandshake on the initiating side. Each decodes the other side's ticket, passes it
 * through validateLicense, and mixes three ECDH secrets under an HMAC keyed by buildTranscript. It
 * then derives confirmation MACs from the resulting SessionKeys. The enclosing abstract class uses
 * its kind value to choose its toString and hashCode behavior, and subclasses supply describe.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(io.ktor.utils.io.InternalAPI::class, kotlinx.io.InternalIoApi::class, ExperimentalContextParameters::class)
package app.util2

import app.category.DispatchFunction
import app.category.TextMatcher
import app.crypto.SessionKeys
import app.license.LicenseRules
import app.media2.Crypto
import app.media2.FeedException
import app.peer.ClientSession
import app.peer.Codec
import app.peer.PeerAuth as ConfirmMessage
import app.peer.CachedTicket as DeviceCredential
import app.peer.ClientHello as Envelope
import app.peer.ServerHello as Handshake
import app.peer.LocalIdentity
import app.peer.ServerSession
import app.sync.ConnectionData
import app.sync.PeerInfoData
import app.sync.PeerMediaData
import app.sync.RecordingPlanData
import app.sync.VodBrowseData
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeChecker
import kotlin.reflect.jvm.internal.isLocalDelegated
import kotlin.reflect.jvm.internal.impl.km.KmType as c1_2
import kotlin.reflect.jvm.internal.impl.km.KmValueParameter as g1_2
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.client.statement.bodyAsText
import io.ktor.http.BadContentTypeFormatException
import io.ktor.http.ContentType
import io.ktor.http.HeaderValue
import io.ktor.http.cio.ConnectionOptions
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel as k0_2
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.nio.charset.Charset
import java.util.logging.Logger
import java.util.regex.Pattern
import kotlin.reflect.KClass
import kotlin.reflect.KParameter
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlin.reflect.typeOf
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState as m0_2
import kotlin.reflect.jvm.internal.impl.types.TypeUsage as v0_2
import kotlin.reflect.jvm.internal.KotlinKProperty as b3_2
import kotlin.reflect.jvm.internal.TypeParameterTable as b4_2
import kotlin.reflect.jvm.internal.KotlinKCallable as c2_2
import kotlin.reflect.jvm.internal.isConstructor
import kotlin.reflect.jvm.internal.KotlinKParameter as o2_2
import kotlin.reflect.jvm.internal.ReflectKProperty as q3_2
import kotlin.reflect.jvm.internal.KClassImpl as r1_2
import kotlin.reflect.jvm.internal.InstanceParameter as x0_2
import kotlin.reflect.jvm.internal.useK1Implementation
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as c0_2
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.types.AbstractKType as a_2
import app.util2.e_2
import kotlin.reflect.jvm.internal.types.DescriptorKType as h_2
import kotlin.reflect.jvm.internal.types.ReflectTypeSystemContext as p_2
import io.ktor.utils.io.charsets.decode
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility
import kotlin.reflect.jvm.internal.impl.types.AbstractTypePreparator
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeRefiner
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupTracker
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes
import kotlinx.io.isEmpty
import app.peer.TicketDecoder
import app.peer.userId
import app.peer.appId
import app.peer.licenseId
import app.peer.linkedIds
import app.peer.device
import app.peer.publicKey

/**
 * The kind value decides the behavior of toString and hashCode. With 28 an instance is represented
 * by its simple class name, with 29 by describe(), and any other value falls back to the default
 * Object behavior.
 */
abstract class CommonUtils(val kind: Int) {
    companion object {
        /**
         * Because of JvmField, Java code sees this as a plain static field on CommonUtils. It is
         * the only mutable state in the companion.
         */
        @JvmField
        var shared: Any? = null

        /**
         * Wraps a type as an invariant type argument, for example when a KType with arguments is
         * built by hand.
         */
        fun asInvariant(type: KType): KTypeProjection =
            KTypeProjection(KVariance.INVARIANT, type)

        /**
         * Despite the name, this answers whether first is a subtype of second, so the result is
         * not symmetric. A nullable type against its non-null form gives different answers in the
         * two directions. Both branches cast to kotlin-reflect's own KType implementations, so a
         * KType from elsewhere fails with ClassCastException.
         */
        fun isSameType(first: KType, second: KType): Boolean {
            if (useK1Implementation) {
                return TypeUtilsKt.isSubtypeOf((first as h_2).type, (second as h_2).type)
            }
            val parameter = p_2
            // A fresh checker state is built on every call, with ReflectTypeSystemContext as the
            // type system and the default preparator and refiner.
            val checker = m0_2(false, false, false, false, parameter, AbstractTypePreparator.Default.INSTANCE, AbstractTypeRefiner.Default.INSTANCE)
            val left = first as a_2
            val right = second as a_2
            // Identical instances are accepted without running the full subtype check.
            if (left === right) {
                return true
            }
            return AbstractTypeChecker.INSTANCE.isSubtypeOf(checker, left, right)
        }

        /**
         * The result only reports whether TRACE logging is enabled on the given slf4j logger.
         */
        fun isComplete(state: org.slf4j.Logger): Boolean =
            state.isTraceEnabled

        fun isUpperAsciiLetter(c: Char): Boolean =
            c in 'A'..'Z'

        /**
         * Each listed query-syntax character becomes a space, then whitespace runs collapse and
         * the ends are trimmed. For example, foo+bar:"baz" becomes "foo bar  baz " and then "foo
         * bar baz".
         */
        @JvmStatic
        fun escapeQuery(query: String): String =
                (Pattern.compile("[+\\-!(){}\\[\\]^\"~*?:\\\\/&|]")
                        .matcher(query)
                        .replaceAll(" ")
                    .let {
                        // Collapsing comes after the replacement because adjacent special
                        // characters leave runs of spaces.
                        Pattern.compile("\\s+").matcher(it).replaceAll(" ")
                    }
                    .trim {
                        // Trimming runs last, so a query made only of special characters ends up
                        // as an empty string.
                        it.isWhitespace()
                    })

        /**
         * The parameters found by the header parser are carried into the result unchanged, and
         * only the type and subtype are validated here. For example, "text/html; charset=utf-8"
         * gives type text, subtype html and a charset parameter.
         */
        fun parseContentType(value: String): ContentType {
            // A blank value yields ContentType.Any instead of an error.
            if (value.isBlank()) return ContentType.Any
            // single() throws unless the parser returns exactly one element.
            val header = a.a_2.L(value).single() as HeaderValue
            val headerValue = header.value
            val parameters = header.params
            val typeOfTheRestOfTheHeaderValue = headerValue.indexOf('/')
            // Without a slash, the only accepted value is a bare "*", which maps to
            // ContentType.Any. A value such as "text" raises the format exception.
            if (typeOfTheRestOfTheHeaderValue == -1) {
                return if (headerValue.trim() == "*") ContentType.Any
                else throw BadContentTypeFormatException("Bad Content-Type format: $value")
            }
            val type = headerValue.substring(0, typeOfTheRestOfTheHeaderValue).trim()
            // An empty type, as in "/html", is rejected.
            if (type.isEmpty()) throw BadContentTypeFormatException("Bad Content-Type format: $value")
            val subtype = headerValue.substring(typeOfTheRestOfTheHeaderValue + 1).trim()
            if (type.contains(' ') || subtype.contains(' ')) {
                throw BadContentTypeFormatException("Bad Content-Type format: $value")
            }
            // Values like "text/" or "a/b/c" fail here, because the subtype is everything after
            // the first slash.
            if (subtype.isEmpty() || subtype.contains('/')) {
                throw BadContentTypeFormatException("Bad Content-Type format: $value")
            }
            return ContentType(type, subtype, parameters)
        }

        /**
         * Parses the value with Ktor's ConnectionOptions, which reads Connection header tokens
         * rather than Cache-Control directives.
         */
        fun parseCacheControl(value: CharSequence?): ConnectionOptions? = ConnectionOptions.parse(value)

        fun recordLookup(tracker: LookupTracker, location: LookupLocation, owner: c0_2, name: kotlin.reflect.jvm.internal.impl.name.Name) {
            DescriptorUtils.getFqName(owner).asString()
            name.asString()
        }

        /**
         * Returns normally only when the peer's ticket passes every check. The first failing check
         * decides which FeedException message is thrown, in this order: missing ticket, foreign
         * license, foreign app, own device.
         */
        @Throws(FeedException::class)
        fun validateLicense(
            deviceId: DeviceCredential?,
            ctx: LocalIdentity
        ) {
            // Handshake callers pass the ticket decoder's result straight in, so a null ticket is
            // the first rejection.
            if (deviceId == null) throw FeedException("Ausweis ungültig")

            val id = deviceId.userId
            val appId = deviceId.appId
            val licenseId = deviceId.licenseId
            val own = ctx.credential

            // Different licenses are accepted only by mutual linking. Each side's linkedIds must
            // contain the other side's user/app pair key, and both sides must share the same
            // appId.
            if (licenseId != own.licenseId) {
                val userToAppId = LicenseRules.pairKey(id, appId)
                val otherUser = LicenseRules.pairKey(own.userId, own.appId)

                if (userToAppId !in own.linkedIds || otherUser !in deviceId.linkedIds || appId != own.appId) {
                    throw FeedException("Andere Lizenz")
                }
            }

            // This runs even when the licenses match, so a shared license alone does not admit a
            // different app.
            if (!LicenseRules.isSameApp(appId, own.appId)) {
                throw FeedException("Andere App")
            }

            // Rejects a handshake with oneself, meaning the same user on the same device. The same
            // user on another device passes.
            if (id == own.userId && deviceId.device == own.device) {
                throw FeedException("Das eigene Gerät")
            }

        }

        /**
         * Removes prefixes like "DE | ", "24/7", and stream quality indicators.
         */
        @JvmStatic @JvmName("baseName")
        fun cleanChannelName(name: String): String =
            (Pattern.compile("^[A-Z]{2,3}\\s*[:|]\\s*")
                .matcher(name)
                .replaceAll("")
                .let {
                    // Keyword removal is case-insensitive and bound to word edges, while the
                    // preceding prefix strip only matches two or three upper-case letters at the
                    // start. For example, "DE | Das Erste HD - 1" loses "DE | ", then "HD", then "
                    // - 1", and then trailing separators, leaving "Das Erste". A result shorter
                    // than three characters is replaced by an empty string.
                    Pattern.compile("(?i)\\b(24/7|7/24|premium|fhd|uhd|hd|pluto tv|kultkrimi)\\b:?")
                        .matcher(it)
                        .replaceAll(" ")
                }
                .let {
                    // "- 1", "- 03", "- 123", "–1"
                    Pattern.compile("\\s[-–]\\s*\\d+\\b")
                        .matcher(it)
                        .replaceAll(" ")
                }
                .let {
                    // " 1 -", " 1 ", " 1–"
                    Pattern.compile("\\s\\d\\s*(?:[-–]|$)")
                        .matcher(it)
                        .replaceAll(" ")
                }
                .let {
                    //  " :", " |"
                    Pattern.compile("[\\s\\-–:|]+$")
                        .matcher(it)
                        .replaceAll("")
                }
                .let { Pattern.compile("\\s+").matcher(it).replaceAll(" ") }
                .trim { it.isWhitespace() }
            )
                .takeIf { it.length >= 3 }.orEmpty()

        /**
         * The endpoints are kept and the stride is replaced. For example, (1..10).withStep(3)
         * yields 1, 4, 7, 10.
         */
        fun IntRange.withStep(step: Int): IntProgression {
            require(step > 0) { "Step must be positive, was: $step." }
            // An IntRange always has step 1, so the given step is used as is. A range with first
            // greater than last stays empty.
            return IntProgression.fromClosedRange(first, last, if (this.step > 0) step else -step)
        }

        // bit 1 of mask drops isDebug, bit 4 drops analyzerConstructor
        fun createWithDefaults(
            language: v0_2,
            isDebug: Boolean,
            analyzerConstructor: TypeParameterDescriptor?,
            mask: Int
        ): JavaTypeAttributes {
            // Decodes a bit mask of defaults into the attribute flags. For example, mask 6 keeps
            // isDebug as given, turns allowMissing off and drops the analyzer.
            val debug = if ((mask and 1) != 0) false else isDebug
            // Bit value 2 is the only way to get false here. Without that bit the flag is always
            // true.
            val allowMissing = (mask and 2) == 0
            var analyzer = analyzerConstructor
            if ((mask and 4) != 0) {
                analyzer = null
            }
            // With no analyzer, null is passed rather than an empty set.
            val analyzers = if (analyzer != null) setOf(analyzer) else null
            return JavaTypeAttributes(language, JavaTypeFlexibility.INFLEXIBLE, allowMissing, debug, analyzers, null)
        }

        /**
         * A null input and unparsable entries both produce nothing rather than an error. For
         * example, " 1, x,3 ," splits into " 1", " x", "3 ", "" and yields [1, 3].
         */
        fun parseIntList(s: String?): List<Int> =
            (s
                ?.split(',')
                ?.mapNotNull {
                    // toIntOrNull also drops values outside the Int range instead of throwing.
                    it.trim().toIntOrNull()
                }
            ) ?: listOf()


        /**
         * Only A to Z are changed, so non-ASCII letters such as Ä keep their case.
         */
        fun toLowerAscii(s: String): String {
            val len = s.length
            for (i in 0 until len) {
                // The string is copied only once the first upper-case letter is found. The copy
                // starts lowering from that index, since earlier characters are already known to
                // need no change.
                if (isUpperAsciiLetter(s[i])) {
                    val charArray = s.toCharArray()
                    for (j in i until len) {
                        val c = charArray[j]
                        if (isUpperAsciiLetter(c)) {
                            charArray[j] = c.lowercaseChar()
                        }
                    }
                    return charArray.concatToString()
                }
            }
            // With nothing to change, the same instance is returned without allocating.
            return s
        }
        /**
         * This mirrors toLowerAscii: only a to z are raised, nothing is copied until the first
         * lower-case letter, and an unchanged input is returned as the same instance.
         */
        fun toUpperAscii(s: String): String {
            val len = s.length
            for (i in 0 until len) {
                if (s[i] in 'a'..'z') {
                    val charArray = s.toCharArray()
                    for (j in i until len) {
                        val c = charArray[j]
                        if (c in 'a'..'z') {
                            charArray[j] = c.uppercaseChar()
                        }
                    }
                    return charArray.concatToString()
                }
            }
            return s
        }

        /**
         * XORs every byte reachable from the cursor with a repeating key, walking the buffer
         * segment by segment. A fresh cursor with offset -1 starts at offset 0. An empty key fails
         * with ArithmeticException from the modulo as soon as a byte is processed.
         */
        fun xorStream(data: okio.Buffer.UnsafeCursor, key: ByteArray) {
            val length = key.size
            var keyIndex = 0
            do {
                val bytes = data.data
                var start = data.start
                val end = data.end
                if (bytes != null) {
                    // the key position carries over from one segment to the next
                    while (start < end) {
                        // For example, with a 3-byte key and segments of 5 and 4 bytes, the first
                        // segment uses key indices 0,1,2,0,1. The second segment then starts at
                        // index 2.
                        val index = keyIndex % length
                        bytes[start] = (bytes[start].toInt() xor key[index].toInt()).toByte()
                        start++
                        keyIndex = index + 1
                    }
                }
                val position = data.offset
                // A cursor already parked at the end of its buffer fails here instead of looping.
                if (position == data.buffer!!.size) {
                    throw IllegalStateException("no more bytes")
                }
                // Seeking past the bytes just processed moves the cursor to the next segment. seek
                // returns -1 at the buffer's end, which ends the loop.
                val offset = data.offset
            } while (data.seek(if (offset == -1L) 0L else offset + (data.end - data.start)) != -1)
        }

        /**
         * Both peers must pass the same values in the same order: the initiator's pass, ephemeral
         * key and nonce from the envelope, then the responder's token, public key text and nonce
         * text. Any difference changes the HMAC, so the confirmations fail. The label string is
         * both the first joined field and the HMAC key.
         */
        fun buildTranscript(
            env: Envelope,
            salt: String,
            ctxNonce: String,
            evNonce: String
        ): ByteArray =
            listOf("home-peer-v1", env.pass, env.ephemeralKey, env.nonce, salt, ctxNonce, evNonce)
                .joinToString("\n")
                .encodeToByteArray()
                .let { Crypto.hmacSha256("home-peer-v1".encodeToByteArray(), it) }


        /**
         * Only IOException is swallowed, so other exceptions from close() still propagate. A null
         * source is a no-op.
         */
        fun closeQuietly(closeable: androidx.media3.datasource.DataSource?) {
            try {
                closeable?.close()
            } catch (ignored: IOException) {
            }
        }

        /**
         * Builds a half-open range, so 3 untilRange 6 is 3..5.
         */
        infix fun Int.untilRange(upperBound: Int): IntRange {
            // Int.MIN_VALUE is handled separately because upperBound - 1 would wrap to
            // Int.MAX_VALUE and give an almost full range instead of an empty one.
            if (upperBound <= Int.MIN_VALUE) {
                return IntRange.EMPTY
            }
            return IntRange(this, upperBound - 1)
        }

        /**
         * Java callers see this as coerceIn. For example, (15, 0, 10) gives 10, (-3, 0, 10) gives
         * 0, and a range where min equals max always returns that value.
         */
        @JvmStatic @JvmName("coerceIn")
        fun coerceInInt(
            value: Int,
            minimumValue: Int,
            maximumValue: Int
        ): Int {
            // An inverted range is reported before the value is looked at, even when the value
            // itself lies between the two bounds.
            if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
            return when {
                value < minimumValue -> minimumValue
                value > maximumValue -> maximumValue
                else -> value
            }
        }
        /**
         * This is the Long counterpart of coerceInInt, with the same checks and the same order.
         */
        fun coerceInLong(
            value: Long,
            minimumValue: Long,
            maximumValue: Long
        ): Long {
            if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
            return when {
                value < minimumValue -> minimumValue
                value > maximumValue -> maximumValue
                else -> value
            }
        }

        /**
         * Equality passes because toIndex is exclusive. Negative indexes are not examined here.
         */
        fun checkRange(toIndex: Int, size: Int) {
            if (toIndex > size) throw IndexOutOfBoundsException(
                "toIndex (" + toIndex +
                ") is greater than size (" + size + ")."
            )
        }

        /**
         * Logs at FINE level, so the line only appears when the logger accepts FINE. The message
         * is left-aligned in a 22-character column between the queue name and the task name, which
         * keeps task names aligned across lines.
         */
        @JvmStatic @JvmName("logRequest")
        fun logEvent(logger: Logger, task: okhttp3.internal.concurrent.Task, queue: okhttp3.internal.concurrent.TaskQueue, message: String) {
            logger.fine(queue.name + " " + String.format("%-22s", message) + ": " + task.name)
        }

        /**
         * Reads straight into the tail segment of the channel's write buffer, with no intermediate
         * array. The buffer's size is then updated and a flush is requested. The returned count is
         * the NIO read result, which can be -1 at end of stream, while the buffer bookkeeping uses
         * the position change instead.
         */
        suspend fun readFrom(output: k0_2, channel: ReadableByteChannel): Int {
            val buffer = output.writeBuffer.buffer
            // Asking for a segment with room for at least one byte guarantees the read has
            // somewhere to write.
            val segment = buffer.writableSegment(1)
            val data = segment.dataAsByteArray(false)
            val limit = segment.limit
            // The ByteBuffer view starts at the segment's current limit and spans only its free
            // space, so existing bytes are not overwritten.
            val byteBuffer = ByteBuffer.wrap(data, limit, data.size - limit)
            val bytesRead = channel.read(byteBuffer)
            val written = byteBuffer.position() - limit
            // A single byte always fits in the reserved room, so this path skips the range check.
            if (written == 1) {
                segment.limit += written
                buffer.sizeMut += written.toLong()
            } else {
                if (written < 0 || written > segment.remainingCapacity) {
                    throw IllegalStateException("Invalid number of bytes written: $written. Should be in 0..${segment.remainingCapacity}")
                }
                if (written != 0) {
                    segment.limit += written
                    buffer.sizeMut += written.toLong()
                } else if (segment.isEmpty()) {
                    buffer.recycleTail()
                }
            }
            // Flushing after every read makes the bytes visible to the reading side right away.
            output.flush()
            return bytesRead
        }

        fun collectFromClass(klass: KClass<*>): List<*> {
            // generateSequence starts at klass and stops at the first null returned by e_2.j. Each
            // element is then expanded by e_2.k and all results are concatenated in order.
            val sequence = generateSequence(klass, e_2.j)
            return sequence.flatMap(e_2.k).toList()
        }

        /**
         * Handles the answering side. It validates the initiator's ticket, creates a fresh
         * ephemeral key pair and nonce, and derives the shared session keys. It returns the reply
         * to send together with the keys and the client confirmation that the initiator must later
         * send back. Every failure surfaces as FeedException.
         */
        @Throws(FeedException::class)
        fun answerHandshake(identity: LocalIdentity, envelope: Envelope, trustKey: ByteArray, now: Long): ServerSession {
            // The ticket is checked against trustKey at time now, and validateLicense runs before
            // any key agreement work.
            val credential = TicketDecoder.decode(envelope.pass, trustKey, now)
            validateLicense(credential, identity)
            // A malformed ephemeral key is reported as its own FeedException instead of a decoding
            // error.
            val peerKey = runCatching { Codec.decode(envelope.ephemeralKey) }
                .getOrElse { throw FeedException("Schlüssel unlesbar") }
            // A new ephemeral pair is generated per handshake. The code expects a Pair of private
            // and public key bytes.
            val keyPair = Crypto.generateEcKeyPair()
            val privateKey = keyPair.first as ByteArray
            val publicKey = keyPair.second as ByteArray
            // The 16-byte nonce goes into the transcript. The 12-byte session nonce below is only
            // sent and does not enter the transcript.
            val nonce = Crypto.randomBytes(16)
            val nonceText = Codec.base64.encode(nonce)
            val transcript = buildTranscript(envelope, identity.token, Codec.base64.encode(publicKey), nonceText)
            // Terms are concatenated in this order: responder ephemeral with initiator ephemeral,
            // responder static with initiator ephemeral, and responder ephemeral with the
            // initiator's ticket key. completeHandshake lists its second and third terms the other
            // way round. The two byte strings agree only when each ticket's publicKey pairs with
            // its holder's identity.privateKey.
            val sharedSecret = runCatching {
                val ephemeral = Crypto.ecdhSecret(privateKey, peerKey)
                val static = Crypto.ecdhSecret(identity.privateKey, peerKey)
                // The non-null assertion holds because validateLicense already threw for a null
                // ticket.
                val certified = Crypto.ecdhSecret(privateKey, Codec.decode(credential!!.publicKey))
                Crypto.hmacSha256(transcript, ephemeral + static + certified)
            }.getOrElse { throw FeedException("Schlüsseltausch gescheitert") }
            // Both MAC keys below come from SessionKeys, so both peers must derive the same
            // sharedSecret for the confirmations to match.
            val keys = SessionKeys(sharedSecret)
            val sessionNonce = Crypto.randomBytes(12)
            val sessionNonceText = Codec.base64.encode(sessionNonce)
            // The server MAC is sent so the initiator can verify it. The client MAC is kept in
            // ServerSession to compare against the initiator's answer.
            val serverConfirm = Crypto.hmacSha256(keys.serverKey, "server-confirm".encodeToByteArray() + transcript)
            val clientConfirm = Crypto.hmacSha256(keys.clientKey, "client-confirm".encodeToByteArray() + transcript)
            return ServerSession(
                Handshake(
                    identity.token,
                    Codec.base64.encode(publicKey),
                    nonceText,
                    sessionNonceText,
                    Codec.base64.encode(serverConfirm)
                ),
                keys,
                credential!!,
                clientConfirm
            )
        }

        /**
         * The caller is responsible for reading the returned channel.
         */
        suspend fun readBodyChannel(response: HttpResponse): ByteReadChannel = response.bodyAsChannel()

        /**
         * fallbackCharset applies only when the response does not name its own charset.
         */
        suspend fun readBodyText(response: HttpResponse, fallbackCharset: Charset): String =
            response.bodyAsText(fallbackCharset)

        /**
         * Strips bracketed parts, then a dash suffix mentioning an edit or mix keyword, then a
         * featuring suffix. For example, "Song (Radio Edit) - 2011 Remaster feat. X" becomes "Song
         * - 2011 Remaster feat. X" and then "Song". Bracket pairs are matched lazily and not by
         * kind, so "(a]" is also removed.
         */
        @JvmStatic
        fun cleanTrackTitle(title: String): String =
            (Pattern.compile("[\\(\\[].*?[\\)\\]]")
                .matcher(title)
                .replaceAll("")
                .let {
                    // The dash must have whitespace on both sides, and the keyword may appear
                    // anywhere after it. "Song - Live at X" is cut back to "Song", while a
                    // hyphenated word is left alone.
                    Pattern.compile(
                        "\\s+-\\s+.*(edit|version|remaster|remix|mix|live).*$",
                        Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE
                    )
                        .matcher(it)
                        .replaceAll("")
                }
                .let {
                    // Runs after the dash rule, so a "feat." inside an already removed suffix does
                    // not matter. The match is case-insensitive and requires whitespace on both
                    // sides.
                    Pattern.compile("\\s+(feat\\.?|ft\\.?)\\s+.*$", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
                        .matcher(it)
                        .replaceAll("")
                }
                .trim())

        /**
         * Builds the KParameter list in declaration order: the outer instance, context parameters,
         * the extension receiver, then value parameters. Each parameter gets the list's current
         * size as its index. For example, one context parameter, a receiver and two value
         * parameters get indices 0, 1, 2 and 3.
         */
        fun createParameters(
            callable: c2_2<*>,
            contextParameters: List<g1_2>,
            receiverType: c1_2?,
            valueParameters: List<g1_2>,
            container: b4_2,
            includeReceivers: Boolean
        ): List<Any>? =
            buildList {
                // Without includeReceivers, only value parameters are created, and their indices
                // then start at 0.
                if (includeReceivers) {
                    val owner = callable.container
                    // Only callables owned by a class are screened here. Constructors of inner
                    // classes get an instance parameter typed as the enclosing class.
                    if (owner is r1_2<*>) {
                        if (callable.isConstructor) {
                            if (owner.isInner) {
                                val declaringClass: Class<*> = (owner as KClass<*>).java.declaringClass
                                add(x0_2(callable, declaringClass.kotlin))
                            }
                        } else if (callable !is b3_2<*> || !(callable as q3_2<*>).isLocalDelegated) {
                            // Non-constructor callables owned by a class are rejected unless they
                            // are properties for which isLocalDelegated holds.
                            throw IllegalArgumentException("Only top-level callables are supported for now: $callable")
                            return null
                        }
                    }
                    for (parameter in contextParameters) {
                        add(o2_2(callable, parameter, size, KParameter.Kind.CONTEXT, container))
                    }
                    // The receiver is modelled as a synthetic value parameter carrying the special
                    // "this" name and the receiver type.
                    if (receiverType != null) {
                        val name: String = kotlin.reflect.jvm.internal.impl.name.SpecialNames.THIS.asString()
                        val receiver = g1_2(name)
                        receiver.type = receiverType
                        add(o2_2(callable, receiver, size, KParameter.Kind.EXTENSION_RECEIVER, container))
                    }
                }
                for (parameter in valueParameters) {
                    add(o2_2(callable, parameter, size, KParameter.Kind.VALUE, container))
                }
            }

        // Compares arrays, lists and maps by content; doubles and floats treat 0.0 and -0.0 as equal and NaN as equal to NaN.
        @JvmStatic
        fun deepEquals(first: Any?, second: Any?): Boolean {
            // Element types must match exactly. An IntArray compared with a LongArray, or a List
            // compared with an Array, falls through to == at the end. For example,
            // listOf(intArrayOf(1)) deep-equals another listOf(intArrayOf(1)) even though == says
            // false. Sets get no special handling.
            if (first === second) return true
            if (first == null || second == null) return false
            if (first is ByteArray && second is ByteArray) return first.contentEquals(second)
            if (first is IntArray && second is IntArray) return first.contentEquals(second)
            if (first is LongArray && second is LongArray) return first.contentEquals(second)
            if (first is DoubleArray && second is DoubleArray) {
                if (first.size != second.size) return false
                for (i in first.indices) {
                    if (!doubleEquals(first[i], second[i])) return false
                }
                return true
            }
            if (first is FloatArray && second is FloatArray) {
                if (first.size != second.size) return false
                for (i in first.indices) {
                    if (!floatEquals(first[i], second[i])) return false
                }
                return true
            }
            if (first is Array<*> && second is Array<*>) {
                if (first.size != second.size) return false
                for (i in first.indices) {
                    if (!deepEquals(first[i], second[i])) return false
                }
                return true
            }
            // Lists are walked with iterators, so linked lists are compared in linear time. The
            // size check guarantees both iterators run out together.
            if (first is List<*> && second is List<*>) {
                if (first.size != second.size) return false
                val firstIterator = first.iterator()
                val secondIterator = second.iterator()
                while (firstIterator.hasNext() && secondIterator.hasNext()) {
                    if (!deepEquals(firstIterator.next(), secondIterator.next())) return false
                }
                return true
            }
            if (first is Map<*, *> && second is Map<*, *>) {
                // Matching keys is a linear scan of the other map for each entry, so the cost
                // grows with the square of the map size.
                if (first.size != second.size) return false
                for (entry in first.entries) {
                    // the first entry of the other map with an equal key decides
                    val match = second.entries.firstOrNull { deepEquals(entry.key, it.key) } ?: return false
                    if (!deepEquals(entry.value, match.value)) return false
                }
                return true
            }
            if (first is Double && second is Double) return doubleEquals(first, second)
            if (first is Float && second is Float) return floatEquals(first, second)
            // Everything else uses the type's own equals, including boxed integers of different
            // types, which are never equal.
            return first == second
        }

        /**
         * Written to agree with deepEquals. -0.0 is folded to 0.0, and toBits maps every NaN to
         * one bit pattern, so values that deepEquals treats as equal hash alike. Lists and arrays
         * are order-sensitive. For example, listOf(1, 2) gives (1*31+1)*31+2 = 994.
         */
        @JvmStatic
        fun deepHashCode(value: Any?): Int {
            if (value == null) return 0
            if (value is ByteArray) return value.contentHashCode()
            if (value is IntArray) return value.contentHashCode()
            if (value is LongArray) return value.contentHashCode()
            if (value is DoubleArray) {
                var result = 1
                for (element in value) {
                    // Mixing the high and low halves of the 64-bit pattern into an Int follows the
                    // scheme of Double.hashCode.
                    val bits = (if (element == 0.0) 0.0 else element).toBits()
                    result = result * 31 + (bits xor (bits ushr 32)).toInt()
                }
                return result
            }
            if (value is FloatArray) {
                var result = 1
                for (element in value) {
                    result = result * 31 + (if (element == 0.0F) 0.0F else element).toBits()
                }
                return result
            }
            if (value is Array<*>) {
                var result = 1
                for (element in value) {
                    result = result * 31 + deepHashCode(element)
                }
                return result
            }
            if (value is List<*>) {
                var result = 1
                for (element in value) {
                    result = result * 31 + deepHashCode(element)
                }
                return result
            }
            // Summing per-entry hashes makes the result independent of iteration order, which
            // matches deepEquals ignoring map order. The per-entry formula differs from
            // Map.hashCode, so the two values are not interchangeable.
            if (value is Map<*, *>) {
                var result = 0
                for (entry in value.entries) {
                    result += deepHashCode(entry.value) xor (deepHashCode(entry.key) * 31)
                }
                return result
            }
            if (value is Double) {
                val bits = (if (value != 0.0) value else 0.0).toBits()
                return (bits xor (bits ushr 32)).toInt()
            }
            if (value is Float) {
                return (if (value != 0.0F) value else 0.0F).toBits()
            }
            return value.hashCode()
        }

        /**
         * Treats 0.0 and -0.0 as equal and NaN as equal to NaN, unlike boxed Double.equals. For
         * example, doubleEquals(Double.NaN, Double.NaN) is true.
         */
        fun doubleEquals(first: Double, second: Double): Boolean =
            (if (first == 0.0) 0.0 else first) == (if (second != 0.0) second else 0.0) ||
                (first.isNaN() && second.isNaN())

        /**
         * Only ASCII letters are folded. For example, "aB" equals "Ab", while "é" and "É" differ.
         * Characters that differ in only bit 0x20 but are not letters, such as '@' and '`', are
         * kept apart.
         */
        fun equalsIgnoreAsciiCase(first: String, second: String): Boolean {
            val length = first.length
            if (first === second) return true
            if (length != second.length) return false
            for (i in 0 until length) {
                val c = first[i]
                val other = second[i]
                if (c != other) {
                    // offset from 'a' after folding to lower case; only letters fall below 26
                    val folded = ((c.code or 0x20) - 97).toChar()
                    if (folded >= '\u001a' || folded != ((other.code or 0x20) - 97).toChar()) {
                        return false
                    }
                }
            }
            return true
        }

        /**
         * Handles the initiating side. pending must hold the envelope it sent as first and its
         * ephemeral private key bytes as second. The server's confirmation is verified before the
         * client confirmation is built, so the client answers only a server that derived the same
         * keys.
         */
        @Throws(FeedException::class)
        fun completeHandshake(
            identity: LocalIdentity,
            pending: Pair<*, *>,
            message: Handshake,
            trustKey: ByteArray,
            now: Long
        ): ClientSession {
            val privateKey = pending.second as ByteArray
            val peerPublicKey = message.publicKey
            // The responder's ticket arrives in message.token, which also serves as the salt in
            // the transcript.
            val credential = TicketDecoder.decode(message.token, trustKey, now)
            validateLicense(credential, identity)
            val peerKey = runCatching { Codec.decode(peerPublicKey) }
                .getOrElse { throw FeedException("Schlüssel unlesbar") }
            // The transcript must be built from the exact envelope that was sent, or the
            // confirmations will not match.
            val transcript = buildTranscript(pending.first as Envelope, message.token, peerPublicKey, message.nonce)
            val sharedSecret = runCatching {
                // The second and third terms are listed in the opposite order from
                // answerHandshake. ECDH is symmetric, so the responder's static term equals the
                // initiator's certified term and the other way round, and both sides build the
                // same byte string.
                val ephemeral = Crypto.ecdhSecret(privateKey, peerKey)
                val certified = Crypto.ecdhSecret(privateKey, Codec.decode(credential!!.publicKey))
                val static = Crypto.ecdhSecret(identity.privateKey, peerKey)
                Crypto.hmacSha256(transcript, ephemeral + certified + static)
            }.getOrElse { throw FeedException("Schlüsseltausch gescheitert") }
            val keys = SessionKeys(sharedSecret)
            val expected = Crypto.hmacSha256(keys.serverKey, "server-confirm".encodeToByteArray() + transcript)
            // An unreadable confirmation becomes an empty array, so it fails the comparison below
            // instead of raising a decoding error.
            val received = runCatching { Codec.decode(message.confirmation) }.getOrDefault(ByteArray(0))
            // A constant-time comparison is used, so the time taken does not depend on how many
            // leading bytes match.
            if (!Codec.constantTimeEquals(expected, received)) {
                throw FeedException("Gegenstelle nicht ausgewiesen")
            }
            // The reply echoes the responder's session nonce along with the client MAC, which the
            // responder compares with the one it stored.
            val clientConfirm = Crypto.hmacSha256(keys.clientKey, "client-confirm".encodeToByteArray() + transcript)
            return ClientSession(keys, credential!!, ConfirmMessage(message.sessionNonce, Codec.base64.encode(clientConfirm)))
        }

        fun floatEquals(first: Float, second: Float): Boolean =
            (if (first == 0.0F) 0.0F else first) == (if (second != 0.0F) second else 0.0F) ||
                (first.isNaN() && second.isNaN())

        /**
         * Rounds to the nearest unit and right-aligns the result in six characters. Seconds carry
         * a trailing space so they line up with the two-letter units. For example, 1,500,000 gives
         * (1,500,000+500,000)/1,000,000 = 2, printed as "  2 ms".
         */
        @JvmStatic
        fun formatDuration(nanos: Long): String =
            String.format(
                "%6s",
                when {
                    // Negative values subtract the half unit so that integer division, which
                    // truncates toward zero, still rounds away from zero. For example, -1,500,000
                    // gives -2 ms.
                    nanos <= -999500000L -> "${(nanos - 500000000) / 1000000000} s "
                    nanos <= -999500L -> "${(nanos - 500000) / 1000000} ms"
                    nanos <= 0L -> "${(nanos - 500) / 1000} \u00b5s"
                    // Unit switches happen at 999,500 rather than 1,000,000, so 999,499 ns prints
                    // as 999 µs and 999,500 ns prints as 1 ms instead of 1000 µs.
                    nanos < 999500L -> "${(nanos + 500) / 1000} \u00b5s"
                    nanos < 999500000L -> "${(nanos + 500000) / 1000000} ms"
                    else -> "${(nanos + 500000000) / 1000000000} s "
                }
            )

        /**
         * Converts a positional list into a record, with the record's field order fixed by index.
         * At least 7 elements are required, and any extra elements are ignored. A missing index, a
         * wrong type, or null where a non-null type is cast all throw. Java callers see the name
         * toOutputRecord.
         */
        @JvmStatic @JvmName("toOutputRecord")
        fun connectionDataFromList(values: List<Any?>): ConnectionData =
            ConnectionData(
                values[0] as String,
                values[1] as String,
                values[2] as String,
                values[3] as Boolean,
                values[4] as List<*>,
                values[5] as List<*>,
                values[6] as Long
            )

        /**
         * Follows the same positional rules as connectionDataFromList, with 8 elements and index 7
         * as a Boolean.
         */
        @JvmStatic
        fun peerInfoFromList(values: List<Any?>): PeerInfoData =
            PeerInfoData(
                values[0] as Long,
                values[1] as String,
                values[2] as String,
                values[3] as String,
                values[4] as String,
                values[5] as Long,
                values[6] as Long,
                values[7] as Boolean
            )

        /**
         * Needs 15 elements. Indices 5, 6, 7, 9 and 12 may be null, and null at any other index
         * throws.
         */
        @JvmStatic
        fun peerMediaDataFromList(values: List<Any?>): PeerMediaData =
            PeerMediaData(
                values[0] as String,
                values[1] as String,
                values[2] as String,
                values[3] as Long,
                values[4] as String,
                values[5] as String?,
                values[6] as String?,
                values[7] as String?,
                values[8] as Long,
                values[9] as Long?,
                values[10] as Long,
                values[11] as List<*>,
                values[12] as String?,
                values[13] as Boolean,
                values[14] as List<*>
            )

        /**
         * Needs 14 elements. Indices 3, 5, 6, 12 and 13 may be null. Java callers see the name
         * recordingPlanFromList.
         */
        @JvmStatic @JvmName("recordingPlanFromList")
        fun recordingPlanDataFromList(values: List<Any?>): RecordingPlanData =
            RecordingPlanData(
                values[0] as Long,
                values[1] as String,
                values[2] as String,
                values[3] as String?,
                values[4] as String,
                values[5] as String?,
                values[6] as String?,
                values[7] as Long,
                values[8] as Long,
                values[9] as Long,
                values[10] as Long,
                values[11] as String,
                values[12] as String?,
                values[13] as Long?
            )

        /**
         * Needs 6 elements. Indices 2, 3 and 4 are lists, and their element types are not checked
         * here.
         */
        @JvmStatic @JvmName("vodBrowseFromList")
        fun vodBrowseDataFromList(values: List<Any?>): VodBrowseData =
            VodBrowseData(
                values[0] as Long,
                values[1] as Long,
                values[2] as List<*>,
                values[3] as List<*>,
                values[4] as List<*>,
                values[5] as Long
            )

        /**
         * Java callers see the name parseGenres. Every input string goes through
         * DispatchFunction(0) before the parts are joined with spaces, normalized and filtered
         * against the default nonstop genre keywords.
         */
        @JvmStatic @JvmName("parseGenres")
        fun genresFrom(vararg genre: String): Set<String> {
            val normalized = TextMatcher.normalize(listOf(*genre).joinToString(" ", transform = DispatchFunction(0) as (String) -> CharSequence))
            val collapsed = Pattern.compile(" +").matcher(normalized).replaceAll(" ")
            // A mutable copy is made so that the rules below can edit the matched set.
            val genres = TextMatcher.filterByKeywords(collapsed, TextMatcher.defaultInstance.nonstopGenres).map { it as String }.toMutableSet()
            // "mixed" survives only when it is the sole match. For example, {mixed, drama} becomes
            // {drama}, while {mixed} stays as it is.
            if (genres.size > 1) {
                genres.remove("mixed")
            }
            // anime and preschool take precedence over every other genre
            if (!genres.contains("anime") && !genres.contains("preschool")) {
                return genres
            }
            // For example, {anime, drama} becomes {anime}, and {anime, preschool, news} becomes
            // {anime, preschool}.
            genres.retainAll(setOf("anime", "preschool"))
            return genres
        }
    }

    /**
     * With kind 28, the hash comes from the simple class name, so every instance of one such
     * subclass has the same hash code. This stays consistent with toString.
     */
    override fun hashCode(): Int =
        when (kind) {
            28 -> toString().hashCode()
            else -> super.hashCode()
        }

    override fun toString(): String =
        when (kind) {
            // The non-null assertion throws for classes without a simple name, such as anonymous
            // classes.
            28 -> this::class.simpleName!!
            29 -> describe()
            else -> super.toString()
        }

    /**
     * In the code shown, describe() is called only by toString, when kind is 29.
     */
    abstract fun describe(): String
}
