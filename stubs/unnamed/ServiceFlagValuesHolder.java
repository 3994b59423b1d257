package unnamed;

/** Stand-in for the Google Mobile Ads SDK's holder of the service flag values. */
public final class ServiceFlagValuesHolder {
    public static final ProviderWrapper<ServiceFlagValues> supplier = new ProviderWrapper<>(new ServiceFlagValues());
}
