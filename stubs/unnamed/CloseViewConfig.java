package unnamed;

/** Stand-in for the Google Mobile Ads SDK's internal close-button layout (ads are not rebuilt): paddings and margin in dp. */
public class CloseViewConfig {
    public int left;
    public int right;
    public int bottom;
    public int margin;
}
