/*
 * Exposes two boolean queries on a component: enabled and ready.
 */
package unnamed;

public interface BooleanStateProvider {
    boolean isEnabled();

    boolean isReady();
}
