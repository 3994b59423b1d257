package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): a native ad's video host (pa3: only what AdHolder2 names; s4 owns the name). */
public class VideoHost {
}
