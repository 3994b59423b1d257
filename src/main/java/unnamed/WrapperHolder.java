/*
 * Holds one Wrapper reference, which is fixed at construction.
 */
package unnamed;

public final class WrapperHolder {
    public final Wrapper wrapper;

    public WrapperHolder(Wrapper wrapper) {
        this.wrapper = wrapper;
    }
}
