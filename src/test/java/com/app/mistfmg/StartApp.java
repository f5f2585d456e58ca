/*
 * Drives a cold start under Robolectric the way a launcher would: it resolves the package's
 * launcher activity, runs it, advances the main looper past the splash delay, and follows at most
 * one started activity. It then prints each shown, non-empty text of the reached screen's view
 * tree and draws that tree into a 1080x1920 bitmap written as a PNG.
 */
package com.app.mistfmg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.mistfmg.controller.AppController;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The README's start command: the launcher activity of the manifest, the splash delay, then the
 * screen reached, its texts, and a picture of it in target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {
    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.app.mistfmg");
        // get(0) keeps the first match and throws if no activity of the package answers MAIN with
        // the LAUNCHER category.
        ResolveInfo info = AppController.getInstance().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        Class<? extends Activity> first = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(first, launcher).setup().get();
        // Only 1600 ms of main-looper time passes, so a hand-off posted later than that is not
        // seen and next stays null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            // The next activity is built from the intent's component class name with that same
            // intent, so its extras reach it.
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            waitForNetwork();
        }
        System.out.println("Reached: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView());
        View root = activity.getWindow().getDecorView();
        // Laid out at the bitmap's own size, so the drawing fills the whole 1080x1920 picture.
        layout(root, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved: target/start.png");
    }

    private static void print(View view) {
        // isShown also skips views under a hidden parent; the depth-first walk prints texts in
        // tree order.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
