package app.text;

/**
 * Stand-in for the data transport's Priority.
 */
public enum EventPriority {
    DEFAULT
}
