/*
 * Holds one AdRequestDelegate in a final field set at construction.
 */
package unnamed;

public final class ModuleHolder {

    public final AdRequestDelegate delegate;

    public ModuleHolder(AdRequestDelegate delegate) {
        this.delegate = delegate;
    }
}
