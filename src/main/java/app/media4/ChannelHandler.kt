package app.media4

import android.content.Context
import android.content.pm.PackageManager
import android.os.PowerManager
import android.util.Log
import binary.ClassFileFinder
import buffers.CappedBuffer
import channel.CallChannel
import channel.CallHandler
import channel.ChannelCall
import channel.JsonCallCodec
import channel.PayloadCodec
import channel.PayloadHandler
import channel.RawMessageHandler
import channel.ReplySink
import channel.StandardCallCodec
import clients.Client
import clients.ClientFactory
import consumers.BufferWriter
import consumers.IgnoreProgress
import app.media2.Crypto
import core.ProtocolError
import core.ReachabilityError
import core.RouteStep
import core.SignatureTable
import core.UploadTask
import declimpl.ClassDecl
import declimpl.ConstructorDecl
import declimpl.GetterDecl
import declimpl.ModuleDecl
import declimpl.PackageFragmentDecl
import declimpl.PackageViewDecl
import declimpl.PropertyDecl
import declimpl.ReceiverParameterDecl
import declimpl.ScriptDecl
import declimpl.SetterDecl
import declimpl.TypeAliasDecl
import declimpl.ValueParameterDecl
import descriptors.DescriptorVisitor
import descriptors.FunctionDecl
import descriptors.TypeParam
import deser.DeserializationHub
import deser.ParameterFormat
import dispatch.Dispatch
import engine.ByteReply
import engine.Messenger
import enums.EnumIndex
import erasure.ErasureAttributes
import erasure.ErasureOptions
import errors.ErrorNode
import exchange.PendingCall
import exchange.WriterLoop
import finder.ClassDataSource
import finder.ClassRecord
import flows.Pipeline
import headers.HeaderOps
import http.RequestBuilder
import ids.ClassKey
import io.flutter.plugin.editing.a_2
import keyboard.KeyEventHook
import keyboard.KeyResponder
import lazyinit.ErrorTypeProvider
import loader.ConstructorSource
import logs.Logger
import lookup.Lookups
import metadata.MetadataVersion
import naming.ClassIds
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import parsing.Texts
import parsing.Versions
import paths.PropertyPaths
import platform.BarStyle
import platform.CallResult
import platform.ChannelDispatch
import platform.OverlayKind
import platform.SettingsConfig
import platform.TextStateMaps
import plugins.TargetPlugin
import reflectimpl.DeclarationContainer
import reflectimpl.FunctionRef
import reflectimpl.MutableProperty0Ref
import reflectimpl.MutableProperty1Ref
import reflectimpl.MutableProperty2Ref
import reflectimpl.MutablePropertyNRef
import reflectimpl.Property0Ref
import reflectimpl.Property1Ref
import reflectimpl.Property2Ref
import reflectimpl.PropertyNRef
import reflectimpl.Receivers
import registry.Registry
import routing.HeaderStep
import scheduling.NamedTask
import security.ByteCompare
import session.SessionKeys
import signatures.EnhancementInfo
import signatures.FunctionSpec
import signatures.TypeQualifiers
import sinks.ByteSink
import socket.DeflateOptions
import socket.FrameReader
import socket.FrameWriter
import socket.LiveSocket
import socket.PingTask
import storage.LockedStorage
import storage.Memoized
import streams.ByteInput
import streams.ByteOutput
import streams.DuplexStream
import strings.Templates
import support.Slots
import tasks.ErasureTask
import tasks.PostTask
import tasks.SuspendStep
import texts.Parsers
import transfer.CopyStep
import transfer.FetchStep
import transfer.ResponseStep
import transfer.SinkStep
import transfer.StreamStep
import transfer.TextResponse
import transfer.TransferAborted
import types.AttributeSet
import types.ErasureKey
import types.FlexibleNode
import types.SimpleNode
import types.StarProjection
import types.Substitutor
import types.TypeNode
import types.TypeOps
import types.UnwrappedNode
import types.Variance
import typeutil.TypeArgs
import uploads.UploadListener
import uploads.UploadSource
import wire.Outgoing
import wire.ResponseCallback
import wire.ServerResponse
import java.io.IOException
import java.lang.reflect.Constructor
import java.nio.ByteBuffer
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.zip.Inflater
import kotlin.jvm.internal.Ref

