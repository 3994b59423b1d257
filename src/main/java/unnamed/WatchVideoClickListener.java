/*
 * Handles a tap on a coin-reward row by reading that row's reward. Only when the reward's status
 * is 1 does it show a loading dialog on the watch-video activity and request an ad provider using
 * saved preference strings. A VideoRewardCallback built with the reward's watch type receives the
 * reply.
 */
package unnamed;

import android.view.View;

import com.solrerix.bigshot.activity_general.WatchVideoActivity;

import java.util.Objects;

public class WatchVideoClickListener implements View.OnClickListener {

    public final EarnCoinsAdapter owner;
    public final int position;

    @Override
    public void onClick(View v) {
        EarnCoinsAdapter.EarnCoinsClickListener mListener = owner.listener;
        CoinReward currentCoin = owner.items.get(position);
        WatchVideoActivity activity = (WatchVideoActivity) mListener;
        // Fails fast with NullPointerException if the listener is null, before any dialog is shown
        // or request is sent.
        Objects.requireNonNull(activity);
        if (currentCoin.getStatus() == 1) {
            int watchType = currentCoin.getWatchType();
            // The dialog is skipped when the activity is finishing or has none, but the request is
            // still sent.
            if (!activity.isFinishing() && activity.progressDialog != null) {
                activity.progressDialog.setMessage("Loading...");
                activity.progressDialog.setCanceledOnTouchOutside(false);
                activity.progressDialog.show();
            }
            ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", "")).getAddProvider(1).enqueue(new VideoRewardCallback(activity, watchType));
        }
    }

    public WatchVideoClickListener(EarnCoinsAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
