package unnamed;

/**
 * A future that takes completion listeners; the name some ad classes use for ListenableTask.
 */
public interface Future2<V> extends ListenableTask<V> {
}
