package unnamed;

/** Stand-in for a measurement SDK internal (not rebuilt): the receiver a measurement service call answers. */
public interface AppEvent extends BundleResultReceiver {
}
