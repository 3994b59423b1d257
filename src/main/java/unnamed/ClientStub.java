/*
 * Empty request holder whose delegate and adUnitId start null; the constructor argument is
 * ignored.
 */
package unnamed;

public final class ClientStub
        implements AdRequestInterface {
    public AdRequestDelegate delegate;
    public String adUnitId;

    public ClientStub(RewardedAdLoaderCallback adMobCustomTabsAdapter) {
    }

    public ClientStub() {
    }

}
