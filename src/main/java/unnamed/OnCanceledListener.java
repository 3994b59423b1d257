package unnamed;

/** Called when a ResultPayload2 is canceled. */
public interface OnCanceledListener {
    void onCanceled();
}
