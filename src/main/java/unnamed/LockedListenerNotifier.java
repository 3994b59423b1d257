/*
 * Delivers a payload to the owner's completion listener while holding the owner's lock, so the
 * null check and the call happen as one step with respect to other code synchronizing on that
 * lock.
 */
package unnamed;

public final class LockedListenerNotifier implements Runnable
{
    public final NotifierHolder owner;
    public final ResultPayload2 listener;

    @Override
    public final void run()
    {
        synchronized (this.owner.lock)
        {
            if (this.owner.completeListener != null)
                this.owner.completeListener.onComplete(listener);
            return;
        }
    }

    public LockedListenerNotifier(final NotifierHolder notifierHolder, final ResultPayload2 payload2)
    {
        this.owner = notifierHolder;
        this.listener = payload2;
    }
}
