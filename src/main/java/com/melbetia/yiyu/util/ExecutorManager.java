package com.melbetia.yiyu.util;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs work off the main thread. The threads are daemons, so pending work never keeps the
 * process alive.
 */
public class ExecutorManager {
    /**
     * Two threads, so one long task still leaves the other free; both threads carry the same name.
     */
    private static final ScheduledExecutorService executor = Executors.newScheduledThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "ExecutorManager");
        thread.setDaemon(true);
        return thread;
    });

    public static void run(Runnable runnable) {
        executor.execute(runnable);
    }

    /**
     * A delay of zero or less runs the task as soon as a thread is free.
     */
    public static void runDelay(Runnable runnable, long millis) {
        executor.schedule(runnable, millis, TimeUnit.MILLISECONDS);
    }
}
