package unnamed;

/** Stand-in for the Google Mobile Ads SDK's flag values read through ConfigProvider2 (no flag server: all off). */
public class StateQueryableSource implements StateQueryable {
    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
