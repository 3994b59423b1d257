package unnamed;

import android.os.Bundle;

/** Stand-in for a measurement SDK internal (not rebuilt): the in-app client's queued call that sets default event parameters. */
public class SetDefaultParamsTask extends AppMeasurementImpl.AbstractCallback {
    public final AppMeasurementImpl owner;
    public final Bundle params;

    public SetDefaultParamsTask(AppMeasurementImpl owner, Bundle params) {
        owner.super(true);
        this.owner = owner;
        this.params = params;
    }

    @Override
    public void onStart() {
        owner.analytics.setDefaultEventParameters(params);
    }
}
