/*
 * Adapts a UnifiedAdMapper to the UnifiedAdMapperStub interface. Text getters, extras and the
 * override flags read mapper fields directly on each call, so later changes to the mapper show
 * through. Images and the icon are copied into new NativeAdImage objects from drawable, uri,
 * scale, width and height, and the video controller is fetched through the mapper's listener.
 * ObjectWrapper arguments are unwrapped with ObjectWrapper2 before use.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class NativeAdWrapper2 extends UnifiedAdMapperStub {
    /**
     * Must be non-null, because every getter dereferences it without a check.
     */
    public final UnifiedAdMapper mapper;

    public NativeAdWrapper2(UnifiedAdMapper legacyItem) {
        this.mapper = legacyItem;
    }

    @Override
    public final void handleClick(ObjectWrapper objectWrapper) {
        UnifiedAdMapper legacyItem = this.mapper;
        View view = (View) ObjectWrapper2.unwrap(objectWrapper);
        Objects.requireNonNull(legacyItem);
    }

    @Override
    public final void cancelUnconditionally() {
        Objects.requireNonNull(this.mapper);
    }

    @Override
    public final ObjectWrapper getHeadlineWrapper() {
        return null;
    }

    @Override
    public final String getHeadline() {
        return this.mapper.headline;
    }

    @Override
    public final List getImages() {
        // A missing list gives null rather than an empty list, while an empty list gives an empty
        // result; the mapper's order is kept.
        if (this.mapper.images == null) {
            return null;
        }
        List<AdImageHolder.AdImage> list = this.mapper.images;
        ArrayList arrayList = new ArrayList();
        for (AdImageHolder.AdImage adImage : list) {
            // Each call builds fresh wrapper objects, so two calls never return the same
            // instances.
            arrayList.add(new NativeAdImage(adImage.getDrawable(), adImage.getUri(), adImage.getScale(), adImage.getWidth(), adImage.getHeight()));
        }
        return arrayList;
    }

    @Override
    public final String getBody() {
        return this.mapper.body;
    }

    @Override
    public final ScreenshotProvider getIcon() {
        AdImageHolder.AdImage adImage = this.mapper.icon;
        // If the mapper has no icon, this returns null rather than a placeholder image.
        if (adImage != null) {
            return new NativeAdImage(adImage.getDrawable(), adImage.getUri(), adImage.getScale(), adImage.getWidth(), adImage.getHeight());
        }
        return null;
    }

    @Override
    public final String getCallToAction() {
        return this.mapper.callToAction;
    }

    @Override
    public final String getAdvertiser() {
        return this.mapper.advertiser;
    }

    @Override
    public final ObjectWrapper getStarRatingWrapper() {
        Objects.requireNonNull(this.mapper);
        return null;
    }

    @Override
    public final Bundle getExtras() {
        return this.mapper.extras;
    }

    @Override
    public final VideoControllerInternal getVideoController() {
        BannerListener controller = this.mapper.videoController;
        // Returns null when the mapper has no video listener; otherwise that listener supplies the
        // controller.
        if (controller != null) {
            return controller.getController();
        }
        return null;
    }

    @Override
    public final ObjectWrapper getAdChoicesContent() {
        Objects.requireNonNull(this.mapper);
        return null;
    }

    @Override
    public final ContestListInterface getMediaContent() {
        return null;
    }

    @Override
    public final void trackView(ObjectWrapper objectWrapper) {
        // The wrapped object must be a View, or the cast throws ClassCastException before the
        // mapper is called.
        this.mapper.trackView((View) ObjectWrapper2.unwrap(objectWrapper));
    }

    @Override
    public final void trackViews(ObjectWrapper objectWrapper, ObjectWrapper objectWrapper2, ObjectWrapper objectWrapper3) {
        HashMap hashMap = (HashMap) ObjectWrapper2.unwrap(objectWrapper2);
        HashMap hashMap2 = (HashMap) ObjectWrapper2.unwrap(objectWrapper3);
        UnifiedAdMapper legacyItem = this.mapper;
        View view = (View) ObjectWrapper2.unwrap(objectWrapper);
        Objects.requireNonNull(legacyItem);
    }

    @Override
    public final void untrackView(ObjectWrapper objectWrapper) {
        UnifiedAdMapper legacyItem = this.mapper;
        View view = (View) ObjectWrapper2.unwrap(objectWrapper);
        Objects.requireNonNull(legacyItem);
    }

    @Override
    public final boolean isOverrideImageAspect() {
        return this.mapper.overrideImageAspect;
    }

    @Override
    public final boolean isOverrideClickHandling() {
        return this.mapper.overrideClickHandling;
    }
}
