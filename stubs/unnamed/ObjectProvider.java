package unnamed;

/** Stand-in for the Google Mobile Ads SDK's internal DI provider (ads are not rebuilt). (s1 owns the name; s4's smallest copy.) */
public interface ObjectProvider<T> extends Provider6<T> {
}
