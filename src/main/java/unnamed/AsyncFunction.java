package unnamed;

/**
 * Interface of ExecutionFailureMapper; the members its implementers provide.
 */
public interface AsyncFunction {
    Future2 apply(Object param);
}
