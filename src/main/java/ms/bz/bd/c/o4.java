/*
 * Pairs a native five-argument entry point with a Java method of the same signature that forwards
 * its arguments to a shared handler.
 */
package ms.bz.bd.c;

import com.bytedance.JProtect;
import com.evvono.healthy.spring.NativeCallHandler;

@JProtect
public class o4 {

    // Implemented in the native library.
    public static native Object a(
            int type,
            int code,
            long handle,
            String key,
            Object value
    );

    public static Object dispatch(
            int type,
            int code,
            long handle,
            String key,
            Object value) {
        // Does not call the native method; it passes all five arguments to the handler and returns
        // its result.
        return NativeCallHandler.handle(type, code, handle, key, value);
    }
}
