package unnamed;

/** Stand-in for an ad SDK's handler of the secondary ad provider (no provider is reached). */
public class SecondaryProvider implements ProviderHandler {
    public static final String KEY = "secondary";

    public final ProviderContext context;
    public final ProviderPlatform platform;

    public SecondaryProvider(ProviderContext context, ProviderPlatform platform) {
        this.context = context;
        this.platform = platform;
    }
}
