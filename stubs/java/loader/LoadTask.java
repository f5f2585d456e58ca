package loader;

/**
 * Stand-in for the video player's loadable: a unit of loading work.
 */
public interface LoadTask {
    void load() throws java.io.IOException;
}
