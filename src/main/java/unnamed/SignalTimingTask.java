/*
 * Runnable that logs how long a task source ran: the app clock's current milliseconds minus the
 * start time given at construction, labelled with the source's class name.
 */
package unnamed;

public final class SignalTimingTask implements Runnable {
    public final TaskSource signal;
    public final long startTime;

    public SignalTimingTask(TaskSource signal, long startTime) {
        this.signal = signal;
        this.startTime = startTime;
    }

    public final void run() {
        TaskSource taskSource = this.signal;
        long start = this.startTime;
        // getCanonicalName gives null for anonymous or local classes, and String.valueOf then logs
        // it as "null".
        String canonicalName = taskSource.getClass().getCanonicalName();
        // For example, a start of 1000 with the clock at 1250 logs 250.
        long now = AppGlobals.instance.clock.currentTimeMillis() - start;
        ParcelUtils2.logInfo(new StringBuilder(String.valueOf(canonicalName).length() + 40).append("Signal runtime : ").append(canonicalName).append(" = ").append(now).toString());
    }
}
