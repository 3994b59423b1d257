package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): a provider of an ad component that is built for each ad. */
public interface ComponentBuilder<T> extends AdComponentProvider<T> {
}
