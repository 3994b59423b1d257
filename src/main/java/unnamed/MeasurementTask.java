package unnamed;

public final class MeasurementTask extends va4.a {
    public final sn4 callback;
    public final String tag;
    public final va4 owner;

    public MeasurementTask(va4 owner, String tag, sn4 callback) {
        owner.super(true);
        this.owner = owner;
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public final void a() {
        this.owner.h.getMaxUserProperties(this.tag, this.callback);
    }

    @Override
    public final void b() {
        this.callback.D(null);
    }
}
