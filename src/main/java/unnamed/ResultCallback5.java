/*
 * Callback that receives an event context, settings and an event callback together.
 */
package unnamed;

public interface ResultCallback5 {
    void onResult(ContextRecord eventContext, AbstractSettings abstractSettings, EventCallback eventCallback);
}
