@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package jvmproto

// The names MediaRepository imports from this package, for the classes they stand for.

typealias JvmExtensions = kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf
typealias JvmPropertySignature = kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmPropertySignature
