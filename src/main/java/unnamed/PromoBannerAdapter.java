/*
 * Binds promo banners to a strip, one ads_slider item per banner. Each image URL is a stored base,
 * then the "Advertisement/" folder, then the banner's image name. The click listener is kept as a
 * field, but the adapter attaches no click handling itself.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;

/**
 * The kabaddi home's banner strip (HomeBannerCallback): one image a banner, from the banner folder
 * of the kabaddi/football image base (someStringUBI + "Advertisement/").
 */
public class PromoBannerAdapter extends RecyclerView.Adapter<PromoBannerAdapter.BannerHolder> {
    public final Context context;
    public final List<PromoBanner2> banners;
    public final ItemClickListener listener;

    /** The host of the strip. */
    public interface ItemClickListener {
    }

    public PromoBannerAdapter(Context context, List<PromoBanner2> banners, ItemClickListener listener) {
        this.context = context;
        this.banners = banners;
        this.listener = listener;
    }

    @NonNull
    @Override
    public BannerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ads_slider, parent, false);
        // The item takes the parent's measured width, or MATCH_PARENT while the parent has not
        // been laid out yet (width 0). Its height is fixed at 120dp converted to pixels, so on a
        // screen with density 2.0 it is 240 px.
        view.setLayoutParams(new RecyclerView.LayoutParams(parent.getWidth() > 0 ? parent.getWidth() : ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (120 * context.getResources().getDisplayMetrics().density)));
        return new BannerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerHolder holder, int position) {
        // String.valueOf turns a null image name into the text "null" instead of throwing.
        DisplayUtils.loadImageWithKabaddiFallback(holder.image,
                UiHelpers.concatQueryResult("someStringUBI", "", "Advertisement/").concat(String.valueOf(banners.get(position).getPromoImage())));
    }

    @Override
    public int getItemCount() {
        return banners.size();
    }

    public static class BannerHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public BannerHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
        }
    }
}
