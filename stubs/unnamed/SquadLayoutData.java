package unnamed;

/** Stand-in for the media engine's (ExoPlayer's) mapped track info: what the selector found per renderer. */
public final class SquadLayoutData {
    public final int[] rendererTrackTypes;
    public final ComponentArray[] rendererTrackGroups;
    public final int[] mixedMimeTypeAdaptationSupport;
    public final int[][][] formatSupport;
    public final ComponentArray unassociatedTrackGroups;

    public SquadLayoutData(int[] rendererTrackTypes, ComponentArray[] rendererTrackGroups, int[] mixedMimeTypeAdaptationSupport,
            int[][][] formatSupport, ComponentArray unassociatedTrackGroups) {
        this.rendererTrackTypes = rendererTrackTypes;
        this.rendererTrackGroups = rendererTrackGroups;
        this.mixedMimeTypeAdaptationSupport = mixedMimeTypeAdaptationSupport;
        this.formatSupport = formatSupport;
        this.unassociatedTrackGroups = unassociatedTrackGroups;
    }
}
