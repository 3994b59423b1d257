package unnamed;

/** Stand-in for a Google data transport internal (the uploader's reschedule step; the transport is not rebuilt). */
public final class v10 implements w10.Section<Object> {
    public final w10 owner;
    public final ContextRecord context;
    public final int attempt;

    public v10(w10 owner, ContextRecord context, int attempt) {
        this.owner = owner;
        this.context = context;
        this.attempt = attempt;
    }

    @Override
    public Object execute() {
        return null;
    }
}
