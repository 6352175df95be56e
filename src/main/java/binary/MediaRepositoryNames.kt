@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package binary

// The names MediaRepository imports from this package, for the classes they stand for.

typealias KotlinBinarySource = kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinarySourceElement
typealias MemberSignature = kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature
typealias PropertyElement = kotlin.reflect.jvm.internal.impl.load.kotlin.AbstractBinaryClassAnnotationLoader.PropertyRelatedElement

/** The metadata versions the binary class reader checks against (DeserializedDescriptorResolver's companion). */
val MetadataVersions = kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver.Companion
typealias AnnotationsStorage = kotlin.reflect.jvm.internal.impl.load.kotlin.AnnotationsContainerWithConstants<Any?, Any?>
