package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

/**
 * The football home's banner strip (advertisement reply on the bs base, status "OK" as the kabaddi home's
 * reader of it tests, banners under Table): shown in the slider when the reply holds banners, hidden
 * otherwise.
 */
public class BannerCallback implements ApiCallback<StatusResponse2> {
    public final HomeFragment2 fragment;

    public BannerCallback(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<StatusResponse2> call, ApiResponse9<StatusResponse2> response) {
        StatusResponse2 body = response.body;
        List<PromoBanner> banners = body != null && "OK".equals(body.getStatus()) && body.getResult() != null
                ? body.getResult().getTable() : null;
        if (banners == null || banners.isEmpty()) {
            fragment.sliderList.setVisibility(View.GONE);
            return;
        }
        fragment.bannerAdapter = new BannerAdapter(fragment.activity, banners, null);
        fragment.sliderList.setLayoutManager(new LinearLayoutManager(fragment.activity, LinearLayoutManager.HORIZONTAL, false));
        fragment.sliderList.setAdapter(fragment.bannerAdapter);
        fragment.sliderList.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(ApiCall<StatusResponse2> call, Throwable t) {
        fragment.sliderList.setVisibility(View.GONE);
    }
}
