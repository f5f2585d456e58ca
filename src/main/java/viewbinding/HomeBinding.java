/*
 * Groups six views of one page so that other code can reach them as final fields. The constructor
 * stores each view exactly as it is given, so the fields never change after construction, and
 * nothing here checks any of them for null.
 */
package viewbinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The home page: header image, testimonial slider with its dots, and the live-class list.
 */
public final class HomeBinding {
    public final ConstraintLayout root;
    public final View headerImage;
    public final View testimonialSlider;
    public final View recyclerView;
    public final View statusText;
    public final View indicatorContainer;

    public HomeBinding(ConstraintLayout root, View headerImage, View testimonialSlider, View recyclerView,
            View statusText, View indicatorContainer) {
        this.root = root;
        this.headerImage = headerImage;
        this.testimonialSlider = testimonialSlider;
        this.recyclerView = recyclerView;
        this.statusText = statusText;
        this.indicatorContainer = indicatorContainer;
    }
}
