// Stand-in for the desugared Java library's comparator defaults (made by Android's build tools, served by no
// registry): each default method of a comparator, as a static call on it.
package j$.util;

import j$.util.function.Function;
import j$.util.function.ToDoubleFunction;
import j$.util.function.ToIntFunction;
import j$.util.function.ToLongFunction;

import java.util.Collections;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class Comparator$_CC {
    public static java.util.Comparator $default$reversed(java.util.Comparator c) {
        return Collections.reverseOrder(c);
    }

    // A null other is accepted here and fails only when compare meets its first tie, unlike the
    // JDK default, which throws NullPointerException at once and returns a serializable
    // comparator.
    public static java.util.Comparator $default$thenComparing(java.util.Comparator c, java.util.Comparator other) {
        return (a, b) -> {
            int r = c.compare(a, b);
            return r != 0 ? r : other.compare(a, b);
        };
    }

    public static java.util.Comparator $default$thenComparing(java.util.Comparator c, Function key, java.util.Comparator keyComparator) {
        return $default$thenComparing(c, (a, b) -> keyComparator.compare(key.apply(a), key.apply(b)));
    }

    public static java.util.Comparator $default$thenComparing(java.util.Comparator c, Function key) {
        return $default$thenComparing(c, (a, b) -> ((Comparable) key.apply(a)).compareTo(key.apply(b)));
    }

    public static java.util.Comparator $default$thenComparingDouble(java.util.Comparator c, ToDoubleFunction key) {
        return $default$thenComparing(c, (a, b) -> Double.compare(key.applyAsDouble(a), key.applyAsDouble(b)));
    }

    public static java.util.Comparator $default$thenComparingInt(java.util.Comparator c, ToIntFunction key) {
        return $default$thenComparing(c, (a, b) -> Integer.compare(key.applyAsInt(a), key.applyAsInt(b)));
    }

    public static java.util.Comparator $default$thenComparingLong(java.util.Comparator c, ToLongFunction key) {
        return $default$thenComparing(c, (a, b) -> Long.compare(key.applyAsLong(a), key.applyAsLong(b)));
    }
}
