/*
 * Casts each result to ResultInfo and maps event.kind through EventTypeMap.cases. Mapped case 1
 * logs a named Flurry event with its params, mapped case 2 reports an error to the Flurry agent,
 * and any other value is ignored.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class EventDispatcher3 implements LocationResultCallback {
    @Override
    public final void onResult(Object task) {
        ResultInfo event = (ResultInfo) task;
        // kind is one-based, so kind 1 reads cases[0]; an unset entry of 0 falls to default.
        switch (EventTypeMap.cases[event.kind - 1]) {
            case 1:
                FlurryEventLogger.logEvent(event.name, event.params);
                break;
            case 2:
                String eventName = event.name;
                String message = event.message;
                Throwable throwable = event.throwable;
                HashMap<String, String> hashMap = new HashMap<String, String>();

                Map<String, String> parameters = event.params;
                int mode = Closer.version;
                FlurryAgentImpl agent = FlurryAgentImpl.getInstance();
                // Errors are queued only once the agent is initialized, stamped with the current
                // time and carrying a copy of params; otherwise a level-2 log line is written and
                // the error is dropped.
                if (FlurryAgentImpl.initialized.get()) {
                    long time = System.currentTimeMillis();
                    if (parameters != null)
                        hashMap.putAll(parameters);
                    agent.submit(new FlurryAgentImpl.ErrorTask(agent, eventName, time, message, throwable, hashMap));
                } else
                    AgentLogger.log(2, "FlurryAgentImpl", "Invalid call to onError. Flurry is not initialized");
                break;
            default:
                break;
        }
    }
}
