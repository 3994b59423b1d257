/*
 * Shows one fixed-height image row per PromoBanner. The list is stored as passed, so the count and
 * each bind read it as it stands. Each bind builds the picture path for the banner at that
 * position and hands it to DisplayUtils to load.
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
 * The home's banner strip: one image a banner, loaded from the banner image folder of the
 * cricket image base (someStringUCI + "Advertisement/").
 */
public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerHolder> {
    public final Context context;
    public final List<PromoBanner> banners;
    public final Listener listener;

    /** The host of the strip. */
    public interface Listener {
    }

    public BannerAdapter(Context context, List<PromoBanner> banners, Listener listener) {
        this.context = context;
        this.banners = banners;
        this.listener = listener;
    }

    @NonNull
    @Override
    public BannerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ads_slider, parent, false);
        // Uses the parent's width once it has been measured, else MATCH_PARENT, and a height of
        // 120 dp in pixels: at density 2.0 that is 240.
        view.setLayoutParams(new RecyclerView.LayoutParams(parent.getWidth() > 0 ? parent.getWidth() : ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (120 * context.getResources().getDisplayMetrics().density)));
        return new BannerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerHolder holder, int position) {
        PromoBanner banner = banners.get(position);
        // Appends the banner's image value to the folder path taken from preferences.
        DisplayUtils.loadImageWithLogoFallback(holder.image,
                UiHelpers.concatQueryResult("someStringUCI", "", "Advertisement/").concat(String.valueOf(banner.getPromoImage())));
    }

    @Override
    public int getItemCount() {
        // Counts the stored list, so a change to it shows once the adapter is notified.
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
