/*
 * Builds its view in code as a ScrollView around a vertical LinearLayout. It starts the highlights
 * request for ContestMainActivity.fixtureId as soon as the view is made. Both a reply and a
 * failure go to show, which rebuilds the list, so the screen stays blank until the call returns.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solrerix.bigshot.activity_bs.VideoPlayerActivity;
import com.solrerix.bigshot.activity_bs.fantasymp.ContestMainActivity;

import java.util.List;

/**
 * The joined contest's Highlights tab: the fixture's highlight clips (GetHighlights: result.data,
 * each with its date and the clip's address in location), one line each; a tap plays the clip in
 * VideoPlayerActivity ("video_uri"). Without clips it says so.
 */
public class HighlightsFragment extends Fragment implements ViewClickListener {
    public LinearLayout list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(requireContext());
        list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        // The fixture id is read once at view creation, so it must already hold the joined
        // contest's fixture.
        ApiClient.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", ""))
                .getHighlights(ContestMainActivity.fixtureId).enqueue(new ApiCallback<ApiResponse3>() {
                    @Override
                    public void onResponse(ApiCall<ApiResponse3> call, ApiResponse9<ApiResponse3> response) {
                        ApiResponse3 body = response.body;
                        // Only a body whose status is "OK" and that carries a result counts. Any
                        // other reply is handled like a failure and shows the empty text.
                        List<ApiResponse3> clips = body != null && "OK".equals(body.getStatus()) && body.getResult() != null
                                ? body.getResult().getData() : null;
                        show(clips);
                    }

                    @Override
                    public void onFailure(ApiCall<ApiResponse3> call, Throwable t) {
                        show(null);
                    }
                });
        return scroll;
    }

    public final void show(List<ApiResponse3> clips) {
        // The callback can arrive after the fragment is detached. isAdded guards the
        // requireContext calls below, which would throw in that case.
        if (!isAdded()) return;
        // Clearing first makes a second call replace the lines rather than append to them.
        list.removeAllViews();
        if (clips == null || clips.isEmpty()) {
            TextView none = new TextView(requireContext());
            // setPadding takes pixels, so these spacings do not scale with screen density.
            none.setPadding(24, 24, 24, 24);
            none.setText("No highlights yet");
            list.addView(none);
            return;
        }
        for (ApiResponse3 clip : clips) {
            TextView line = new TextView(requireContext());
            line.setPadding(24, 16, 24, 16);
            // String.valueOf turns a missing date into the text "null" instead of throwing.
            line.setText(String.valueOf(clip.getDate()));
            // Each lambda captures its own clip, so a tap plays that line's location.
            line.setOnClickListener(v -> startActivity(new Intent(requireContext(), VideoPlayerActivity.class)
                    .putExtra("video_uri", clip.getLocation())));
            list.addView(line);
        }
    }

    @Override
    public void onViewClick(View view) {
    }
}
