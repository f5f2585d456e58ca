package rules;

/**
 * Stand-in for one rule of a library configuration profile (unidentified): a named value.
 */
public class Rule {
    public final String name;
    public final Object value;

    public Rule(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
