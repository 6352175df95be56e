@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package signatures

// The names MediaRepository imports from this package, for the classes they stand for.

typealias ClassMapping = kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.ClassMapperLite
typealias JvmSignatures = kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmProtoBufUtil
