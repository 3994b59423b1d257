/*
 * Measures the screen and estimates how much of a view is left uncovered. Screen width and height
 * are read per orientation from the default display and kept in static fields shared by all
 * callers. computeVisibleArea climbs from the view toward the root, gives up early on hidden
 * ancestors, gathers opaque views drawn above each ancestor, and cuts their on-screen rectangles
 * out of the given frame, using getViewAlpha and isBackgroundTransparent as its visibility tests.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public class ScreenUtils {

    /**
     * Cached sizes in pixels, one pair per orientation; 0 means not yet measured, and nothing here
     * clears them once set.
     */
    public static int portraitWidth;
    public static int portraitHeight;
    public static int landscapeWidth;
    public static int landscapeHeight;

    /**
     * Returns the cached width for the current orientation, or measures and caches it; an
     * undefined orientation is measured every time without caching, and any failure returns 0
     * uncached.
     */
    public static int getScreenWidth(Context context) {
        int orientation = context.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE
                && landscapeWidth > 0) {
            return landscapeWidth;
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT
                && portraitWidth > 0) {
            return portraitWidth;
        }
        try {
            WindowManager wm = (WindowManager) context
                    .getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int screenWidth = size.x;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                landscapeWidth = screenWidth;
            } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                portraitWidth = screenWidth;
            }
            return screenWidth;
        } catch (Exception e) {
            return 0;
        }
    }


    /**
     * Same scheme as getScreenWidth, using the display's y size and the height caches.
     */
    public static int getScreenHeight(Context context) {
        int orientation = context.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE
                && landscapeHeight > 0) {
            return landscapeHeight;
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT
                && portraitHeight > 0) {
            return portraitHeight;
        }
        try {
            WindowManager wm = (WindowManager) context
                    .getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int screenHeight = size.y;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                landscapeHeight = screenHeight;
            } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                portraitHeight = screenHeight;
            }
            return screenHeight;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Works in pixel areas, not ratios: minVisibleRatio is compared with width times height
     * products. It returns minVisibleRatio when an ancestor is hidden or one cover reaches that
     * area, otherwise the last cover's area or the shortfall below minVisibleRatio.
     */
    public static float computeVisibleArea(View child, Rect parentFrame, float minVisibleRatio, boolean adjustClipTop) {
        float visibleRatio = 0.0f;
        View v = child;
        LinkedList<Rect> notCoveredRects = new LinkedList<Rect>();
        // The uncovered region starts as the whole frame and is split into pieces as covers are
        // cut out.
        notCoveredRects.add(parentFrame);
        ViewGroup parent = (ViewGroup) v.getParent();

        View rootView = v.getRootView();

        View contentView = null;
        // A non-Activity context throws ClassCastException here, leaving contentView null and
        // turning off the zero-size check below.
        try {
            Activity activity = (Activity) (v.getContext());
            contentView = activity.findViewById(android.R.id.content);
        } catch (Exception ex) {
        }
        List<View> vg = new LinkedList<View>();

        // Climbs until the root view's direct child, which is not collected; vg ends up outermost
        // first because each ancestor is inserted at index 0.
        while (parent != null && parent.getParent() != rootView) {

            if (parent.getVisibility() != View.VISIBLE || getViewAlpha(parent) == 0
                ) {
                return minVisibleRatio;
            }

            // With adjustClipTop and a content view found, any other ancestor with zero layout
            // width or height ends the walk the same way.
            if (contentView != null && adjustClipTop
                    && parent != contentView
                    && (parent.getLayoutParams().height == 0 || parent.getLayoutParams().width == 0)) {
                return minVisibleRatio;
            }
            vg.add(0, parent);
            parent = (ViewGroup) parent.getParent();
        }

        // The chain ran out of parents before reaching the root's child.
        if(parent==null){
            return minVisibleRatio;
        }

        // Views drawn above the ancestors, topmost first
        List<View> v1 = new LinkedList<View>();

        for (View aVg : vg) {
            parent = (ViewGroup) aVg.getParent();
            if(parent == null) {
                return minVisibleRatio;
            }
            // Siblings of a child of a parent whose class simple name is viewpager, in any case,
            // are not treated as covers.
            if("viewpager".equalsIgnoreCase(parent.getClass().getSimpleName())) {
                continue;
            }
            int indexOfChild = parent.indexOfChild(aVg);

            // Only children after this ancestor are checked, since later children draw on top of
            // it.
            if (indexOfChild < parent.getChildCount() - 1) {
                for ( int i=indexOfChild+1;i<parent.getChildCount();i++) {
                    View brother = parent.getChildAt(i);
                    // An opaque sibling counts only if visible with nonzero alpha; either way it
                    // is not searched further.
                    if (!isBackgroundTransparent(brother)) {
                        if (brother.getVisibility() == View.VISIBLE
                                && getViewAlpha(brother) != 0) {
                            v1.add(0, brother);
                        }
                        continue;
                    }
                    List<View> cv = null;
                    // A visible transparent group is searched for opaque visible descendants;
                    // transparent subgroups are expanded instead of added, and transparent leaf
                    // views are dropped.
                    if (brother instanceof ViewGroup && brother.getVisibility() == View.VISIBLE
                            && getViewAlpha(brother) != 0) {

                        cv = new ArrayList<View>();
                        LinkedList<ViewGroup> opqueue = new LinkedList<ViewGroup>();
                        opqueue.add((ViewGroup) brother);
                        ListIterator<ViewGroup> it = opqueue.listIterator();
                        while (it.hasNext()) {
                            ViewGroup vp = it.next();
                            it.remove();
                            for (int k = 0; k < vp.getChildCount(); k++) {
                                View groupView = vp.getChildAt(k);

                                if (groupView.getVisibility() == View.VISIBLE
                                        && getViewAlpha(groupView) != 0
                                        ) {
                                    if (groupView instanceof ViewGroup) {
                                        if (isBackgroundTransparent(groupView)) {
                                            // Inserting at the cursor and stepping back with
                                            // previous makes the next call to next return the new
                                            // group, so the loop runs until no groups remain.
                                            it.add((ViewGroup) groupView);
                                            it.previous();
                                        } else {
                                            cv.add(groupView);
                                        }
                                    } else if (!isBackgroundTransparent(groupView)) {
                                        cv.add(groupView);
                                    }
                                }
                            }
                        }
                        if (cv.isEmpty()) {
                            cv = null;
                        }
                    }
                    if (cv != null) {
                        v1.addAll(0, cv);
                    }
                }
            }
        }

        List<Rect> coveringRects = new LinkedList<Rect>();
        for (View sibling : v1) {

            if (visibleRatio >= minVisibleRatio) {
                break;
            }

                try {
                    // Views whose String tag contains BTN_CLOSE are not counted; a non-String tag
                    // throws ClassCastException, which is swallowed, and that view is then
                    // counted.
                    if (sibling != null && sibling.getTag() != null
                            && ((String) sibling.getTag()).contains("BTN_CLOSE")) {
                        continue;
                    }
                } catch (Exception ex) {
                }

            Rect mBounds = new Rect();
            if(!sibling.getGlobalVisibleRect(mBounds)){
                continue;
            }
            if(adjustClipTop){
                // The cover loses its top pixel row before clipping, for example top 100 becomes
                // 101.
                mBounds.top++;
            }
            // intersect clips mBounds to the frame in place; visibleRatio is overwritten, not
            // summed, so a 50 by 40 overlap sets it to 2000 whatever came before.
            if(mBounds.intersect(parentFrame)){
                    coveringRects.add(mBounds);
                    visibleRatio = mBounds.width()*mBounds.height();
                    if(visibleRatio>=minVisibleRatio){
                        return minVisibleRatio;
                    }
            }
        }

        if(!coveringRects.isEmpty()){

            // With a single cover its clipped area is returned directly, skipping the split.
            if(coveringRects.size() == 1){
                return visibleRatio;
            }

            for (Rect cover : coveringRects) {
                List<Rect> oldRects = new ArrayList<Rect>();
                oldRects.addAll(notCoveredRects);

                for (int i = 0; i < oldRects.size(); i++) {
                    Rect oldRect = oldRects.get(i);
                    // intersect clips a copy of the cover to oldRect, so the pieces below stay
                    // inside oldRect. The cover itself stays whole for the remaining oldRects.
                    Rect coveringRect = new Rect(cover);
                    if (!coveringRect.intersect(oldRect)) {
                        continue;
                    }

                    // Rect equality is by coordinates, so this removes the first rect equal to
                    // oldRect.
                    notCoveredRects.remove(oldRects.get(i));

                    // Split the uncovered rect into the eight areas around the covering rect
                    for (int l = 1; l < 9; l++) {

                        Rect tmp = new Rect();
                        // Pieces go clockwise from the top-left: for oldRect (0,0,100,100) and
                        // cover (20,30,60,70), case 1 gives (0,0,20,30), case 4 gives
                        // (60,30,100,70) and case 8 gives (0,30,20,70), and the eight pieces total
                        // 8400, which is 10000 minus the 1600 covered.
                        switch (l) {

                            case 1:
                                tmp.set(oldRect.left, oldRect.top, coveringRect.left, coveringRect.top);
                                break;
                            case 2:
                                tmp.set(coveringRect.left, oldRect.top, coveringRect.right, coveringRect.top);
                                break;
                            case 3:
                                tmp.set(coveringRect.right, oldRect.top, oldRect.right, coveringRect.top);
                                break;
                            case 4:
                                tmp.set(coveringRect.right, coveringRect.top, oldRect.right, coveringRect.bottom);
                                break;
                            case 5:
                                tmp.set(coveringRect.right, coveringRect.bottom, oldRect.right, oldRect.bottom);
                                break;
                            case 6:
                                tmp.set(coveringRect.left, coveringRect.bottom, coveringRect.right, oldRect.bottom);
                                break;
                            case 7:
                                tmp.set(oldRect.left, coveringRect.bottom, coveringRect.left, oldRect.bottom);
                                break;
                            case 8:
                                tmp.set(oldRect.left, coveringRect.top, coveringRect.left, coveringRect.bottom);
                                break;
                            default:
                                break;
                        }
                        // Empty pieces, as when the cover touches an edge of oldRect, are not
                        // kept.
                        if (tmp.height() > 0 && tmp.width() > 0) {
                            notCoveredRects.add(tmp);
                        }

                    }

                }
            }

            if(!notCoveredRects.isEmpty()){
                float uncoveredRatio = 0;
                for(Rect r:notCoveredRects){
                    uncoveredRatio = uncoveredRatio + r.width()*r.height();
                }
                // For example, a threshold of 5000 with 3000 left uncovered returns 2000;
                // otherwise the last cover's area is returned.
                if(uncoveredRatio<minVisibleRatio){
                    return minVisibleRatio - uncoveredRatio;
                }
            }

        }
        return visibleRatio;
    }

    /**
     * A null view counts as fully transparent; before Honeycomb View has no getAlpha, so every
     * view counts as opaque.
     */
    public static float getViewAlpha(View v) {
        if (v == null) {
            return 0;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            return 1f;
        }
        return v.getAlpha();
    }

    /**
     * A null view is not transparent; a missing background, or from API 19 on a background
     * drawable with alpha 0, makes the view transparent, whatever its children draw.
     */
    public static boolean isBackgroundTransparent(final View view) {

        if (view == null) {
            return false;
        }
        if (view.getBackground() == null || (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2 && view.getBackground().getAlpha()==0)) {
            return true;
        }
        return false;
    }


}
