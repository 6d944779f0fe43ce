/*
 * Holds two static queues that are shared across threads: pending log entries that callers drain
 * in batches, and a capped buffer of log lines. Each queue is guarded by locking on itself.
 */
package com.evvono.healthy.spring;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;

public class EventBuffer {
    public static final LinkedList<LogEntry> tasks = new LinkedList<>();
    public static final LinkedList<String> logLines = new LinkedList<>();

    /**
     * Moves every queued entry into the caller's list and empties the queue under one lock. It
     * returns how many entries were moved.
     */
    public static int drainTasks(ArrayList<LogEntry> buffered) {
        synchronized (tasks) {
            int result  = tasks.size();
            buffered.addAll(tasks);
            tasks.clear();
            return result;
        }
    }

    public static void addLogLines(String[] args) {
        synchronized (logLines) {
            // Trimming runs before the append, so the size can exceed 300 afterwards. Example: 305
            // lines plus 2 new ones trims to 300, then grows to 302.
            while (logLines.size() > 300) {
                logLines.poll();
            }
            logLines.addAll(Arrays.asList(args));
        }
    }
}
