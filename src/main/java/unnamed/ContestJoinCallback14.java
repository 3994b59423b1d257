/*
 * Handles the server reply after the user tries to join a contest from ContestCashFragment3. It
 * dismisses the fragment's progress dialog, replaces the fragment's contestList with the returned
 * results and inspects only the first entry. A full contest shows a message and refreshes the
 * list, a short balance opens ShopActivity, and otherwise a confirmation dialog shows balance,
 * bonus and payable amount. The join index, mode and count are only carried through to
 * DialogClickListener2 on the confirm button.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_general.ShopActivity;

import java.util.ArrayList;
import java.util.List;

public class ContestJoinCallback14 implements ApiCallback<MatchContestResponse>
{
    public final ContestCashFragment3 activity;

    /**
     * Not read here; passed unchanged to DialogClickListener2 when the confirm button is wired.
     */
    public final int joinIndex;

    public final int joinMode;

    public final int joinCount;

    public ContestJoinCallback14(final ContestCashFragment3 activity, final int joinIndex, final int joinMode, final int joinCount)
    {
        this.activity = activity;
        this.joinIndex = joinIndex;
        this.joinMode = joinMode;
        this.joinCount = joinCount;
    }

    @Override
    public void onResponse(ApiCall<MatchContestResponse> call, ApiResponse9<MatchContestResponse> response)
    {
        MatchContestResponse res = response.body;

        if (!activity.contestActivity.isFinishing())
        {
            if (activity.progressDialog!=null)
                activity.progressDialog.dismiss();
        }

        if (res!=null)
        {
            if ("OK".equals(res.getStatus()))
            {

                // A fresh list replaces the previous contents, so contests from an earlier load
                // never mix with this reply.
                activity.contestList = new ArrayList<>();
                activity.contestList.addAll(res.getResult());
                if (activity.contestList.isEmpty())
                {
                    UiHelpers.setFantasyContestTextColor(activity.contestActivity, R.color.red, "No records.");
                    return;
                }

                // Only the first result is checked. The contest counts as full when joined teams
                // equal the team limit, compared by value with equals.
                if (activity.contestList.get(0).getNoOfTeam().equals(activity.contestList.get(0).getJoinedTeam()))
                {
                    UiHelpers.setFantasyContestTextColor(activity.contestActivity, R.color.orange_1, "Contest is full.");
                    ContestCashFragment3.refreshContestList(activity);
                }
                else
                {
                    // getIsAmtLess is treated as a flag: any positive value sends the user to the
                    // shop instead of the confirmation dialog.
                    if (activity.contestList.get(0).getIsAmtLess().intValue() > 0)
                    {
                        activity.startActivity(new Intent(activity.contestActivity, ShopActivity.class));
                    }
                    else
                    {
                        // Ask the user to confirm the entry fee before joining
                        List<MatchContestResponse> contestList = activity.contestList;
                        View view = LayoutInflater.from(activity.contestActivity).inflate(R.layout.bs_dialog_confirmation, null);
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity.contestActivity, R.style.CustomDialogTheme);
                        builder.setView(view);

                        Button btnJoinContestConfirm = (Button) view.findViewById(R.id.btnJoinContestConfirm);
                        TextView txtCurrentBalance = (TextView) view.findViewById(R.id.txtCurrentBalance);
                        TextView txtEntryAmount = (TextView) view.findViewById(R.id.txtEntryAmount);
                        TextView txtBounce = (TextView) view.findViewById(R.id.txtBounce);
                        TextView txtPayAmount = (TextView) view.findViewById(R.id.txtPayAmount);
                        TextView txtConfirmContestEntryFee = (TextView) view.findViewById(R.id.txtConfirmContestEntryFee);

                        // The nested UiHelpers calls fill the balance and bonus views and each
                        // returns the contest. Its entry amount is taken through intValue before
                        // being stored as a double, so a fractional amount loses its decimals.
                        double entryAmount = ((MatchContestResponse) UiHelpers.bindMatchContestBonus((MatchContestResponse) UiHelpers.bindMatchContestBalance(contestList.get(0), txtCurrentBalance, contestList, 0), txtBounce, contestList, 0)).getEntryAmount().intValue();
                        // The remaining-bonus helper receives that entry amount and the pay-amount
                        // view, and the text shown as entry amount is read from the contest it
                        // returns.
                        txtEntryAmount.setText(DisplayUtils.formatDecimal(((MatchContestResponse) UiHelpers.bindMatchContestRemainingBonus(contestList.get(0), entryAmount, txtPayAmount, contestList, 0)).getEntryAmount().intValue()));
                        // The multiplier is always the literal 1, so a fee of 50 gives the label
                        // "Contest Entry (50 x 1):".
                        txtConfirmContestEntryFee.setText("Contest Entry (" + DisplayUtils.formatDecimal(contestList.get(0).getEntryFee().intValue()) + " x " + "1" + "):");

                        AlertDialog dialog = builder.create();
                        // The created dialog is handed to the listener along with the join
                        // parameters, so the confirm action has both.
                        btnJoinContestConfirm.setOnClickListener(new DialogClickListener2(activity, dialog, joinIndex, joinMode, joinCount));
                        dialog.show();
                    }

                }

            }
            else
            {
                // A non-OK status shows the server's own message in red.
                String msg = res.getMessage();
                UiHelpers.setFantasyContestTextColor(activity.contestActivity, R.color.red, msg);
            }
        }
        else
        {
            // A missing body is reported the same way as an empty result list.
            UiHelpers.setFantasyContestTextColor(activity.contestActivity, R.color.red, "No records.");
        }

    }

    @Override
    public void onFailure(ApiCall<MatchContestResponse> call, Throwable t)
    {
        if (!activity.contestActivity.isFinishing())
        {
            if (activity.progressDialog!=null)
                activity.progressDialog.dismiss();
        }

        // Failures close the progress dialog under the same finishing check before the fragment
        // displays the error.
        ContestCashFragment3.showLoadError(activity, t);
    }
}
