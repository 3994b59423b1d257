package unnamed;

/** Stand-in for the Google Mobile Ads SDK's holder of the last loaded ad. */
public class SettableResult {
    public volatile AdObject value;

    public void set(AdObject value) {
        this.value = value;
    }
}
