/*
 * Pair holding fixed references to an EventHandler first and a DrawableMenu second.
 */
package unnamed;

public class ConfigPair2 {
    public final EventHandler first;
    public final DrawableMenu second;

    public ConfigPair2(EventHandler first, DrawableMenu second) {
        this.first = first;
        this.second = second;
    }
}
