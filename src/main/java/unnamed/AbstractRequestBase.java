/*
 * Abstract base for remote request services; its binder stub is built with null, and its default
 * flags are zero.
 */
package unnamed;

public abstract class AbstractRequestBase extends BinderStub2 implements RemoteRequestService {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected AbstractRequestBase() {
        super(null);
    }
}
