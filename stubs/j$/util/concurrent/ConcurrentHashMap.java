// Stand-in for the desugared JDK's concurrent map (the j$ classes that Android's D8 writes from desugar_jdk_libs;
// the served jar holds them under java.* only): the JDK's own map under that name.
package j$.util.concurrent;

public class ConcurrentHashMap<K, V> extends java.util.concurrent.ConcurrentHashMap<K, V> {
}
