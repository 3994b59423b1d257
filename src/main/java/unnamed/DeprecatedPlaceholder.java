package unnamed;

@Deprecated
public class DeprecatedPlaceholder {
	
	/**
	 * The empty body is deliberate. Calling this has no effect.
	 */
	public void doNothing() { }

	/** Told when the ad's metadata bundle changed; a listener overrides it. */
	public void onBundleChanged() { }
	
}
