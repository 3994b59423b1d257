/*
 * Unpacks a native ad's remote images, media items, icon and ad-choices object into local wrappers
 * when constructed. Each source is read in its own try block, so a RemoteException from one is
 * logged and leaves the others unaffected. Binder entries become interfaces either directly from a
 * local implementation or through a proxy, and entries of any other type are skipped.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class NativeAdAssets extends AdEventsBase {
    /** The names a native ad view registers its asset views under. */
    public static final String[] ASSET_NAMES = {"headline", "body", "call_to_action", "icon", "image", "media_view"};
    public final NativeAdInterface3 nativeAd;
    public final List<AdImageHolder.AdImage> images;
    /**
     * The icon wrapper, or null when the ad has no icon or reading it failed.
     */
    public final ImageWrapper mainImage;
    public final BannerListener videoController;
    public final List<Object> extras;

    public NativeAdAssets(NativeAdInterface3 nativeAd) {
        NativeAdImageInterface nativeAdImageInterface;
        this.images = new ArrayList();
        this.videoController = new BannerListener();
        this.extras = new ArrayList();
        this.nativeAd = nativeAd;
        try {
            // A failure partway through keeps the images already added.
            List<?> images = this.nativeAd.getImages();
            if (images != null) {
                for (Object obj : images) {
                    if (obj instanceof IBinder) {
                        IBinder binder = (IBinder) obj;
                        if (binder != null) {
                            // queryLocalInterface returns the local implementation when the binder
                            // lives in this process; otherwise a NativeAdImageProxy wraps the
                            // remote binder.
                            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                            nativeAdImageInterface = queryLocalInterface instanceof NativeAdImageInterface ? (NativeAdImageInterface) queryLocalInterface : new NativeAdImageProxy(binder);
                        } else {
                            nativeAdImageInterface = null;
                        }
                    } else {
                        nativeAdImageInterface = null;
                    }
                    if (nativeAdImageInterface != null) {
                        this.images.add(new ImageWrapper(nativeAdImageInterface));
                    }
                }
            }
        } catch (RemoteException e) {
            ParcelUtils2.logError("", e);
        }
        try {
            List<Object> mediaItems = this.nativeAd.getMediaItems();
            if (mediaItems != null) {
                for (Object obj2 : mediaItems) {
                    // Non-binder items map to null and are dropped, so extras may be shorter than
                    // the source list.
                    ExtrasItem extrasItem = obj2 instanceof IBinder ? ExtrasStub.asInterface((IBinder) obj2) : null;
                    if (extrasItem != null) {
                        this.extras.add(new ExtrasWrapper(extrasItem));
                    }
                }
            }
        } catch (RemoteException e2) {
            ParcelUtils2.logError("", e2);
        }
        ImageWrapper icon = null;
        try {
            NativeAdImageInterface store = this.nativeAd.getIcon();
            if (store != null) {
                icon = new ImageWrapper(store);
            }
        } catch (RemoteException e3) {
            ParcelUtils2.logError("", e3);
        }
        // Assigned after the try so the final field is set exactly once, even when getIcon throws.
        this.mainImage = icon;
        try {
            if (this.nativeAd.getAdChoices() != null) {
                new MediaContentWrapper(this.nativeAd.getAdChoices());
            }
        } catch (RemoteException e4) {
            ParcelUtils2.logError("", e4);
        }
    }
}
