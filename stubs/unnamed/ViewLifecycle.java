package unnamed;

/** Stand-in for the Google Mobile Ads SDK's view lifecycle state that services are built with. */
public class ViewLifecycle {
}
