package app.manifest;

/**
 * Stand-in for a chunked (smooth streaming) manifest: its stream elements.
 */
public class Manifest {
    public final Period[] periods;

    public Manifest(Period... periods) {
        this.periods = periods;
    }
}
