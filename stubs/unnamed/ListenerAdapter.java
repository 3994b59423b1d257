package unnamed;

/** Stand-in for an ads SDK internal the listener registry can hold (a listener adapter); nothing sets or calls it. */
public interface ListenerAdapter {
}
