package I5;

/**
 * Stand-in for Gson's ObjectConstructor (obfuscated I5.n_2): makes an empty instance of a type.
 */
public interface n_2 {
    Object A();
}
