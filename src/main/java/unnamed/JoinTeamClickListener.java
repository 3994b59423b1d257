/*
 * Marks a team row as the chosen one in a switch-team list. It checks the row's radio button,
 * gives the row a red border, moves the adapter's selectedPosition, then shows "Join with" and the
 * team name as a heading in the fragment's info text.
 */
package unnamed;

import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;

import com.solrerix.bigshot.R;

public class JoinTeamClickListener implements View.OnClickListener {

	public final SwitchTeamAdapter3.SwitchTeamViewHolder holder;
	public final ResultData team;

	public JoinTeamClickListener(SwitchTeamAdapter3.SwitchTeamViewHolder holder, ResultData team) {
		this.holder = holder;
		this.team = team;
	}

	@Override
	public void onClick(View view) {
		holder.radioButton.setChecked(true);
		LinearLayout radioLayout = holder.radioLayout;
		UiHelpers.setLayoutBackground(holder.adapter.context, R.drawable.border_red_switch_team, radioLayout);
		if (holder.adapter.selectedPosition != holder.getAdapterPosition()) {
			// The old position is notified before selectedPosition is overwritten, because
			// otherwise the previous row's index would be lost and that row would not be rebound.
			holder.adapter.notifyItemChanged(holder.adapter.selectedPosition);
			SwitchTeamAdapter3.SwitchTeamViewHolder holder = this.holder;
			holder.adapter.selectedPosition = holder.getAdapterPosition();
		}
		SwitchTeamAdapter3.SwitchTeamListener listener = holder.adapter.listener;
		ResultData team = this.team;
		SwitchTeamFragment3 fragment = (SwitchTeamFragment3) listener;
		// The flags overload of Html.fromHtml exists only from API 24 (Android N), so older
		// devices use the single-argument form.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			fragment.joinedTeamInfoText.setText(Html.fromHtml("Join with<br><h2><b>" + team.getTeamName() + "</b></h2>", Html.FROM_HTML_MODE_COMPACT));
		} else {
			fragment.joinedTeamInfoText.setText(Html.fromHtml("Join with<br><h2><b>" + team.getTeamName() + "</b></h2>"));
		}
	}
	
}
