/*
 * Parses a server JSON reply into a list of named actions, a list of ad configurations and one
 * common ad slot. parse wraps the reader in a streaming JsonReader, turns parse and format errors
 * into InternalErrorException, and closes the reader in every case. The constructor walks the
 * top-level object once, reads the responses and actions keys, and skips every other key.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public final class ServerResponse {
    public final List<ServerAction> actions;
    public final AdSlot2 common;
    public final List<AdConfig2> adConfigs;

    /**
     * I/O, state, JSON, number-format and assertion errors all become an InternalErrorException
     * carrying the cause. An error while closing the reader is ignored.
     */
    public static ServerResponse parse(Reader reader) throws InternalErrorException {
        try {
            return new ServerResponse(new JsonReader(reader));
        } catch (IOException | IllegalStateException | JSONException | NumberFormatException | AssertionError e) {
            throw new InternalErrorException("unable to parse ServerResponse", e);
        } finally {
            try {
                reader.close();
            } catch (IOException ignored) {
            }
        }
    }

    public ServerResponse(JsonReader reader) throws IOException, JSONException {
        // With no ad_configs key the list stays the immutable empty list, and actions starts as an
        // empty mutable list.
        List<AdConfig2> adConfigsTmp = Collections.emptyList();
        List<ServerAction> actionsTmp = new ArrayList<ServerAction>();

        reader.beginObject();
        AdSlot2 common = null;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if ("responses".equals(name)) {
                // Only the first element of responses is read. An empty array makes beginObject
                // throw, and a second element makes endArray throw; through parse, both end as
                // InternalErrorException.
                reader.beginArray();
                reader.beginObject();
                while (reader.hasNext()) {
                    name = reader.nextName();
                    if ("ad_configs".equals(name)) {
                        // A repeated ad_configs key replaces the earlier list instead of adding to
                        // it.
                        adConfigsTmp = new ArrayList<AdConfig2>();
                        reader.beginArray();
                        while (reader.hasNext()) {
                            adConfigsTmp.add(new AdConfig2(reader));
                        }
                        reader.endArray();
                    } else if (name.equals("common")) {
                        common = new AdSlot2(reader);
                    } else {
                        reader.skipValue();
                    }
                }
                reader.endObject();
                reader.endArray();
            } else if (name.equals("actions")) {
                reader.beginArray();
                while (reader.hasNext()) {
                    reader.beginObject();
                    String actionName = null;
                    Map<String, String> actionParams = null;
                    while (reader.hasNext()) {
                        String actionField = reader.nextName();
                        if ("name".equals(actionField)) {
                            actionName = reader.nextString();
                        } else if ("info".equals(actionField)) {
                            actionParams = JsonHelper.readStringMap(reader);
                        } else {
                            reader.skipValue();
                        }
                    }
                    // Actions without a name are dropped, and an action without an info key keeps
                    // null parameters.
                    if (actionName != null) {
                        actionsTmp.add(new ServerAction(actionName, actionParams));
                    }
                    reader.endObject();
                }
                reader.endArray();
            } else {
                reader.skipValue();
            }
        }
        this.actions = actionsTmp;
        this.adConfigs = adConfigsTmp;
        if (common == null) {
            // A missing common block is replaced by an AdSlot2 parsed from an empty object, so
            // common is never null.
            common = new AdSlot2(new JsonReader(new StringReader("{}")));
        }

        this.common = common;
    }
}
