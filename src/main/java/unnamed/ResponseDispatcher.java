/*
 * A continuation step that takes a ConfigPair and passes each server action's payload to the
 * handler registered under that action's name. Names without a handler are skipped, and repeated
 * names call their handler once per occurrence. The same pair is then returned as an already
 * completed future.
 */
package unnamed;

import java.util.Map;

public final class ResponseDispatcher implements CatchFunction {
    public Map<String, ParamsCallback> handlers;

    public ResponseDispatcher(Map<String, ParamsCallback> map) {
        this.handlers = map;
    }

    @Override
    public final ListenableTask apply(Object obj) {
        ConfigPair configPair = (ConfigPair) obj;
        for (ServerAction serverAction : configPair.secondary.actions) {
            if (this.handlers.containsKey(serverAction.name)) {
                this.handlers.get(serverAction.name).onParamsReceived(serverAction.payload);
            }
        }
        return Tasks.immediateFuture(configPair);
    }
}
