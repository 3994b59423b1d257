/*
 * BaseCallbackTask subclass whose only addition is a constructor passing null to the parent.
 */
package unnamed;

public final class NullArgSubclass extends BaseCallbackTask {
    public NullArgSubclass() {
        super(null);
    }


}
