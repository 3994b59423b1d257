package unnamed;

// Stand-in for a Google Play services internal.
/** Called with the exception when a ResultPayload2 fails. */
public interface OnFailureListener extends ErrorListener {
    void onFailure(Exception e);

    @Override
    default void onError(Exception exception) {
        onFailure(exception);
    }
}
