package unnamed;

/**
 * A unit of work that an analytics provider runs on its queue.
 */
public abstract class Task2 implements Runnable {
}
