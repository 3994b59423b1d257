/*
 * Supplies a new ArWebViewController on every get() call and never reuses one.
 */
package unnamed;

public final class ConsentFrameProvider implements Provider3 {
    @Override
    public final Object get() {
        return new ArWebViewController();
    }
}
