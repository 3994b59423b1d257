package unnamed;

/** Stand-in for a Play services internal (not rebuilt): the conversions of a pending call's result. */
public final class ResultConversions {
    /** Turns a call's result into the value its caller gets. */
    public interface ResultFetcher {
        Object fetchResult(StatusResult2 statusResult);
    }
}
