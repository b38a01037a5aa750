/*
 * Robolectric tests of three things. The first is array filling by CollectionToArrayKt.toArray.
 * The second is wrapper-class mapping by ClassMappingKt.getJavaObjectType. The third checks that
 * each public int field of DrawableIds, LayoutIds and StringIds names a resource of the matching
 * type.
 */
package app.reflect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.res.Resources;

import app.reflect.util.CollectionToArrayKt;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StringIds;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReflectTest {
    @Test
    public void toArrayFillsGivenArrayOrAllocatesOne() {
        List<String> items = Arrays.asList("a", "b");
        // A big enough array is filled in place and returned. After "a" and "b", the next slot is
        // set to null as an end marker and the last slot keeps "x".
        Object[] big = new String[]{"x", "x", "x", "x"};
        assertSame(big, CollectionToArrayKt.toArray(items, big));
        assertArrayEquals(new Object[]{"a", "b", null, "x"}, big);

        // When the array is too small, a new array is returned, sized exactly to the collection,
        // with the same runtime component type as the one passed in.
        Object[] grown = CollectionToArrayKt.toArray(items, new String[1]);
        assertEquals(String[].class, grown.getClass());
        assertArrayEquals(new Object[]{"a", "b"}, grown);

        Object[] empty = {"x"};
        // Even an empty collection writes the null marker at index 0.
        CollectionToArrayKt.toArray(Arrays.asList(), empty);
        assertNull(empty[0]);
    }

    @Test
    public void javaObjectTypeGivesWrappers() {
        // Primitive classes map to their wrappers, void to Void; a class that is already an object
        // type maps to itself.
        assertSame(Integer.class, ClassMappingKt.getJavaObjectType(JvmClassMappingKt.getKotlinClass(int.class)));
        assertSame(Boolean.class, ClassMappingKt.getJavaObjectType(JvmClassMappingKt.getKotlinClass(boolean.class)));
        assertSame(Double.class, ClassMappingKt.getJavaObjectType(JvmClassMappingKt.getKotlinClass(double.class)));
        assertSame(Void.class, ClassMappingKt.getJavaObjectType(JvmClassMappingKt.getKotlinClass(void.class)));
        assertSame(String.class, ClassMappingKt.getJavaObjectType(JvmClassMappingKt.getKotlinClass(String.class)));
    }

    @Test
    public void numericIdsNameTheirResources() throws IllegalAccessException {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> ids : new Class<?>[]{DrawableIds.class, LayoutIds.class, StringIds.class}) {
            // Derives the resource type from the class name: DrawableIds becomes "drawable".
            String type = ids.getSimpleName().replace("Ids", "").toLowerCase();
            for (Field field : ids.getFields()) {
                // getInt(null) reads a static field, and the field's name must equal the
                // resource's entry name.
                int id = field.getInt(null);
                assertEquals(field.getName(), resources.getResourceEntryName(id));
                assertEquals(type, resources.getResourceTypeName(id));
            }
        }
        // Checks one string's value, not only its id.
        assertEquals("Search…", resources.getString(StringIds.abc_search_hint));
    }
}
