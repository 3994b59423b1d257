package unnamed;

/** Stand-in for an analytics SDK internal (not rebuilt): hears a shake of the device. */
public interface ShakeHandler extends ShakeDetector.ShakeListener {
    void onShake();
}
