package unnamed;

/** Stand-in for an ad SDK's handler of the primary ad provider (no provider is reached). */
public class PrimaryProvider implements ProviderHandler {
    public static final String KEY = "primary";

    public final ProviderContext context;
    public final ProviderPlatform platform;

    public PrimaryProvider(ProviderContext context, ProviderPlatform platform) {
        this.context = context;
        this.platform = platform;
    }
}
