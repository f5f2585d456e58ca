package slider;

/**
 * Stand-in for the image slider's slide: the address of the image it shows.
 */
public final class SlideItem {
    public String imageUrl;
}
