package unnamed;

/** Stand-in for the Google Mobile Ads SDK's adapter creator that its binder stub serves. */
public abstract class AdSettings extends AdapterCreatorStub {
}
