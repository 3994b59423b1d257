package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothLinearLayoutManager extends LinearLayoutManager {
    /**
     * Scroll time in milliseconds per inch. Raising it slows smooth scrolling down.
     */
    private static final float MILLISECONDS_PER_INCH = 100f;

    /**
     * Scroll time per inch of the home banner list, which scrolls faster.
     */
    private static final float BANNER_MILLISECONDS_PER_INCH = 25f;

    public final HomeBannerCallback homeBannerCallback;
    public final float millisecondsPerInch;

    public SmoothLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.homeBannerCallback = null;
        this.millisecondsPerInch = MILLISECONDS_PER_INCH;
    }

    public SmoothLinearLayoutManager(HomeBannerCallback homeBannerCallback, Context context) {
        super(context, VERTICAL, false);
        this.homeBannerCallback = homeBannerCallback;
        this.millisecondsPerInch = BANNER_MILLISECONDS_PER_INCH;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Scroll speed is kept at one inch per millisecondsPerInch on any screen. For
                // example, at 480 dpi and 100 ms per inch this is 100/480, about 0.21 ms per pixel.
                return millisecondsPerInch / displayMetrics.densityDpi;
            }
        };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
