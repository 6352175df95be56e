/*
 * Walks every method and field of one Kotlin binary class and gathers three maps into an
 * AnnotationsContainerWithConstants. The first map collects annotations per member signature and
 * per method parameter. The second collects field constants. The third is handed on as it was
 * created. Annotation loading is delegated to the repository's loadAnnotationIfNotSpecial, which
 * fills the list it is given. Constants are built by ConstantValueFactory against the repository's
 * provider, which must be a ModuleDescriptor.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package tasks

import app.media3.MediaRepository
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.load.kotlin.AnnotationsContainerWithConstants
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature
import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature.Companion as MemberSignatures
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectAnnotationSource
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValueFactory

/**
 * Reads the member annotations and constant initializers of one Kotlin class into the storage
 * MediaRepository's annotation loader memoizes per class (kotlin-reflect's
 * loadAnnotationsAndInitializers). id 23 is the one use there is. kotlin-reflect visits runtime
 * classes only, so every annotation source is a ReflectAnnotationSource.
 */
class StorageLoader(private val id: Int, private val loader: MediaRepository) : (Any?) -> Any? {

    /**
     * The argument must be a KotlinJvmBinaryClass or the cast throws; each call builds fresh maps,
     * so results are not shared between classes.
     */
    override fun invoke(kotlinClass: Any?): Any? {
        val memberAnnotations = HashMap<MemberSignature, MutableList<Any?>>()
        val propertyConstants = HashMap<MemberSignature, Any?>()
        val annotationParametersDefaultValues = HashMap<MemberSignature, Any?>()

        // One visitor per member collects that member's annotations into its own list.
        open class MemberAnnotationVisitor(protected val signature: MemberSignature) : KotlinJvmBinaryClass.AnnotationVisitor {
            private val result = ArrayList<Any?>()

            // The source is cast to ReflectAnnotationSource, so any other source type throws
            // ClassCastException.
            override fun visitAnnotation(classId: ClassId, source: SourceElement): KotlinJvmBinaryClass.AnnotationArgumentVisitor? =
                loader.loadAnnotationIfNotSpecial(classId, source as ReflectAnnotationSource, result)

            override fun visitEnd() {
                // A member whose annotations were all skipped or absent gets no map entry.
                if (result.isNotEmpty()) {
                    memberAnnotations[signature] = result
                }
            }
        }

        class AnnotationVisitorForMethod(signature: MemberSignature) :
            MemberAnnotationVisitor(signature), KotlinJvmBinaryClass.MethodAnnotationVisitor {
            override fun visitParameterAnnotation(
                index: Int,
                classId: ClassId,
                source: SourceElement,
            ): KotlinJvmBinaryClass.AnnotationArgumentVisitor? {
                // A parameter is keyed by its method's signature plus its index. With getOrPut,
                // several annotations on one parameter share one list. The entry exists even if
                // nothing is added to it.
                val parameterSignature = (MemberSignatures).fromMethodSignatureAndParameterIndex(signature, index)
                val result = memberAnnotations.getOrPut(parameterSignature) { ArrayList() }
                return loader.loadAnnotationIfNotSpecial(classId, source as ReflectAnnotationSource, result)
            }
        }

        (kotlinClass as KotlinJvmBinaryClass).visitMembers(object : KotlinJvmBinaryClass.MemberVisitor {
            override fun visitMethod(name: Name, desc: String): KotlinJvmBinaryClass.MethodAnnotationVisitor =
                AnnotationVisitorForMethod((MemberSignatures).fromMethodNameAndDesc(name.asString(), desc))

            override fun visitField(name: Name, desc: String, initializer: Any?): KotlinJvmBinaryClass.AnnotationVisitor {
                val signature = (MemberSignatures).fromFieldNameAndDesc(name.asString(), desc)
                // Only fields with an initializer are considered, and a constant the factory
                // cannot build is left out of the map.
                if (initializer != null) {
                    val constant = loadConstant(desc, initializer)
                    if (constant != null) {
                        propertyConstants[signature] = constant
                    }
                }
                // Field annotations go through the plain member visitor under the field's
                // signature.
                return MemberAnnotationVisitor(signature)
            }
        }, null)

        return AnnotationsContainerWithConstants(memberAnnotations, propertyConstants, annotationParametersDefaultValues)
    }

    /** A field initializer as a constant; boolean, byte, char and short initializers come as Int. */
    private fun loadConstant(desc: String, initializer: Any): Any? {
        // in tests substring containment: a one-letter descriptor Z, B, C or S matches, while J or
        // Ljava/lang/String; passes the initializer through unchanged.
        val value: Any = if (desc in "ZBCS") {
            // A non-Int initializer here throws ClassCastException. Z maps 0 to false and any
            // other value to true; C maps 65 to 'A'.
            val intValue = initializer as Int
            when (desc) {
                "Z" -> intValue != 0
                "B" -> intValue.toByte()
                "C" -> intValue.toChar()
                "S" -> intValue.toShort()
                else -> throw AssertionError(desc)
            }
        } else {
            initializer
        }
        // A null result means the value has no constant form, and visitField then skips the field.
        return ConstantValueFactory.INSTANCE.createConstantValue(value, loader.provider as ModuleDescriptor)
    }
}
