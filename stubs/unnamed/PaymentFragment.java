package unnamed;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Stand-in for the Paytm SDK's payment assist panel that PaytmEasypayManager adds over the payment page: an empty
 * panel.
 */
public class PaymentFragment extends Fragment {
    /** The activity's content view, where the panel goes by default. */
    public static final int DEFAULT_CONTAINER = android.R.id.content;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }
}
