/*
 * Supplies ViewPager pages from a list of slider items, one inflated ads_slider layout per item.
 * Picasso loads each page's image from a preference base URL plus "PromoImage/" and the item's
 * image name. Each page's key is its own view, which is added to the container on instantiation
 * and removed on destroy.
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

public class ImageSliderAdapter extends PagerAdapter {
    public Context context;
    public List<SliderItem> items;
    public ImageSliderAdapter(Context context, List<SliderItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the key, so identity is enough to match a
        // page.
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // -1 equals PagerAdapter.POSITION_UNCHANGED, so existing pages keep their positions when
        // the data set changes.
        return -1;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.ads_slider, container, false);

        ImageView imageView = view.findViewById(R.id.image);

        // With a stored base of "B/" and an image name of "a.png" the path is
        // "B/PromoImage/a.png". An unset base leaves just "PromoImage/a.png".
        RequestCreator imageRequest = Picasso.get().load(PrefsManager.getInstance().getString("someStringUCI", "").concat("PromoImage/").concat(items.get(position).getImageName()));

        // Calculate the desired size based on screen dimensions
        int screenWidth = (int) (DisplayUtils.getScreenWidth()/1.25);
        // Dividing by 1.25 targets 80% of the screen, and the cast truncates: a width of 1080
        // gives 864.
        int screenHeight = (int) (DisplayUtils.getScreenHeight()/1.25);

        imageRequest.resize(screenWidth, screenHeight);
        // round_bg stays shown until the load finishes, and the empty callbacks below leave it in
        // place if the load fails.
        imageRequest.placeholder(R.drawable.round_bg);

        imageRequest.into(imageView, new Callback() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess() {

            }
        });

        // The view is added to the container before being returned as the key.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
