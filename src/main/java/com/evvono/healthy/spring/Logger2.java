/*
 * Static log entry point that passes messages to the handler only when one is set and logLevel is
 * 3 or lower (default 2); the assigned handler must be a LogHandler.DefaultHandler because log
 * casts to it.
 */
package com.evvono.healthy.spring;

public final class Logger2 {
    public static int logLevel = 2;
    public static LogHandler logger = new LogHandler.DefaultHandler();

    public static void log(String tag, String message, Throwable throwable) {
        LogHandler handler = logger;
        if (handler == null || logLevel > 3) {
            return;
        }
        ((LogHandler.DefaultHandler) handler)._log(tag, message, throwable);
    }
}