/** Multipurpose handler; [kind] selects the role an instance plays and how [primary] and [secondary] are used. */
open class ChannelHandler :
    CallHandler,
    RawMessageHandler,
    ReplySink,
    DescriptorVisitor<Any?, Unit>,
    ClassDataSource,
    ResponseCallback {

    @JvmField
    val kind: Int

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    constructor(messenger: Messenger, kind: Int) {
        this.kind = kind
        // Any kind other than 4 and 7 opens the localization channel.
        when (kind) {
            4 -> {
                val handler = a_2(24, this)
                val channel = CallChannel(messenger, "flutter/platform", JsonCallCodec.INSTANCE)
                primary = channel
                channel.setHandler(handler)
            }
            7 -> {
                val handler = ChannelDispatch(7, this)
                val channel = CallChannel(messenger, "flutter/textinput", JsonCallCodec.INSTANCE)
                primary = channel
                channel.setHandler(handler)
            }
            else -> {
                val handler = a_2(21, this)
                val channel = CallChannel(messenger, "flutter/localization", JsonCallCodec.INSTANCE)
                primary = channel
                channel.setHandler(handler)
            }
        }
    }

    constructor(kind: Int, first: Any?, second: Any?, flag: Boolean) {
        this.kind = kind
        primary = first
        secondary = second
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            8 -> {
                // Kind 8 hands out ids from 0; see idFor.
                primary = ConcurrentHashMap<String, Int>()
                secondary = AtomicInteger(0)
            }
            26 -> {
                val map = LinkedHashMap<String, String>()
                primary = map
                secondary = ""
            }
            else -> {
                // A raw deflate stream with no zlib header or trailer, paired with a 65536-byte
                // array.
                primary = Inflater(true)
                secondary = ByteArray(65536)
            }
        }
    }

    constructor(options: ErasureOptions) {
        kind = 9
        val storage = LockedStorage("Type parameter upper bound erasure results")
        val errorType = ErrorTypeProvider(13, this)
        // The error type is created only when first needed, and erasure results are memoized in
        // storage.
        primary = lazy(errorType)
        secondary = storage.memoize(ErasureTask(20, this))
    }

    constructor(plugin: TargetPlugin, host: a_2) {
        kind = 20
        primary = plugin
        secondary = host
        host.j_2 = ChannelDispatch(13, this)
    }

    constructor(container: DeclarationContainer) {
        kind = 14
        primary = container
        // Both fields hold the same container: visitFunction reads primary and visitProperty reads
        // secondary.
        secondary = container
    }

    constructor(factory: (Class<*>) -> Any?) {
        kind = 13
        primary = factory
        secondary = ConcurrentHashMap<Class<*>, Any>()
    }

    constructor(host: a_2) {
        kind = 2
        secondary = host
        primary = HashMap<Any, Any>()
    }

    constructor(client: Client) {
        kind = 25
        primary = client
        // The client is built lazily, on the first runRequest.
        secondary = lazy(ClientFactory(19, this))
    }

    constructor(kind: Int, second: Any?, first: Any?) {
        this.kind = kind
        secondary = second
        primary = first
    }

    constructor(messenger: Messenger, packageManager: PackageManager) {
        kind = 5
        val handler = a_2(29, this)
        primary = packageManager
        CallChannel(messenger, "flutter/processtext", StandardCallCodec.INSTANCE).setHandler(handler)
    }

    constructor(registry: Registry, entries: HashMap<*, *>, extra: HashMap<*, *>) {
        kind = 21
        primary = registry
        secondary = entries
    }

    constructor(context: Context) {
        kind = 24
        primary = context
    }

    constructor(prefix: String, properties: LinkedHashMap<*, *>) {
        kind = 27
        primary = properties
        secondary = prefix
    }

    constructor(keys: SessionKeys, sessionId: String) {
        kind = 28
        primary = keys
        secondary = sessionId
    }

    constructor(owner: ChannelOwner) {
        kind = 0
        secondary = owner
    }

    constructor(fetcher: ChannelHandler) {
        kind = 19
        primary = fetcher
        // Matches an og:image meta tag with either attribute order and either quote style.
        secondary = Regex("<meta[^>]+property=[\"']og:image[\"'][^>]*content=[\"']([^\"']+)[\"']|<meta[^>]+content=[\"']([^\"']+)[\"'][^>]*property=[\"']og:image[\"']")
    }

    constructor(source: ConstructorSource) {
        kind = 16
        primary = source
        // Stays false until a load fails with ClassNotFoundException.
        secondary = AtomicBoolean(false)
    }

    override fun visitPackageFragment(fragment: PackageFragmentDecl, data: Unit): Any? {
        return null
    }

    /** Creates an extractor through the loaded constructor, or returns null when the extension is unavailable. */
    fun createExtractor(vararg args: Any?): extract.StreamExtractor? {
        val unavailable = secondary as AtomicBoolean
        var constructor: Constructor<*>? = null
        // The flag check and the load are serialized on the flag object.
        synchronized(unavailable) {
            if (!(secondary as AtomicBoolean).get()) {
                try {
                    // A missing class marks the extension unavailable for good, so later calls
                    // return null without trying again. Any other failure is rethrown wrapped.
                    constructor = (primary as ConstructorSource).load()
                } catch (e: ClassNotFoundException) {
                    (secondary as AtomicBoolean).set(true)
                } catch (e: Exception) {
                    throw RuntimeException("Error instantiating extension", e)
                }
            }
        }
        // Null here means the extension is unavailable.
        val loaded = constructor ?: return null
        try {
            return loaded.newInstance(*args) as extract.StreamExtractor
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }

    /** Returns a stable id for [name], assigning the next free one on first use. */
    fun idFor(name: String): Int {
        val ids = primary as ConcurrentHashMap<String, Int>
        // Fast path without locking, for names that already have an id.
        val existing = ids[name]
        if (existing != null) {
            return existing
        }
        val id: Int
        // The re-check under the lock makes two threads asking for the same new name get the same
        // id. Each new name takes the next counter value, so the first three distinct names get 0,
        // 1 and 2.
        synchronized(ids) {
            val current = ids[name]
            if (current != null) {
                id = current
            } else {
                id = (secondary as AtomicInteger).getAndIncrement()
                ids.putIfAbsent(name, id)
            }
        }
        return id
    }

    /** Reads the list stored under this prefix as `<prefix>.size` plus one entry per index. */
    fun readList(): ArrayList<String> {
        val properties = primary as Map<String, String>
        val prefix = secondary as String
        // Example: prefix "a" with "a.size" = "2" reads "a.0" and "a.1". A missing size throws
        // ProtocolError, a missing entry throws NullPointerException, and a non-numeric size
        // throws NumberFormatException.
        val size = properties[PropertyPaths.join(prefix, "size")]
            ?: throw ProtocolError("Property ${prefix}.size not found.", null)
        val list = ArrayList<String>()
        for (index in 0 until size.toInt()) {
            list.add(properties[PropertyPaths.join(prefix, index.toString())]!!)
        }
        return list
    }

    override fun visitGetter(getter: GetterDecl, data: Unit): Any? {
        return visitFunction(getter, data)
    }

    override fun visitModule(module: ModuleDecl, data: Unit): Any? {
        return null
    }

    /** Runs [block] and turns unexpected failures into a readable "host not reachable" error. */
    suspend fun ensureReachable(url: String, block: suspend () -> Unit) {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: ReachabilityError) {
            throw e
        } catch (e: TransferAborted) {
            throw e
        } catch (e: Exception) {
            val host = url.substringAfter("://").substringBefore('/').substringBefore('?')
            // Falls back to the exception's class name when the exception has no message.
            val reason = e.message ?: e::class.simpleName
            throw ReachabilityError(
                Templates.fill("{host} ist nicht erreichbar ({reason}).", Pair("host", host), Pair("reason", reason)),
                e,
            )
        }
    }

    /** Fetches the page and returns its og:image URL, if any. */
    suspend fun findPreviewImage(pageUrl: String): String? {
        val html: String
        try {
            // At most 163840 bytes of the page are read. Only ReachabilityError becomes a null
            // result; other failures propagate.
            html = (primary as ChannelHandler).fetchLimited(
                163840,
                pageUrl,
                "Mozilla/5.0 (Linux; Android 9) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120 Safari/537.36",
            ) as String
        } catch (e: ReachabilityError) {
            return null
        }
        val match = (secondary as Regex).find(html)
        if (match != null) {
            // Group 1 is empty when the content-before-property alternative matched, and group 2
            // then holds the URL.
            val first = match.groupValues[1]
            val image = (if (first.length == 0) match.groupValues[2] else first).replace("&amp;", "&").trim()
            // Only values starting with "http" are returned, so relative URLs yield null.
            if (image.startsWith("http")) {
                return image
            }
        }
        return null
    }

    override fun visitPackageView(view: PackageViewDecl, data: Unit): Any? {
        return null
    }

    override fun visitTypeAlias(data: Unit, alias: TypeAliasDecl): Any? {
        return null
    }

    /** Additional authenticated data for one message: header fields followed by IV and ciphertext. */
    fun authData(client: Boolean, counter: Long, sequence: Int, iv: ByteArray, cipherText: ByteArray): ByteArray {
        // The session id, direction letter, counter and sequence all go into the MAC input, so a
        // message checked under another session, direction, counter or sequence fails. Example:
        // client true, counter 3, sequence 7 gives the header "tva1|<session id>|c|3|7|", followed
        // by the IV and ciphertext bytes.
        return ("tva1|" + (secondary as String) + "|" + (if (client) 'c' else 's') + "|" + counter + "|" + sequence + "|")
            .encodeToByteArray() + iv + cipherText
    }

    override fun visitReceiverParameter(parameter: ReceiverParameterDecl, data: Unit): Any? {
        return null
    }

    /** Checks the MAC of an `iv | ciphertext | mac` message and decrypts it. */
    @Throws(ProtocolError::class)
    fun openMessage(client: Boolean, counter: Long, sequence: Int, message: ByteArray): ByteArray {
        val keys = primary as SessionKeys
        // The shortest accepted message is 64 bytes: a 16-byte IV, a 32-byte MAC and at least 16
        // bytes of ciphertext. This keeps every slice below at a non-negative length.
        if (message.size < 64) {
            throw ProtocolError("Nachricht zu kurz")
        }
        // Example with a 100-byte message: the IV is bytes 0 until 16, the ciphertext is 16 until
        // 68 (52 bytes), and the MAC is 68 until 100.
        val iv = message.copyOfRange(0, 16)
        val cipherText = message.copyOfRange(16, message.size - 32)
        val mac = message.copyOfRange(message.size - 32, message.size)
        // The MAC covers the same header, IV and ciphertext that sealMessage signs. Decryption
        // only runs once it matches.
        if (!ByteCompare.matches(
                Crypto.hmac(
                    if (client) keys.clientMacKey else keys.serverMacKey,
                    authData(client, counter, sequence, iv, cipherText),
                ),
                mac,
            )
        ) {
            throw ProtocolError("Nachricht verfälscht")
        }
        // The client flag must be the one the sender passed to sealMessage, since it picks both
        // the MAC key and the encryption key.
        return Crypto.aes(false, if (client) keys.clientEncryptionKey else keys.serverEncryptionKey, iv, cipherText)
    }

    suspend fun fetchText(url: String, userAgent: String): String? {
        // A 65536-byte buffer, with no transfer limit beyond download's default.
        val buffer = CappedBuffer(65536, 7)
        download(url, BufferWriter(1, buffer), block = FetchStep(this, url, userAgent, null, 0))
        return CappedBuffer.readText(buffer)
    }

    /** Uploads [body] and returns the response status. */
    suspend fun upload(url: String, body: ByteArray, headers: Map<*, *>, progress: Function2<*, *, *>): Int {
        // Stays 0 when the step never reports a status.
        val status = Ref.IntRef()
        ensureReachable(url, UploadTask(this, url, headers, body, status, progress, null))
        return status.element
    }

    /** Posts [body] and returns the status code with the response text. */
    suspend fun post(url: String, body: String, headers: Map<*, *>): Pair<Int, String> {
        val response = Ref.ObjectRef<Pair<Int, String>>()
        // Returned unchanged, as status 0 with empty text, if the step never sets a response.
        response.element = Pair(0, "")
        ensureReachable(url, PostTask(this, url, headers, body, response, null, 4))
        return response.element
    }

    suspend fun fetchResponse(limit: Int, url: String, userAgent: String): TextResponse {
        val response = Ref.ObjectRef<TextResponse>()
        response.element = TextResponse("", emptyMap<Any, Any>())
        ensureReachable(url, ResponseStep(this, url, userAgent, response, limit, null))
        return response.element
    }

    /** Returns a view on the nested properties under [name], or null when nothing is stored there. */
    fun child(name: String): ChannelHandler? {
        val key = PropertyPaths.join(secondary as String, name)
        val properties = primary as LinkedHashMap<String, *>
        // The key counts as present if it is empty, is stored itself, or has a ".size" entry.
        // Otherwise some stored key must continue the path with '.', so "a" matches "a.b" but not
        // "ab.c".
        val found = if (key.length != 0 && !properties.containsKey(key) && !properties.containsKey(key + ".size")) {
            properties.keys.any { it.startsWith(key) && it.length > key.length && it[key.length] == '.' }
        } else {
            true
        }
        if (found) {
            return ChannelHandler(key, properties)
        }
        return null
    }

    /** Streams the response body of [url] into [sink] and returns the number of bytes transferred. */
    suspend fun download(
        url: String,
        sink: ByteSink,
        limit: Long = Long.MAX_VALUE,
        progress: Function1<*, *> = IgnoreProgress(7),
        block: suspend () -> Unit,
    ): Long {
        // Stays 0 if the step reports no bytes.
        val total = Ref.LongRef()
        ensureReachable(url, StreamStep(block, progress, total, limit, sink, null))
        return total.element
    }

    /** Encrypts [plainText] and returns `iv | ciphertext | mac`. */
    fun sealMessage(client: Boolean, counter: Long, sequence: Int, plainText: ByteArray): ByteArray {
        // A fresh 16-byte IV for every message; openMessage always takes the first 16 bytes as the
        // IV.
        val iv = Crypto.randomBytes(16)
        val keys = primary as SessionKeys
        val cipherText = Crypto.aes(true, if (client) keys.clientEncryptionKey else keys.serverEncryptionKey, iv, plainText)
        val mac = Crypto.hmac(
            if (client) keys.clientMacKey else keys.serverMacKey,
            authData(client, counter, sequence, iv, cipherText),
        )
        // The layout must stay IV, then ciphertext, then MAC, because openMessage slices by fixed
        // offsets and takes the last 32 bytes as the MAC.
        return iv + cipherText + mac
    }

    suspend fun downloadTo(url: String, userAgent: String, sink: ByteSink, extra: String?): Long {
        return download(url, sink, block = SinkStep(this, url, userAgent, extra, null, 1))
    }

    /** Erases the upper bounds of a type parameter; only the first bound is inspected. */
    fun eraseUpperBounds(
        substitutor: Substitutor,
        bounds: List<TypeNode>,
        attributes: ErasureAttributes,
    ): Set<TypeNode>? {
        val substitution = substitutor.substitution
        return buildSet {
            val iterator = bounds.iterator()
            // Only the first bound is inspected, and no bounds give an empty set.
            if (iterator.hasNext()) {
                val bound = iterator.next()
                val classifier = bound.typeConstructor().declaration()
                if (classifier is ClassDecl) {
                    val visited = attributes.visited

                    // Arguments that can't be substituted or point at visited parameters become star projections.
                    fun eraseArguments(type: SimpleNode): SimpleNode {
                        if (type.typeConstructor().parameters().isEmpty() || type.typeConstructor().declaration() == null) {
                            return type
                        }
                        val parameters: List<TypeParam> = type.typeConstructor().parameters()
                        val arguments = parameters.map { parameter ->
                            var projection = bound.arguments().getOrNull(parameter.index)
                            val isVisited = visited != null && visited.contains(parameter)
                            // An argument becomes a star projection in three cases: the bound has
                            // no argument at this index, the parameter is in the visited set, or
                            // the substitution has nothing for the argument's type.
                            if (projection == null || isVisited || substitution.get(projection.type()) == null) {
                                projection = StarProjection(parameter)
                            }
                            projection
                        }
                        return TypeOps.replaceArguments(type, arguments)
                    }

                    val unwrapped = bound.unwrap()
                    // A flexible type has its lower and upper bounds erased separately.
                    val erased: UnwrappedNode = when (unwrapped) {
                        is FlexibleNode -> TypeOps.flexible(eraseArguments(unwrapped.lower), eraseArguments(unwrapped.upper))
                        is SimpleNode -> eraseArguments(unwrapped)
                        else -> {
                            ConstructorSource.failNoBranch()
                            return null
                        }
                    }
                    // The erased type keeps the bound's enhancement and is substituted in out
                    // position.
                    add(substitutor.substitute(TypeOps.inheritEnhancement(erased, unwrapped), Variance.OUT_VARIANCE))
                } else if (classifier is TypeParam) {
                    val visited = attributes.visited
                    // A parameter already visited falls back to the default erased type instead of
                    // recursing into its bounds.
                    if (visited != null && visited.contains(classifier)) {
                        add(defaultErasedType(attributes))
                    } else {
                        addAll(eraseUpperBounds(substitutor, classifier.upperBounds, attributes)!!)
                    }
                }
            }
        }
    }

    suspend fun fetchSmallText(url: String, userAgent: String): String? {
        // A 16384-byte buffer.
        val buffer = CappedBuffer(16384, 7)
        downloadTo(url, userAgent, BufferWriter(2, buffer), null)
        return CappedBuffer.readText(buffer)
    }

    /** Fetches at most [limit] bytes of [url] as text. */
    suspend fun fetchLimited(limit: Int, url: String, userAgent: String): String? {
        // The buffer is capped at 65536 while the transfer limit stays at limit. For example,
        // limit 163840 gives a 65536-byte buffer and a 163840-byte transfer limit.
        val buffer = CappedBuffer(if (limit <= 65536) limit else 65536, 7)
        download(url, BufferWriter(3, buffer), limit.toLong(), block = FetchStep(this, url, userAgent, null, 1))
        return CappedBuffer.readText(buffer)
    }

    suspend fun runRequest(url: String, headers: Map<*, *>, step: SuspendStep) {
        // The first request creates the client.
        val client = (secondary as Lazy<*>).value as Client
        val headerStep = HeaderStep(this, headers)
        val wrapped = SuspendStep(step, null, 10)
        val dispatch = Dispatch.DEFAULT
        val route = RouteStep(7, url, headerStep)
        Pipeline.execute(client, RouteStep(8, dispatch, route), wrapped)
    }

    override fun find(classId: ClassKey): ClassRecord? {
        val finder = primary as ClassFileFinder
        val deserializer = secondary as DeserializationHub
        val classFile = Lookups.findClass(finder, classId, MetadataVersion.DEFAULT) ?: return null
        ClassIds.of(classFile.source).equals(classId)
        return deserializer.read(classFile)
    }

    override fun onCall(call: ChannelCall, result: CallResult) {
        val keyboard = (secondary as a_2).j_2 as Slots?
        if (keyboard == null) {
            result.success(primary as Map<*, *>?)
            return
        }
        // When a keyboard is present, only getKeyboardState is answered.
        if (call.method != "getKeyboardState") {
            result.notImplemented()
            return
        }
        try {
            // The reply holds a read-only view of the pressed keys, and it is also kept in primary
            // for later replies.
            primary = Collections.unmodifiableMap(((keyboard.first as Array<*>)[0] as KeyResponder).pressedKeys)
        } catch (e: IllegalStateException) {
            result.error("error", e.message, null)
        }
        result.success(primary as Map<*, *>?)
    }

    override fun send(reply: Any?) {
        // For the other kinds, primary is the raw reply and secondary is the kind-11 handler whose
        // channel codec encodes the value; see onRawMessage.
        when (kind) {
            // Kind 6 acknowledges one settings config by removing it from the shared queue.
            6 -> {
                val holder = secondary as Slots
                val queue = holder.first as ConcurrentLinkedQueue<*>
                val config = primary as SettingsConfig
                queue.remove(config)
                if (!(holder.first as ConcurrentLinkedQueue<*>).isEmpty()) {
                    Log.e("SettingsChannel", "The queue becomes empty after removing config generation " + config.generation)
                }
            }
            else -> (primary as ByteReply).reply(
                (((secondary as ChannelHandler).secondary as Slots).third as PayloadCodec).encode(reply),
            )
        }
    }

    /** Validates the negotiated WebSocket extensions, then starts the reader and writer for the socket. */
    override fun onResponse(call: PendingCall, response: ServerResponse) {
        val stream: DuplexStream
        try {
            // If the upgrade fails, the socket fails before any reader or writer exists. The
            // response and both stream halves are closed here.
            stream = (primary as LiveSocket).upgrade(response)
        } catch (e: IOException) {
            (primary as LiveSocket).fail(e, response)
            Texts.closeQuietly(response)
            response.stream?.source()?.let { Texts.closeQuietly(it) }
            response.stream?.sink()?.let { Texts.closeQuietly(it) }
            return
        }
        val headers = response.headers
        val size = headers.size()
        var perMessageDeflate = false
        var clientNoContextTakeover = false
        var serverNoContextTakeover = false
        var unknownValues = false
        var clientMaxWindowBits: Int? = null
        var serverMaxWindowBits: Int? = null
        // Every Sec-WebSocket-Extensions header is read. A second permessage-deflate, a repeated
        // parameter, a value on a no_context_takeover flag, an unparsable window size, or any
        // other extension or parameter only sets unknownValues; nothing fails during parsing.
        for (i in 0 until size) {
            if (!headers.name(i).equals("Sec-WebSocket-Extensions", ignoreCase = true)) {
                continue
            }
            val header = headers.value(i)
            var pos = 0
            while (pos < header.length) {
                // extensionEnd bounds one comma-separated extension, and tokenEnd is the first ';'
                // inside it. The parameters therefore lie between tokenEnd + 1 and extensionEnd.
                val extensionEnd = Texts.delimiterOffset(header, ',', pos)
                val tokenEnd = Texts.delimiterOffset(header, ';', pos, extensionEnd)
                val tokenStart = Texts.firstNonSpace(pos, tokenEnd, header)
                val extensionToken = header.substring(tokenStart, Texts.lastNonSpace(tokenStart, tokenEnd, header))
                pos = tokenEnd + 1
                if (extensionToken.equals("permessage-deflate", ignoreCase = true)) {
                    if (perMessageDeflate) {
                        unknownValues = true
                    }
                    while (pos < extensionEnd) {
                        val parameterEnd = Texts.delimiterOffset(header, ';', pos, extensionEnd)
                        val equalsIndex = Texts.delimiterOffset(header, '=', pos, parameterEnd)
                        val nameStart = Texts.firstNonSpace(pos, equalsIndex, header)
                        val parameterName = header.substring(nameStart, Texts.lastNonSpace(nameStart, equalsIndex, header))
                        // With no '=' the value is null, so a bare client_max_window_bits or
                        // server_max_window_bits counts as unexpected.
                        val value = if (equalsIndex < parameterEnd) {
                            val valueStart = Texts.firstNonSpace(equalsIndex + 1, parameterEnd, header)
                            ca.p_2.d1(header.substring(valueStart, Texts.lastNonSpace(valueStart, parameterEnd, header)))
                        } else {
                            null
                        }
                        pos = parameterEnd + 1
                        when {
                            parameterName.equals("client_max_window_bits", ignoreCase = true) -> {
                                if (clientMaxWindowBits != null) {
                                    unknownValues = true
                                }
                                clientMaxWindowBits = value?.toIntOrNull(10)
                                if (clientMaxWindowBits == null) {
                                    unknownValues = true
                                }
                            }
                            parameterName.equals("client_no_context_takeover", ignoreCase = true) -> {
                                if (clientNoContextTakeover) {
                                    unknownValues = true
                                }
                                if (value != null) {
                                    unknownValues = true
                                }
                                clientNoContextTakeover = true
                            }
                            parameterName.equals("server_max_window_bits", ignoreCase = true) -> {
                                if (serverMaxWindowBits != null) {
                                    unknownValues = true
                                }
                                serverMaxWindowBits = value?.toIntOrNull(10)
                                if (serverMaxWindowBits == null) {
                                    unknownValues = true
                                }
                            }
                            parameterName.equals("server_no_context_takeover", ignoreCase = true) -> {
                                if (serverNoContextTakeover) {
                                    unknownValues = true
                                }
                                if (value != null) {
                                    unknownValues = true
                                }
                                serverNoContextTakeover = true
                            }
                            else -> unknownValues = true
                        }
                    }
                    perMessageDeflate = true
                } else {
                    unknownValues = true
                }
            }
        }
        // The options are stored before the checks below, and both the writer and the reader are
        // built from this stored copy.
        val options = DeflateOptions(
            perMessageDeflate,
            clientMaxWindowBits,
            clientNoContextTakeover,
            serverMaxWindowBits,
            serverNoContextTakeover,
            unknownValues,
        )
        (primary as LiveSocket).deflateOptions = options
        val serverBits = serverMaxWindowBits
        // The socket is closed with code 1010 in three cases: anything unexpected was seen, the
        // server sent client_max_window_bits at all, or server_max_window_bits lies outside 8 to
        // 15. For example, 16 is rejected and 8 is kept. Queued messages are dropped before
        // closing.
        if (unknownValues || clientMaxWindowBits != null || (serverBits != null && !(8 <= serverBits && serverBits < 16))) {
            val socket = primary as LiveSocket
            synchronized(socket) {
                socket.pendingMessages.clear()
                socket.close("unexpected Sec-WebSocket-Extensions in response header", 1010)
            }
        }
        val name = Versions.USER_AGENT + " WebSocket " + (secondary as Outgoing).url.redacted()
        val socket = primary as LiveSocket
        val streams = Slots(stream)
        val negotiated = socket.deflateOptions!!
        // Name, streams, writer and writer loop are all set while holding the socket lock, so
        // anything else locking the socket sees them change together.
        synchronized(socket) {
            socket.name = name
            socket.streams = streams
            socket.writer = FrameWriter(
                streams.third as ByteOutput,
                socket.random,
                negotiated.perMessageDeflate,
                negotiated.clientNoContextTakeover,
                socket.minimumDeflateSize,
            )
            socket.writerLoop = WriterLoop(socket)
            val interval = socket.pingIntervalMillis
            // A ping interval of 0 disables pings. Otherwise the first ping runs one interval
            // after opening.
            if (interval != 0L) {
                val intervalNanos = TimeUnit.MILLISECONDS.toNanos(interval)
                socket.taskQueue.schedule(NamedTask(name + " ping", PingTask(socket, intervalNanos)), intervalNanos)
            }
            // Messages queued before the handshake finished are flushed now that a writer exists.
            if (!socket.pendingMessages.isEmpty()) {
                socket.runWriter()
            }
        }
        socket.reader = FrameReader(
            streams.second as ByteInput,
            socket,
            negotiated.perMessageDeflate,
            negotiated.serverNoContextTakeover,
        )
        val openSocket = primary as LiveSocket
        try {
            openSocket.host.listener.onOpen(response)
            // Frames are read on this thread until a close frame sets receivedCloseCode to
            // something other than -1. A read failure fails the socket, and finishReader runs on
            // every path.
            while (openSocket.receivedCloseCode == -1) {
                openSocket.reader!!.readFrame()
            }
        } catch (e: Exception) {
            openSocket.fail(e)
            return
        } finally {
            openSocket.finishReader()
        }
    }

    override fun onRawMessage(message: ByteBuffer, reply: ByteReply) {
        when (kind) {
            11 -> {
                val channel = secondary as Slots
                // The reply wrapper is kind 10, with this handler as secondary and the raw reply
                // as primary, so send encodes through this channel's codec. A RuntimeException
                // from decoding or handling is logged and answered with a null reply.
                try {
                    (primary as PayloadHandler).onPayload(
                        (channel.third as PayloadCodec).decode(message),
                        ChannelHandler(10, this, reply),
                    )
                } catch (e: RuntimeException) {
                    Log.e("BasicMessageChannel#" + (channel.second as String), "Failed to handle message", e)
                    reply.reply(null)
                }
            }
            else -> {
                val channel = secondary as CallChannel
                val codec = channel.codec
                // Decoding runs outside the try, so a malformed call is never turned into an error
                // reply.
                val call = codec.decodeCall(message)
                try {
                    (primary as CallHandler).onCall(call, CallResult(1, this, reply))
                } catch (e: RuntimeException) {
                    Log.e("MethodChannel#" + channel.name, "Failed to handle method call", e)
                    // The error reply carries the exception message and the full stack trace.
                    reply.reply(codec.encodeError(e.message, Log.getStackTraceString(e)))
                }
            }
        }
    }

    override fun onFailure(call: PendingCall, e: IOException) {
        (primary as LiveSocket).fail(e)
    }

    override fun visitScript(script: ScriptDecl, data: Unit): Any? {
        return null
    }

    override fun visitClass(classDecl: ClassDecl, data: Unit): Any? {
        return null
    }

    override fun visitFunction(function: FunctionDecl, data: Unit): Any? {
        // Getters, setters and constructors all become function references through here.
        return FunctionRef(primary as DeclarationContainer, function)
    }

    override fun visitSetter(setter: SetterDecl, data: Unit): Any? {
        return visitFunction(setter, data)
    }

    override fun visitConstructor(constructor: ConstructorDecl, data: Unit): Any? {
        return visitFunction(constructor, data)
    }

    suspend fun transfer(
        url: String,
        userAgent: String,
        target: String,
        offset: Long,
        source: UploadSource,
        listener: UploadListener,
    ): Long {
        val total = Ref.LongRef()
        ensureReachable(url, CopyStep(this, url, userAgent, target, offset, listener, source, total, null))
        return total.element
    }

    /** Records the enhancement info of one method under its JVM signature. */
    fun addFunction(name: String, descriptor: String, body: (FunctionSpec) -> Unit) {
        val table = (secondary as SignatureTable).entries
        val spec = FunctionSpec(this, name, descriptor)
        // The body runs first so it can fill in the parameters and return type read below.
        body(spec)
        val className = primary as String
        val parameters = spec.parameters
        val parameterTypes = parameters.map { it.first as String }
        val returnType = spec.returnType.first as String
        // A one-character return type is kept as is, and a longer one is written as "L<type>;".
        // Example: class "a/B", name "f" and return "java/lang/String" give "a/B.f(" + formatted
        // parameters + ")Ljava/lang/String;", while return "V" ends in ")V".
        val signature = className + "." + StringBuilder().append(name).append('(')
            .append(parameterTypes.joinToString("", transform = ParameterFormat.INSTANCE)).append(')')
            .append(if (returnType.length > 1) "L" + returnType + ";" else returnType).toString()
        val returnQualifiers = spec.returnType.second as TypeQualifiers
        val parameterQualifiers = parameters.map { it.second as TypeQualifiers }
        table.put(signature, EnhancementInfo(returnQualifiers, parameterQualifiers, spec.note))
    }

    override fun visitValueParameter(parameter: ValueParameterDecl, data: Unit): Any? {
        return null
    }

    /** Picks the property reference class by mutability and receiver count. */
    override fun visitProperty(property: PropertyDecl, data: Unit): Any? {
        val container = secondary as DeclarationContainer
        val contextReceivers = property.contextReceivers()
        // Any context receiver selects the N variant, whatever other receivers exist. Otherwise
        // the dispatch and extension receivers add one each, giving 0 to 2.
        val receiverCount = if (!contextReceivers.isEmpty()) {
            -1
        } else {
            (if (property.dispatchReceiver != null) 1 else 0) + (if (property.extensionReceiver != null) 1 else 0)
        }
        if (property.mutable) {
            when (receiverCount) {
                -1 -> return MutablePropertyNRef(container, property, Receivers.NONE)
                0 -> return MutableProperty0Ref(container, property, Receivers.NONE)
                1 -> return MutableProperty1Ref(container, property, Receivers.NONE)
                2 -> return MutableProperty2Ref(container, property, Receivers.NONE)
            }
        } else {
            when (receiverCount) {
                -1 -> return PropertyNRef(container, property, Receivers.NONE)
                0 -> return Property0Ref(container, property, Receivers.NONE)
                1 -> return Property1Ref(container, property, Receivers.NONE)
                2 -> return Property2Ref(container, property, Receivers.NONE)
            }
        }
        ConstructorSource.failUnsupported(property, "Unsupported property: ")
        return null
    }

    fun getOrCreate(key: Class<*>): Any? {
        val cache = secondary as ConcurrentHashMap<Class<*>, Any>
        val cached = cache[key]
        if (cached == null) {
            // Under contention the factory can run more than once for the same key, but every
            // caller gets the first value stored. The factory must not return null, since
            // ConcurrentHashMap rejects null values with NullPointerException.
            val created = (primary as (Class<*>) -> Any).invoke(key)
            val raced = cache.putIfAbsent(key, created)
            if (raced == null) {
                return created
            }
            return raced
        }
        return cached
    }

    fun defaultErasedType(attributes: ErasureAttributes): UnwrappedNode {
        val defaultType = attributes.defaultType
        if (defaultType != null) {
            // The default type with star-projected arguments is used when available. Otherwise the
            // shared error type is returned, created on first use.
            val erased = TypeArgs.withStars(defaultType)
            if (erased != null) {
                return erased
            }
        }
        return (primary as Lazy<*>).value as ErrorNode
    }

    fun erasedUpperBound(parameter: TypeParam, attributes: ErasureAttributes): TypeNode {
        // Results are cached per parameter and attributes pair.
        return (secondary as Memoized).compute(ErasureKey(parameter, attributes)) as TypeNode
    }

    companion object {
        @JvmField
        var keyboardHook: KeyEventHook? = null

        /** Maps DeviceOrientation names to a screen orientation constant, or -1 when the list is empty. */
        @JvmStatic
        fun decodeOrientations(handler: ChannelHandler, array: JSONArray): Int {
            var index = 0
            var flags = 0
            var firstFlags = 0
            // Each matched name ORs one of the bits 1, 2, 4 or 8 into flags. firstFlags keeps the
            // single bit of the first listed name, which decides the result for some combinations.
            // An unknown name throws NoSuchFieldException; a repeated name only sets its bit
            // again.
            outer@ while (index < array.length()) {
                val encoded = array.getString(index)
                for (value in EnumIndex.values(4)) {
                    val name = when (value) {
                        1 -> "DeviceOrientation.portraitUp"
                        2 -> "DeviceOrientation.portraitDown"
                        3 -> "DeviceOrientation.landscapeLeft"
                        4 -> "DeviceOrientation.landscapeRight"
                        else -> throw NullPointerException()
                    }
                    if (name == encoded) {
                        when (EnumIndex.ordinal(value)) {
                            0 -> flags = flags or 1
                            1 -> flags = flags or 4
                            2 -> flags = flags or 2
                            3 -> flags = flags or 8
                        }
                        if (firstFlags == 0) {
                            firstFlags = flags
                        }
                        index++
                        continue@outer
                    }
                }
                throw NoSuchFieldException("No such DeviceOrientation: " + encoded)
            }
            // An empty array gives -1.
            if (flags == 0) {
                return -1
            }
            when (flags) {
                2 -> return 0
                // For these combinations the first listed orientation decides. Example: bits 1 and
                // 2 give flags 3. If the name carrying bit 2 came first the result is 0; if the
                // name carrying bit 1 came first, no inner case matches and the final return of 1
                // applies.
                3, 6, 7, 9, 12, 13, 14 -> when (firstFlags) {
                    2 -> return 0
                    4 -> return 9
                    8 -> return 8
                }
                4 -> return 9
                5 -> return 12
                8 -> return 8
                10 -> return 11
                11 -> return 2
                15 -> return 13
            }
            // Also reached for flags 1 alone, and for a combination whose first listed bit is 1.
            return 1
        }

        @JvmStatic
        fun updateWakeLock(manager: ChannelHandler, enabled: Boolean, stayAwake: Boolean) {
            synchronized(manager) {
                // The lock is created only on the first enable. A missing permission or
                // PowerManager leaves it unset, and the call then does nothing.
                if (enabled && manager.secondary as PowerManager.WakeLock? == null) {
                    val context = manager.primary as Context
                    if (context.checkSelfPermission("android.permission.WAKE_LOCK") != 0) {
                        Logger.warn("WakeLockManager", "WAKE_LOCK permission not granted, can't acquire wake lock for playback")
                        return
                    }
                    val powerManager = context.getSystemService("power") as PowerManager?
                    if (powerManager == null) {
                        Logger.warn("WakeLockManager", "PowerManager is null, therefore not creating the WakeLock.")
                        return
                    }
                    val lock = powerManager.newWakeLock(1, "ExoPlayer:WakeLockManager")
                    manager.secondary = lock
                    // The lock is not reference counted, so one release undoes any number of
                    // acquires.
                    lock.setReferenceCounted(false)
                }
                val lock = manager.secondary as PowerManager.WakeLock? ?: return
                // The lock is held only while both enabled and stayAwake are true; any other
                // combination releases it.
                if (enabled && stayAwake) {
                    lock.acquire()
                } else {
                    lock.release()
                }
            }
        }

        @JvmStatic
        @Throws(NoSuchFieldException::class, JSONException::class)
        fun decodeOverlays(handler: ChannelHandler, array: JSONArray): ArrayList<OverlayKind> {
            val list = ArrayList<OverlayKind>()
            var index = 0
            outer@ while (index < array.length()) {
                val encoded = array.getString(index)
                for (overlay in OverlayKind.values()) {
                    if (overlay.encodedName == encoded) {
                        // A repeated name is added again, and only the first two ordinals add an
                        // entry.
                        when (overlay.ordinal) {
                            0 -> list.add(OverlayKind.TOP_OVERLAYS)
                            1 -> list.add(OverlayKind.BOTTOM_OVERLAYS)
                        }
                        index++
                        continue@outer
                    }
                }
                // One unknown name aborts the whole list with NoSuchFieldException.
                throw NoSuchFieldException("No such SystemUiOverlay: " + encoded)
            }
            return list
        }

        @JvmStatic
        fun decodeUiMode(handler: ChannelHandler, encoded: String): Int {
            for (value in EnumIndex.values(4)) {
                val name = when (value) {
                    1 -> "SystemUiMode.leanBack"
                    2 -> "SystemUiMode.immersive"
                    3 -> "SystemUiMode.immersiveSticky"
                    4 -> "SystemUiMode.edgeToEdge"
                    else -> throw NullPointerException()
                }
                if (name == encoded) {
                    // Results run from 1 to 4, and any ordinal past 2 gives 4.
                    return when (EnumIndex.ordinal(value)) {
                        0 -> 1
                        1 -> 2
                        2 -> 3
                        else -> 4
                    }
                }
            }
            throw NoSuchFieldException("No such SystemUiMode: " + encoded)
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun decodeChromeStyle(handler: ChannelHandler, json: JSONObject): BarStyle {
            // isNull is true for both a missing key and an explicit JSON null, so either gives
            // null here, or 0 for the brightness fields.
            val statusBarColor = if (!json.isNull("statusBarColor")) json.getInt("statusBarColor") else null
            val statusBarIconBrightness = if (!json.isNull("statusBarIconBrightness")) {
                Parsers.brightness(json.getString("statusBarIconBrightness"))
            } else {
                0
            }
            val statusBarContrastEnforced = if (!json.isNull("systemStatusBarContrastEnforced")) {
                json.getBoolean("systemStatusBarContrastEnforced")
            } else {
                null
            }
            val navigationBarColor = if (!json.isNull("systemNavigationBarColor")) {
                json.getInt("systemNavigationBarColor")
            } else {
                null
            }
            val navigationBarIconBrightness = if (!json.isNull("systemNavigationBarIconBrightness")) {
                Parsers.brightness(json.getString("systemNavigationBarIconBrightness"))
            } else {
                0
            }
            val navigationBarDividerColor = if (!json.isNull("systemNavigationBarDividerColor")) {
                json.getInt("systemNavigationBarDividerColor")
            } else {
                null
            }
            val navigationBarContrastEnforced = if (!json.isNull("systemNavigationBarContrastEnforced")) {
                json.getBoolean("systemNavigationBarContrastEnforced")
            } else {
                null
            }
            return BarStyle(
                statusBarColor,
                statusBarIconBrightness,
                statusBarContrastEnforced,
                navigationBarColor,
                navigationBarIconBrightness,
                navigationBarDividerColor,
                navigationBarContrastEnforced,
            )
        }

        /** Sets the User-Agent header, falling back to the app's own agent when none or a blank one is given. */
        @JvmStatic
        fun applyUserAgent(builder: RequestBuilder, userAgent: String?) {
            // Null, empty and whitespace-only agents all use the fallback.
            val agent = userAgent?.takeUnless { it.isBlank() } ?: "Zap/0.1.0"
            HeaderOps.set(builder, "User-Agent", agent)
        }

        @JvmStatic
        fun attributesOf(list: List<*>): AttributeSet {
            // Empty input shares the EMPTY instance.
            if (list.isEmpty()) {
                return AttributeSet.EMPTY
            }
            return AttributeSet(list)
        }

        @JvmStatic
        fun textStateMap(
            text: String,
            selectionBase: Int,
            selectionExtent: Int,
            composingBase: Int,
            composingExtent: Int,
        ): HashMap<String, Any?> {
            val map = HashMap<String, Any?>()
            map["text"] = text
            TextStateMaps.putPair(selectionBase, map, "selectionBase", selectionExtent, "selectionExtent")
            TextStateMaps.putPair(composingBase, map, "composingBase", composingExtent, "composingExtent")
            return map
        }
    }
}
