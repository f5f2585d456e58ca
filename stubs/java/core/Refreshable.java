package core;

/**
 * Stand-in for a library component that refreshes itself whenever its broadcast arrives.
 */
public interface Refreshable {
    void refresh();
}
