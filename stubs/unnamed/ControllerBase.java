package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the binder side of an ad's controller. */
public abstract class ControllerBase {
    public abstract void setCallback(ListenerHandle callback);

    public abstract void onEvent(ObjectWrapper state, AuctionService impression);

    public abstract AdServiceInterface2 getConnection();

    public abstract IContestService getFallback();
}
