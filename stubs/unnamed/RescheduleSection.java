package unnamed;

/** Stand-in for a Google data transport internal (the uploader's reschedule step; the transport is not rebuilt). */
public final class RescheduleSection implements Uploader.CriticalSection<Object> {
    public final Uploader owner;
    public final ContextRecord context;
    public final int attempt;

    public RescheduleSection(Uploader owner, ContextRecord context, int attempt) {
        this.owner = owner;
        this.context = context;
        this.attempt = attempt;
    }

    @Override
    public Object execute() {
        return null;
    }
}
