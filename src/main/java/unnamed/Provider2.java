package unnamed;

/**
 * Gives a future of a value (a signal, an id, a readiness answer) each time it is asked.
 */
public interface Provider2<T> {
    ListenableTask<T> getTasks();
}
