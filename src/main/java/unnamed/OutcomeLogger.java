/*
 * Ties logging to one outcome entry: info ignores its text and deletes each outcome row with the
 * entry's timestamp, while audit does nothing.
 */
package unnamed;

public class OutcomeLogger implements Logger2 {
    public final DatabaseType database;
    public final OutcomeParams entry;

    public OutcomeLogger(DatabaseType database, OutcomeParams entry) {
        this.database = database;
        this.entry = entry;
    }

    @Override
    public void audit(int i, String str, Throwable th) {
    }

    @Override
    public void info(String string) {
        Transport transport = database.outcomes.getCache().transport;
        OutcomeParams outcomeParams = this.entry;
        // Holding the transport's lock keeps this delete apart from other code synchronised on it.
        synchronized (transport) {
            NotificationDatabase store = transport.store;
            long timestamp = outcomeParams.timestamp;
            store.delete("outcome", "timestamp = ?", new String[]{String.valueOf(timestamp)});
        }
    }
}
