package unnamed;

// Stand-in for an internal of the ads SDK: the binder through which a service call is cancelled.
public class ServiceCancellationBinder {
}
