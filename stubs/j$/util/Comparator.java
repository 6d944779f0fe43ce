// Stand-in for the desugared Java library's comparator type (made by Android's build tools, served by no
// registry): the comparator calls that take the desugared function types.
package j$.util;

import j$.util.function.Function;
import j$.util.function.ToDoubleFunction;
import j$.util.function.ToIntFunction;
import j$.util.function.ToLongFunction;

public interface Comparator<T> {
    java.util.Comparator<T> thenComparing(Function<? super T, ?> keyExtractor);

    java.util.Comparator<T> thenComparing(Function<? super T, ?> keyExtractor, java.util.Comparator<?> keyComparator);

    java.util.Comparator<T> thenComparingDouble(ToDoubleFunction<? super T> keyExtractor);

    java.util.Comparator<T> thenComparingInt(ToIntFunction<? super T> keyExtractor);

    java.util.Comparator<T> thenComparingLong(ToLongFunction<? super T> keyExtractor);
}
