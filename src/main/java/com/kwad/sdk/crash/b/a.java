/*
 * Decides whether a Throwable's stack frames match configured class-name filters. n collects the
 * stack traces of the throwable and at most four of its causes, and D returns true as soon as any
 * single trace passes. a checks one trace: it passes when no whitelist is configured, or when some
 * frame's class contains a whitelist entry and no frame contains a blacklist entry. Both lists
 * come from e.FL(), and matching is plain substring containment that logs the first hit.
 */
package com.kwad.sdk.crash.b;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.e.c;
import com.kwad.sdk.crash.e;
import com.evvono.healthy.spring.Vr;

import java.util.ArrayList;
import java.util.List;

/**
 * 堆栈过滤器，用于根据配置过滤崩溃。
 * 
 * <p>根据白名单和黑名单规则判断崩溃是否需要被过滤。
 */
public final class a {
    /**
     * Returns true on the first frame whose class name contains the entry. An empty entry matches
     * every frame with a non-empty class name, because contains("") is always true.
     */
    private static boolean b(StackTraceElement[] stackTraceElementsCause2, String excludedClass) {
        StackTraceElement[] elements = stackTraceElementsCause2;
        String filterClass = excludedClass;
        for (StackTraceElement element : elements) {
            String className = element.getClassName();
            if (!TextUtils.isEmpty(className) && className.contains(filterClass)) {
                c.d(Vr.a(""), Vr.a("") + className + Vr.a("") + filterClass);
                return true;
            }
        }
        return false;
    }

    /**
     * Same substring test as b, applied here to whitelist entries instead of blacklist entries.
     */
    private static boolean a(@NonNull StackTraceElement[] stackTraceElementsCause3, String whitelistClass) {
        StackTraceElement[] stackTrace = stackTraceElementsCause3;
        String filterClass = whitelistClass;
        for (StackTraceElement element : stackTrace) {
            String className = element.getClassName();
            if (!TextUtils.isEmpty(className) && className.contains(filterClass)) {
                c.d(Vr.a(""), Vr.a("") + className + Vr.a("") + filterClass);
                return true;
            }
        }
        return false;
    }

    private static boolean D(@NonNull List<StackTraceElement[]> traces) {
        for (StackTraceElement[] trace : traces) {
            if (a(trace)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Example: whitelist {"com.foo"} and blacklist {"Bar"}. A trace with frames com.foo.X and
     * com.foo.Bar matches the whitelist, then Bar hits the blacklist, so the result is false. A
     * null or empty trace is false whatever the config says.
     */
    private static boolean a(StackTraceElement[] stackTrace) {
        if (stackTrace == null || stackTrace.length == 0) {
            return false;
        }
        String[] whitelist = e.FL().FM();
        if (whitelist == null || whitelist.length == 0) {
            return true;
        }
        boolean isWhitelisted = false;
        for (String entry : whitelist) {
            isWhitelisted = a(stackTrace, entry);
            if (isWhitelisted) {
                break;
            }
        }
        if (!isWhitelisted) {
            return isWhitelisted;
        }
        String[] blacklist = e.FL().FN();
        for (String entry : blacklist) {
            if (b(stackTrace, entry)) {
                return false;
            }
        }
        return isWhitelisted;
    }

    public static boolean n(@NonNull Throwable th) {
        // The loop stops after five levels, so long or self-referencing cause chains cannot loop
        // forever. A throwable whose getCause returns itself adds the same trace five times.
        List<StackTraceElement[]> stackTraceElements = new ArrayList<>(5);
        for (int i = 0; i < 5; i++) {
            stackTraceElements.add(th.getStackTrace());
            th = th.getCause();
            if (th == null) {
                break;
            }
        }
        return D(stackTraceElements);
    }
}
