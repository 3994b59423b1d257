package unnamed;

/**
 * Interface of ExecutionFailureMapper; the members its implementers provide.
 */
public interface AsyncFunction {
    ListenableTask apply(Object param);
}
