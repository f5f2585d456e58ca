package records;

/**
 * Stand-in for the header of a library's entry list (an unidentified media library). The code only
 * stores and hands on headers.
 */
public interface Header {
}
