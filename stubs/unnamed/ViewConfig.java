package unnamed;

// Stand-in for an ExoPlayer (media engine) internal, rebuilt from what the first commit's media copies call.
/**
 * What an H.264 sequence parameter set tells about the video: its id, frame size, pixel aspect
 * ratio and the fields needed to read slice headers.
 */
public final class ViewConfig {
    public final int seqParameterSetId;
    public final int width;
    public final int height;
    public final float pixelWidthAspectRatio;
    public final boolean separateColorPlaneFlag;
    public final boolean frameMbsOnlyFlag;
    public final int frameNumLength;
    public final int picOrderCountType;
    public final int picOrderCntLsbLength;
    public final boolean deltaPicOrderAlwaysZeroFlag;

    public ViewConfig(int seqParameterSetId, int width, int height, float pixelWidthAspectRatio,
            boolean separateColorPlaneFlag, boolean frameMbsOnlyFlag, int frameNumLength, int picOrderCountType,
            int picOrderCntLsbLength, boolean deltaPicOrderAlwaysZeroFlag) {
        this.seqParameterSetId = seqParameterSetId;
        this.width = width;
        this.height = height;
        this.pixelWidthAspectRatio = pixelWidthAspectRatio;
        this.separateColorPlaneFlag = separateColorPlaneFlag;
        this.frameMbsOnlyFlag = frameMbsOnlyFlag;
        this.frameNumLength = frameNumLength;
        this.picOrderCountType = picOrderCountType;
        this.picOrderCntLsbLength = picOrderCntLsbLength;
        this.deltaPicOrderAlwaysZeroFlag = deltaPicOrderAlwaysZeroFlag;
    }
}
