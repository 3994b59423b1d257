package unnamed;

// Stand-in for an internal of the ads SDK: the signal collector's manager, which records how long
// each probe took. Nothing is sent here.
public class AdShieldManager {
    public void record(int eventType, int resultCode, long durationUs, Object extra, Object detail) {
    }
}
