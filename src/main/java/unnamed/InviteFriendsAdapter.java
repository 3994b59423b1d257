/*
 * Binds a list of EarningsData to rows inflated from cw_row_invite_friend. Each row shows the
 * friend's team name, the earned amount formatted by DisplayUtils with " coins" appended, and an
 * avatar loaded from the stored image base URL. The list is kept as passed in, so a caller that
 * changes it must notify the adapter itself.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.util.List;

/** The friends who joined with the user's referral code: avatar, team name, coins earned. */
public class InviteFriendsAdapter extends RecyclerView.Adapter<InviteFriendsAdapter.Holder> {
    public final Context context;
    public final List<EarningsData> friends;

    public InviteFriendsAdapter(Context context, List<EarningsData> friends) {
        this.context = context;
        this.friends = friends;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView avatarImage;
        /**
         * Looked up once per holder, so binding a recycled row does not search the view tree
         * again.
         */
        public final TextView teamNameText, earnedText;

        public Holder(View view) {
            super(view);
            avatarImage = view.findViewById(R.id.imgFriendAvatar);
            teamNameText = view.findViewById(R.id.txtFriendTeamName);
            earnedText = view.findViewById(R.id.txtFriendEarned);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.cw_row_invite_friend, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        EarningsData friend = friends.get(position);
        holder.teamNameText.setText(friend.getTeamName());
        // The amount is formatted first and the suffix appended after, so the unit follows
        // whatever form formatWholeOrDecimal returns.
        holder.earnedText.setText(DisplayUtils.formatWholeOrDecimal(friend.getEarnAmount()).concat(" coins"));
        // The URL is the stored "someStringUCI" base, then "Avatar/", then the picture name; a
        // friend with no picture uses "default.png". For example, a picture "p1.jpg" gives base +
        // "Avatar/p1.jpg".
        DisplayUtils.loadImageWithLogoFallback(holder.avatarImage, PrefsManager.getInstance().getString("someStringUCI", "")
                .concat("Avatar/").concat(friend.getProfilePic() != null ? friend.getProfilePic() : "default.png"));
    }

    @Override
    public int getItemCount() {
        return friends.size();
    }
}
