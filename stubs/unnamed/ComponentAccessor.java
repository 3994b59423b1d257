package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the accessor of the app's ad component. */
public class ComponentAccessor {
}
