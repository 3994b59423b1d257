/*
 * Catch function that turns a JSONObject into an already-completed task. The object is written out
 * as text, parsed into a ServerResponse, and paired with a ModuleHolder built from the client's
 * tracker.
 */
package unnamed;

import java.io.StringReader;

import org.json.JSONObject;

public final class JsonObjectConverter implements CatchFunction {
    public final ServiceDependencies client;

    @Override
    public final ListenableTask apply(final Object o) throws InternalErrorException {
        // Input that is not a JSONObject fails the cast with ClassCastException.
        return Tasks.immediateFuture(new ConfigPair(new ModuleHolder(this.client.tracker), ServerResponse.parse(new StringReader(((JSONObject) o).toString()))));
    }

    public JsonObjectConverter(final ServiceDependencies client) {
        this.client = client;
    }
}
