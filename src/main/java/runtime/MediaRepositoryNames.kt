@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package runtime

// The names MediaRepository imports from this package, for the classes they stand for.

typealias ClassFinder = kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder
typealias ReflectAnnotationSource = kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectAnnotationSource
