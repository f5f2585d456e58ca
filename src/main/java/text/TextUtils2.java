package text;

/**
 * String building shortcuts: a builder's text with more parts joined on.
 */
public final class TextUtils2 {
    private TextUtils2() {
    }

    /** The builder's text followed by the value and the closing text, e.g. a bold number's end tag. */
    public static String buildHtml(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** The same joining, for plain descriptions such as Encoding{name="UTF-8"}. */
    public static String buildString(StringBuilder builder, String value, String end) {
        return buildHtml(builder, value, end);
    }

    /** A label and a number, e.g. "Q" and 3 give "Q3". */
    public static String appendNumber(String label, int number) {
        return label + number;
    }
}
