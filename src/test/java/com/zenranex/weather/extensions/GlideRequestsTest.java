/*
 * Writes an 8 by 8 red PNG to the cache directory and loads it into an ImageView through
 * getGlideRequests, then checks the decoded pixel and bitmap config. It also checks that a path
 * with no file ends on the error drawable. Glide is torn down after each test, so the low-RAM
 * setting and Glide state from one test do not carry into the next. Views and images share the 8
 * by 8 size, so the centre pixel at 4,4 stands for the whole picture.
 */
package com.zenranex.weather.extensions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zenranex.weather.Device;
import com.zenranex.weather.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GlideRequestsTest {
    @After
    public void tearDownGlide() {
        // Glide keeps a process-wide instance. Tearing it down makes the next test build a new one
        // under its own device settings.
        Glide.tearDown();
    }

    private static ImageView view() {
        ImageView view = new ImageView(Device.app());
        // Laying out gives the view a non-zero size. Glide waits for that size before it starts
        // the load into a view.
        view.layout(0, 0, 8, 8);
        return view;
    }

    private static int centre(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // Drawing into a fresh bitmap at 8 by 8 lets the same check read a decoded BitmapDrawable
        // and a resource drawable alike.
        drawable.setBounds(0, 0, 8, 8);
        drawable.draw(new Canvas(bitmap));
        return bitmap.getPixel(4, 4);
    }

    @Test
    public void loadsTheFileWithTheModuleDefaultsElseShowsTheError() throws Exception {
        // A low-RAM phone makes WeatherAppGlideModule ask for RGB_565.
        shadowOf((ActivityManager) Device.app().getSystemService(Context.ACTIVITY_SERVICE)).setIsLowRamDevice(true);
        File file = new File(Device.app().getCacheDir(), "red.png");
        Bitmap red = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        // With no alpha, the saved PNG holds nothing that RGB_565 cannot represent.
        red.setHasAlpha(false);
        try (OutputStream out = new FileOutputStream(file)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        ImageView shown = view();
        ContextExtensionsKt.getGlideRequests(Device.app()).loadString(file.getPath())
                .placeholder(R.drawable.divider_line).error(R.drawable.divider_line).into(shown);
        // The width check waits past the placeholder to the decoded 8-pixel image before any pixel
        // is read.
        Device.idleUntil(() -> shown.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth() == 8);
        assertEquals(Color.RED, centre(shown.getDrawable()));
        // The PNG was written from an ARGB_8888 bitmap, so getting RGB_565 back shows the low-RAM
        // default was applied on decode.
        assertEquals(Bitmap.Config.RGB_565, ((BitmapDrawable) shown.getDrawable()).getBitmap().getConfig());

        ImageView missing = view();
        ContextExtensionsKt.getGlideRequests(Device.app())
                .loadString(new File(Device.app().getCacheDir(), "missing.png").getPath())
                .error(R.drawable.divider_line).into(missing);
        // The missing file fails the load, so the view ends on the error drawable. The wait passes
        // once its centre pixel equals 0xFF9E9E9E, the colour this test expects of divider_line.
        Device.idleUntil(() -> missing.getDrawable() != null && centre(missing.getDrawable()) == 0xFF9E9E9E);
    }
}
