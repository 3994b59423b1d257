package unnamed;

/** Stand-in for the media engine's (ExoPlayer's) fragmented-MP4 track fragment: what a session resets between fragments. */
public final class FragmentData {
    public int count;
    public long time;
    public boolean active;
    public boolean done;
    public Object data;
}
