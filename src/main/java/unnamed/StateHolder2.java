/*
 * A mutable record holding a key, loaded and dirty flags, a timestamp and attributes. It starts
 * unloaded and clean, with a zero timestamp and null attributes.
 */
package unnamed;

public final class StateHolder2 {
    public String key;
    public boolean isLoaded = false;
    public boolean isDirty = false;
    public long timestamp = 0;
    public Attributes attributes = null;

    public StateHolder2() {
    }
}
