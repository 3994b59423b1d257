package unnamed;

/**
 * Interface of MeasurementManagerConverter, OfflineUtilsCreatorConverter; the members its implementers provide.
 */
public interface BinderConverter {
    Object asInterface(Object object);

    Object convert(Object input);
}
