package unnamed;

import android.content.Context;

// Stand-in for an internal of the ads SDK: maps an ad request with the app's settings; it keeps its
// inputs and maps nothing here.
public class RequestMapper {
    public final Context context;
    public final AppSettings settings;
    public final AdRequestDelegate request;

    public RequestMapper(Context context, AppSettings settings, AdRequestDelegate request) {
        this.context = context;
        this.settings = settings;
        this.request = request;
    }
}
