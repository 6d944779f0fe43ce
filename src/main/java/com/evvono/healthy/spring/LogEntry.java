package com.evvono.healthy.spring;

/** One buffered log task, drained in the order it was added. */
public class LogEntry {
}
