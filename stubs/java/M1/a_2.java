package M1;

/**
 * Stand-in for the image picker's image source.
 */
public enum a_2 {
    GALLERY,
    CAMERA
}
