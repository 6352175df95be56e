/*
 * Combines many unrelated roles in one class: each instance picks a role by kind and keeps that
 * role's state in the untyped primary and secondary fields, which every method casts to the type
 * its role expects. The network methods all pass through ensureReachable, which turns unexpected
 * failures into one readable error, and the smaller fetch helpers delegate to sendRequest or
 * download. The Flutter channel roles register a MethodChannel in the messenger constructors, and
 * onMessage, reply and onMethodCall decode, dispatch and answer calls. Other roles seal and open
 * session messages, finish WebSocket handshakes, visit reflection descriptors, erase
 * type-parameter bounds, read property maps, assign ids and manage a wake lock.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package app.media4

import android.content.Context
import android.content.pm.PackageManager
import android.os.PowerManager
import android.util.Log
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder as ClassFileFinder
import buffers.CappedBuffer
import io.flutter.plugin.common.MethodChannel as CallChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler as CallHandler
import io.flutter.plugin.common.MethodCall as ChannelCall
import io.flutter.plugin.common.JSONMethodCodec as JsonCallCodec
import io.flutter.plugin.common.MessageCodec as PayloadCodec
import io.flutter.plugin.common.BasicMessageChannel.MessageHandler as PayloadHandler
import io.flutter.plugin.common.BinaryMessenger.BinaryMessageHandler as RawMessageHandler
import io.flutter.plugin.common.BasicMessageChannel.Reply as ReplySink
import io.flutter.plugin.common.StandardMethodCodec as StandardCallCodec
import io.ktor.client.HttpClient as Client
import clients.ClientFactory
import consumers.BufferWriter
import consumers.IgnoreProgress
import app.media2.Crypto
import core.ProtocolError
import app.media2.ApiException as ReachabilityError
import core.RouteStep
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder as SignatureTable
import core.UploadTask
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as ClassDecl
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor as ConstructorDecl
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyGetterDescriptor as GetterDecl
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor as ModuleDecl
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor as PackageFragmentDecl
import kotlin.reflect.jvm.internal.impl.descriptors.PackageViewDescriptor as PackageViewDecl
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor as PropertyDecl
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor as ReceiverParameterDecl
import kotlin.reflect.jvm.internal.impl.descriptors.PropertySetterDescriptor as SetterDecl
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor as TypeAliasDecl
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor as ValueParameterDecl
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorVisitor as DescriptorVisitor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor as FunctionDecl
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor as TypeParam
import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver as DeserializationHub
import io.ktor.http.HttpMethod as Dispatch
import io.flutter.plugin.common.BinaryMessenger.BinaryReply as ByteReply
import io.flutter.plugin.common.BinaryMessenger as Messenger
import enums.EnumIndex
import kotlin.reflect.jvm.internal.impl.types.ErasureTypeAttributes as ErasureAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeParameterErasureOptions as ErasureOptions
import kotlin.reflect.jvm.internal.impl.types.error.ErrorType as ErrorNode
import okhttp3.Call as PendingCall
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDataFinder as ClassDataSource
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData as ClassRecord
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpHeaders
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import kotlin.reflect.jvm.internal.impl.name.ClassId as ClassKey
import io.flutter.plugin.editing.a_2
import keyboard.KeyEventHook
import keyboard.KeyResponder
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils
import androidx.media3.extractor.DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier as ConstructorSource
import androidx.media3.common.util.Log as Logger
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinderKt as Lookups
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion
import androidx.media3.extractor.Extractor
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import parsing.Texts
import okhttp3.internal.okHttpName
import paths.PropertyPaths
import platform.BarStyle
import platform.CallResult
import platform.ChannelDispatch
import platform.SystemUiOverlay as OverlayKind
import platform.SettingsConfig
import platform.Util as TextStateMaps
import plugins.TargetPlugin
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl as DeclarationContainer
import kotlin.reflect.jvm.internal.DescriptorKFunction as FunctionRef
import kotlin.reflect.jvm.internal.DescriptorKMutableProperty0 as MutableProperty0Ref
import kotlin.reflect.jvm.internal.DescriptorKMutableProperty1 as MutableProperty1Ref
import kotlin.reflect.jvm.internal.DescriptorKMutableProperty2 as MutableProperty2Ref
import kotlin.reflect.jvm.internal.DescriptorKMutablePropertyN as MutablePropertyNRef
import kotlin.reflect.jvm.internal.DescriptorKProperty0 as Property0Ref
import kotlin.reflect.jvm.internal.DescriptorKProperty1 as Property1Ref
import kotlin.reflect.jvm.internal.DescriptorKProperty2 as Property2Ref
import kotlin.reflect.jvm.internal.DescriptorKPropertyN as PropertyNRef
import kotlin.reflect.jvm.internal.KCallableOverriddenStorage as Receivers
import registry.Registry
import routing.HeaderStep
import security.ByteCompare
import app.crypto.SessionKeys
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedFunctionEnhancementInfo as EnhancementInfo
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder as FunctionSpec
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeEnhancementInfo as TypeQualifiers
import gzip.Sink as ByteSink
import okhttp3.internal.ws.WebSocketExtensions as DeflateOptions
import okhttp3.internal.ws.WebSocketReader as FrameReader
import okhttp3.internal.ws.WebSocketWriter as FrameWriter
import okhttp3.internal.ws.RealWebSocket as LiveSocket
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager as LockedStorage
import kotlin.reflect.jvm.internal.impl.storage.MemoizedFunctionToNotNull as Memoized
import okio.Socket as DuplexStream
import app.i18n.formatTemplate
import support.Slots
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser
import tasks.SuspendStep
import texts.Parsers
import transfer.CopyStep
import transfer.FetchStep
import transfer.ResponseStep
import transfer.SinkStep
import transfer.StreamStep
import transfer.TextResponse
import app.net.StreamStopped as TransferAborted
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes as AttributeSet
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser.DataToEraseUpperBound as ErasureKey
import kotlin.reflect.jvm.internal.impl.types.FlexibleType as FlexibleNode
import kotlin.reflect.jvm.internal.impl.types.SimpleType as SimpleNode
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl as StarProjection
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor as Substitutor
import kotlin.reflect.jvm.internal.impl.types.KotlinType as TypeNode
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory as TypeOps
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType as UnwrappedNode
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt
import uploads.UploadListener
import uploads.UploadSource
import okhttp3.Request as Outgoing
import okhttp3.Callback as ResponseCallback
import okhttp3.Response as ServerResponse
import java.io.IOException
import java.io.ByteArrayOutputStream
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
import okhttp3.internal.connection.asBufferedSocket
import kotlin.reflect.jvm.internal.impl.types.ErasureProjectionComputer
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.types.TypeAttribute
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancementKt
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutionKt
import app.media2.ApiException
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.prepareGet
import io.ktor.client.request.preparePost
import io.ktor.http.content.ByteArrayContent
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsChannel
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import io.ktor.http.isSuccess
import io.ktor.utils.io.readAvailable
import app.recording.sendWithDefaults

/** Multipurpose handler; [kind] selects the role an instance plays and how [primary] and [secondary] are used. */
open class ChannelHandler :
    CallHandler,
    RawMessageHandler,
    ReplySink<Any?>,
    DescriptorVisitor<Any?, Unit>,
    ClassDataSource,
    ResponseCallback {

    /**
     * Fixed for the life of the instance. reply and onMessage branch on it, and the constructors
     * that take it decide what primary and secondary hold.
     */
    @JvmField
    val kind: Int

    /**
     * Holds state that depends on the role and is cast at each use. A cast to the wrong type
     * throws ClassCastException, so a method works only on an instance built by the constructor of
     * its role. onMethodCall replaces this value with each keyboard snapshot.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second slot of role-dependent state. updateWakeLock fills it lazily with the wake lock, and
     * every other role sets it once in its constructor.
     */
    @JvmField
    var secondary: Any? = null

    /** The HTTP client of the network role, made on first use (as runRequest reads it). */
    val client: Client get() = (secondary as Lazy<*>).value as Client

    /**
     * Creates a JSON-coded MethodChannel on the messenger and installs a handler that wraps this
     * instance. Kinds 4 and 7 pick the platform and text input channel names, and every other kind
     * gets the localization channel. The channel is kept in primary.
     */
    constructor(messenger: Messenger, kind: Int) {
        this.kind = kind
        when (kind) {
            4 -> {
                val handler = a_2(24, this)
                val channel = CallChannel(messenger, "flutter/platform", JsonCallCodec.INSTANCE)
                primary = channel
                channel.setMethodCallHandler(handler)
            }
            7 -> {
                // Only the text input channel is handled by a ChannelDispatch instead of an a_2
                // wrapper.
                val handler = ChannelDispatch(7, this)
                val channel = CallChannel(messenger, "flutter/textinput", JsonCallCodec.INSTANCE)
                primary = channel
                channel.setMethodCallHandler(handler)
            }
            else -> {
                val handler = a_2(21, this)
                val channel = CallChannel(messenger, "flutter/localization", JsonCallCodec.INSTANCE)
                primary = channel
                channel.setMethodCallHandler(handler)
            }
        }
    }

    /**
     * Generic constructor for roles whose state is built elsewhere: first goes to primary and
     * second goes to secondary, unchanged.
     */
    constructor(kind: Int, first: Any?, second: Any?, flag: Boolean) {
        this.kind = kind
        primary = first
        secondary = second
    }

    /**
     * Builds role state from the kind alone. Kind 8 gets the name-to-id map and the counter that
     * idFor reads. Kind 26 gets an empty property map with an empty prefix, the shape that
     * readList and child read. Any other kind gets a raw Inflater with a 64 KiB work buffer.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            8 -> {
                primary = ConcurrentHashMap<String, Int>()
                secondary = AtomicInteger(0)
            }
            26 -> {
                val map = LinkedHashMap<String, String>()
                primary = map
                secondary = ""
            }
            else -> {
                // Inflater(true) expects raw deflate data with no zlib header or checksum.
                primary = Inflater(true)
                secondary = ByteArray(65536)
            }
        }
    }

    /**
     * Kind 9 state for bound erasure. primary lazily builds the fallback error type the first time
     * it is needed. secondary caches eraser results per ErasureKey through a locking storage
     * manager, so repeated lookups of one parameter and attribute set are computed once.
     */
    constructor(options: ErasureOptions) {
        kind = 9
        val storage = LockedStorage("Type parameter upper bound erasure results")
        // The error type carries this.toString() as its detail and is built only when
        // defaultErasedType falls back to it.
        val errorType = { ErrorUtils.createErrorType(ErrorTypeKind.CANNOT_COMPUTE_ERASED_BOUND, this.toString()) }
        primary = lazy(errorType)
        // The results come from the library's own eraser.
        val eraser = TypeParameterUpperBoundEraser(ErasureProjectionComputer(), options)
        secondary = storage.createMemoizedFunction { key: ErasureKey -> eraser.getErasedUpperBound(key.typeParameter, key.typeAttr) }
    }

    /**
     * Keeps the plugin and the host, then stores a ChannelDispatch that wraps this instance into
     * the host's j_2 field, so that field points back here.
     */
    constructor(plugin: TargetPlugin, host: a_2) {
        kind = 20
        primary = plugin
        secondary = host
        host.j_2 = ChannelDispatch(13, this)
    }

    /**
     * Kind 14 keeps the container in both slots: visitFunctionDescriptor reads it from primary and
     * visitPropertyDescriptor reads it from secondary.
     */
    constructor(container: DeclarationContainer) {
        kind = 14
        primary = container
        secondary = container
    }

    /**
     * Kind 13 pairs a factory in primary with the concurrent cache that getOrCreate fills.
     */
    constructor(factory: (Class<*>) -> Any?) {
        kind = 13
        primary = factory
        secondary = ConcurrentHashMap<Class<*>, Any>()
    }

    /**
     * Kind 2 keeps the host in secondary and an empty map in primary. onMethodCall returns that
     * map until a keyboard snapshot replaces it.
     */
    constructor(host: a_2) {
        kind = 2
        secondary = host
        primary = HashMap<Any, Any>()
    }

    /**
     * Kind 25 keeps the given client in primary for the request helpers. secondary holds a lazy
     * second client, created through ClientFactory the first time client or runRequest reads it.
     */
    constructor(client: Client) {
        kind = 25
        primary = client
        secondary = lazy(ClientFactory(19, this))
    }

    /**
     * Same as the generic constructor, but with second before first in the argument list.
     * onMessage builds its kind 10 reply wrapper with it, which puts the outer handler in
     * secondary and the raw reply in primary.
     */
    constructor(kind: Int, second: Any?, first: Any?) {
        this.kind = kind
        secondary = second
        primary = first
    }

    /**
     * Kind 5 registers a handler on the process text channel using the standard binary codec. Only
     * the package manager is kept, in primary; the channel itself is not stored.
     */
    constructor(messenger: Messenger, packageManager: PackageManager) {
        kind = 5
        val handler = a_2(29, this)
        primary = packageManager
        CallChannel(messenger, "flutter/processtext", StandardCallCodec.INSTANCE).setMethodCallHandler(handler)
    }

    /**
     * Kind 21 keeps the registry in primary and the entries map in secondary.
     */
    constructor(registry: Registry, entries: HashMap<*, *>, extra: HashMap<*, *>) {
        kind = 21
        primary = registry
        secondary = entries
    }

    /**
     * Kind 24 holds the context that updateWakeLock uses to check the permission and reach the
     * PowerManager. secondary stays null until a lock is made.
     */
    constructor(context: Context) {
        kind = 24
        primary = context
    }

    /**
     * Kind 27 is a view on a shared property map. properties is not copied, so every view that
     * child makes reads the same map, and prefix selects the subtree.
     */
    constructor(prefix: String, properties: LinkedHashMap<*, *>) {
        kind = 27
        primary = properties
        secondary = prefix
    }

    /**
     * Kind 28 holds the session keys and the session id that authData puts into every MAC input.
     */
    constructor(keys: SessionKeys, sessionId: String) {
        kind = 28
        primary = keys
        secondary = sessionId
    }

    /**
     * Kind 0 keeps only the owner, in secondary.
     */
    constructor(owner: ChannelOwner) {
        kind = 0
        secondary = owner
    }

    /**
     * Kind 19 uses another handler to fetch pages. The regex matches an og:image meta tag whether
     * property or content comes first, putting the URL in group 1 or group 2.
     */
    constructor(fetcher: ChannelHandler) {
        kind = 19
        primary = fetcher
        secondary = Regex("<meta[^>]+property=[\"']og:image[\"'][^>]*content=[\"']([^\"']+)[\"']|<meta[^>]+content=[\"']([^\"']+)[\"'][^>]*property=[\"']og:image[\"']")
    }

    /**
     * Kind 16 holds the constructor source and a flag that createExtractor sets once the extension
     * class is found to be missing.
     */
    constructor(source: ConstructorSource) {
        kind = 16
        primary = source
        secondary = AtomicBoolean(false)
    }

    /**
     * Package fragments yield no reference, and neither do modules, package views, type aliases,
     * receivers, classes, value parameters or type parameters. Only functions and properties
     * produce one.
     */
    override fun visitPackageFragmentDescriptor(fragment: PackageFragmentDecl, data: Unit): Any? {
        return null
    }

    /** Creates an extractor through the loaded constructor, or returns null when the extension is unavailable. */
    fun createExtractor(vararg args: Any?): Extractor? {
        // The flag also serves as the lock, so concurrent first calls look up the constructor one
        // at a time.
        val unavailable = secondary as AtomicBoolean
        var constructor: Constructor<*>? = null
        synchronized(unavailable) {
            // Once a lookup has failed with ClassNotFoundException, the flag stays set and every
            // later call skips the lookup and returns null.
            if (!(secondary as AtomicBoolean).get()) {
                try {
                    constructor = (primary as ConstructorSource).constructor
                } catch (e: ClassNotFoundException) {
                    (secondary as AtomicBoolean).set(true)
                } catch (e: Exception) {
                    // Other lookup failures are not remembered: each is rethrown wrapped, and the
                    // next call tries again.
                    throw RuntimeException("Error instantiating extension", e)
                }
            }
        }
        // Null here means either that the flag was already set or that this call just set it.
        val loaded = constructor ?: return null
        try {
            // Instantiation runs outside the lock. args must match the loaded constructor's
            // parameters, and any failure, including a mismatch, is rethrown as
            // IllegalStateException.
            return loaded.newInstance(*args) as Extractor
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }

    /** Returns a stable id for [name], assigning the next free one on first use. */
    fun idFor(name: String): Int {
        // Requires the kind 8 state. Ids count up from the AtomicInteger, which starts at 0.
        val ids = primary as ConcurrentHashMap<String, Int>
        val existing = ids[name]
        // Names that already have an id are returned without locking.
        if (existing != null) {
            return existing
        }
        val id: Int
        // Checking again under the lock stops two threads from giving one name two ids. For
        // example, calls with a, b, a return 0, 1, 0.
        synchronized(ids) {
            val current = ids[name]
            if (current != null) {
                id = current
            } else {
                id = (secondary as AtomicInteger).getAndIncrement()
                // putIfAbsent cannot lose here because every writer holds the same lock.
                ids.putIfAbsent(name, id)
            }
        }
        return id
    }

    /** Reads the list stored under this prefix as `<prefix>.size` plus one entry per index. */
    fun readList(): ArrayList<String> {
        // Expects the property-map state. The map is read here and never changed.
        val properties = primary as Map<String, String>
        val prefix = secondary as String
        // A missing size entry is a protocol error. A size that is not a decimal number makes
        // toInt throw NumberFormatException.
        val size = properties[PropertyPaths.join(prefix, "size")]
            ?: throw ProtocolError("Property ${prefix}.size not found.", null)
        val list = ArrayList<String>()
        // With size 2, the entries joined with 0 and 1 are read in that order. A missing index
        // entry throws NullPointerException through the !!, and size 0 gives an empty list.
        for (index in 0 until size.toInt()) {
            list.add(properties[PropertyPaths.join(prefix, index.toString())]!!)
        }
        return list
    }

    /**
     * Getters, setters and constructors are all turned into function references by
     * visitFunctionDescriptor.
     */
    override fun visitPropertyGetterDescriptor(getter: GetterDecl, data: Unit): Any? {
        return visitFunctionDescriptor(getter, data)
    }

    override fun visitModuleDeclaration(module: ModuleDecl, data: Unit): Any? {
        return null
    }

    /** Runs [block] and turns unexpected failures into a readable "host not reachable" error. */
    suspend fun ensureReachable(url: String, block: suspend () -> Unit) {
        // Cancellation is rethrown untouched so that coroutine cancellation still propagates.
        // Errors already of the reachability type and transfer aborts also pass through, so
        // callers see them exactly as thrown.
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
            // An exception without a message is named by its class instead.
            val reason = e.message ?: e::class.simpleName
            // The message is a German template with the host and reason filled in, and the
            // original exception is kept as the cause.
            throw ReachabilityError(
                formatTemplate("{host} ist nicht erreichbar ({reason}).", Pair("host", host), Pair("reason", reason)),
                e,
            )
        }
    }

    /** Fetches the page and returns its og:image URL, if any. */
    suspend fun findPreviewImage(pageUrl: String): String? {
        val html: String
        try {
            // At most 163840 bytes of the page are fetched, with a fixed browser-like user agent,
            // so the meta tag must appear within that prefix to be found.
            html = (primary as ChannelHandler).fetchLimited(
                163840,
                pageUrl,
                "Mozilla/5.0 (Linux; Android 9) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120 Safari/537.36",
            ) as String
        } catch (e: ReachabilityError) {
            // A reachability failure means no preview rather than an error. Cancellation and
            // transfer aborts still propagate through ensureReachable in download.
            return null
        }
        // Only the first matching tag is used.
        val match = (secondary as Regex).find(html)
        if (match != null) {
            // Group 1 is empty when the content-first alternative matched, so group 2 is taken
            // instead. &amp; entities are turned back into ampersands and the result is trimmed.
            val first = match.groupValues[1]
            val image = (if (first.length == 0) match.groupValues[2] else first).replace("&amp;", "&").trim()
            // Values that do not start with http, such as relative paths, give null.
            if (image.startsWith("http")) {
                return image
            }
        }
        return null
    }

    override fun visitPackageViewDescriptor(view: PackageViewDecl, data: Unit): Any? {
        return null
    }

    override fun visitTypeAliasDescriptor(alias: TypeAliasDecl, data: Unit): Any? {
        return null
    }

    /** Additional authenticated data for one message: header fields followed by IV and ciphertext. */
    fun authData(client: Boolean, counter: Long, sequence: Int, iv: ByteArray, cipherText: ByteArray): ByteArray {
        // The header binds the MAC to the session id, the direction c or s, the counter and the
        // sequence. For counter 5 and sequence 2 from the client it reads tva1|<id>|c|5|2|,
        // followed by the IV and ciphertext bytes. Sender and receiver must pass the same values,
        // or openMessage rejects the message.
        return ("tva1|" + (secondary as String) + "|" + (if (client) 'c' else 's') + "|" + counter + "|" + sequence + "|")
            .encodeToByteArray() + iv + cipherText
    }

    override fun visitReceiverParameterDescriptor(parameter: ReceiverParameterDecl, data: Unit): Any? {
        return null
    }

    /** Checks the MAC of an `iv | ciphertext | mac` message and decrypts it. */
    @Throws(ProtocolError::class)
    fun openMessage(client: Boolean, counter: Long, sequence: Int, message: ByteArray): ByteArray {
        val keys = primary as SessionKeys
        // 64 bytes is the 16-byte IV plus the 32-byte HMAC-SHA256 tag plus at least one 16-byte
        // cipher block.
        if (message.size < 64) {
            throw ProtocolError("Nachricht zu kurz")
        }
        // For an 80-byte message, the IV is bytes 0 to 16, the ciphertext is bytes 16 to 48 and
        // the MAC is the last 32 bytes.
        val iv = message.copyOfRange(0, 16)
        val cipherText = message.copyOfRange(16, message.size - 32)
        val mac = message.copyOfRange(message.size - 32, message.size)
        // The MAC is checked before anything is decrypted, using the MAC key of the direction that
        // client selects.
        if (!ByteCompare.matches(
                Crypto.hmacSha256(
                    if (client) keys.clientMacKey else keys.serverMacKey,
                    authData(client, counter, sequence, iv, cipherText),
                ),
                mac,
            )
        ) {
            throw ProtocolError("Nachricht verfälscht")
        }
        // Decryption uses the encryption key of the same direction and runs only after the MAC
        // matched.
        return Crypto.aesCbc(false, if (client) keys.clientEncryptionKey else keys.serverEncryptionKey, iv, cipherText)
    }

    suspend fun fetchText(url: String, userAgent: String?): String {
        // The whole body is collected in memory with no cap; 64 KiB is only the starting size of
        // the buffer.
        val buffer = ByteArrayOutputStream(65536)
        // No referer is sent.
        sendRequest(url, userAgent, ByteSink { data, offset, length -> buffer.write(data, offset, length) }, null)
        // decodeToString reads the bytes as UTF-8 and replaces malformed sequences instead of
        // throwing.
        return buffer.toByteArray().decodeToString()
    }

    /** Uploads [body] and returns the response status. */
    suspend fun upload(url: String, body: ByteArray, headers: Map<*, *>, progress: Function2<*, *, *>): Int {
        // UploadTask writes the status into this holder, which starts at 0.
        val status = Ref.IntRef()
        ensureReachable(url, UploadTask(this, url, headers, body, status, progress, null))
        return status.element
    }

    /** Posts [body] and returns the status code with the response text. */
    suspend fun post(url: String, body: String, headers: Map<*, *>): Pair<Int, String> {
        val response = Ref.ObjectRef<Pair<Int, String>>()
        response.element = Pair(0, "")
        // Keys and values of headers are cast to String only when postRequest's header loop reads
        // them. A non-String entry therefore throws ClassCastException there, and ensureReachable
        // wraps it.
        response.element = postRequest(url, body, headers as Map<String, String>)
        return response.element
    }

    /**
     * Posts [body] with [headers] and returns the status code with the response text, whatever
     * the status. The body goes out as JSON unless [headers] names another Content-Type.
     */
    suspend fun postRequest(url: String, body: String, headers: Map<String, String>): Pair<Int, String> {
        var result = Pair(0, "")
        ensureReachable(url) {
            val response = (primary as Client).post(url) {
                // JSON is the default type. A Content-Type entry in headers replaces it, matched
                // without regard to case.
                var type = ContentType.Application.Json
                for ((name, value) in headers) {
                    // Ktor takes the content type from the body, not from a header.
                    if (name.equals(HttpHeaders.ContentType, ignoreCase = true)) {
                        // An unparsable Content-Type value throws here, inside the block, so
                        // ensureReachable reports it as a reachability error.
                        type = ContentType.parse(value)
                    } else {
                        header(name, value)
                    }
                }
                setBody(TextContent(body, type))
            }
            result = Pair(response.status.value, response.bodyAsText())
        }
        return result
    }

    /** Fetches [url] as text; a status outside 2xx throws [ApiException] carrying the code, e.g. "HTTP 404". */
    suspend fun fetchMetadata(url: String, userAgent: String?): String {
        var text = ""
        ensureReachable(url) {
            // The user agent goes through setUserAgent, so a null or blank one falls back to the
            // default agent.
            val response = (primary as Client).get(url) { setUserAgent(this, userAgent) }
            val status = response.status.value
            if (!response.status.isSuccess()) {
                // ApiException is the same class imported as ReachabilityError, so ensureReachable
                // rethrows it unchanged instead of wrapping it. The status code is passed as the
                // third argument.
                throw ApiException("HTTP " + status, null, status, 0)
            }
            text = response.bodyAsText()
        }
        return text
    }

    /** Like [fetchMetadata], but reads at most [limit] bytes of the body. */
    suspend fun fetchContent(limit: Int, url: String, userAgent: String?): String {
        // The buffer is allocated at the full limit before any request is made. A negative limit
        // throws NegativeArraySizeException here, outside ensureReachable.
        val buffer = ByteArray(limit)
        var length = 0
        ensureReachable(url) {
            (primary as Client).prepareGet(url) { setUserAgent(this, userAgent) }.execute { response ->
                val status = response.status.value
                if (!response.status.isSuccess()) {
                    throw ApiException("HTTP " + status, null, status, 0)
                }
                val channel = response.bodyAsChannel()
                // Reading stops when the buffer is full or when the channel reports the end with a
                // negative count. With limit 10 and a 25-byte body, only the first 10 bytes are
                // kept and the rest is never read.
                while (length < limit) {
                    val read = channel.readAvailable(buffer, length, limit - length)
                    if (read < 0) {
                        break
                    }
                    length += read
                }
            }
        }
        // Cutting at the limit can split a multi-byte UTF-8 character, in which case
        // decodeToString ends the text with a replacement character.
        return buffer.decodeToString(0, length)
    }

    /**
     * Streams the body of [url] into [sink] as it arrives, then flushes it; [referer] is sent when
     * given. A [TransferAborted] thrown by the sink ends the download and reaches the caller.
     */
    suspend fun sendRequest(url: String, userAgent: String?, sink: ByteSink, referer: String?) {
        // sendWithDefaults is given the url, the sink, an empty callback and this block, which
        // prepares the GET statement.
        sendWithDefaults(url, sink, {}) {
            (primary as Client).prepareGet(url) {
                setUserAgent(this, userAgent)
                // A null, empty or blank referer sends no Referer header.
                if (!referer.isNullOrBlank()) {
                    header("Referer", referer)
                }
            }
        }
    }

    /**
     * Posts [body] with [headers] and returns the status code. Only for a 2xx answer is the
     * response body handed to [block] as it arrives, in chunks of up to 64 KiB: the same array is
     * reused, so block must consume the first `length` bytes before it returns.
     */
    suspend fun uploadBody(
        url: String,
        body: ByteArray,
        headers: Map<String, String>,
        block: suspend (ByteArray, Int) -> Unit,
    ): Int {
        var status = 0
        ensureReachable(url) {
            (primary as Client).preparePost(url) {
                // Raw bytes default to application/octet-stream. A Content-Type entry in headers
                // overrides it without regard to case, and every other entry becomes a request
                // header.
                var type = ContentType.Application.OctetStream
                for ((name, value) in headers) {
                    // Ktor takes the content type from the body, not from a header.
                    if (name.equals(HttpHeaders.ContentType, ignoreCase = true)) {
                        type = ContentType.parse(value)
                    } else {
                        header(name, value)
                    }
                }
                setBody(ByteArrayContent(body, type))
            }.execute { response ->
                status = response.status.value
                // The status is recorded before the body is read, so a non-2xx answer still
                // returns its code but never calls block.
                if (response.status.isSuccess()) {
                    val channel = response.bodyAsChannel()
                    val buffer = ByteArray(65536)
                    while (true) {
                        // readAvailable returns a negative count at the end of the body.
                        // Zero-length reads are skipped, so block never receives an empty chunk.
                        val read = channel.readAvailable(buffer, 0, buffer.size)
                        if (read < 0) {
                            break
                        }
                        if (read > 0) {
                            block(buffer, read)
                        }
                    }
                }
            }
        }
        return status
    }

    /** FeedResolver's name for [sendRequest]. */
    suspend fun stream(url: String, userAgent: String?, sink: ByteSink, referer: String?) {
        sendRequest(url, userAgent, sink, referer)
    }

    /** HlsDownloader's form of [sendRequest]: each chunk read goes to [onChunk] as an array of its own. */
    suspend fun fetch(url: String, userAgent: String?, onChunk: (ByteArray) -> Unit, referer: String?) {
        // copyOfRange gives each chunk its own array, so onChunk may keep it after returning.
        // Offset 4 with length 10 yields the 10 bytes from index 4 to 13.
        sendRequest(url, userAgent, ByteSink { data, offset, length -> onChunk(data.copyOfRange(offset, offset + length)) }, referer)
    }

    suspend fun fetchResponse(limit: Int, url: String, userAgent: String): TextResponse {
        // ResponseStep is given this holder. The empty response with no headers is returned only
        // if the step leaves the holder as it is.
        val response = Ref.ObjectRef<TextResponse>()
        response.element = TextResponse("", emptyMap<Any, Any>())
        ensureReachable(url, ResponseStep(this, url, userAgent, response, limit, null))
        return response.element
    }

    /** Returns a view on the nested properties under [name], or null when nothing is stored there. */
    fun child(name: String): ChannelHandler? {
        // The child key is the parent prefix joined with name, and the new view shares the same
        // map.
        val key = PropertyPaths.join(secondary as String, name)
        val properties = primary as LinkedHashMap<String, *>
        // A child exists when its key is stored directly, when a size entry exists for it, or when
        // some stored key continues it with a dot. With key a.b, a stored a.bc does not count but
        // a.b.x does. An empty key always counts.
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
        block: suspend () -> HttpStatement,
    ): Long {
        // The count is read from this holder only after ensureReachable returns, so any thrown
        // error replaces the count entirely.
        val total = Ref.LongRef()
        ensureReachable(url, StreamStep(block, progress, total, limit, sink, null))
        return total.element
    }

    /** Encrypts [plainText] and returns `iv | ciphertext | mac`. */
    fun sealMessage(client: Boolean, counter: Long, sequence: Int, plainText: ByteArray): ByteArray {
        // A fresh random 16-byte IV for each message keeps equal plaintexts from giving equal
        // ciphertexts under CBC.
        val iv = Crypto.randomBytes(16)
        val keys = primary as SessionKeys
        val cipherText = Crypto.aesCbc(true, if (client) keys.clientEncryptionKey else keys.serverEncryptionKey, iv, plainText)
        // The MAC covers the header fields, the IV and the ciphertext, so openMessage verifies it
        // when given the same direction, counter and sequence. The result is 16 + ciphertext + 32
        // bytes long.
        val mac = Crypto.hmacSha256(
            if (client) keys.clientMacKey else keys.serverMacKey,
            authData(client, counter, sequence, iv, cipherText),
        )
        return iv + cipherText + mac
    }

    suspend fun downloadTo(url: String, userAgent: String, sink: ByteSink, extra: String?): Long {
        // Only the statement block is supplied, so the limit stays at Long.MAX_VALUE and progress
        // stays at the IgnoreProgress default.
        return download(url, sink, block = SinkStep(this, url, userAgent, extra, null, 1))
    }

    /** Erases the upper bounds of a type parameter; only the first bound is inspected. */
    fun eraseUpperBounds(
        substitutor: Substitutor,
        bounds: List<TypeNode>,
        attributes: ErasureAttributes,
    ): Set<TypeNode>? {
        // The substitution is read once and is used below to test each argument.
        val substitution = substitutor.substitution
        return buildSet {
            val iterator = bounds.iterator()
            // An empty bound list gives an empty set, and bounds after the first are never looked
            // at.
            if (iterator.hasNext()) {
                val bound = iterator.next()
                val classifier = bound.constructor.declarationDescriptor
                // A class bound keeps its class but may lose arguments. A type-parameter bound is
                // erased through that parameter's own bounds.
                if (classifier is ClassDecl) {
                    val visited = attributes.visitedTypeParameters

                    // Arguments that can't be substituted or point at visited parameters become star projections.
                    fun eraseArguments(type: SimpleNode): SimpleNode {
                        // Types without parameters, or without a declared classifier, are returned
                        // unchanged.
                        if (type.constructor.parameters.isEmpty() || type.constructor.declarationDescriptor == null) {
                            return type
                        }
                        val parameters: List<TypeParam> = type.constructor.parameters
                        // Arguments are matched by parameter index into the first bound's
                        // arguments. An index past the end yields a star projection.
                        val arguments = parameters.map { parameter ->
                            var projection = bound.arguments.getOrNull(parameter.index)
                            val isVisited = visited != null && visited.contains(parameter)
                            if (projection == null || isVisited || substitution.get(projection.type) == null) {
                                projection = StarProjection(parameter)
                            }
                            projection
                        }
                        return TypeSubstitutionKt.replace(type, arguments, type.attributes)
                    }

                    // A flexible bound has both its lower and upper bounds rewritten and is
                    // rebuilt as a flexible type. A simple bound is rewritten directly.
                    val unwrapped = bound.unwrap()
                    val erased: UnwrappedNode = when (unwrapped) {
                        is FlexibleNode -> TypeOps.flexibleType(eraseArguments(unwrapped.lowerBound), eraseArguments(unwrapped.upperBound))
                        is SimpleNode -> eraseArguments(unwrapped)
                        else -> {
                            throw NoWhenBranchMatchedException()
                            return null
                        }
                    }
                    // The erased type keeps the enhancement of the original and is substituted in
                    // out position before it is added.
                    add(substitutor.safeSubstitute(TypeWithEnhancementKt.inheritEnhancement(erased, unwrapped), Variance.OUT_VARIANCE))
                } else if (classifier is TypeParam) {
                    val visited = attributes.visitedTypeParameters
                    // A parameter in the visited set is replaced by the default erased type
                    // instead of being expanded. Any other parameter is expanded through its own
                    // upper bounds, using the same attributes.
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
        // The body goes through a BufferWriter into a CappedBuffer sized 16384, and the text is
        // read from that buffer afterwards.
        val buffer = CappedBuffer(16384, 7)
        downloadTo(url, userAgent, BufferWriter(2, buffer), null)
        return CappedBuffer.readText(buffer)
    }

    /** Fetches at most [limit] bytes of [url] as text. */
    suspend fun fetchLimited(limit: Int, url: String, userAgent: String): String? {
        // The buffer is sized to the limit but never above 64 KiB, while download is given the
        // full limit. For limit 163840, the buffer is 65536 bytes and download may pass up to
        // 163840.
        val buffer = CappedBuffer(if (limit <= 65536) limit else 65536, 7)
        download(url, BufferWriter(3, buffer), limit.toLong(), block = FetchStep(this, url, userAgent, null, 1))
        return CappedBuffer.readText(buffer)
    }

    suspend fun runRequest(url: String, headers: Map<*, *>, step: SuspendStep) {
        // Uses the lazily made client from secondary, not the one in primary.
        val client = (secondary as Lazy<*>).value as Client
        val headerStep = HeaderStep(this, headers)
        val wrapped = SuspendStep(step, null, 10)
        val dispatch = Dispatch.Get
        val route = RouteStep(7, url, headerStep)
        // Dispatch.Get is passed together with the route into the builder step.
        // HttpStatement.execute then runs the request, with the wrapped step as its response
        // handler.
        HttpStatement(RequestBuilder().apply(RouteStep(8, dispatch, route)), client).execute(wrapped)
    }

    override fun findClassData(classId: ClassKey): ClassRecord? {
        val finder = primary as ClassFileFinder
        val deserializer = secondary as DeserializationHub
        // A class the finder cannot locate for the given metadata version gives null, which means
        // not found.
        val classFile = Lookups.findKotlinClass(finder, classId, MetadataVersion.INSTANCE) ?: return null
        classFile.classId.equals(classId)
        // This reader is internal to the descriptors module and can be called here because of the
        // file-level Suppress annotation.
        return deserializer.`readClassData$org_jetbrains_kotlin_descriptors_jvm`(classFile)
    }

    override fun onMethodCall(call: ChannelCall, result: CallChannel.Result) {
        // The keyboard holder is read from the host on every call. While it is null, every call,
        // whatever its method, is answered with the map currently in primary.
        val keyboard = (secondary as a_2).j_2 as Slots?
        if (keyboard == null) {
            result.success(primary as Map<*, *>?)
            return
        }
        // When a keyboard is present, only getKeyboardState is supported.
        if (call.method != "getKeyboardState") {
            result.notImplemented()
            return
        }
        try {
            // The snapshot is a read-only wrapper around the responder's pressed-key map. It is
            // stored in primary, so later calls made while no keyboard is present return it.
            primary = Collections.unmodifiableMap(((keyboard.first as Array<*>)[0] as KeyResponder).pressedKeys)
        } catch (e: IllegalStateException) {
            // An IllegalStateException from reading the keyboard becomes a channel error with the
            // code error, and primary keeps its previous map.
            result.error("error", e.message, null)
            return
        }
        result.success(primary as Map<*, *>?)
    }

    override fun reply(reply: Any?) {
        // Every kind other than 6 expects primary to be a ByteReply, as in the kind 10 wrapper
        // that onMessage builds. Its secondary is then the kind 11 handler, whose Slots third
        // entry holds the codec that encodes the answer.
        when (kind) {
            6 -> {
                // Kind 6 removes its SettingsConfig from the shared queue in the holder's first
                // slot once the reply comes in.
                val holder = secondary as Slots
                val queue = holder.first as ConcurrentLinkedQueue<*>
                val config = primary as SettingsConfig
                queue.remove(config)
                if (!(holder.first as ConcurrentLinkedQueue<*>).isEmpty()) {
                    Log.e("SettingsChannel", "The queue becomes empty after removing config generation " + config.generation)
                }
            }
            else -> (primary as ByteReply).reply(
                (((secondary as ChannelHandler).secondary as Slots).third as PayloadCodec<Any?>).encodeMessage(reply),
            )
        }
    }

    /** Validates the negotiated WebSocket extensions, then starts the reader and writer for the socket. */
    override fun onResponse(call: PendingCall, response: ServerResponse) {
        val stream: DuplexStream
        try {
            // checkUpgradeSuccess throws IOException when the upgrade response is not accepted;
            // otherwise it returns the socket stream.
            stream = (primary as LiveSocket).checkUpgradeSuccess(response)
        } catch (e: IOException) {
            (primary as LiveSocket).failWebSocket(e, response)
            // After a failed upgrade, the response and both socket streams are closed quietly so
            // that none stays open.
            Texts.closeQuietly(response)
            response.socket?.source?.let { Texts.closeQuietly(it) }
            response.socket?.sink?.let { Texts.closeQuietly(it) }
            return
        }
        val headers = response.headers
        val size = headers.size
        var perMessageDeflate = false
        var clientNoContextTakeover = false
        var serverNoContextTakeover = false
        var unknownValues = false
        var clientMaxWindowBits: Int? = null
        var serverMaxWindowBits: Int? = null
        // Every Sec-WebSocket-Extensions header line is parsed, and headers with other names are
        // skipped.
        for (i in 0 until size) {
            if (!headers.name(i).equals("Sec-WebSocket-Extensions", ignoreCase = true)) {
                continue
            }
            val header = headers.value(i)
            var pos = 0
            while (pos < header.length) {
                // Each comma-separated extension ends at extensionEnd. Its name runs up to the
                // first semicolon and is trimmed of spaces.
                val extensionEnd = Texts.delimiterOffset(header, ',', pos)
                val tokenEnd = Texts.delimiterOffset(header, ';', pos, extensionEnd)
                val tokenStart = Texts.firstNonSpace(pos, tokenEnd, header)
                val extensionToken = header.substring(tokenStart, Texts.lastNonSpace(tokenStart, tokenEnd, header))
                // pos moves to just past the delimiter that ended the name.
                pos = tokenEnd + 1
                if (extensionToken.equals("permessage-deflate", ignoreCase = true)) {
                    // A second permessage-deflate in the response counts as unknown.
                    if (perMessageDeflate) {
                        unknownValues = true
                    }
                    while (pos < extensionEnd) {
                        val parameterEnd = Texts.delimiterOffset(header, ';', pos, extensionEnd)
                        val equalsIndex = Texts.delimiterOffset(header, '=', pos, parameterEnd)
                        val nameStart = Texts.firstNonSpace(pos, equalsIndex, header)
                        val parameterName = header.substring(nameStart, Texts.lastNonSpace(nameStart, equalsIndex, header))
                        // A parameter without = has a null value. A value in double quotes has the
                        // quotes stripped, so server_max_window_bits="10" reads as 10.
                        val value = if (equalsIndex < parameterEnd) {
                            val valueStart = Texts.firstNonSpace(equalsIndex + 1, parameterEnd, header)
                            header.substring(valueStart, Texts.lastNonSpace(valueStart, parameterEnd, header)).removeSurrounding("\"")
                        } else {
                            null
                        }
                        pos = parameterEnd + 1
                        // unknownValues is set by any repeated parameter, by a max window bits
                        // value that is missing or not a base-10 number, by a value given to a
                        // no_context_takeover flag, and by any parameter name not listed here.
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
                    // Any extension other than permessage-deflate is unknown.
                    unknownValues = true
                }
            }
        }
        // The parsed options are recorded on the socket even when they are about to be rejected,
        // and the writer and reader below read them back from there.
        val options = DeflateOptions(
            perMessageDeflate,
            clientMaxWindowBits,
            clientNoContextTakeover,
            serverMaxWindowBits,
            serverNoContextTakeover,
            unknownValues,
        )
        (primary as LiveSocket).extensions = options
        val serverBits = serverMaxWindowBits
        // Negotiation fails on a client_max_window_bits in the response, on any unknown value, or
        // on a server_max_window_bits outside 8 to 15. For example, server_max_window_bits=10
        // alone is accepted, while 16 closes the socket with code 1010.
        if (unknownValues || clientMaxWindowBits != null || (serverBits != null && !(8 <= serverBits && serverBits < 16))) {
            val socket = primary as LiveSocket
            synchronized(socket) {
                // Pending messages are dropped before the close is requested under the socket
                // lock. Setup below still runs, so whatever the close queued can be written once
                // the writer starts.
                socket.messageAndCloseQueue.clear()
                socket.close(1010, "unexpected Sec-WebSocket-Extensions in response header")
            }
        }
        // redact() drops credentials, path and query from the URL used in the socket and task
        // names.
        val name = okHttpName + " WebSocket " + (secondary as Outgoing).url.redact()
        val socket = primary as LiveSocket
        val streams = stream.asBufferedSocket()
        val negotiated = socket.extensions!!
        synchronized(socket) {
            socket.name = name
            socket.socket = streams
            // This is a client-side writer, so its frames are masked, and it compresses only if
            // permessage-deflate was agreed.
            socket.writer = FrameWriter(
                true, streams.sink,
                socket.random,
                negotiated.perMessageDeflate,
                negotiated.clientNoContextTakeover,
                socket.minimumDeflateSize,
            )
            socket.writerTask = socket.WriterTask()
            // With a nonzero ping interval, a task sends a ping and returns the interval, which
            // schedules it again after that period.
            val interval = socket.pingIntervalMillis
            if (interval != 0L) {
                val intervalNanos = TimeUnit.MILLISECONDS.toNanos(interval)
                socket.taskQueue.schedule(name + " ping", intervalNanos) { socket.writePingFrame(); intervalNanos }
            }
            // Anything queued before this point, including messages sent before the socket opened,
            // starts writing now.
            if (!socket.messageAndCloseQueue.isEmpty()) {
                socket.runWriter()
            }
        }
        // The reader is created outside the lock. It reads from the socket source and calls back
        // into the socket for each frame.
        socket.reader = FrameReader(
            true, streams.source,
            socket,
            negotiated.perMessageDeflate,
            negotiated.serverNoContextTakeover,
        )
        val openSocket = primary as LiveSocket
        try {
            openSocket.listener.onOpen(openSocket, response)
            // Frames are processed on this thread until a close frame sets receivedCloseCode. Any
            // exception fails the socket, and finishReader runs on every exit path.
            while (openSocket.receivedCloseCode == -1) {
                openSocket.reader!!.processNextFrame()
            }
        } catch (e: Exception) {
            openSocket.failWebSocket(e, null)
            return
        } finally {
            openSocket.finishReader()
        }
    }

    override fun onMessage(message: ByteBuffer, reply: ByteReply) {
        when (kind) {
            // Kind 11 is a message-channel endpoint: the Slots in secondary holds the channel name
            // in its second slot and the codec in its third.
            11 -> {
                val channel = secondary as Slots
                // The decoded message goes to the handler together with a kind 10 wrapper, which
                // encodes the handler's answer and forwards it through reply.
                try {
                    (primary as PayloadHandler<Any?>).onMessage(
                        (channel.third as PayloadCodec<Any?>).decodeMessage(message),
                        ChannelHandler(10, this, reply),
                    )
                } catch (e: RuntimeException) {
                    Log.e("BasicMessageChannel#" + (channel.second as String), "Failed to handle message", e)
                    // When the handler throws, the sender still gets an answer, an empty one.
                    reply.reply(null)
                }
            }
            else -> {
                // Every other kind expects secondary to be the MethodChannel, whose codec decodes
                // calls and encodes errors.
                val channel = secondary as CallChannel
                val codec = channel.codec
                // Decoding sits outside the try, so a malformed call is not turned into an error
                // envelope and propagates to the messenger.
                val call = codec.decodeMethodCall(message)
                try {
                    (primary as CallHandler).onMethodCall(call, CallResult(1, this, reply))
                } catch (e: RuntimeException) {
                    Log.e("MethodChannel#" + channel.name, "Failed to handle method call", e)
                    // A RuntimeException from the handler is logged and answered as an error
                    // envelope carrying the code error, the message and the stack trace.
                    reply.reply(codec.encodeErrorEnvelopeWithStacktrace("error", e.message, null, Log.getStackTraceString(e)))
                }
            }
        }
    }

    /**
     * A failed connection or handshake request fails the socket with no response to report.
     */
    override fun onFailure(call: PendingCall, e: IOException) {
        (primary as LiveSocket).failWebSocket(e, null)
    }

    override fun visitClassDescriptor(classDecl: ClassDecl, data: Unit): Any? {
        return null
    }

    /**
     * Every function-like descriptor becomes a function reference bound to the container in
     * primary.
     */
    override fun visitFunctionDescriptor(function: FunctionDecl, data: Unit): Any? {
        return FunctionRef(primary as DeclarationContainer, function)
    }

    override fun visitPropertySetterDescriptor(setter: SetterDecl, data: Unit): Any? {
        return visitFunctionDescriptor(setter, data)
    }

    override fun visitConstructorDescriptor(constructor: ConstructorDecl, data: Unit): Any? {
        return visitFunctionDescriptor(constructor, data)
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
        // CopyStep receives the offset, the upload source, the listener and the total holder. The
        // total is returned only after ensureReachable succeeds.
        ensureReachable(url, CopyStep(this, url, userAgent, target, offset, listener, source, total, null))
        return total.element
    }

    /** Records the enhancement info of one method under its JVM signature. */
    fun addFunction(name: String, descriptor: String, body: (FunctionSpec) -> Unit) {
        // secondary is the signature table builder, and primary is the class name that prefixes
        // each signature.
        val table = (secondary as SignatureTable).signatures
        val spec = (secondary as SignatureTable).ClassEnhancementBuilder(primary as String).FunctionEnhancementBuilder(name, descriptor)
        // body fills in the parameter and return types on spec, so it must run before they are
        // read below.
        body(spec)
        val className = primary as String
        val parameters = spec.parameters
        val parameterTypes = parameters.map { it.first as String }
        val returnType = spec.returnType.first as String
        // Type names longer than one character are wrapped as L...; while single-letter ones stay
        // as they are. For example, class java/util/Map, name get, parameter java/lang/Object and
        // return type java/lang/Object give
        // java/util/Map.get(Ljava/lang/Object;)Ljava/lang/Object;.
        val signature = className + "." + StringBuilder().append(name).append('(')
            .append(parameterTypes.joinToString("") { if (it.length > 1) "L" + it + ";" else it }).append(')')
            .append(if (returnType.length > 1) "L" + returnType + ";" else returnType).toString()
        val returnQualifiers = spec.returnType.second as TypeQualifiers
        val parameterQualifiers = parameters.map { it.second as TypeQualifiers }
        // The qualifiers are stored under that signature, with the parameter qualifiers in
        // parameter order.
        table.put(signature, EnhancementInfo(returnQualifiers, parameterQualifiers, spec.errorsSinceLanguageVersion, spec.returnValueStatus))
    }

    override fun visitValueParameterDescriptor(parameter: ValueParameterDecl, data: Unit): Any? {
        return null
    }

    override fun visitTypeParameterDescriptor(parameter: TypeParam, data: Unit): Any? {
        return null
    }

    /** Picks the property reference class by mutability and receiver count. */
    override fun visitPropertyDescriptor(property: PropertyDecl, data: Unit): Any? {
        val container = secondary as DeclarationContainer
        // Context receivers force the N-ary reference class. Otherwise the count is the dispatch
        // receiver plus the extension receiver, from 0 to 2.
        val contextReceivers = property.contextReceiverParameters
        val receiverCount = if (!contextReceivers.isEmpty()) {
            -1
        } else {
            (if (property.dispatchReceiverParameter != null) 1 else 0) + (if (property.extensionReceiverParameter != null) 1 else 0)
        }
        // A var declared as an extension inside a class has both receivers and becomes a
        // two-receiver mutable reference. A top-level val has none and becomes a zero-receiver
        // reference.
        if (property.isVar) {
            when (receiverCount) {
                -1 -> return MutablePropertyNRef<Any?>(container, property, Receivers.EMPTY)
                0 -> return MutableProperty0Ref<Any?>(container, property, Receivers.EMPTY)
                1 -> return MutableProperty1Ref<Any?, Any?>(container, property, Receivers.EMPTY)
                2 -> return MutableProperty2Ref<Any?, Any?, Any?>(container, property, Receivers.EMPTY)
            }
        } else {
            when (receiverCount) {
                -1 -> return PropertyNRef<Any?>(container, property, Receivers.EMPTY)
                0 -> return Property0Ref<Any?>(container, property, Receivers.EMPTY)
                1 -> return Property1Ref<Any?, Any?>(container, property, Receivers.EMPTY)
                2 -> return Property2Ref<Any?, Any?, Any?>(container, property, Receivers.EMPTY)
            }
        }
        throw KotlinReflectionInternalError("Unsupported property: " + property)
        return null
    }

    fun getOrCreate(key: Class<*>): Any? {
        val cache = secondary as ConcurrentHashMap<Class<*>, Any>
        val cached = cache[key]
        // Two threads that miss the same key may both run the factory. putIfAbsent keeps the first
        // value, both threads return it, and the other result is discarded.
        if (cached == null) {
            // The factory must not return null, because ConcurrentHashMap rejects null values with
            // NullPointerException.
            val created = (primary as (Class<*>) -> Any).invoke(key)
            val raced = cache.putIfAbsent(key, created)
            if (raced == null) {
                return created
            }
            return raced
        }
        return cached
    }

    fun defaultErasedType(attributes: ErasureAttributes): TypeNode {
        val defaultType = attributes.defaultType
        if (defaultType != null) {
            // The attribute's default type with all arguments star-projected is preferred. Only
            // when there is none does the lazily built error type from primary stand in.
            val erased = TypeUtilsKt.replaceArgumentsWithStarProjections(defaultType)
            if (erased != null) {
                return erased
            }
        }
        return (primary as Lazy<*>).value as ErrorNode
    }

    fun erasedUpperBound(parameter: TypeParam, attributes: ErasureAttributes): TypeNode {
        // Results are cached by the kind 9 memoized function, so equal keys reuse the first bound
        // computed.
        return (secondary as Memoized<ErasureKey, TypeNode>).invoke(ErasureKey(parameter, attributes))
    }

    companion object {
        @JvmField
        var keyboardHook: KeyEventHook? = null

        /** Maps DeviceOrientation names to a screen orientation constant, or -1 when the list is empty. */
        @JvmStatic
        fun decodeOrientations(handler: ChannelHandler, array: JSONArray): Int {
            var index = 0
            // flags ORs in one bit per listed orientation, and firstFlags keeps the bit of the
            // first one, which decides mixed cases below.
            var flags = 0
            var firstFlags = 0
            outer@ while (index < array.length()) {
                val encoded = array.getString(index)
                // Each string is compared with the four DeviceOrientation names, and the ordinal
                // of the matching value selects the bit. A string that matches none throws
                // NoSuchFieldException.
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
                        // A duplicate name sets the same bit again.
                        index++
                        continue@outer
                    }
                }
                throw NoSuchFieldException("No such DeviceOrientation: " + encoded)
            }
            // An empty array leaves flags at 0 and returns -1.
            if (flags == 0) {
                return -1
            }
            when (flags) {
                2 -> return 0
                // Mixed sets fall back on the first listed orientation. Flags 3 with firstFlags 2
                // returns 0; with firstFlags 1 no inner case matches, so the method ends by
                // returning 1.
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
            // Any flags value not listed above, such as 1 alone, returns 1.
            return 1
        }

        @JvmStatic
        fun updateWakeLock(manager: ChannelHandler, enabled: Boolean, stayAwake: Boolean) {
            // Locking on the handler serializes concurrent updates and the one-time creation of
            // the lock.
            synchronized(manager) {
                if (enabled && manager.secondary as PowerManager.WakeLock? == null) {
                    val context = manager.primary as Context
                    // Without the WAKE_LOCK permission, it logs a warning and returns without
                    // making a lock, and the next enabling call checks again.
                    if (context.checkSelfPermission("android.permission.WAKE_LOCK") != 0) {
                        Logger.w("WakeLockManager", "WAKE_LOCK permission not granted, can't acquire wake lock for playback")
                        return
                    }
                    val powerManager = context.getSystemService("power") as PowerManager?
                    if (powerManager == null) {
                        Logger.w("WakeLockManager", "PowerManager is null, therefore not creating the WakeLock.")
                        return
                    }
                    // The lock is made once per handler and kept in secondary. It is not reference
                    // counted, so one release undoes any number of acquires.
                    val lock = powerManager.newWakeLock(1, "ExoPlayer:WakeLockManager")
                    manager.secondary = lock
                    lock.setReferenceCounted(false)
                }
                // Disabling before any lock exists does nothing.
                val lock = manager.secondary as PowerManager.WakeLock? ?: return
                // The lock is held only while both enabled and stayAwake are true. Every other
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
                // Strings are compared with each overlay's label. An unmatched string throws
                // NoSuchFieldException, and a matched one whose ordinal is neither 0 nor 1 is
                // skipped.
                for (overlay in OverlayKind.values()) {
                    if (overlay.label == encoded) {
                        when (overlay.ordinal) {
                            0 -> list.add(OverlayKind.TOP_OVERLAYS)
                            1 -> list.add(OverlayKind.BOTTOM_OVERLAYS)
                        }
                        index++
                        continue@outer
                    }
                }
                throw NoSuchFieldException("No such SystemUiOverlay: " + encoded)
            }
            // The list keeps input order, and a repeated label appears twice.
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
                // The matching value's ordinals 0 to 2 map to 1 to 3, and every later ordinal
                // gives 4. A name that matches nothing throws NoSuchFieldException.
                if (name == encoded) {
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
            // isNull is true both for a missing key and for JSON null. Either one gives null for
            // the colors and contrast flags, and 0 for icon brightness.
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
        fun setUserAgent(builder: RequestBuilder, userAgent: String?) {
            val agent = userAgent?.takeUnless { it.isBlank() } ?: "Zap/0.1.0"
            // Assigning through headers replaces any User-Agent set earlier on the builder instead
            // of adding a second one.
            builder.headers[HttpHeaders.UserAgent] = agent
        }

        @JvmStatic
        fun attributesOf(list: List<*>): AttributeSet {
            // An empty list returns the shared empty attribute set instead of creating a new one.
            // Otherwise every element must be a TypeAttribute.
            if (list.isEmpty()) {
                return (AttributeSet.Companion as AttributeSet.Companion).empty
            }
            return (AttributeSet.Companion as AttributeSet.Companion).create(list as List<TypeAttribute<*>>)
        }

        @JvmStatic
        fun textStateMap(
            text: String,
            selectionBase: Int,
            selectionExtent: Int,
            composingBase: Int,
            composingExtent: Int,
        ): HashMap<String, Any?> {
            // The map always holds text, and putPair receives each base and extent together with
            // their key names.
            val map = HashMap<String, Any?>()
            map["text"] = text
            TextStateMaps.putPair(selectionBase, map, "selectionBase", selectionExtent, "selectionExtent")
            TextStateMaps.putPair(composingBase, map, "composingBase", composingExtent, "composingExtent")
            return map
        }
    }
}
