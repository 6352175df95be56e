@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")

package app.media4

import app.sync.privateField
import java.util.ArrayDeque
import java.util.Random
import okhttp3.internal.concurrent.Task
import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.ws.RealWebSocket as LiveSocket
import okhttp3.internal.ws.WebSocketExtensions as DeflateOptions
import okhttp3.internal.ws.WebSocketReader as FrameReader
import okhttp3.internal.ws.WebSocketWriter as FrameWriter
import okio.Socket as DuplexStream
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedFunctionEnhancementInfo as EnhancementInfo
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder as SignatureTable
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder as FunctionSpec
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeEnhancementInfo as TypeQualifiers
import kotlin.reflect.jvm.internal.impl.resolve.ReturnValueStatus
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.ErasureTypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser.DataToEraseUpperBound as ErasureKey

/*
 * OkHttp's RealWebSocket and kotlin-reflect's enhancement builders and eraser keys keep the members that ChannelHandler's
 * copies of their code use private; these extensions reach them through reflection under the same names.
 */
private fun <T> Any.read(name: String): T = privateField(name).get(this) as T

private fun Any.write(name: String, value: Any?) = privateField(name).set(this, value)

internal var LiveSocket.extensions: DeflateOptions?
    get() = read("extensions")
    set(value) = write("extensions", value)

internal var LiveSocket.name: String?
    get() = read("name")
    set(value) = write("name", value)

internal var LiveSocket.socket: DuplexStream?
    get() = read("socket")
    set(value) = write("socket", value)

internal var LiveSocket.writer: FrameWriter?
    get() = read("writer")
    set(value) = write("writer", value)

internal var LiveSocket.writerTask: Task?
    get() = read("writerTask")
    set(value) = write("writerTask", value)

internal var LiveSocket.reader: FrameReader?
    get() = read("reader")
    set(value) = write("reader", value)

internal val LiveSocket.taskQueue: TaskQueue get() = read("taskQueue")

internal val LiveSocket.messageAndCloseQueue: ArrayDeque<Any> get() = read("messageAndCloseQueue")

internal val LiveSocket.receivedCloseCode: Int get() = read("receivedCloseCode")

internal val LiveSocket.random: Random get() = read("random")

internal val LiveSocket.minimumDeflateSize: Long get() = read("minimumDeflateSize")

internal val LiveSocket.pingIntervalMillis: Long get() = read("pingIntervalMillis")

internal fun LiveSocket.runWriter() {
    LiveSocket::class.java.getDeclaredMethod("runWriter").apply { isAccessible = true }.invoke(this)
}

internal fun LiveSocket.WriterTask(): Task =
    Class.forName("okhttp3.internal.ws.RealWebSocket\$WriterTask").getDeclaredConstructor(LiveSocket::class.java)
        .apply { isAccessible = true }.newInstance(this) as Task

internal val SignatureTable.signatures: MutableMap<String, EnhancementInfo> get() = read("signatures")

internal val FunctionSpec.parameters: List<Pair<String, TypeQualifiers?>> get() = read("parameters")

internal val FunctionSpec.returnType: Pair<String, TypeQualifiers?> get() = read("returnType")

internal val FunctionSpec.errorsSinceLanguageVersion: String? get() = read("errorsSinceLanguageVersion")

internal val FunctionSpec.returnValueStatus: ReturnValueStatus get() = read("returnValueStatus")

internal val ErasureKey.typeParameter: TypeParameterDescriptor get() = read("typeParameter")

internal val ErasureKey.typeAttr: ErasureTypeAttributes get() = read("typeAttr")
