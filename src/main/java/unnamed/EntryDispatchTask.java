package unnamed;

import java.util.Map;

/** Passes the payload to the handler stored as the entry's key. */
public final class EntryDispatchTask implements Runnable {
  public final Map.Entry entry;
  public final FirebaseEvent payload;

  public EntryDispatchTask(Map.Entry entry, FirebaseEvent payload) {
    this.entry = entry;
    this.payload = payload;
  }

  /**
   * The entry's key must be a FirebaseEventHandler, or this throws ClassCastException; the entry's value is never
   * used.
   */
  @Override
  public void run() {
    ((FirebaseEventHandler) this.entry.getKey()).handle(this.payload);
  }
}
