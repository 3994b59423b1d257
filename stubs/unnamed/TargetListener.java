package unnamed;

/** Stand-in for the Google Mobile Ads SDK's listener of a loaded ad, bound to the ad manager that holds it. */
public interface TargetListener {
    void bind(ResultHolder holder);
}
