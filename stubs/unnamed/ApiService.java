package unnamed;

import android.content.Context;

/** Stand-in for the Google Mobile Ads SDK's ad listener service built from the app context, session and settings. */
public class ApiService {
    public final Context context;
    public final SessionInfo sessionInfo;
    public final AppSettings settings;
    public final ViewLifecycle lifecycle;

    public ApiService(Context context, SessionInfo sessionInfo, AppSettings settings, ViewLifecycle lifecycle) {
        this.context = context;
        this.sessionInfo = sessionInfo;
        this.settings = settings;
        this.lifecycle = lifecycle;
    }
}
