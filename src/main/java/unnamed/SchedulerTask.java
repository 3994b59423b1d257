/*
 * Runnable that, when run, calls handle on the handler reached through its owner's parent.
 */
package unnamed;

public final class SchedulerTask implements Runnable
{
    public final TaskOwner owner;

    public SchedulerTask(final TaskOwner owner)
    {
        this.owner = owner;
    }

    @Override
    public final void run()
    {
        this.owner.parent.handler.handle();
    }
}
