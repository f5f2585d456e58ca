package app.config;

import app.slider.SlideChangeListener;

/**
 * A small holder whose role is picked by kind. Kind 5 is the home page's testimonial slider
 * listener: host is the HomeFragment whose dots follow the slider.
 */
public final class LayoutConfig implements SlideChangeListener {
    public final Object host;
    public final int kind;

    public LayoutConfig(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    /** The video frame-release role: the default display's refresh rate (0 until told). */
    public float refreshRate;

    public void applyDisplay(android.view.Display display) {
        refreshRate = display != null ? display.getRefreshRate() : 0f;
    }
}
