package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothLinearLayoutManager extends LinearLayoutManager {
   public final HomeBannerCallback homeBannerCallback;

    public SmoothLinearLayoutManager(HomeBannerCallback homeBannerCallback, Context context) {
        super(1, false);
        this.homeBannerCallback = homeBannerCallback;
   }

   @Override
   public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
       ee smoothScroller = new ee(homeBannerCallback.homeScreen.activity) {

           // Scroll speed per pixel, scaled by screen density
           @Override
           public float f(DisplayMetrics displayMetrics) {
               return 25f / displayMetrics.densityDpi;
           }
       };

       smoothScroller.a = position;

       startSmoothScroll(smoothScroller);
   }
}
