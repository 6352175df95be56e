@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package loaders

// The names MediaRepository imports from this package, for the classes they stand for.

typealias ClassProtoContainer = kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer.Class
typealias ProtoContainer = kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer
typealias AnnotationLoader = kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotationLoader<Any?>
typealias AnnotationAndConstantLoader =
    kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotationAndConstantLoader<Any?, Any?>
