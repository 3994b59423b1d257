package unnamed;

/** Stand-in for the media engine's (ExoPlayer's) track selector parameters: Integer.MAX_VALUE is "no limit". */
public final class SelectionParameters {
    public int maxVideoWidth = Integer.MAX_VALUE;
    public int maxVideoHeight = Integer.MAX_VALUE;
    public int maxVideoBitrate = Integer.MAX_VALUE;
    public int viewportWidth = Integer.MAX_VALUE;
    public int viewportHeight = Integer.MAX_VALUE;
    public boolean viewportOrientationMayChange = true;
    public boolean exceedVideoConstraintsIfNecessary = true;
    public boolean exceedRendererCapabilitiesIfNecessary = true;
}
