@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package jvmnames

// The names MediaRepository imports from this package, for the classes they stand for.

typealias AnnotationIds = kotlin.reflect.jvm.internal.impl.load.java.JvmAbi
