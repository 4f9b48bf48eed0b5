package com.valmeto.framework.utils;

/**
 * A deadline for the work of the current thread: set once, then read as the time left before each
 * step that may wait, so all the steps share one budget.
 */
public final class TimeoutKeeper {

    /**
     * Per thread; a pooled thread keeps its deadline until it is removed or replaced.
     */
    private static final ThreadLocal<Long> DEADLINE = new ThreadLocal<Long>();

    private TimeoutKeeper() {
    }

    /**
     * @param millis
     *            the time the thread's work may take from now; 0 sets no deadline
     */
    public static void setRemainingTime(long millis) {
        if (millis > 0) {
            // The absolute time is stored, so each read subtracts the time already spent: 5000 set
            // at t leaves about 3000 at t+2000.
            DEADLINE.set(System.currentTimeMillis() + millis);
        } else {
            // Negative values clear the deadline too.
            DEADLINE.remove();
        }
    }

    public static void removeRemainingTime() {
        DEADLINE.remove();
    }

    /**
     * @return the milliseconds left, at least 1 once the deadline has passed so that a wait for
     *         them ends at once (0 would mean no limit); null if no deadline is set
     */
    public static Long updateAndGetRemainingTime() {
        Long deadline = DEADLINE.get();
        return deadline == null ? null : Long.valueOf(Math.max(1, deadline.longValue() - System.currentTimeMillis()));
    }
}
