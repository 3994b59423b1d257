package unnamed;

/** Stand-in for a measurement SDK internal (not rebuilt): the in-app client's queued call that removes a user property. */
public class RemoveUserPropertyTask extends AppMeasurementImpl.AbstractCallback {
    public final AppMeasurementImpl owner;
    public final String name;

    public RemoveUserPropertyTask(AppMeasurementImpl owner, String name) {
        owner.super(true);
        this.owner = owner;
        this.name = name;
    }

    @Override
    public void onStart() {
        owner.analytics.beginAdUnitExposure(name, timestamp);
    }
}
