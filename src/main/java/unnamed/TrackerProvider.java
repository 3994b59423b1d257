/*
 * Each get call returns a new TrackerImpl; nothing is cached.
 */
package unnamed;

public final class TrackerProvider implements Provider3 {

    @Override
    public final Object get() {
        return new TrackerImpl();
    }
}
