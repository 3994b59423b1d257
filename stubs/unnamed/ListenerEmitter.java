package unnamed;

/** Stand-in for an ads SDK internal the listener registry can hold (an event emitter); nothing sets or calls it. */
public interface ListenerEmitter {
}
