package unnamed;

/** Called with the exception when a ResultPayload2 fails. */
public interface OnFailureListener {
    void onFailure(Exception e);
}
