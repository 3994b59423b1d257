package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the holder of the transport a loader pair loads through. */
public class AdLoaderHolder<T> {
    public final T transport;

    public AdLoaderHolder(T transport) {
        this.transport = transport;
    }
}
