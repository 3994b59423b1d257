package unnamed;

/**
 * Interface of AdLoaderStub; the members its implementers provide.
 */
public interface AppConfig2 {
}
