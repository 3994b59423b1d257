/*
 * Binder interface whose one call creates an ad loader and hands it back as a raw IBinder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public interface AdLoaderFactory extends IInterface {
    IBinder createAdLoaderBinder(ObjectWrapper presenter, String str, AdService v4BannerAd, int i);
}
