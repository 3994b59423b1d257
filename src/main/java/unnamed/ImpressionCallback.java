/*
 * Reacts to the result of reporting one in-app message impression. On success, the manager's whole
 * impressioned set is saved to preferences under a fixed key. On failure, that message's id is
 * removed from the set and nothing is saved.
 */
package unnamed;

public class ImpressionCallback extends BaseImpressionCallback {
    public final InAppMessageManager manager;
    public final InAppMessage impression;

    @Override
    public void onFailure(int statusCode, String response, Throwable throwable) {
        InAppMessageManager.logError("impression", statusCode, response);
        manager.impressionedMessages.remove(impression.messageId);
    }

    @Override
    public void onSuccess(String response) {
        InAppMessageManager.logSuccess("impression", response);
        PushPrefs.saveStringSet(PushPrefs.PREFS_NAME, "PREFS_OS_IMPRESSIONED_IAMS", manager.impressionedMessages);
    }

    public ImpressionCallback(InAppMessageManager manager, InAppMessage message) {
        this.manager = manager;
        impression = message;
    }
}
