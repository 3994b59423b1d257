package unnamed;

public final class TransactionTask implements Runner.Task {

    public final g10 handler;
    public final EventContext event;
    public final AbstractSettings context;

    public TransactionTask(g10 handler, EventContext event, AbstractSettings context) {
        this.handler = handler;
        this.event = event;
        this.context = context;
    }

    @Override
    public Object execute() {
        g10 handler = this.handler;
        EventContext event = this.event;
        AbstractSettings context = this.context;
        handler.d.persistEvent(event, context);
        handler.a.a(event, 1);
        return null;
    }
}
