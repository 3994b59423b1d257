/*
 * Adapts a native ad content object to the NativeAdBase interface. Text fields, rating, extras,
 * the video flag and the custom-click flag are read straight from the delegate, and images and
 * price become new NativeAdImage objects on each call. Icon, media view, ad choices view and
 * overlay view return null. Impression, click, view registration and destroy go no further than
 * unwrapping their arguments and checking that the delegate is non-null, while untrackView passes
 * its view on to the delegate.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class NativeAdWrapper extends NativeAdBase {
    public final NativeAdContent delegate;

    public NativeAdWrapper(NativeAdContent delegate) {
        this.delegate = delegate;
    }

    @Override
    public final String getHeadline() {
        return this.delegate.headline;
    }

    @Override
    public final List getImages() {
        List<NativeAdAssets.AdImage> list = this.delegate.images;
        // A null image list comes back as null, not as an empty list.
        if (list == null) {
            return null;
        }
        // Images are copied in order, keeping drawable, URI, scale, width and height; two source
        // images give two new image objects.
        List<NativeAdImage> arrayList = new ArrayList<>();
        for (NativeAdAssets.AdImage adImage : list) {
            arrayList.add(new NativeAdImage(adImage.getDrawable(), adImage.getUri(), adImage.getScale(), adImage.getWidth(), adImage.getHeight()));
        }
        return arrayList;
    }

    @Override
    public final String getBody() {
        return this.delegate.body;
    }

    @Override
    public final ContestListInterface getIcon() {
        return null;
    }

    @Override
    public final String getCallToAction() {
        return this.delegate.callToAction;
    }

    @Override
    public final String getAdvertiser() {
        return this.delegate.advertiser;
    }

    @Override
    public final double getStarRating() {
        return this.delegate.starRating;
    }

    @Override
    public final String getStore() {
        return this.delegate.store;
    }

    @Override
    public final NativeAdImageInterface getPrice() {
        // The price is an image here and is converted the same way as the entries of getImages.
        NativeAdAssets.AdImage adImage = this.delegate.price;
        if (adImage != null) {
            return new NativeAdImage(adImage.getDrawable(), adImage.getUri(), adImage.getScale(), adImage.getWidth(), adImage.getHeight());
        }
        return null;
    }

    @Override
    public final ObjectWrapper getMediaView() {
        NativeAdContent nativeAdContent = this.delegate;
        // requireNonNull throws when the delegate is null, even though the result is null in every
        // case.
        Objects.requireNonNull(nativeAdContent);
        return null;
    }

    @Override
    public final boolean hasVideoContent() {
        return this.delegate.hasVideo;
    }

    @Override
    public final VideoControllerInternal getVideoController() {
        // Returns the controller of the video banner when one is set, else null.
        BannerListener videoController = this.delegate.videoBanner;
        return videoController != null ? videoController.getController() : null;
    }

    @Override
    public final void recordImpression(ObjectWrapper wrappedObject) {
        NativeAdContent nativeAdContent = this.delegate;
        View view = (View) ObjectWrapper2.unwrap(wrappedObject);
        Objects.requireNonNull(nativeAdContent);
    }

    @Override
    public final void untrackView(ObjectWrapper wrappedObject) {
        this.delegate.untrack((View) ObjectWrapper2.unwrap(wrappedObject));
    }

    @Override
    public final boolean hasCustomClick() {
        return this.delegate.customClick;
    }

    @Override
    public final void recordClick(ObjectWrapper wrappedObject) {
        NativeAdContent nativeAdContent = this.delegate;
        View view = (View) ObjectWrapper2.unwrap(wrappedObject);
        Objects.requireNonNull(nativeAdContent);
    }

    @Override
    public final ObjectWrapper getAdChoicesView() {
        return null;
    }

    @Override
    public final void registerViews(ObjectWrapper wrappedObject, ObjectWrapper wrappedObject2, ObjectWrapper wrappedObject3) {
        // Both wrapped maps are cast to HashMap, so a wrapped object of any other type throws
        // ClassCastException.
        HashMap hashMap = (HashMap) ObjectWrapper2.unwrap(wrappedObject2);
        HashMap hashMap2 = (HashMap) ObjectWrapper2.unwrap(wrappedObject3);
        NativeAdContent nativeAdContent = this.delegate;
        View view = (View) ObjectWrapper2.unwrap(wrappedObject);
        Objects.requireNonNull(nativeAdContent);
    }

    @Override
    public final Bundle getExtras() {
        return this.delegate.extras;
    }

    @Override
    public final void destroy() {
        NativeAdContent nativeAdContent = this.delegate;
        Objects.requireNonNull(nativeAdContent);
    }

    @Override
    public final ObjectWrapper getOverlayView() {
        NativeAdContent nativeAdContent = this.delegate;
        Objects.requireNonNull(nativeAdContent);
        return null;
    }
}
