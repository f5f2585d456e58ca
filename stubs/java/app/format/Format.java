package app.format;

/**
 * Stand-in for the video player's format builder: the values of a format, set one by one.
 */
public class Format {
    public String id;
    public String sampleMimeType;
    public int cryptoType;
}
