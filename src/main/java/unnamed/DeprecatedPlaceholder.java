package unnamed;

@Deprecated
public class DeprecatedPlaceholder {
	
	/**
	 * The empty body is deliberate. Calling this has no effect.
	 */
	public void doNothing() { }
	
}
