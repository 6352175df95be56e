@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package deserial

// The names MediaRepository imports from this package, for the classes they stand for.

typealias AnnotationDeserializer = kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotationDeserializer
