package app.reflect

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

/**
 * Returns the Java [Class] instance corresponding to the provided [KClass] instance.
 *
 * - return value is not primitive Class instance, but wrapper class for primitive type.
 */
public val <T : Any> KClass<T>.javaObjectType: Class<T>
    get() {
        // Only KClass instances backed by a Java class implement this interface. Anything else
        // fails the cast.
        @Suppress("UNCHECKED_CAST")
        val clazz = (this as ClassBasedDeclarationContainer).jClass as Class<T>
        // Arrays and reference types, including the wrappers themselves, are returned unchanged.
        if (!clazz.isPrimitive) return clazz
        // Maps each primitive to its wrapper, so int gives Integer and void gives Void.
        @Suppress("UNCHECKED_CAST")
        return when (clazz.name) {
            "boolean" -> java.lang.Boolean::class.java
            "char" -> Character::class.java
            "byte" -> java.lang.Byte::class.java
            "short" -> java.lang.Short::class.java
            "int" -> Integer::class.java
            "float" -> java.lang.Float::class.java
            "long" -> java.lang.Long::class.java
            "double" -> java.lang.Double::class.java
            "void" -> Void::class.java
            else -> clazz
        } as Class<T>
    }
