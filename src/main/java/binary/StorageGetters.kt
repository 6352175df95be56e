@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package binary

import kotlin.reflect.jvm.internal.impl.load.kotlin.AnnotationsContainerWithConstants
import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature

/** The two constant tables of a class's annotation storage, read by MediaRepository.loadConstant. */
object StorageGetters {
    /** The property constants (loadPropertyConstant). */
    @JvmField
    val PROPERTY_CONSTANTS: (Any?, MemberSignature) -> Any? =
        { storage, signature -> (storage as AnnotationsContainerWithConstants<*, *>).propertyConstants[signature] }

    /** The annotation parameters' default values (loadAnnotationDefaultValue). */
    @JvmField
    val ANNOTATION_DEFAULTS: (Any?, MemberSignature) -> Any? =
        { storage, signature -> (storage as AnnotationsContainerWithConstants<*, *>).annotationParametersDefaultValues[signature] }
}
