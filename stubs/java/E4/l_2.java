package E4;

/**
 * Stand-in for the coroutines library's Symbol (obfuscated E4.l_2): a named marker, compared by
 * identity. Kind 3 is the only form the code uses.
 */
public final class l_2 {
    public final String symbol;

    public l_2(String symbol, int kind) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
