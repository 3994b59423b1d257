/*
 * Runner task that stores the event for its context in the scheduler's event store, then asks the
 * work scheduler to schedule it with the value 1, and returns null. Persisting first means the
 * stored event exists before the work is scheduled.
 */
package unnamed;

public final class TransactionTask implements Runner.Task {

    public final DefaultScheduler handler;
    public final ContextRecord event;
    public final AbstractSettings context;

    public TransactionTask(DefaultScheduler handler, ContextRecord event, AbstractSettings context) {
        this.handler = handler;
        this.event = event;
        this.context = context;
    }

    @Override
    public Object execute() {
        DefaultScheduler handler = this.handler;
        ContextRecord event = this.event;
        AbstractSettings context = this.context;
        handler.eventStore.persistEvent(event, context);
        handler.workScheduler.schedule(event, 1);
        return null;
    }
}
