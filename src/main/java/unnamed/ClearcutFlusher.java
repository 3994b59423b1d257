/*
 * Sends one recorded event dump, its size and its event type to the loader's remote logger, but
 * only once the loader reports it is loaded; otherwise flush does nothing. A RemoteException from
 * the logger is logged as a warning and is not rethrown.
 */
package unnamed;

import android.os.RemoteException;

public final class ClearcutFlusher {
    public final byte[] eventDump;
    /**
     * The constructor does not set this or eventType, so both stay 0 until assigned.
     */
    public int eventDumpSize;
    public final ClearcutLoader loader;
    public int eventType;

    public ClearcutFlusher(ClearcutLoader clearcutLoader, byte[] eventDump, ClearcutEventSink clearcutEventSink) {
        this.loader = clearcutLoader;
        this.eventDump = eventDump;
    }

    public final synchronized void flush() {
        try {
            // Locking the loader keeps the loaded check, the four setters and the log call as one
            // step against other code that locks the same loader.
            synchronized (this.loader) {
                if (this.loader.loaded) {
                    this.loader.remoteLogger.setEventDump(this.eventDump);
                    this.loader.remoteLogger.setEventDumpSize(this.eventDumpSize);
                    this.loader.remoteLogger.setEventType(this.eventType);
                    this.loader.remoteLogger.setExtras(null);
                    this.loader.remoteLogger.log();
                }
            }
        } catch (RemoteException e) {
            ParcelUtils2.warn("Clearcut log failed", e);
        }
    }
}
