package layouts;

import android.view.View;

/**
 * A screen's four kept views in layout order, under the names its callers read: a header with a
 * back button, a list or viewer, a text or indicator, and a title.
 */
public final class ChatLayoutBinding {
    public final View root;
    public final Object firstView;
    public final Object secondView;
    public final Object thirdView;
    public final Object fourthView;
    public Object backButton;
    public Object recyclerView;
    public Object progressIndicator;
    public Object emptyText;
    public Object pdfView;
    public Object titleText;

    public ChatLayoutBinding(View root, Object firstView, Object secondView, Object thirdView, Object fourthView) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.backButton = firstView;
        this.recyclerView = secondView;
        this.progressIndicator = secondView;
        this.emptyText = thirdView;
        this.pdfView = thirdView;
        this.titleText = fourthView;
    }
}
