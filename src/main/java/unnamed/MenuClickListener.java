/*
 * Handles a click on one row of the more-menu by its position. Rows 0 and 2–5 open the web view
 * screen with a page address and a title, and row 1 opens the contest code screen. Row 6 opens the
 * invite screen only when a referral code is stored, row 7 starts an e-mail draft and row 8 asks
 * to confirm logout. Every action runs through the MoreFragment held by the adapter's click
 * callback.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_bs.fantasymp.ContestCodeActivity;
import com.solrerix.bigshot.activity_general.InfoWebViewDetails;
import com.solrerix.bigshot.activity_general.InviteFriendsActivity;

import java.util.Objects;

public class MenuClickListener implements View.OnClickListener{

    public final MenuAdapter owner;
    public final int position;

    public MenuClickListener(MenuAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        MenuAdapter.ItemClickCallback itemClickCallback = owner.clickCallback;
        MenuItemModel menuItem3 = owner.items.get(position);
        int pos = position;
        // A callback of any other type throws ClassCastException; a null callback passes the cast
        // and is caught by requireNonNull next.
        MoreFragment.HomeFragmentHolder homeFragmentHolder = (MoreFragment.HomeFragmentHolder) itemClickCallback;
        Objects.requireNonNull(homeFragmentHolder);
        Intent intent;
        Fragment fragment;
        String title;

        // The action depends on position alone, so reordering the adapter's items changes what
        // each row does.
        switch (pos) {
            case 0:
                intent = new Intent(homeFragmentHolder.fragment.activity, InfoWebViewDetails.class)
                        .putExtra("webview_url", "http://lite.acme.example/aboutus-web/");
                title = "About Us";
                fragment = homeFragmentHolder.fragment;
                // The title travels as an extra alongside the URL; this row uses a fixed English
                // title while rows 2–4 read theirs from string resources.
                fragment.startActivity(intent.putExtra("webview_title", title));
                break;
            case 1:
                intent = new Intent(homeFragmentHolder.fragment.activity, ContestCodeActivity.class);
                homeFragmentHolder.fragment.startActivity(intent);
                break;
            case 2:
                intent = new Intent(homeFragmentHolder.fragment.activity, InfoWebViewDetails.class)
                        .putExtra("webview_url", "http://lite.acme.example/fb-howtoplay-mobile/");
                title = homeFragmentHolder.fragment.activity.getString(R.string.how_to_play);
                fragment = homeFragmentHolder.fragment;
                fragment.startActivity(intent.putExtra("webview_title", title));
                break;
            case 3:
                intent = new Intent(homeFragmentHolder.fragment.activity, InfoWebViewDetails.class)
                        .putExtra("webview_url", "http://lite.acme.example/fb-pointsystem-mobile/");
                title = homeFragmentHolder.fragment.activity.getString(R.string.points_system);
                fragment = homeFragmentHolder.fragment;
                fragment.startActivity(intent.putExtra("webview_title", title));
                break;
            case 4:
                intent = new Intent(homeFragmentHolder.fragment.activity, InfoWebViewDetails.class)
                        .putExtra("webview_url", "http://lite.acme.example/faq-mobile/");
                title = homeFragmentHolder.fragment.activity.getString(R.string.faqs);
                fragment = homeFragmentHolder.fragment;
                fragment.startActivity(intent.putExtra("webview_title", title));
                break;
            case 5:
                intent = new Intent(homeFragmentHolder.fragment.activity, InfoWebViewDetails.class)
                        .putExtra("webview_url", "http://lite.acme.example/privacypolicy-web/");
                title = "Privacy Policy";
                fragment = homeFragmentHolder.fragment;
                fragment.startActivity(intent.putExtra("webview_title", title));
                break;
            case 6:
                // When the stored referral code is absent, its default is empty, so the click does
                // nothing.
                if (!PrefsManager.getInstance().getString("Referalcode", "").isEmpty()) {
                    intent = new Intent(homeFragmentHolder.fragment.activity,
                            InviteFriendsActivity.class);
                    homeFragmentHolder.fragment.startActivity(intent);
                    break;
                } else {
                    break;
                }
            case 7:
                // Uri.encode percent-escapes the subject and body, including the trailing newline,
                // so they survive as mailto query values.
                String uriText = "mailto:support@acme.example?cc=&subject=" +
                        Uri.encode("Acme Query") + "&body=" + Uri.encode("Hello Acme,\n");
                // ACTION_SENDTO with mailto data lets only e-mail apps handle the intent.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse(uriText));
                // If no app can handle it, ActivityNotFoundException is caught and the click does
                // nothing.
                try {
                    homeFragmentHolder.fragment.startActivity(emailIntent);
                    break;
                } catch (ActivityNotFoundException e) {
                    // no app can send the e-mail
                    break;
                }
            case 8:
                MoreFragment moreFragment = homeFragmentHolder.fragment;
                Objects.requireNonNull(moreFragment);
                AlertDialog.Builder builder = new AlertDialog.Builder(moreFragment.activity);
                builder.setMessage("Are you sure you want to logout?");
                // Both dialog buttons get the fragment so their handlers can act on it.
                builder.setPositiveButton("Yes", new LogoutConfirmListener(moreFragment));
                builder.setNegativeButton("No", new LogoutCancelListener(moreFragment));
                builder.create().show();
                break;
            // Positions above 8 are ignored.
            default:
                break;
        }
    }
}
