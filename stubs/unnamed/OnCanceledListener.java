package unnamed;

// Stand-in for a Google Play services internal.
/** Called when a ResultPayload2 is canceled. */
public interface OnCanceledListener {
    void onCanceled();
}
