/*
 * Defers loading one value parameter's annotations: the constructor captures the container,
 * callable proto, kind and parameter index, and invoke passes them unchanged to
 * MediaRepository.parameterAnnotations and returns its result.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package binary

import app.media3.MediaRepository
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite

/** Loads the annotations of one value parameter when invoked (MediaRepository.loadValueParameterAnnotations). */
class ParameterAnnotationsLoader(
    private val loader: MediaRepository,
    private val container: ProtoContainer,
    private val callableProto: MessageLite,
    private val kind: AnnotatedCallableKind,
    private val parameterIndex: Int,
) : () -> Any? {
    /**
     * Nothing is cached here, so every invoke repeats the call on loader.
     */
    override fun invoke(): Any? = loader.parameterAnnotations(container, callableProto, kind, parameterIndex)
}
