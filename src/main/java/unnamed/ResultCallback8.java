package unnamed;

/**
 * Interface of NativeCallbackProxy, NativeCallbackStub; the members its implementers provide.
 */
public interface ResultCallback8 {
    void onResult(String uuid);
}
