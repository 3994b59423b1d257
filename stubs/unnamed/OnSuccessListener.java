package unnamed;

// Stand-in for a Google Play services internal.
/** Called with the result when a ResultPayload2 succeeds. */
public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
