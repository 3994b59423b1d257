package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

/**
 * The home's banners (advertisement reply): shows the banner strip when the reply holds banners,
 * hides it otherwise.
 */
public class AppVersionCallback implements ApiCallback<StatusResponse2> {
    public final HomeFragment fragment;

    public AppVersionCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<StatusResponse2> call, ApiResponse9<StatusResponse2> response) {
        StatusResponse2 body = response.body;
        List<PromoBanner> banners = body != null && "OK".equals(body.getStatus()) && body.getResult() != null
                ? body.getResult().getTable() : null;
        if (banners == null || banners.isEmpty()) {
            fragment.matchLayout.setVisibility(View.GONE);
            return;
        }
        fragment.sliderAdapter = new BannerAdapter(fragment.activity, banners, fragment);
        fragment.sliderRecycler.setLayoutManager(new LinearLayoutManager(fragment.activity, LinearLayoutManager.HORIZONTAL, false));
        fragment.sliderRecycler.setAdapter(fragment.sliderAdapter);
        fragment.matchLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(ApiCall<StatusResponse2> call, Throwable t) {
        fragment.matchLayout.setVisibility(View.GONE);
    }
}
