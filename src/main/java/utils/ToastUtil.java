/*
 * Static helpers that need a Context or Activity for toasts and the keyboard. Others log under one
 * tag, format a day or trim HTML text. loadDrawable returns a placeholder at once and swaps in the
 * image on the main thread once Glide has loaded it.
 */
package utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's small helpers: toasts, logging, keyboard, dates and the HTML text it shows.
 */
public final class ToastUtil {
    /**
     * Every log call from these helpers uses this tag.
     */
    private static final String TAG = "mistfmg";

    private ToastUtil() {
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void logError(Object error) {
        // String.valueOf logs a null error as "null" instead of throwing.
        Log.e(TAG, String.valueOf(error));
    }

    public static void logDebug(Object value) {
        Log.d(TAG, String.valueOf(value));
    }

    public static void hideKeyboard(Activity activity) {
        // If no view has focus, the keyboard is left as it is.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** The day of the given date, e.g. 16-12-2026. */
    public static String formatDate(Date date) {
        // A new formatter is made on each call, so no SimpleDateFormat instance is shared between
        // threads.
        return new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(date);
    }

    /** Drops the blank lines that Html.fromHtml leaves at the end of the text. */
    public static void formatText(SpannableStringBuilder builder) {
        int end = builder.length();
        // The loop walks back over trailing whitespace. For "Hi\n\n" the length is 4 and end stops
        // at 2, so the two newlines are deleted. Text that is all whitespace becomes empty.
        while (end > 0 && Character.isWhitespace(builder.charAt(end - 1))) {
            end--;
        }
        builder.delete(end, builder.length());
    }

    /** An image of an HTML text: empty until the picture at the URL has loaded. */
    public static Drawable loadDrawable(Context context, String url) {
        // Level 0 is a transparent 1×1 placeholder, so the text can lay out before the image
        // exists.
        LevelListDrawable drawable = new LevelListDrawable();
        drawable.addLevel(0, 0, new ColorDrawable(0));
        drawable.setBounds(0, 0, 1, 1);
        Context app = context.getApplicationContext();
        // Glide's submit().get() blocks, so the load runs on its own thread.
        new Thread(() -> {
            try {
                Drawable image = Glide.with(app).load(url).submit().get();
                // The drawable is changed on the main thread, where its views are drawn.
                new Handler(Looper.getMainLooper()).post(() -> {
                    drawable.addLevel(1, 1, image);
                    drawable.setBounds(0, 0, image.getIntrinsicWidth(), image.getIntrinsicHeight());
                    // Switching to level 1 shows the loaded image at its own size.
                    drawable.setLevel(1);
                });
            } catch (Exception e) {
                // On failure the placeholder stays, and the error is only logged.
                logError(e);
            }
        }).start();
        return drawable;
    }
}
