/*
 * Reads and writes the app's drawing settings in the default shared preferences, with each getter
 * supplying its own default when a key has never been written. Writes use apply, so they are saved
 * in the background while the in-memory value changes at once. Line width is stored as an int but
 * read back as a float.
 */
package com.jalvero.doily.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.annotation.ColorInt;
import android.support.v4.content.ContextCompat;

import com.jalvero.doily.R;

public class Prefs {

    /**
     * Public keys, unlike the private ones below, can be used by code outside this class.
     */
    public static final String SHAPE = "shape";
    public static final String BACKGROUND_COLOR = "background_color";

    private static final String BACK_UNDO = "back_undo";
    private static final String LINE_COLOR = "line_color";
    private static final String LINE_WIDTH = "line_width";
    private static final String SEGMENT_COUNT = "segment_count";
    private static final String SHOW_SEGMENT_LINES = "segment_lines";

    public static SharedPreferences getPrefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static String getShape(Context context) {
        return getPrefs(context).getString(SHAPE, "circle");
    }

    public static int getSegmentCount(Context context) {
        return getPrefs(context).getInt(SEGMENT_COUNT, 10);
    }

    public static boolean shouldShowSegmentLines(Context context) {
        return getPrefs(context).getBoolean(SHOW_SEGMENT_LINES, true);
    }

    public static boolean toggleShowSegmentLines(Context context) {
        SharedPreferences prefs = getPrefs(context);

        // Flips the stored value, reading a missing key as true, so the first toggle turns segment
        // lines off.
        boolean showSegmentLines = !prefs.getBoolean(SHOW_SEGMENT_LINES, true);
        prefs.edit().putBoolean(SHOW_SEGMENT_LINES, showSegmentLines).apply();

        return showSegmentLines;
    }

    public static @ColorInt int getLineColor(Context context) {
        // While no colour has been saved, the default is resolved from resources on each call.
        return getPrefs(context).getInt(LINE_COLOR, ContextCompat.getColor(context, R.color.white));
    }

    public static float getLineWidth(Context context) {
        // The stored int widens to float on return; a width saved as 10 reads back as 10.0.
        return getPrefs(context).getInt(LINE_WIDTH, 10);
    }

    public static @ColorInt int getBackground(Context context) {
        return getPrefs(context).getInt(BACKGROUND_COLOR, ContextCompat.getColor(context, R.color.black));
    }

    public static boolean isBackUndo(Context context) {
        return getPrefs(context).getBoolean(BACK_UNDO, true);
    }

    public static void setLineColor(Context context, @ColorInt int lineColor) {
        getPrefs(context).edit().putInt(LINE_COLOR, lineColor).apply();
    }

    public static void setLineWidth(Context context, int lineWidth) {
        getPrefs(context).edit().putInt(LINE_WIDTH, lineWidth).apply();
    }
}
