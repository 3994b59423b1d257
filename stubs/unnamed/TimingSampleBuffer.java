package unnamed;

/** Stand-in for the Google Mobile Ads SDK's buffer of timing samples. */
public class TimingSampleBuffer {
    public boolean served;
    public int expiredCount;
}
