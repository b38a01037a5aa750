package app.reflect.util

import java.util.Arrays

private val EMPTY_ARRAY = arrayOfNulls<Any>(0)

fun toArray(collection: Collection<*>, thiz: Array<Any?>?): Array<Any?> {
    if (thiz == null) {
        throw NullPointerException()
    }
    val size = collection.size
    if (size == 0) {
        if (thiz.isNotEmpty()) thiz[0] = null
        return thiz
    }

    val iterator = collection.iterator()
    // The iterator may yield nothing even when size was non-zero.
    if (!iterator.hasNext()) {
        if (thiz.isNotEmpty()) thiz[0] = null
        return thiz
    }
    // Reuse the given array if it is large enough. Otherwise, allocate a new array of the same
    // runtime type.
    @Suppress("UNCHECKED_CAST")
    var result = if (size <= thiz.size) thiz
    else java.lang.reflect.Array.newInstance(thiz.javaClass.componentType, size) as Array<Any?>

    // i counts the elements written so far.
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            if (!iterator.hasNext()) return result
            // The collection grew after the array was allocated, so make room for more elements.
            var newSize = (i * 3 + 1).ushr(1)
            // Grows by about 1.5x, so i=10 gives 15. If that does not exceed i, it is capped at
            // Int.MAX_VALUE - 2.
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = Arrays.copyOf(result, newSize)
        } else if (!iterator.hasNext()) {
            // If the given array is larger than the collection, set the element right after
            // the end of the collection to null, as per the contract of toArray.
            if (result === thiz) {
                thiz[i] = null
                return thiz
            }
            // A newly allocated array is trimmed to the elements actually read. If size said 5 but
            // only 3 came, the length is 3.
            return Arrays.copyOf(result, i)
        }
    }
}
