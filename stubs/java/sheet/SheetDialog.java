package sheet;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import app.media2.TaggedHolder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Stand-in for the bottom sheet dialog's edge-to-edge parts: its sheet container and behaviour,
 * and the insets callback renewed (by TaggedHolder) each time the window insets change.
 */
public class SheetDialog extends BottomSheetDialog {
    public final BottomSheetBehavior<FrameLayout> behavior;
    public final View container;
    public InsetsCallback insetsCallback;

    public SheetDialog(Context context) {
        super(context);
        behavior = getBehavior();
        // The sheet goes into the window now, with an empty content that the caller's own
        // replaces, so that its container is among the window's views.
        setContentView(new FrameLayout(context));
        container = findViewById(com.google.android.material.R.id.design_bottom_sheet);
        ViewCompat.setOnApplyWindowInsetsListener(container, new TaggedHolder(this, 1));
    }
}
