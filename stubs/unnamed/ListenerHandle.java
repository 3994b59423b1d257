package unnamed;

/** Stand-in for an SDK's remote listener handle (ads, location): told when the ad it listens to has closed. */
public interface ListenerHandle<L> {
    void handleClose();
}
