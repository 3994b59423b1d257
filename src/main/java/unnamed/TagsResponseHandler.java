/*
 * On a successful fetch, marks tags as fetched and parses the response. When the response holds a
 * tags object, it replaces the owner's current tags and persists that state, then merges the new
 * tags into the pending state and persists it, all under the owner's sync lock.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class TagsResponseHandler extends ResponseHandler {
    public final TagSyncController owner;

    @Override
    public void onSuccess(String response) {
        TagSyncController.tagsFetched = true;
        // A null or empty response becomes an empty object, so parsing succeeds and no tags are
        // applied.
        if(response == null || response.isEmpty()) {
            response = "{}";
        }

        try {
            JSONObject json = new JSONObject(response);
            if(json.has("tags")) {
                synchronized(this.owner.syncLock) {
                    SyncController controller = this.owner;
                    // The diff is taken before the current tags are overwritten, so applyTags
                    // receives the differences from before the update.
                    JSONObject oldTags = controller.diffJson(controller.currentState.values.optJSONObject("tags"),
                            this.owner.getPendingState().values.optJSONObject("tags"),
                            null, null);
                    this.owner.currentState.values.put("tags", json.optJSONObject("tags"));
                    this.owner.currentState.persist();
                    this.owner.getPendingState().applyTags(json, oldTags);
                    this.owner.getPendingState().persist();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public TagsResponseHandler(TagSyncController owner) {
        this.owner = owner;
    }
}
