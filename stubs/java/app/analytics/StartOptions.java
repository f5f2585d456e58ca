package app.analytics;

/**
 * Stand-in for the options the measurement service is started with (none are read here).
 */
public class StartOptions {
}
