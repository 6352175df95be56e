/*
 * Adapts JVM reflection to kotlin-reflect's annotation argument visitor.
 * processAnnotationArguments reads each argument by invoking the annotation's methods and hands it
 * to processArgument, which picks the visitor call from the value's runtime class. Nested
 * annotations and annotation arrays recurse into processAnnotationArguments with a child visitor,
 * and class literals go through classLiteral. findKotlinClass only delegates to the library's
 * container lookup. The suppressions allow use of kotlin-reflect internals.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package core

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.AbstractBinaryClassAnnotationLoader.Companion as ContainerClasses
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType

/**
 * Feeds the arguments of a runtime annotation to an annotation argument visitor, the way
 * kotlin-reflect's ReflectKotlinClass does for the classes it reads (that code is private there).
 */
object ReflectSupport {

    /** Argument types handed to visit as they are. */
    private val SIMPLE_TYPES: Set<Class<*>> = setOf(
        Int::class.javaObjectType, Char::class.javaObjectType, Byte::class.javaObjectType,
        Long::class.javaObjectType, Short::class.javaObjectType, Boolean::class.javaObjectType,
        Double::class.javaObjectType, Float::class.javaObjectType,
        IntArray::class.java, CharArray::class.java, ByteArray::class.java, LongArray::class.java,
        ShortArray::class.java, BooleanArray::class.java, DoubleArray::class.java, FloatArray::class.java,
        String::class.java,
    )

    /** Visits every argument (annotation method) of annotation, then ends the visitor. */
    fun processAnnotationArguments(
        visitor: KotlinJvmBinaryClass.AnnotationArgumentVisitor,
        annotation: Annotation,
        annotationType: Class<*>,
    ) {
        // The visit order is whatever getDeclaredMethods returns, which Java leaves unspecified.
        for (method in annotationType.declaredMethods) {
            // An argument whose accessor is not accessible is skipped and the walk goes on; other
            // exceptions from invoke reach the caller.
            val value = try {
                method.invoke(annotation)!!
            } catch (e: IllegalAccessException) {
                continue
            }
            processArgument(visitor, Name.identifier(method.name), value)
        }
        // Called once after all arguments, for nested visitors too, since nested annotations come
        // back through this method.
        visitor.visitEnd()
    }

    private fun classId(type: Class<*>): ClassId = ReflectClassUtilKt.getClassId(type)

    private fun classLiteral(type: Class<*>): ClassLiteralValue {
        // Strips array levels while counting them: int[][] ends with current = int and dimensions
        // = 2.
        var current = type
        var dimensions = 0
        while (current.isArray) {
            dimensions++
            current = current.componentType
        }
        if (current.isPrimitive) {
            if (current == Void.TYPE) {
                // void is reported as kotlin.Unit with the counted dimensions.
                return ClassLiteralValue(ClassId.topLevel(StandardNames.FqNames.unit.toSafe()), dimensions)
            }
            val primitive = JvmPrimitiveType.get(current.name).primitiveType
            // The innermost array level folds into the primitive array class: int[][] becomes
            // IntArray with one dimension left.
            if (dimensions > 0) {
                return ClassLiteralValue(ClassId.topLevel(primitive.arrayTypeFqName), dimensions - 1)
            }
            return ClassLiteralValue(ClassId.topLevel(primitive.typeFqName), dimensions)
        }
        val javaClassId = classId(current)
        // Java classes with a Kotlin counterpart are reported under the Kotlin name, so String[]
        // gives kotlin.String with one dimension; other classes keep their Java ClassId.
        val kotlinClassId = JavaToKotlinClassMap.INSTANCE.mapJavaToKotlin(javaClassId.asSingleFqName()) ?: javaClassId
        return ClassLiteralValue(kotlinClassId, dimensions)
    }

    private fun processArgument(visitor: KotlinJvmBinaryClass.AnnotationArgumentVisitor, name: Name, value: Any) {
        val type = value.javaClass
        // Branch order matters: Class values, then boxed primitives, primitive arrays and String
        // from SIMPLE_TYPES, are handled before the generic array branch, so only object arrays
        // reach it.
        when {
            type == Class::class.java -> visitor.visitClassLiteral(name, classLiteral(value as Class<*>))
            type in SIMPLE_TYPES -> visitor.visit(name, value)
            ReflectClassUtilKt.isEnumClassOrSpecializedEnumEntryClass(type) -> {
                // An enum constant with its own body has an anonymous subclass as its class, so
                // the enum is taken from the enclosing class.
                val enumClass = if (type.isEnum) type else type.enclosingClass
                visitor.visitEnum(name, classId(enumClass), Name.identifier((value as Enum<*>).name))
            }
            Annotation::class.java.isAssignableFrom(type) -> {
                // Runtime annotation instances are proxies implementing the annotation interface;
                // single() throws if there is not exactly one interface.
                val annotationClass = type.interfaces.single()
                // A null child visitor means the nested annotation isn't wanted, so its arguments
                // are not read.
                val nested = visitor.visitAnnotation(name, classId(annotationClass)) ?: return
                processAnnotationArguments(nested, value as Annotation, annotationClass)
            }
            type.isArray -> {
                val arrayVisitor = visitor.visitArray(name) ?: return
                val componentType = type.componentType
                // The element kind is chosen once from the component type, not per element.
                when {
                    componentType.isEnum -> {
                        val enumClassId = classId(componentType)
                        for (element in value as Array<*>) {
                            arrayVisitor.visitEnum(enumClassId, Name.identifier((element as Enum<*>).name))
                        }
                    }
                    componentType == Class::class.java ->
                        for (element in value as Array<*>) arrayVisitor.visitClassLiteral(classLiteral(element as Class<*>))
                    Annotation::class.java.isAssignableFrom(componentType) ->
                        for (element in value as Array<*>) {
                            // A null child visitor skips only that element; the rest of the array
                            // is still visited.
                            val nested = arrayVisitor.visitAnnotation(classId(componentType)) ?: continue
                            processAnnotationArguments(nested, element as Annotation, componentType)
                        }
                    else -> for (element in value as Array<*>) arrayVisitor.visit(element)
                }
                arrayVisitor.visitEnd()
            }
            else -> throw UnsupportedOperationException("Unsupported annotation argument value ($type): $value")
        }
    }
    /**
     * The class file that holds a property's annotations or constant when it is not the
     * container's own (companion, interface or multifile parts); kotlin-reflect's rule.
     */
    fun findKotlinClass(
        container: kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer,
        property: Boolean,
        field: Boolean,
        isConst: Boolean?,
        isMovedFromInterfaceCompanion: Boolean,
        finder: kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder,
        version: kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion,
    ): KotlinJvmBinaryClass? =
        (ContainerClasses).getSpecialCaseContainerClass(
            container, property, field, isConst, isMovedFromInterfaceCompanion, finder, version,
        )
}
