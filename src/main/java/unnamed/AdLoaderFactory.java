package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public interface AdLoaderFactory extends IInterface {
    IBinder createAdLoaderBinder(pi0 presenter, String str, wu0 v4BannerAd, int i);
}
