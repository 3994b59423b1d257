/*
 * Click handler that closes its dialog and opens WatchVideoActivity. The intent is built from the
 * fragment's activity field and launched through the fragment.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.solrerix.bigshot.activity_general.WatchVideoActivity;

public class WatchVideoClickListener2 implements View.OnClickListener {
    public final MatchHomeFragment matchHomeFragment;
    public final AlertDialog dialog;
    @Override
    public void onClick(View v) {
    // The dialog is dismissed first so it does not remain open over the new screen.
    dialog.dismiss();
        Intent intent = new Intent(matchHomeFragment.activity, WatchVideoActivity.class);
        matchHomeFragment.startActivity(intent);
    }
    public WatchVideoClickListener2(MatchHomeFragment matchHomeFragment, AlertDialog dialog) {
        this.matchHomeFragment = matchHomeFragment;
        this.dialog = dialog;
    }
}
