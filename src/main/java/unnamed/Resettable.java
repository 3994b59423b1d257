/*
 * Interface with a single no-argument reset method that returns nothing.
 */
package unnamed;

public interface Resettable {
    void reset();
}
