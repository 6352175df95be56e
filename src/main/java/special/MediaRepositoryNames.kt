@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package special

// The names MediaRepository imports from this package, for the classes they stand for.

typealias SpecialAnnotations = kotlin.reflect.jvm.internal.impl.SpecialJvmAnnotations
