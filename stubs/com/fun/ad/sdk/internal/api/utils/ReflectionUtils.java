// Stand-in for the FunAdSdk ad SDK's reflection helper (served by no registry here).
package com.fun.ad.sdk.internal.api.utils;

import java.lang.reflect.Field;

public final class ReflectionUtils {
    /** The value of the first field of [obj], its class's or a base class's, whose type is named [className]. */
    public static Object findField(String className, Object obj) throws IllegalAccessException {
        for (Class<?> c = obj.getClass(); c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getType().getName().equals(className)) {
                    f.setAccessible(true);
                    return f.get(obj);
                }
            }
        }
        return null;
    }
}
