/*
 * Holds three final ad-related references, set once by the constructor and never reassigned; any
 * of them may be null.
 */
package unnamed;

public final class TrioHolder {


    public final NativeAdBinder first;

    public final NativeAdOverlayInterface second;

    public final INativeAd third;


    public TrioHolder(NativeAdBinder first, NativeAdOverlayInterface second, INativeAd third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
