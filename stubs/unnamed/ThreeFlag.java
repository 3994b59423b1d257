package unnamed;

// Stand-in for a library internal that the first commit's library copy ThreeFlagCreator names.
/**
 * Three flags (fields 2 to 4), as ThreeFlagCreator reads them: pause requested, custom controls
 * requested, full screen.
 */
public final class ThreeFlag {
    public final boolean pauseRequested;
    public final boolean customControlsRequested;
    public final boolean isFullscreen;

    public ThreeFlag(boolean pauseRequested, boolean customControlsRequested, boolean isFullscreen) {
        this.pauseRequested = pauseRequested;
        this.customControlsRequested = customControlsRequested;
        this.isFullscreen = isFullscreen;
    }
}
