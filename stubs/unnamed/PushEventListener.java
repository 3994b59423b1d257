package unnamed;

/** Stand-in for an ads SDK listener kind the listener registry collects; no member of it is called. */
public interface PushEventListener {
}
