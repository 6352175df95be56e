@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package visitors

import app.media3.MediaRepository
import kotlin.reflect.jvm.internal.impl.SpecialJvmAnnotations
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptorImpl
import kotlin.reflect.jvm.internal.impl.load.java.components.DescriptorResolverUtils
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.AnnotationValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValueFactory
import kotlin.reflect.jvm.internal.impl.resolve.constants.EnumValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ErrorValue.Companion as ErrorValues
import kotlin.reflect.jvm.internal.impl.resolve.constants.KClassValue

/**
 * Collects the arguments of one annotation of annotationClass and, at visitEnd, adds the
 * AnnotationDescriptor to result (kotlin-reflect's BinaryClassAnnotationAndConstantLoaderImpl
 * visitor, for MediaRepository's annotation loader). Nested annotations are loaded through
 * loader.annotationVisitor.
 */
class AnnotationArgumentsVisitor(
    private val loader: MediaRepository,
    private val annotationClass: ClassDescriptor,
    private val annotationClassId: ClassId,
    private val result: MutableList<Any?>,
    private val source: SourceElement,
) : KotlinJvmBinaryClass.AnnotationArgumentVisitor {

    private val arguments = HashMap<Name, ConstantValue<*>>()

    private fun createConstant(name: Name?, value: Any?): ConstantValue<*> =
        ConstantValueFactory.INSTANCE.createConstantValue(value, loader.provider as ModuleDescriptor)
            ?: (ErrorValues).create("Unsupported annotation argument: $name")

    private fun visitConstantValue(name: Name?, value: ConstantValue<*>) {
        if (name != null) {
            arguments[name] = value
        }
    }

    private fun visitArrayValue(name: Name?, elements: ArrayList<ConstantValue<*>>) {
        if (name == null) {
            return
        }
        val parameter = DescriptorResolverUtils.getAnnotationParameterByName(name, annotationClass)
        if (parameter != null) {
            elements.trimToSize()
            arguments[name] = ConstantValueFactory.INSTANCE.createArrayValue(elements, parameter.type)
        } else if (loader.isRepeatableContainer(annotationClassId) && name.asString() == "value") {
            // An implicit repeatable container can't be resolved: its annotations count one by one.
            result.addAll(elements.filterIsInstance<AnnotationValue>().map { it.value })
        }
    }

    /** A visitor for a nested annotation that hands the loaded annotation to done. */
    private fun nestedAnnotation(classId: ClassId, done: (AnnotationValue) -> Unit): KotlinJvmBinaryClass.AnnotationArgumentVisitor {
        val list = ArrayList<Any?>()
        val visitor = loader.annotationVisitor(classId, SourceElement.NO_SOURCE, list)
        return object : KotlinJvmBinaryClass.AnnotationArgumentVisitor by visitor {
            override fun visitEnd() {
                visitor.visitEnd()
                done(AnnotationValue(list.single() as AnnotationDescriptor))
            }
        }
    }

    override fun visit(name: Name?, value: Any?) {
        visitConstantValue(name, createConstant(name, value))
    }

    override fun visitClassLiteral(name: Name?, value: ClassLiteralValue) {
        visitConstantValue(name, KClassValue(value))
    }

    override fun visitEnum(name: Name?, enumClassId: ClassId, enumEntryName: Name) {
        visitConstantValue(name, EnumValue(enumClassId, enumEntryName))
    }

    override fun visitArray(name: Name?): KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor {
        return object : KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor {
            private val elements = ArrayList<ConstantValue<*>>()

            override fun visit(value: Any?) {
                elements.add(createConstant(name, value))
            }

            override fun visitEnum(enumClassId: ClassId, enumEntryName: Name) {
                elements.add(EnumValue(enumClassId, enumEntryName))
            }

            override fun visitClassLiteral(value: ClassLiteralValue) {
                elements.add(KClassValue(value))
            }

            override fun visitAnnotation(classId: ClassId): KotlinJvmBinaryClass.AnnotationArgumentVisitor =
                nestedAnnotation(classId) { elements.add(it) }

            override fun visitEnd() {
                visitArrayValue(name, elements)
            }
        }
    }

    override fun visitAnnotation(name: Name?, classId: ClassId): KotlinJvmBinaryClass.AnnotationArgumentVisitor =
        nestedAnnotation(classId) { visitConstantValue(name, it) }

    /**
     * The java.lang.annotation.Repeatable the compiler adds to Kotlin repeatable annotations is
     * skipped: its implicit "Container" class can't be resolved.
     */
    override fun visitEnd() {
        if (isRepeatableWithImplicitContainer() || loader.isRepeatableContainer(annotationClassId)) {
            return
        }
        result.add(AnnotationDescriptorImpl(annotationClass.defaultType, arguments, source))
    }

    private fun isRepeatableWithImplicitContainer(): Boolean {
        if (annotationClassId != SpecialJvmAnnotations.INSTANCE.getJAVA_LANG_ANNOTATION_REPEATABLE()) {
            return false
        }
        val container = arguments[Name.identifier("value")] as? KClassValue ?: return false
        val normalClass = container.value as? KClassValue.Value.NormalClass ?: return false
        return loader.isRepeatableContainer(normalClass.classId)
    }
}
