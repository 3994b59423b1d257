package unnamed;

/**
 * Single-method callback that receives the event context, the settings and the event callback
 * together.
 */
public interface ResultCallback5 {
    void onResult(EventContext eventContext, AbstractSettings abstractSettings, EventCallback eventCallback);
}
