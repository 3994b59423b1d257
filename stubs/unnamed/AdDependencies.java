package unnamed;

import android.content.Context;

// Stand-in for an internal of the ads SDK: the native ad's dependencies that its graph gathers
// (mappers, listener sets, context, configuration).
public class AdDependencies {
    public final NativeAdOverlayInterface installMapper;
    public final NativeAdBinder contentMapper;
    public final INativeAd unifiedMapper;
    public final StartableSet startables;
    public final ListenerBroadcaster2 releasables;
    public final Context context;
    public final AdConfig2 config;
    public final AppSettings settings;
    public final AdRequestDelegate request;

    public AdDependencies(NativeAdOverlayInterface installMapper, NativeAdBinder contentMapper, INativeAd unifiedMapper,
            StartableSet startables, ListenerBroadcaster2 releasables, Context context, AdConfig2 config,
            AppSettings settings, AdRequestDelegate request) {
        this.installMapper = installMapper;
        this.contentMapper = contentMapper;
        this.unifiedMapper = unifiedMapper;
        this.startables = startables;
        this.releasables = releasables;
        this.context = context;
        this.config = config;
        this.settings = settings;
        this.request = request;
    }
}
