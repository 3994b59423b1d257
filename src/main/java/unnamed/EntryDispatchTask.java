package unnamed;

import java.util.Map;

/** Passes the payload to the handler stored as the entry's key. */
public final class EntryDispatchTask implements Runnable {
  public final Map.Entry entry;
  public final na5 payload;

  public EntryDispatchTask(Map.Entry entry, na5 payload) {
    this.entry = entry;
    this.payload = payload;
  }

  /**
   * The entry's key must be an oa5, or this throws ClassCastException; the entry's value is never
   * used.
   */
  @Override
  public void run() {
    ((oa5) this.entry.getKey()).a(this.payload);
  }
}
