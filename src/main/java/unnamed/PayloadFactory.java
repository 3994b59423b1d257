/*
 * Provider that creates a new Payload on every get call.
 */
package unnamed;

public final class PayloadFactory implements Provider3 {
    @Override
    public Object get() {
        return new Payload();
    }
}
