/*
 * Declares, as abstract methods, what a native ad mapper answers through its wrapper: assets,
 * video controller, and click and view tracking.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

/** Stand-in for the Google Mobile Ads SDK's binder side of a unified native ad mapper: what its wrapper answers. */
public abstract class UnifiedAdMapperStub {
    public abstract void handleClick(ObjectWrapper view);

    public abstract void cancelUnconditionally();

    public abstract ObjectWrapper getHeadlineWrapper();

    public abstract String getHeadline();

    public abstract List getImages();

    public abstract String getBody();

    public abstract ScreenshotProvider getIcon();

    public abstract String getCallToAction();

    public abstract String getAdvertiser();

    public abstract ObjectWrapper getStarRatingWrapper();

    public abstract Bundle getExtras();

    public abstract VideoControllerInternal getVideoController();

    public abstract ObjectWrapper getAdChoicesContent();

    public abstract ContestListInterface getMediaContent();

    public abstract void trackView(ObjectWrapper view);

    public abstract void trackViews(ObjectWrapper view, ObjectWrapper clickables, ObjectWrapper nonClickables);

    public abstract void untrackView(ObjectWrapper view);

    public abstract boolean isOverrideImageAspect();

    public abstract boolean isOverrideClickHandling();
}
