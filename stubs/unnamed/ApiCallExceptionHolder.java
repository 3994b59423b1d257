package unnamed;

// Stand-in for a Google Play services internal.
/** A client that cannot run API calls directly; ApiCallResult refuses to execute against one. */
public interface ApiCallExceptionHolder extends ApiClient2.ConnectionCallback {
}
