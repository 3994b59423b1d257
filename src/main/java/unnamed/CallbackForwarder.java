/*
 * Passes a stored LookupException to the onLookupError callback of each listener given, which must
 * be a ResultListener.
 */
package unnamed;

public final class CallbackForwarder implements ListenerRegistrar{
    public final LookupException target;
    public CallbackForwarder(final LookupException target){
        this.target = target;
    }
    @Override
    public final void register(final Object listener){((ResultListener) listener).onLookupError(this.target);}
}
