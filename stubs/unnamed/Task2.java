package unnamed;

// Stand-in for a Flurry SDK internal (analytics, not rebuilt).
/**
 * A unit of work that an analytics provider runs on its queue.
 */
public abstract class Task2 implements Runnable {
}
