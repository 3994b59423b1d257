package unnamed;

/** Stand-in for the Google Mobile Ads SDK's response chunk: its code and message. */
public class ChunkResult {
    public final int code;
    public final String message;

    public ChunkResult(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
