package unnamed;

/** Stand-in for an ads SDK internal: told that an ad failed to load, with the response. */
public interface PushListener {
    void onAdFailure(ResponseInfoParcel response);
}
