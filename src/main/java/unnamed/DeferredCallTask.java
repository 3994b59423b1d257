/*
 * Callback that, when run, logs health data through the owner's analytics with the fixed value 5,
 * the tag, the payload wrapped in an ObjectWrapper2, and two wrappers holding null.
 */
package unnamed;

public final class DeferredCallTask extends AppMeasurementImpl.AbstractCallback {

    public final AppMeasurementImpl owner;
    public final String tag;
    public final Object payload;

    @Override
    public final void run()
    {
        owner.analytics.logHealthData(5, tag, new ObjectWrapper2<Object>(payload), new ObjectWrapper2<Object>(null), new ObjectWrapper2<Object>(null));
    }

    public DeferredCallTask(AppMeasurementImpl appmeasurementimpl, String s, Object obj)
    {
        // The qualified super call binds this inner-class callback to the given AppMeasurementImpl
        // instance and passes false to the base constructor.
        appmeasurementimpl.super(false);
        owner = appmeasurementimpl;
        tag = s;
        payload = obj;
    }
}
