package E4;

/**
 * Stand-in for Guava's Splitter (obfuscated E4.n_2): splits on a fixed separator.
 */
public class n_2 {
    public final String separator;

    public n_2(String separator) {
        this.separator = separator;
    }
}
