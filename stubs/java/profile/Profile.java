package profile;

import compat.CompatHolder;

import rules.Rule;

/**
 * Stand-in for a library configuration profile (unidentified): four rules, two options and an
 * extra part. DEFAULT has none of them.
 */
public class Profile {
    public static final Profile DEFAULT = new Profile(null, null, null, null, null, null, null);

    public final Rule firstRule;
    public final Rule secondRule;
    public final Rule thirdRule;
    public final Rule fourthRule;
    public final Option firstOption;
    public final Option secondOption;
    public final CompatHolder extra;

    public Profile(Rule firstRule, Rule secondRule, Rule thirdRule, Rule fourthRule, Option firstOption, Option secondOption, CompatHolder extra) {
        this.firstRule = firstRule;
        this.secondRule = secondRule;
        this.thirdRule = thirdRule;
        this.fourthRule = fourthRule;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.extra = extra;
    }
}
