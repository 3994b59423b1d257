package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): one field setter applied to a config container builder. */
public interface FieldApplier {
    void apply(ConfigContainer.ConfigContainerBuilder builder);
}
