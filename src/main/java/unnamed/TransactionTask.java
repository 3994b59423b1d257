package unnamed;

public final class TransactionTask implements Runner.Task {

    public final g10 handler;
    public final ContextRecord event;
    public final AbstractSettings context;

    public TransactionTask(g10 handler, ContextRecord event, AbstractSettings context) {
        this.handler = handler;
        this.event = event;
        this.context = context;
    }

    @Override
    public Object execute() {
        g10 handler = this.handler;
        ContextRecord event = this.event;
        AbstractSettings context = this.context;
        handler.d.persistEvent(event, context);
        handler.a.a(event, 1);
        return null;
    }
}
