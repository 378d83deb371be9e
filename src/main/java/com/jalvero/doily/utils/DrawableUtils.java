/*
 * Loads a drawable resource and returns a copy tinted with one colour.
 */
package com.jalvero.doily.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;

public class DrawableUtils {

    public static Drawable tint(Context context, @DrawableRes int drawableRes, @ColorInt int color) {
        Drawable d = ContextCompat.getDrawable(context, drawableRes);
        // Wrapping lets the tint work on older platforms, and mutate gives this drawable its own
        // state so the tint does not spread to other uses of the same resource.
        d = DrawableCompat.wrap(d).mutate();
        DrawableCompat.setTint(d.mutate(), color);

        return d;
    }
}
