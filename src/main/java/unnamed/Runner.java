/*
 * Runs a supplied task and returns whatever value it produces.
 */
package unnamed;

public interface Runner {
    <T> T run(Task<T> task);

    interface Task<T> {
        T execute();
    }
}
