/*
 * Turns a SessionData result into a SessionRecord dispatched through Router. The last argument is
 * 3 when the data's flags exist and are enabled, otherwise 1; a null result dispatches nothing.
 */
package unnamed;

public final class SessionInfoHandler implements LocationResultCallback {

    @Override
    public final void onResult(Object obj) {
        SessionData data = (SessionData) obj;
        if (data != null) {
            Tracer.getInstance();
            SessionFlags sessionFlags = data.flags;
            int i = 1;
            if (sessionFlags != null && sessionFlags.enabled) {
                i = 3;
            }
            Router.getInstance().dispatch(SessionRecord.create(data.sessionId, data.startTime, data.endTime, i));
        }
        "SessionInfoData".concat(String.valueOf(data));
    }
}
