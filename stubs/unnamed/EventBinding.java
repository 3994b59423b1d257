package unnamed;

/** Stand-in for the Facebook SDK's codeless event binding (the SDK is not rebuilt): the event a view's touch logs. */
public class EventBinding {
    public String eventName;
}
