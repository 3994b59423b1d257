package unnamed;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrerix.bigshot.R;

import java.util.Objects;

/**
 * On a contest row click, shows a dialog explaining the contest's bonus, confirmed and entry-limit
 * tags.
 */
public class ContestClickListener9 implements View.OnClickListener {
    public final ContestListAdapter8 adapter;
    public final int position;

    public ContestClickListener9(ContestListAdapter8 contestListAdapter8, int i) {
        this.adapter = contestListAdapter8;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ContestListAdapter8.ContestListener contestListener = this.adapter.listener;
        ContestItem contestItem = this.adapter.contests.get(this.position);
        // The adapter's listener must be a ContestListFragment6; any other type throws
        // ClassCastException here.
        ContestListFragment6 contestListFragment6 = (ContestListFragment6) contestListener;
        Objects.requireNonNull(contestListFragment6);
        // No dialog opens unless at least one of the three tags is non-empty. The line-ups row is
        // not considered.
        if (contestItem.getConfirmed().isEmpty() && contestItem.getSMEntries().isEmpty() && contestItem.getBonus().isEmpty()) {
            return;
        }
        View inflate = LayoutInflater.from(contestListFragment6.activity).inflate(R.layout.cw_dialog_contest_utility, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(contestListFragment6.activity, R.style.CustomDialogTheme);
        builder.setView(inflate);
        Button button = inflate.findViewById(R.id.btnContestUtilityClose);
        LinearLayout linearLayout = inflate.findViewById(R.id.llUtilityBonus);
        LinearLayout linearLayout2 = inflate.findViewById(R.id.llUtilityLineups);
        LinearLayout linearLayout3 = inflate.findViewById(R.id.llUtilityConfirmed);
        LinearLayout linearLayout4 = inflate.findViewById(R.id.llUtilitySingleMulti);
        TextView textView = inflate.findViewById(R.id.txtUtilityBonusLetter);
        TextView textView2 = inflate.findViewById(R.id.txtUtilityLineupsLetter);
        TextView textView3 = inflate.findViewById(R.id.txtUtilityConfirmLetter);
        TextView textView4 = inflate.findViewById(R.id.txtUtilitySingleMultiLetter);
        TextView textView5 = inflate.findViewById(R.id.txtUtilityBonusSentence);
        TextView textView6 = inflate.findViewById(R.id.txtUtilityLineupsSentence);
        TextView textView7 = inflate.findViewById(R.id.txtUtilityConfirmSentence);
        TextView textView8 = inflate.findViewById(R.id.txtUtilitySingleMultiSentence);
        // Sections without a tag collapse instead of leaving blank space.
        if (contestItem.getBonus().isEmpty()) {
            linearLayout.setVisibility(View.GONE);
        } else {
            linearLayout.setVisibility(View.VISIBLE);
            textView.setText(contestItem.getBonus());
            // When a bonus tag is set, getBonusAmt() and getBonusTeam() are used directly, and
            // getBonusAmt() must not be null.
            textView5.setText("Bonus: ".concat(contestListFragment6.activity.getResources().getString(R.string.ruppes_symbol)).concat(DisplayUtils.formatWholeOrDecimal(contestItem.getBonusAmt().doubleValue())).concat(" per team allowed.\n").concat("Max team(s) allowed to join with bonus: ").concat(String.valueOf(contestItem.getBonusTeam())));
        }
        // The line-ups sentence is always set. The row's visibility and letter keep their layout
        // defaults.
        textView6.setText("Line-ups expected for this match");
        if (contestItem.getConfirmed().isEmpty()) {
            linearLayout3.setVisibility(View.GONE);
        } else {
            linearLayout3.setVisibility(View.VISIBLE);
            textView3.setText(contestItem.getConfirmed());
            textView7.setText("Confirmed Contest.");
        }
        if (contestItem.getSMEntries().isEmpty()) {
            linearLayout4.setVisibility(View.GONE);
        } else {
            linearLayout4.setVisibility(View.VISIBLE);
            textView4.setText(contestItem.getSMEntries());
            // getUserMaxTeam() must not be null here. 1 gives "Single Entry.", and 4 gives
            // "Multiple Teams: Join upto 4 teams.".
            textView8.setText(contestItem.getUserMaxTeam().intValue() == 1 ? "Single Entry." : "Multiple Teams: Join upto ".concat(contestItem.getUserMaxTeam().toString()).concat(" teams."));
        }
        AlertDialog create = builder.create();
        button.setBackgroundColor(contestListFragment6.activity.getResources().getColor(R.color.red_2));
        // The dialog is created before this handler is attached because the handler needs the
        // dialog instance.
        button.setOnClickListener(new DialogDismissListener2(contestListFragment6, create));
        create.show();
    }
}
