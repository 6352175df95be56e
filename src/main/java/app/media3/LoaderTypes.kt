@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.media3

import kotlin.reflect.jvm.internal.impl.load.kotlin.AnnotationsContainerWithConstants
import kotlin.reflect.jvm.internal.impl.storage.MemoizedFunctionToNotNull

// The kotlin-reflect types MediaRepository uses, with the type arguments its annotation loader
// works with (annotations and constants are handled as Any?).

typealias AnnotationLoader = kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotationLoader<Any?>

typealias AnnotationAndConstantLoader =
    kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotationAndConstantLoader<Any?, Any?>

typealias AnnotationsStorage = AnnotationsContainerWithConstants<Any?, Any?>

typealias MemoizedFunction = MemoizedFunctionToNotNull<Any?, Any?>

typealias ConstantValue = kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue<*>
