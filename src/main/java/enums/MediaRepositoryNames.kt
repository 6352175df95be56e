@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package enums

// The names MediaRepository imports from this package, for the classes they stand for.

typealias CallableKinds = kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind
