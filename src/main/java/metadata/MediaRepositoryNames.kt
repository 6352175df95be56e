@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package metadata

// The names MediaRepository imports from this package, for the classes they stand for.

typealias Flags = kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags
typealias JvmMetadataVersion = kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion
typealias NameResolver = kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
