package reflect;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Kotlin runtime's class reference: the Java class, and the Kotlin names of the
 * Java classes that Kotlin maps (primitives, boxes, String, collections ...).
 */
public class ClassRef {
    public static final Map<String, String> classNames = new HashMap<>();

    static {
        // Unlike the Kotlin runtime's own table, this one leaves out Cloneable, ListIterator,
        // Map.Entry, the function interfaces and the String and Enum companion objects, so those
        // get no Kotlin name here.
        String[][] names = {
                {"boolean", "kotlin.Boolean"}, {"char", "kotlin.Char"}, {"byte", "kotlin.Byte"},
                {"short", "kotlin.Short"}, {"int", "kotlin.Int"}, {"float", "kotlin.Float"},
                {"long", "kotlin.Long"}, {"double", "kotlin.Double"},
                {"java.lang.Boolean", "kotlin.Boolean"}, {"java.lang.Character", "kotlin.Char"},
                {"java.lang.Byte", "kotlin.Byte"}, {"java.lang.Short", "kotlin.Short"},
                {"java.lang.Integer", "kotlin.Int"}, {"java.lang.Float", "kotlin.Float"},
                {"java.lang.Long", "kotlin.Long"}, {"java.lang.Double", "kotlin.Double"},
                {"java.lang.Object", "kotlin.Any"}, {"java.lang.String", "kotlin.String"},
                {"java.lang.CharSequence", "kotlin.CharSequence"}, {"java.lang.Throwable", "kotlin.Throwable"},
                {"java.lang.Number", "kotlin.Number"}, {"java.lang.Comparable", "kotlin.Comparable"},
                {"java.lang.Enum", "kotlin.Enum"}, {"java.lang.annotation.Annotation", "kotlin.Annotation"},
                {"java.lang.Iterable", "kotlin.collections.Iterable"}, {"java.util.Iterator", "kotlin.collections.Iterator"},
                {"java.util.Collection", "kotlin.collections.Collection"}, {"java.util.List", "kotlin.collections.List"},
                {"java.util.Set", "kotlin.collections.Set"}, {"java.util.Map", "kotlin.collections.Map"},
        };
        for (String[] name : names) {
            classNames.put(name[0], name[1]);
        }
    }

    public final Class<?> jClass;

    public ClassRef(Class<?> jClass) {
        this.jClass = jClass;
    }
}
