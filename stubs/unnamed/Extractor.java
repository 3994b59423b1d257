package unnamed;

import java.io.IOException;

// Stand-in for an ExoPlayer (media engine) internal, rebuilt from what the first commit's media copies call.
/**
 * Reads one container format (MP4, TS, ...) from an ExtractorInput into an ExtractorOutput.
 */
public interface Extractor {

    /** Whether the input starts like this extractor's format; may peek. */
    boolean sniff(ExtractorInput input) throws IOException, InterruptedException;

    void init(ExtractorOutput output);

    /**
     * Reads some of the input; returns 0 to go on, 1 when a seek to positionHolder.timestamp is
     * needed, -1 at the end of the input.
     */
    int read(ExtractorInput input, TimestampHolder positionHolder) throws IOException, InterruptedException;

    /** The next read starts at the given byte position, for the given media time. */
    void seek(long position, long timeUs);

    void release();
}
