package app.slider;

/**
 * Stand-in for the image slider's item-change listener type. The slider's page listener
 * (app.tasks.SliderPageListener) tells the app's listener of each new page itself.
 */
public interface SlideChangeListener {
}
