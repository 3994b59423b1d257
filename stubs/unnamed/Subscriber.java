package unnamed;

/** Stand-in for the Google Mobile Ads SDK's internal load subscriber (ads are not rebuilt). */
public interface Subscriber {
    void onError();

    void onResult(Object result);
}
