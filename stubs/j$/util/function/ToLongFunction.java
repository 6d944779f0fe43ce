// Stand-in for the desugared Java library's function type (made by Android's build tools, served by no registry).
package j$.util.function;

public interface ToLongFunction<T> {
    long applyAsLong(T t);
}
