/*
 * Stateless Marker implementation exposed as one shared instance through INSTANCE.
 */
package unnamed;

public final class EmptySingleton implements Marker {
    public static final EmptySingleton INSTANCE = new EmptySingleton();
}
