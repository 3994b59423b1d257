package unnamed;

import android.app.Activity;

// Stand-in for an internal of the ads SDK: a loaded app-open ad. No ad shows here.
public class StorageValue implements LoadedAd {
    public IContestService contestService;
    public TargetListener listener;

    public void display(Activity activity, AuctionService demand) throws android.os.RemoteException {
    }

    public void activate() {
    }

    public void release() {
    }
}
