package compat;

/**
 * Stand-in for a library listener type the holder is registered as (unidentified); none of its
 * members is called here.
 */
public interface Listener {
}
