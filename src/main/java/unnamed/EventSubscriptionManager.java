/*
 * Wraps a ScriptBridge, forwarding listener, script and send calls to it while recording every
 * added (event name, handler) pair so that all of them can be removed at once. addListener and
 * removeListener update both the delegate and the local set. unregisterAll walks the set, removes
 * each pair from the delegate, and then empties the set. The send and call methods pass this
 * wrapper, not the delegate, to BridgeHelpers.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public final class EventSubscriptionManager implements EventLogger2, ListenerHost {
    public final ScriptBridge delegate;
    /**
     * SimpleEntry compares by key and value, so removing a new entry with the same name and
     * handler finds the stored one, and adding the same pair twice keeps a single copy.
     */
    public final HashSet<AbstractMap.SimpleEntry<String, EventListener<? super ScriptBridge>>> registeredHandlers;

    @Override
    public final void addListener(String eventName, EventListener<? super ScriptBridge> eventHandler) {
        this.delegate.addListener(eventName, eventHandler);
        this.registeredHandlers.add(new AbstractMap.SimpleEntry<>(eventName, eventHandler));
    }

    @Override
    public final void removeListener(String eventName, EventListener<? super ScriptBridge> eventHandler) {
        this.delegate.removeListener(eventName, eventHandler);
        this.registeredHandlers.remove(new AbstractMap.SimpleEntry<>(eventName, eventHandler));
    }

    @Override
    public final void executeScript(String script) {
        this.delegate.executeScript(script);
    }

    @Override
    public final void unregisterAll() {
        Iterator localIterator = this.registeredHandlers.iterator();
        while(localIterator.hasNext()) {
            AbstractMap.SimpleEntry pair = (AbstractMap.SimpleEntry)localIterator.next();
            String handlerName = String.valueOf(pair.getValue().toString());
            BridgeHelpers.log("Unregistering eventhandler: ".concat(handlerName));
            this.delegate.removeListener((String)pair.getKey(), (EventListener)pair.getValue());
        }

        // The set is cleared only after the loop, because removing entries during this iteration
        // would throw ConcurrentModificationException.
        this.registeredHandlers.clear();
    }

    @Override
    public final void sendJson(String eventName, JSONObject data) {
        BridgeHelpers.dispatchJson(this, eventName, data);
    }

    @Override
    public final void sendString(String eventName, String data) {
        BridgeHelpers.dispatchString(this, eventName, data);
    }

    @Override
    public final void sendMap(String eventName, Map data) {
        BridgeHelpers.dispatchMap(this, eventName, data);
    }

    @Override
    public final void callJson(String eventName, JSONObject data) {
        BridgeHelpers.dispatchJsonCall(this, eventName, data);
    }

    public EventSubscriptionManager(ScriptBridge delegate) {
        this.delegate = delegate;
        this.registeredHandlers = new HashSet<>();

    }
}
