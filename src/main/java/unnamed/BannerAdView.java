package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Ad view with parent view group.
 */
public final class BannerAdView extends ViewGroup {

    protected BannerAdView() {
        super(null);
    }

    /**
     * Measure a child component
     * @param widthSpec Width spec
     * @param heightSpec Height spec
     */
    @Override
    public final void onMeasure(final int widthSpec, final int heightSpec) {
        // Size comes from the first child when it is not GONE. Otherwise it comes from the ad
        // size, or zero when no size is available.
        int width = 0;
        int height = 0;
        View child = this.getChildAt(0);
        if (child != null && child.getVisibility() != View.GONE) {
            measureChild(child, widthSpec, heightSpec);
            width = child.getMeasuredWidth();
            height = child.getMeasuredHeight();
        } else {
            AdSize3 adSize = null;

            // A NullPointerException from getAdSize is logged and treated the same as having no ad
            // size.
            try {
                adSize = getAdSize();
            } catch (NullPointerException e) {
                ParcelUtils2.logError("Unable to retrieve ad size.", e);
            }

            if (adSize != null) {
                Context context = this.getContext();
                width = adSize.getWidthInPixels(context);
                height = adSize.getHeightInPixels(context);
            } else {
                // Width also stays 0 on this path.
                height = 0;
            }
        }

        // Never below the suggested minimum. resolveSize then applies the spec: wanting 320 under
        // AT_MOST 300 gives 300, and under EXACTLY 250 gives 250.
        int measuredWidthSize = Math.max(width, this.getSuggestedMinimumWidth());
        int measuredHeightSize = Math.max(height, this.getSuggestedMinimumHeight());

        int measuredWidth = View.resolveSize(measuredWidthSize, widthSpec);
        int measuredHeight = View.resolveSize(measuredHeightSize, heightSpec);

        this.setMeasuredDimension(measuredWidth, measuredHeight);
    }

    /**
     * Layout
     * @param change Whether the layout has changed
     * @param l Relative left
     * @param t Relative top
     * @param r Relative right
     * @param b Relative bottom
     */
    @Override
    public final void onLayout(final boolean change, final int l, final int t, final int r, final int b) {
        // Only the first child is laid out. Any further children are not positioned.
        View child = this.getChildAt(0);
        if (child != null) {
            if (child.getVisibility() != View.GONE) {
                // The child is centered in the parent's own size. A 400 by 100 parent with a 320
                // by 50 child gives left 40 and top 25. A child larger than the parent gets a
                // negative offset and overflows both sides equally.
                int width = child.getMeasuredWidth();
                int height = child.getMeasuredHeight();

                // Center
                int left = (r - l - width) / 2;
                int top = (b - t - height) / 2;
                child.layout(left, top, left + width, top + height);
            }
        }
    }

    /**
     * Get ID for ad component.
     * @return Format ID
     */
    public final String getAdUnitId() {
        throw null;
    }

    /**
     * Set ID for ad component.
     * @param id Format ID
     */
    public final void setAdUnitId(final String id) {
        throw null;
    }

    /**
     * Get Ad size.
     * @return Size for banner
     */
    public final AdSize3 getAdSize() {
        throw null;
    }

    /**
     * Set Ad size.
     * @param size Size for banner
     */
    public final void setAdSize(final AdSize3 size) {
        throw null;
    }

    /**
     * Get ad listener.
     * @return Listener
     */
    public final EmptyCallbacks getAdListener() {
        throw null;
    }

    /**
     * Set ad listener.
     * @param listener Listener
     */
    public final void setAdListener(final EmptyCallbacks listener) {
        throw null;
    }
}
