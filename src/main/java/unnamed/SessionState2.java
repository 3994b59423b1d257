/*
 * Mutable per-session state built around an output sink and a FragmentData record. reset zeroes
 * the record's fields, the three counters and the request and response, but keeps transport,
 * config and callback, so those survive across resets.
 */
package unnamed;

/**
 * Holds state that {@link #reset()} clears between uses.
 */
public final class SessionState2 {

  public final FragmentData pending;
  public final OutputSink transport;
  public int sequence;
  public int count;
  public int offset;
  public ByteArrayKey request;
  public PayloadWrapper response;
  public EntryTable config;
  public ValueDefaults callback;

  public SessionState2(OutputSink transport) {
    pending = new FragmentData();
    this.transport = transport;
  }

  public final void reset() {
    pending.count = 0;
    pending.time = 0L;
    pending.active = false;
    pending.done = false;
    pending.data = null;
    sequence = 0;
    count = 0;
    offset = 0;
    request = null;
    response = null;
  }
}
