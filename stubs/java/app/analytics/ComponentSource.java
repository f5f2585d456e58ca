package app.analytics;

/**
 * Stand-in for the source of the measurement service's components (its app context holder); the
 * config takes it once the manager is set up.
 */
public class ComponentSource {
}
