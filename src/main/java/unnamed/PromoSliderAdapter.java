/*
 * ViewPager adapter with one page per promo banner. Each page is inflated, has its banner image
 * loaded by Picasso, and is itself the key object returned to the pager.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.solrerix.bigshot.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public class PromoSliderAdapter extends PagerAdapter {

  public Context context;

  public List<PromoBanner2> banners;

  public PromoSliderAdapter(Context context, List<PromoBanner2> banners) {
    this.context = context;
    this.banners = banners;
  }

  @Override
  public int getCount() {
    return this.banners.size();
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    // The identity check works because instantiateItem returns the page view as its key.
    return view == object;
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    View sliderLayout = LayoutInflater.from(context).inflate(R.layout.ads_slider, container, false);

    ImageView bannerImageView = sliderLayout.findViewById(R.id.image);

    // The URL is the stored prefix under someStringUCI (empty if unset), then PromoImage/, then
    // the banner's image name.
    RequestCreator request = Picasso.get()
            .load(PrefsManager.getInstance().getString("someStringUCI", "")
                    .concat("PromoImage/")
                    .concat(banners.get(position).getPromoImage()));
    // Images are resized to the screen size divided by 1.25; for example, 1080 by 1920 becomes 864
    // by 1536.
    int width = (int)(DisplayUtils.getScreenWidth() / 1.25);
    int height = (int)( DisplayUtils.getScreenHeight() / 1.25);
    request.resize(width, height);
    request.placeholder(R.drawable.ic_playerholder);
    request.into(bannerImageView, new Callback() {

              @Override
              public void onSuccess() {

              }

              @Override
              public void onError(Exception e) {

              }
            });

    container.addView(sliderLayout);

    return sliderLayout;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View)object);
  }


  @Override
  public int getItemPosition(Object object) {
    // -1 is PagerAdapter.POSITION_UNCHANGED, so pages keep their positions after
    // notifyDataSetChanged.
    return -1;
  }
}
