/*
 * Computes how far a RecyclerView child must move for its center to meet the container's center,
 * and which child lies nearest that center. c picks that child, b returns the x and y offsets that
 * would center it, and estimateFlingPositionDelta converts a fling into a count of item positions
 * from the average visible child size. Per-axis helpers are cached in two fields and rebuilt
 * whenever the layout manager passed in differs from the cached helper's a.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CenterSnapHelper extends oe {

    public je verticalHelper;
    public je horizontalHelper;

    @Override
    public int[] b(RecyclerView.m layoutManager, View targetView) {
        // Each axis stays 0 unless its flag on the layout manager is true (g for x, h for y), so
        // an axis whose flag is false never gets an offset.
        int[] out = new int[2];
        if (layoutManager.g()) {
            out[0] = distanceToCenter(targetView,  getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }

        if (layoutManager.h()) {
            out[1] = distanceToCenter(targetView,  getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }

        return out;
    }

    @Override
    public View c(RecyclerView.m layoutManager) {
        je helper;
        // h is checked first, so when both flags are true the vertical helper measures; with
        // neither, no view is chosen.
        if (layoutManager.h()) {
            helper = getVerticalHelper(layoutManager);
        } else if (layoutManager.g()) {
            helper = getHorizontalHelper(layoutManager);
        } else {
            return null;
        }
        return findCenterView(layoutManager, helper);
    }

    // Converts the fling distance into a number of items, based on the average child size
    public final int estimateFlingPositionDelta(RecyclerView.m layoutManager, je helper, int velocityX, int velocityY) {
        int distanceTraveled[] = new int[2];
        // Starts b's fling from (0,0) with unbounded limits, so the final x and y it reports serve
        // as the raw fling distance on each axis.
        b.fling(0, 0, velocityX, velocityY,
                Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        distanceTraveled[0] = b.getFinalX();
        distanceTraveled[1] = b.getFinalY();

        int childCount = layoutManager.A();
        float pxPerItem = 1.0f;
        if (childCount != 0) {
            View startView = null;
            View endView = null;
            int minPosition = Integer.MAX_VALUE;
            int maxPosition = Integer.MIN_VALUE;

            for (int i = 0; i < childCount; i++) {
                View child = layoutManager.z(i);

                int currentPosition = layoutManager.S(child);
                if (currentPosition == RecyclerView.NO_POSITION) {
                    continue;
                }

                if (currentPosition < minPosition) {
                    minPosition = currentPosition;
                    startView = child;
                }

                if (currentPosition > maxPosition) {
                    maxPosition = currentPosition;
                    endView = child;
                }
            }

            if (startView != null && endView != null) {
                int start = Math.min(helper.e(startView), helper.e(endView));
                int end = Math.max(helper.b(startView), helper.b(endView));
                int distance = end - start;
                if (distance != 0) {
                    // Average span per position across the visible range, e.g. positions 3 to 7
                    // spanning 500 px give 500 / 5 = 100 px; with no usable children it stays 1,
                    // so the result equals the raw distance.
                    pxPerItem = (distance * 1.0f) / (maxPosition - minPosition + 1);
                }
            }
        }

        if (pxPerItem <= 0f) {
            return 0;
        }

        // The axis with the larger absolute distance wins, y on a tie; e.g. 350 px at 100 px per
        // item rounds 3.5 to 4 positions, and a negative distance gives a negative count.
        int calculatedDistance = Math.abs(distanceTraveled[0]) > Math.abs(distanceTraveled[1])
                ? distanceTraveled[0] : distanceTraveled[1];

        return Math.round(calculatedDistance / pxPerItem);
    }

    public final je getVerticalHelper(RecyclerView.m layoutManager) {
        // Checked on every call, so a helper is not reused once the manager passed in differs from
        // the cached helper's a.
        if (verticalHelper == null || verticalHelper.a != layoutManager) {
            verticalHelper = new ie(layoutManager);
        }
        return verticalHelper;
    }

    public final je getHorizontalHelper(RecyclerView.m layoutManager) {
        if (horizontalHelper == null || horizontalHelper.a != layoutManager) {
            horizontalHelper = new he(layoutManager);
        }
        return horizontalHelper;
    }

    public final int distanceToCenter(View targetView, je helper) {
        // If e(view) is 100 and c(view) is 200, the child center is 200; if k() is 0 and l() is
        // 600, the container center is 300; the result is -100.
        final int childCenter = helper.e(targetView)
                + (helper.c(targetView) / 2);
        final int containerCenter = helper.k()
                + (helper.l() / 2);
        return childCenter - containerCenter;
    }

    public final View findCenterView(RecyclerView.m layoutManager, je helper) {
        int childCount = layoutManager.A();
        if (childCount == 0) {
            return null;
        }

        View closestChild = null;
        final int center = helper.k() + helper.l() / 2;
        int absClosest =Integer.MAX_VALUE;

        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.z(i);
            int childCenter = helper.e(child)
                    + (helper.c(child) / 2);
            // Strict less-than keeps the earliest child index on ties; with no children the method
            // has already returned null.
            int absDistance = Math.abs(childCenter - center);

            /** if child center is closer than previous closest, set it as closest  **/
            if (absDistance < absClosest) {
                absClosest = absDistance;
                closestChild = child;
            }
        }
        return closestChild;
    }

}
