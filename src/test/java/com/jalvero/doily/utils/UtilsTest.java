/*
 * Runs the utils helpers under Robolectric against the runtime Application.
 * ActivityUtils.openImage is checked for the view intent it starts and for the long error toast
 * shown when no app can open the image. DrawableUtils.tint is checked for colouring without
 * changing later loads of the same resource, and Prefs for its defaults, toggle and setters.
 * Robolectric gives each test empty preferences, so no test depends on another's writes.
 */
package com.jalvero.doily.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import com.jalvero.doily.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    /**
     * The path is only parsed into a Uri and compared, so no file needs to exist there.
     */
    private static final String IMAGE = "file:///sdcard/doily.png";
    private static final int RES = android.R.drawable.screen_background_dark;

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void openImageStartsViewIntent() {
        ActivityUtils.openImage(app, IMAGE);

        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(IMAGE), intent.getData());
    }

    @Test
    public void openImageWithNoAppShowsLongToast() {
        // Starting an activity that nothing resolves now throws, which drives openImage into its
        // error-toast path.
        shadowOf(app).checkActivities(true);

        ActivityUtils.openImage(app, IMAGE);

        assertEquals(app.getString(R.string.error_image_open), ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void tintDrawsInColorAndLeavesOtherUsesUntinted() {
        // Drawables from one resource share constant state, so a fresh copy loaded after tinting
        // shows whether tint changed that shared state.
        int untinted = pixel(ContextCompat.getDrawable(app, RES));

        assertEquals(Color.RED, pixel(DrawableUtils.tint(app, RES, Color.RED)));
        assertEquals(untinted, pixel(ContextCompat.getDrawable(app, RES)));
    }

    @Test
    public void unsetSettingsReadDefaults() {
        assertEquals("circle", Prefs.getShape(app));
        assertEquals(10, Prefs.getSegmentCount(app));
        assertTrue(Prefs.shouldShowSegmentLines(app));
        assertEquals(0xFFFFFFFF, Prefs.getLineColor(app));
        assertEquals(10f, Prefs.getLineWidth(app), 0f);
        assertEquals(0xFF000000, Prefs.getBackground(app));
        assertTrue(Prefs.isBackUndo(app));
    }

    @Test
    public void toggleFlipsAndStoresSegmentLines() {
        // The default is true, so the first toggle stores and returns false, and the second
        // restores true.
        assertFalse(Prefs.toggleShowSegmentLines(app));
        assertFalse(Prefs.shouldShowSegmentLines(app));
        assertTrue(Prefs.toggleShowSegmentLines(app));
        assertTrue(Prefs.shouldShowSegmentLines(app));
    }

    @Test
    public void lineColorAndWidthReadBack() {
        Prefs.setLineColor(app, Color.BLUE);
        Prefs.setLineWidth(app, 4);

        assertEquals(Color.BLUE, Prefs.getLineColor(app));
        assertEquals(4f, Prefs.getLineWidth(app), 0f);
    }

    private static int pixel(Drawable d) {
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        // Without bounds the drawable draws nothing, leaving the pixel transparent 0.
        d.setBounds(0, 0, 1, 1);
        d.draw(new Canvas(bitmap));
        // The packed ARGB int compares directly with Color constants such as Color.RED.
        return bitmap.getPixel(0, 0);
    }
}
