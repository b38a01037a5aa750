package app.reflect

import java.lang.Boolean as JavaBoolean
import java.lang.Byte as JavaByte
import java.lang.Short as JavaShort
import java.lang.Float as JavaFloat
import java.lang.Long as JavaLong
import java.lang.Double as JavaDouble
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
        // Maps each primitive to its wrapper, so int gives Integer and void gives Void. The wrappers
        // go by import aliases: inside this KClass extension, a leading `java.` would mean this.java.
        @Suppress("UNCHECKED_CAST")
        return when (clazz.name) {
            "boolean" -> JavaBoolean::class.java
            "char" -> Character::class.java
            "byte" -> JavaByte::class.java
            "short" -> JavaShort::class.java
            "int" -> Integer::class.java
            "float" -> JavaFloat::class.java
            "long" -> JavaLong::class.java
            "double" -> JavaDouble::class.java
            "void" -> Void::class.java
            else -> clazz
        } as Class<T>
    }
