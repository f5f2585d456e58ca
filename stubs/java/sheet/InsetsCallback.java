package sheet;

import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Stand-in for the bottom sheet dialog's edge-to-edge callback: once the sheet reaches the top of
 * the window, its content is padded below the status bar by the insets' top.
 */
public class InsetsCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final View sheet;
    public final WindowInsetsCompat insets;
    public Window window;
    private final int initialPaddingTop;

    public InsetsCallback(View sheet, WindowInsetsCompat insets) {
        this.sheet = sheet;
        this.insets = insets;
        this.initialPaddingTop = sheet.getPaddingTop();
    }

    public void attach(Window window) {
        this.window = window;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        pad(bottomSheet);
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        pad(bottomSheet);
    }

    private void pad(View bottomSheet) {
        int top = insets.getSystemWindowInsetTop();
        int paddingTop = bottomSheet.getTop() < top ? initialPaddingTop + top - bottomSheet.getTop() : initialPaddingTop;
        bottomSheet.setPadding(bottomSheet.getPaddingLeft(), paddingTop, bottomSheet.getPaddingRight(), bottomSheet.getPaddingBottom());
    }
}
