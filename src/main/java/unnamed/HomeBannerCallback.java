/*
 * Handles the home banner API response for a MatchHomeFragment, whose views and fields hold all
 * the state it changes. A missing body, a non-OK status or a failed call hides the match
 * container. A non-empty Table2 opens an image-slider popup dialog when KbHomeActivity.popupImage
 * is 0. A non-empty Table1 fills the horizontal banner list, which snaps one banner at a time and
 * is auto-advanced by a runnable posted on a Handler bound to the calling thread's looper.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.HomeActivity;
import com.solrerix.bigshot.activity_kb.KbHomeActivity;

import java.util.List;
import java.util.Objects;

public class HomeBannerCallback implements ApiCallback<SerializableResponse> {

	public final MatchHomeFragment homeScreen;
	public HomeBannerCallback(MatchHomeFragment homeScreen) {
		this.homeScreen = homeScreen;
	}
	@Override
	public void onResponse(ApiCall<SerializableResponse> call, ApiResponse9<SerializableResponse> response) {
		SerializableResponse serverResponse = response.body;
		if (serverResponse == null || !"OK".equals(serverResponse.getStatus())) {
			homeScreen.matchContainer.setVisibility(View.GONE);
			return;
		}

		// Table1 is read before the popup branch but only used afterwards; if it is null or empty,
		// the container is hidden even when the popup was shown.
		List<PromoBanner2> playerBanners = serverResponse.getResult().getTable1();
		if (serverResponse.getResult().getTable2() != null && serverResponse.getResult().getTable2().size() > 0) {
			if(KbHomeActivity.popupImage == 0) {
				List<PromoBanner2> intromoBanner = serverResponse.getResult().getTable2();
				ViewGroup viewGroup = homeScreen.activity.findViewById(android.R.id.content);
				@SuppressLint("InflateParams") View dialogView = LayoutInflater.from(homeScreen.activity).inflate(R.layout.cw_dialog_image_slider, viewGroup, false);
				AlertDialog.Builder alert = new AlertDialog.Builder(homeScreen.activity, R.style.CustomDialogTheme2);
				alert.setView(dialogView);
				RelativeLayout rlImg = dialogView.findViewById(R.id.rlimgePopup);
				ViewPager slider = dialogView.findViewById(R.id.viewpager);
				LinearLayout layout_dot = dialogView.findViewById(R.id.layout_dot);
				PromoSliderAdapter adapter = new PromoSliderAdapter(homeScreen.activity, intromoBanner);
				slider.setAdapter(adapter);
				slider.setPageMargin(20);
				// The dots start with page 0 highlighted out of intromoBanner.size() dots, and the
				// page listener gets the same list and dot layout.
				homeScreen.buildDots(0, intromoBanner.size(), layout_dot);
				slider.addOnPageChangeListener(new PageChangeListener(homeScreen, intromoBanner, layout_dot));

				HomeActivity.defaultTabPosition = 1;
				rlImg.requestLayout();
				// Dividing by 1.25 equals multiplying by 0.8, so the popup area is 80% of the
				// screen each way; a 1080 px wide screen gives 864 px.
				rlImg.getLayoutParams().height = (int) (DisplayUtils.getScreenHeight() / 1.25);
				rlImg.getLayoutParams().width = (int) (DisplayUtils.getScreenWidth() / 1.25);

				final AlertDialog dialog = alert.create();
				ImageView imgPopupClose = dialogView.findViewById(R.id.imgPopupClose);
				imgPopupClose.setOnClickListener(new PopupCloseClickListener(homeScreen, dialog));

				rlImg.setOnClickListener(new PopupImageClickListener(homeScreen, dialog));
				dialog.show();
				// Window changes come after show(), and requireNonNull turns a missing window into
				// an immediate NullPointerException; the transparent background leaves only the
				// inflated layout visible.
				Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				Objects.requireNonNull(dialog.getWindow()).setLayout((int) (DisplayUtils.getScreenWidth() / 1.25), (int) (DisplayUtils.getScreenHeight() / 1.25));
			}
		}	
		if (playerBanners != null && playerBanners.size() > 0) {
			homeScreen.matchContainer.setVisibility(View.VISIBLE);
			homeScreen.pendingAdapter = new PromoBannerAdapter(homeScreen.activity, playerBanners, new PromoBannerAdapter.ItemClickListener() {});
			homeScreen.sliderList.setAdapter(homeScreen.pendingAdapter);

			SmoothLinearLayoutManager smoothLlm;

			smoothLlm = new SmoothLinearLayoutManager(this,homeScreen.activity);

			// The fragment's position counter restarts at the first banner each time a new list is
			// bound, before the scroll runnable is scheduled.
			homeScreen.currentTab = 0;

			Handler handler = new Handler();

			// Auto-advances the banner list every 5 seconds
			handler.postDelayed(new BannerAutoScrollRunnable(homeScreen, handler), 5000L);

			smoothLlm.setOrientation(RecyclerView.HORIZONTAL);
			// PagerSnapHelper makes each fling settle on a single banner, giving pager-like paging
			// on a RecyclerView.
			PagerSnapHelper snapHelper = new PagerSnapHelper();
			snapHelper.attachToRecyclerView(homeScreen.sliderList);
			homeScreen.sliderList.setLayoutManager(smoothLlm);
			homeScreen.sliderList.setHasFixedSize(true);
			// The large item view cache and the drawing cache keep already-bound banners, so
			// scrolling back to them does not bind them again.
			homeScreen.sliderList.setItemViewCacheSize(1000);
			homeScreen.sliderList.setDrawingCacheEnabled(true);
			homeScreen.sliderList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
		} else {
			homeScreen.matchContainer.setVisibility(View.GONE);
		}
	}

	@Override
	public void onFailure(ApiCall<SerializableResponse> call, Throwable t) {
		homeScreen.matchContainer.setVisibility(View.GONE);
	}
}
