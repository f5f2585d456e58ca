package records;

/**
 * Stand-in for a record of a library's entry list (an unidentified media library). The code only
 * stores and hands on entries.
 */
public interface Entry {
}
