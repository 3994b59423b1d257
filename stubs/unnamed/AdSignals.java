package unnamed;

import android.content.Context;

/** Stand-in for the Google Mobile Ads SDK's signals of an ad request: its context, ad view, settings, session and format. (Smallest version; s1 owns the name.) */
public class AdSignals {
    public final Context context;
    public final AdViewHandle adView;
    public final AppSettings settings;
    public final SessionInfo session;
    public final AdRequest2.AdFormat format;

    public AdSignals(Context context, AdViewHandle adView, AppSettings settings, SessionInfo session, AdRequest2.AdFormat format) {
        this.context = context;
        this.adView = adView;
        this.settings = settings;
        this.session = session;
        this.format = format;
    }
}
