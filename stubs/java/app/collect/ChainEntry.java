package app.collect;

/**
 * Stand-in for an entry of a Guava linked hash chain: the code here only compares entries by
 * identity and swaps them.
 */
public interface ChainEntry {
}
