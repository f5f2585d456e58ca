package a;

/**
 * Stand-in for Gson's record helper (obfuscated a.a_2), as ReflectionHelper holds it: tells record
 * classes apart.
 */
public class a_2 {
    public boolean isRecord(Class<?> type) {
        return type.isRecord();
    }
}
