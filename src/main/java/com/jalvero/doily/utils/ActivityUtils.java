/*
 * Sends a path to whichever installed app can view it, falling back to an error toast instead of a
 * crash.
 */
package com.jalvero.doily.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.jalvero.doily.R;

public class ActivityUtils {

    /**
     * Opens an image with an ACTION_VIEW intent.
     */
    public static void openImage(Context context, String path) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(path)));
        } catch (ActivityNotFoundException e) {
            // Reached when no installed activity accepts the intent; LENGTH_LONG keeps the message
            // on screen longer.
            Toast.makeText(context, R.string.error_image_open, Toast.LENGTH_LONG).show();
        }
    }
}
