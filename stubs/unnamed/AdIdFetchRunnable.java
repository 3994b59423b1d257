package unnamed;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.io.IOException;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/** Fetches the advertising id info off the main thread and completes result with it, or with the failure. */
public final class AdIdFetchRunnable implements Runnable {
    public final Context context;
    public final SettableFutureWrapper<AdvertisingIdClient.Info> result;

    public AdIdFetchRunnable(Context context, SettableFutureWrapper<AdvertisingIdClient.Info> result) {
        this.context = context;
        this.result = result;
    }

    @Override
    public void run() {
        try {
            this.result.setValue(AdvertisingIdClient.getAdvertisingIdInfo(this.context));
        } catch (IOException | IllegalStateException e) {
            this.result.setException(e);
        }
    }
}
