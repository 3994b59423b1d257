package unnamed;

// Stand-in for an internal of the ads SDK: the listener the ad inspector tells of each request's
// result; nobody listens here.
public class SessionClock {
    public void onResult(AdConfig2 config, long latencyMillis, ResponseInfoParcel error) {
    }
}
