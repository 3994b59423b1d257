package unnamed;

/**
 * Declares no members; all behavior comes from DeviceOrientationListenerStub.
 */
public final class DefaultComponent extends DeviceOrientationListenerStub {}
