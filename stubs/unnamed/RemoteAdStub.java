package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's app-open ad served over a binder: the remote interface's
 * calls go to the names its implementations use (no remote side calls it here).
 */
public abstract class RemoteAdStub extends BinderStub2 implements RemoteEventService {
    public RemoteAdStub() {
        super("com.google.android.gms.ads.internal.appopen.client.IAppOpenAd");
    }

    public abstract AdServiceInterface2 getProvider();

    public abstract void setListener(ListenerHandle handle);

    public abstract IContestService getContestService();

    public abstract void showAd(ObjectWrapper wrapper, AuctionService demand);

    @Override
    public AdServiceInterface2 getSessionHandle() {
        return getProvider();
    }

    @Override
    public void attachListener(ObjectWrapper listener, AuctionService service) {
        showAd(listener, service);
    }

    @Override
    public void removeListener(ListenerHandle listenerHandle) {
        setListener(listenerHandle);
    }

    @Override
    public IContestService getDetailsHandle() {
        return getContestService();
    }
}
