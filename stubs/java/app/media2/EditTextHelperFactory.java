package app.media2;

/**
 * Stand-in for the factory the emoji edit-text helper is made through (library internals); its
 * existence is all the holder checks.
 */
public final class EditTextHelperFactory {
}
