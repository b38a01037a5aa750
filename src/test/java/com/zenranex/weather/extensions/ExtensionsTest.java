/*
 * Checks the Kotlin extension helpers from Java through their file classes. It covers exact string
 * lookup for the two settings enums, a few text and number helpers, the View and RecyclerView
 * helpers, drawable tinting drawn into a real bitmap, and observeNonNull on LiveData bound to a
 * hand-made lifecycle. Each test builds its own views on the Robolectric application and shares no
 * state with the others.
 */
package com.zenranex.weather.extensions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenranex.weather.R;
import com.zenranex.weather.data.model.TemperatureUnit;
import com.zenranex.weather.data.model.ThemeStyle;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class ExtensionsTest {
    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void valuesMapExactly() {
        assertSame(TemperatureUnit.CELSIUS, TemperatureUnit.Companion.fromValue("celsius"));
        assertSame(TemperatureUnit.FAHRENHEIT, TemperatureUnit.Companion.fromValue("fahrenheit"));
        // fromValue matches case-sensitively and does not trim, so Celsius, Dark and a trailing
        // space all give null.
        assertNull(TemperatureUnit.Companion.fromValue("Celsius"));
        assertSame(ThemeStyle.DARK_MODE, ThemeStyle.Companion.fromValue("dark"));
        assertSame(ThemeStyle.DEFAULT_MODE, ThemeStyle.Companion.fromValue("default"));
        assertNull(ThemeStyle.Companion.fromValue("Dark"));
        assertNull(ThemeStyle.Companion.fromValue("dark "));
        // 100 maps to 212 and -40 to -40, where both scales meet. The delta of 0.0 demands exact
        // doubles.
        assertEquals(212.0, MiscExtensionsKt.celsiusToFahrenheit(100), 0.0);
        assertEquals(-40.0, MiscExtensionsKt.celsiusToFahrenheit(-40), 0.0);
        // containsEither is true when the text contains any given word, ignoring case: Light Rain
        // matches RAIN though not snow. With no words at all the result is false.
        assertTrue(MiscExtensionsKt.containsEither("Light Rain", "snow", "RAIN"));
        assertFalse(MiscExtensionsKt.containsEither("Clear", "cloud", "rain"));
        assertFalse(MiscExtensionsKt.containsEither("Clear"));
    }

    @Test
    public void viewHelpers() {
        View view = new View(context);
        // hide sets GONE rather than INVISIBLE, so the view also gives up its layout space.
        ViewExtensionsKt.hide(view);
        assertEquals(View.GONE, view.getVisibility());
        ViewExtensionsKt.show(view);
        assertEquals(View.VISIBLE, view.getVisibility());

        RecyclerView plain = new RecyclerView(context);
        // setVertical always installs a vertical LinearLayoutManager. Its flag decides the
        // decorations: false adds none and true adds exactly one.
        ViewExtensionsKt.setVertical(plain, false);
        assertEquals(RecyclerView.VERTICAL, ((LinearLayoutManager) plain.getLayoutManager()).getOrientation());
        assertEquals(0, plain.getItemDecorationCount());
        RecyclerView divided = new RecyclerView(context);
        ViewExtensionsKt.setVertical(divided, true);
        assertEquals(1, divided.getItemDecorationCount());
        RecyclerView across = new RecyclerView(context);
        ViewExtensionsKt.setHorizontal(across);
        assertEquals(RecyclerView.HORIZONTAL, ((LinearLayoutManager) across.getLayoutManager()).getOrientation());

        FrameLayout parent = new FrameLayout(context);
        // With attach false, the inflated row has no parent and the FrameLayout gains no child.
        // With attach true, the row becomes its single child.
        View row = ViewExtensionsKt.inflate(R.layout.item_place, parent, false);
        assertNull(row.getParent());
        assertEquals(0, parent.getChildCount());
        ViewExtensionsKt.inflate(R.layout.item_place, parent, true);
        assertEquals(1, parent.getChildCount());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tintColoursTheDrawable() {
        Drawable drawable = new ColorDrawable(Color.WHITE);
        // Without bounds a drawable has an empty rectangle and paints nothing, so the bounds must
        // be set before draw.
        drawable.setBounds(0, 0, 4, 4);
        ViewExtensionsKt.tint(drawable, Color.RED);
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        drawable.draw(new Canvas(bitmap));
        // White tinted with red reads back as pure red at the centre, so the tint replaces the
        // colour instead of blending with white.
        assertEquals(Color.RED, bitmap.getPixel(2, 2));
    }

    @Test
    public void observeNonNullSkipsNullsAndStopsWithOwner() {
        // The registry is built inside the owner so that it can be handed this. The test reads it
        // back through getLifecycle to drive the states.
        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        LifecycleRegistry registry = (LifecycleRegistry) owner.getLifecycle();
        // In RESUMED the observer is active at once, so each setValue below reaches it
        // synchronously on this thread.
        registry.setCurrentState(Lifecycle.State.RESUMED);
        MutableLiveData<String> data = new MutableLiveData<>();
        List<String> seen = new ArrayList<>();
        LiveDataExtensionsKt.observeNonNull(data, owner, value -> {
            seen.add(value);
            // The Kotlin function type expects a Unit result, and the Java lambda returns null in
            // its place.
            return null;
        });
        data.setValue("first");
        data.setValue(null);
        data.setValue("second");
        // DESTROYED removes the observer, so the value after never arrives. With the null skipped
        // as well, only first and second are recorded.
        registry.setCurrentState(Lifecycle.State.DESTROYED);
        data.setValue("after");
        assertEquals(List.of("first", "second"), seen);
    }
}
