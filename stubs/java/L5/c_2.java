package L5;

import java.lang.reflect.Constructor;

/**
 * Stand-in for Gson's ReflectionHelper (obfuscated L5.c_2): a is its record helper, b() names a
 * constructor for error messages.
 */
public final class c_2 {
    public static final a.a_2 a = new a.a_2();

    private c_2() {
    }

    /** "pkg.Type#Type(ParamType, ...)". */
    public static String b(Constructor<?> constructor) {
        StringBuilder text = new StringBuilder(constructor.getDeclaringClass().getName())
                .append('#').append(constructor.getDeclaringClass().getSimpleName()).append('(');
        Class<?>[] parameters = constructor.getParameterTypes();
        for (int i = 0; i < parameters.length; i++) {
            if (i > 0) {
                text.append(", ");
            }
            text.append(parameters[i].getSimpleName());
        }
        return text.append(')').toString();
    }
}
