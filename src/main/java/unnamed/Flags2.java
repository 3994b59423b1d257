/*
 * A contract with two boolean queries, one for enabled and one for ready.
 */
package unnamed;

public interface Flags2 {
    boolean isEnabled();

    boolean isReady();
}
