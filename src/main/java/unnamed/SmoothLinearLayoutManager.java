package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothLinearLayoutManager extends LinearLayoutManager {
    /**
     * Scroll time in milliseconds per inch. Raising it slows smooth scrolling down.
     */
    private static final float MILLISECONDS_PER_INCH = 100f;


    public SmoothLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super( orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new SmoothScroller(recyclerView.getContext()) {
            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Scroll speed is kept at one inch per 100 ms on any screen. For example, at 480
                // dpi this is 100/480, about 0.21 ms per pixel.
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }
        };
        smoothScroller.a = position;
        startSmoothScroll(smoothScroller);
    }
}
