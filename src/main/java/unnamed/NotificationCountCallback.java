package unnamed;

import com.solrerix.bigshot.R;

import java.util.List;

/**
 * The notification board asked for on every home load: a non-empty board tints the header's
 * notification bell, an empty or failed one leaves it plain.
 */
public class NotificationCountCallback implements ApiCallback<NotificationResponse> {
    public final HomeFragment fragment;

    public NotificationCountCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<NotificationResponse> call, ApiResponse9<NotificationResponse> response) {
        android.widget.ImageView bell = fragment.activity.findViewById(R.id.imgNotification);
        if (bell == null) {
            return;
        }
        NotificationResponse body = response.body;
        List<NotificationResponse> board = body != null && "OK".equals(body.getStatus()) ? body.getResult() : null;
        if (board != null && !board.isEmpty()) {
            bell.setColorFilter(fragment.activity.getResources().getColor(R.color.red));
        } else {
            bell.clearColorFilter();
        }
    }

    @Override
    public void onFailure(ApiCall<NotificationResponse> call, Throwable t) {
    }
}
