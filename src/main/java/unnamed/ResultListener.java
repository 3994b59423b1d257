package unnamed;

public interface ResultListener {
    void onComplete();

    void onResponseInfo(ResponseInfoParcel response);

    void onLookupError(LookupException exception);
}
