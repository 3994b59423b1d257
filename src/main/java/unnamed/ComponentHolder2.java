/*
 * Keeps the given AdEventForwarder; the ForwarderConfig argument is accepted but not stored.
 */
package unnamed;

public final class ComponentHolder2 {
    public final AdEventForwarder componentOwner;

    public ComponentHolder2(AdEventForwarder componentOwner, ForwarderConfig unused) {
        this.componentOwner = componentOwner;
    }


}
