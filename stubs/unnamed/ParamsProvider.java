package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the provider of an ad request's parameters. */
public class ParamsProvider {
    public ParamsProvider(String name, Dependency helper) {
    }
}
