/*
 * Task that carries a key and two long values and passes them to the poster's listener through
 * report when it runs, on whichever thread executes it.
 */
package unnamed;

public final class MetricsReportTask implements Runnable {
    public final ListenerPoster poster;
    public final String key;
    public final long firstValue;
    public final long secondValue;

    @Override
    public final void run() {
        // The listener is read from the poster at run time, not at construction.
        this.poster.listener.report(this.key, this.firstValue, this.secondValue);
    }

    public MetricsReportTask(ListenerPoster listenerPoster, String key, long firstValue, long secondValue) {
        this.poster = listenerPoster;
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }
}
