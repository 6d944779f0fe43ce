// Stand-in for the bundled ad SDK's build-time annotation (not in the tree, served by no registry): it names the
// class and method that call the annotated one.
package com.ksad.annotation.invoker;

public @interface InvokeBy {
    Class<?> invokerClass();

    String methodId();
}
