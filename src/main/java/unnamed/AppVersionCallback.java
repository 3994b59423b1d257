/*
 * Handles the home screen's banner reply in two independent parts. The popup part checks the
 * Table1 list and a static once-per-process flag, then builds a ViewPager dialog with a dot for
 * each page. The strip part binds Table to a horizontal RecyclerView or hides the strip. A failed
 * call hides only the strip.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.solrerix.bigshot.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The home's banners (advertisement reply): shows the banner strip when the reply holds banners
 * (Table), hides it otherwise; the popup banners (Table1) open once a run in a slider dialog with
 * page dots, closed by its close button or a tap on the image.
 */
public class AppVersionCallback implements ApiCallback<StatusResponse2> {
    /** Set once the popup has been shown, so it opens once a run. */
    public static boolean popupShown;
    /**
     * Supplies the activity, the strip views and showPageDots.
     */
    public final HomeFragment fragment;

    public AppVersionCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<StatusResponse2> call, ApiResponse9<StatusResponse2> response) {
        StatusResponse2 body = response.body;
        // All four checks must pass: status "OK", a non-null result, a non-empty Table1, and no
        // popup shown yet.
        if (body != null && "OK".equals(body.getStatus()) && body.getResult() != null
                && body.getResult().getTable1() != null && !body.getResult().getTable1().isEmpty() && !popupShown) {
            // The flag is set before the dialog is built, so a second reply in the same process
            // does not open the popup again.
            popupShown = true;
            showPopup(body.getResult().getTable1());
        }
        // A reply can open the popup and still hide the strip, for example when Table1 has two
        // items and Table is empty.
        List<PromoBanner> banners = body != null && "OK".equals(body.getStatus()) && body.getResult() != null
                ? body.getResult().getTable() : null;
        if (banners == null || banners.isEmpty()) {
            // Returning early leaves any earlier adapter in place, but the strip stays hidden.
            fragment.matchLayout.setVisibility(View.GONE);
            return;
        }
        // Each successful reply replaces the fragment's adapter rather than adding to it.
        fragment.sliderAdapter = new BannerAdapter(fragment.activity, banners, fragment);
        fragment.sliderRecycler.setLayoutManager(new LinearLayoutManager(fragment.activity, LinearLayoutManager.HORIZONTAL, false));
        fragment.sliderRecycler.setAdapter(fragment.sliderAdapter);
        fragment.matchLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(ApiCall<StatusResponse2> call, Throwable t) {
        // Only the strip is affected by a failure; the popup flag is left unchanged.
        fragment.matchLayout.setVisibility(View.GONE);
    }

    public final void showPopup(List<PromoBanner> popups) {
        // Each slide keeps only its banner's image, in the same order as Table1.
        List<SliderItem> slides = new ArrayList<>();
        for (PromoBanner banner : popups) {
            slides.add(new SliderItem(banner.getPromoImage()));
        }
        View dialogView = LayoutInflater.from(fragment.activity).inflate(R.layout.cw_dialog_image_slider, null);
        ViewPager slider = dialogView.findViewById(R.id.viewpager);
        LinearLayout dots = dialogView.findViewById(R.id.layout_dot);
        slider.setAdapter(new ImageSliderAdapter(fragment.activity, slides));
        // The dots for page 0 are drawn here because onPageSelected does not fire for the first
        // page.
        fragment.showPageDots(0, slides.size(), dots);
        slider.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                fragment.showPageDots(position, slides.size(), dots);
            }
        });
        AlertDialog dialog = new AlertDialog.Builder(fragment.activity, R.style.CustomDialogTheme2).setView(dialogView).create();
        // Both the close icon and the image area dismiss the dialog.
        dialogView.findViewById(R.id.imgPopupClose).setOnClickListener(new DismissClickListener2(fragment, dialog));
        dialogView.findViewById(R.id.rlimgePopup).setOnClickListener(new DismissOnClickListener4(fragment, dialog));
        dialog.show();
        // The window exists once the dialog is shown; the check guards the transparent background
        // in case it does not.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
