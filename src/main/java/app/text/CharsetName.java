/*
 * Immutable value holding a non-null name, compared and hashed by that name alone.
 */
package app.text;

import text.TextUtils2;

public final class CharsetName {
    public final String name;

    public CharsetName(String name) {
        // Rejecting null here lets equals and hashCode use name without null checks.
        if (name == null) {
            throw new NullPointerException("name is null");
        } else {
            this.name = name;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CharsetName)) {
            return false;
        } else {
            String otherName = ((CharsetName) other).name;
            return this.name.equals(otherName);
        }
    }

    @Override
    public final int hashCode() {
        // Equal names give equal hashes, since XOR with a fixed constant keeps String.hashCode's
        // equality, matching equals.
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return TextUtils2.buildString(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }
}
