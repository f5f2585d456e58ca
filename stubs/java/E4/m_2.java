package E4;

import java.util.Iterator;

/**
 * Stand-in for Guava's Splitter.Strategy (obfuscated E4.m_2): the parts of a text for a splitter.
 */
public interface m_2 {
    Iterator f(n_2 splitter, CharSequence toSplit);
}
