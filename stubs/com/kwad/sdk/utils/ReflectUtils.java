// Stand-in for the bundled ad SDK's reflection helper (not in the tree, served by no registry): finds a class by
// name and calls the method of that name whose parameters take the given arguments; a class or method that is
// not there is an exception, which its callers catch.
package com.kwad.sdk.utils;

import java.lang.reflect.Method;

public final class ReflectUtils {
    public static Class<?> forName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static Object callStaticMethod(Class<?> type, String name, Object... args) {
        return invoke(type, null, name, args);
    }

    public static Object callMethod(Object target, String name, Object... args) {
        return invoke(target.getClass(), target, name, args);
    }

    private static Object invoke(Class<?> type, Object target, String name, Object[] args) {
        for (Method method : type.getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                try {
                    return method.invoke(target, args);
                } catch (IllegalArgumentException e) {
                    // another overload of the same name
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalArgumentException(new NoSuchMethodException(name));
    }
}
