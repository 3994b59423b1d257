/*
 * Holds one mutable ComponentHolder3, created new for each instance.
 */
package unnamed;

public final class ContainerHolder {
    public ComponentHolder3 container = new ComponentHolder3();
}
