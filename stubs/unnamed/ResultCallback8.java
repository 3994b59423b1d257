package unnamed;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Interface of NativeCallbackProxy, NativeCallbackStub; the members its implementers provide.
 */
public interface ResultCallback8 {
    void onResult(String uuid);
}
