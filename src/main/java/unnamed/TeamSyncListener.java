/*
 * After a graph request completes, deletes the owner's target file, but only when there is no
 * error and the JSON reports success as true. A missing or non-boolean success field throws
 * JSONException, which is swallowed, so the file is kept.
 */
package unnamed;

import org.json.JSONException;

public final class TeamSyncListener implements GraphRequest.Callback {
    public final CrashLog owner;

    @Override
    public final void onResult(RequestResult requestResult) {
        try {
            if (requestResult.error == null && requestResult.jsonObject.getBoolean("success")) {
                com.facebook.internal.instrument.InstrumentUtility.deleteFile(owner.target);
            }
        } catch (JSONException e) {
        }
    }

    public TeamSyncListener(CrashLog listenerOwner) {
        super();
        owner = listenerOwner;
    }
}
