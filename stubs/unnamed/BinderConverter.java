package unnamed;

// Stand-in for a Google measurement SDK internal (analytics, not rebuilt).
/**
 * Turns a remote module's binder into its interface: the local object in this process, else a proxy
 * (MeasurementManagerConverter, OfflineUtilsCreatorConverter).
 */
public interface BinderConverter {
    Object asInterface(Object object);
}
