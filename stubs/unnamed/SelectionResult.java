package unnamed;

/** Stand-in for the media engine's (ExoPlayer's) track selector result: the groups, the selections and their info. */
public final class SelectionResult {
    public final ComponentArray groups;
    public final TrackGroupArray selections;
    public final Object info;
    public final RendererConfig[] rendererConfigs;

    public SelectionResult(ComponentArray groups, TrackGroupArray selections, Object info, RendererConfig[] rendererConfigs) {
        this.groups = groups;
        this.selections = selections;
        this.info = info;
        this.rendererConfigs = rendererConfigs;
    }
}
