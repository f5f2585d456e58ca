package config;

/**
 * Stand-in for the parts a library configuration profile is built from (unidentified).
 */
public class ConfigBundle {
    public Object firstRule;
    public Object secondRule;
    public Object thirdRule;
    public Object fourthRule;
    public Object firstOption;
    public Object secondOption;
    public Object extra;
}
