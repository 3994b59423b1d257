/*
 * Groups a track's info, parameters and sample queue for processing; count is the only mutable
 * field and starts at zero.
 */
package unnamed;

public final class ProcessorContext {
    public final TrackInfo trackInfo;
    public final TrackParams trackParams;
    public final SampleQueue sampleQueue;
    public int count;

    public ProcessorContext(TrackInfo trackInfo, TrackParams trackParams, SampleQueue sampleQueue) {
        this.trackInfo = trackInfo;
        this.trackParams = trackParams;
        this.sampleQueue = sampleQueue;
    }
}
