/*
 * Holds the two ad provider handlers in a concurrent map keyed by each provider's KEY, filled once
 * in the constructor around one shared ProviderContext. It hands them out in a fixed order for
 * lifecycle events: none for app close, secondary then primary for app open, and only the primary
 * for any other event. getAllHandlers puts secondary before primary regardless of event. A handler
 * missing from the map is skipped, so the returned lists can be shorter.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class AdProviderRegistry {

    public ConcurrentHashMap<String, ProviderHandler> providers;
    public ProviderContext baseProvider;

    public AdProviderRegistry(LogDelegate session,
            ProviderPlatform platform) {
        providers = new ConcurrentHashMap<>();
        // Both providers receive this same context instance, so any state held in it is shared
        // between them.
        baseProvider = new ProviderContext(session);
        providers.put(PrimaryProvider.KEY, new PrimaryProvider(baseProvider, platform));
        providers.put(SecondaryProvider.KEY, new SecondaryProvider(
                baseProvider, platform));
    }

    // Primary provider
    public ProviderHandler getPrimaryHandler() {
        return providers.get(PrimaryProvider.KEY);
    }

    // Secondary provider
    public ProviderHandler getSecondaryHandler() {
        return providers.get(SecondaryProvider.KEY);
    }

    // Get handlers for a lifecycle event (in call order)
    public List<ProviderHandler> getHandlers(AppLifecycle.Event type) {
        List<ProviderHandler> handlers = new ArrayList<>();

        // App close: no handlers. App open: secondary first, then primary
        if (type.equals(AppLifecycle.Event.APP_CLOSE)) return handlers;
        if (type.equals(AppLifecycle.Event.APP_OPEN)) {
            ProviderHandler handler = getSecondaryHandler();
            if (handler != null) handlers.add(handler);
        }
        // For any event other than open or close, this is the only handler added.
        ProviderHandler primary = getPrimaryHandler();
        if (primary != null) handlers.add(primary);

        return handlers;
    }

    // Get all handlers: secondary first, then primary
    public List<ProviderHandler> getAllHandlers() {
        List<ProviderHandler> handlers = new ArrayList<>();

        ProviderHandler handler = getSecondaryHandler();
        if (handler != null) handlers.add(handler);


        ProviderHandler primary = getPrimaryHandler();
        if (primary != null) handlers.add(primary);

        return handlers;
    }
}
