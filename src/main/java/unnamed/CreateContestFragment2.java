/*
 * Runs the private-contest setup screen inside WeeklyContestActivity, where the user enters a
 * contest name, a team count and a pool amount. Text watchers on both number fields check their
 * ranges; once both are valid they call submitContest, which posts calculatePrize and hands the
 * reply to ContestCreateCallback. The Continue click proceeds to PrivateContestFragment2 only when
 * entryAmount parses to a positive number, and this class itself only ever resets that field to
 * empty. The activity is cached in onCreate before onCreateView reads it.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.weekly.WeeklyContestActivity;

public class CreateContestFragment2 extends Fragment implements ViewClickListener {
    public View rootView;
    public EditText edtNoTeam, edtPoolPrice, edtCreateContestName;
    public TextView txtPrize;
    public CheckBox checkAllowFriends;
    /**
     * Empty or non-positive means there is no usable entry amount, and Continue then shows a toast
     * instead of moving on.
     */
    public String entryAmount = "";
    /**
     * Set in onCreate; onResume, onCreateView and the click handler all read it for strings,
     * colors and navigation.
     */
    public WeeklyContestActivity activity;

    @Override
    public void onResume() {
        super.onResume();
        // The header is shared and static, so the title is set again whenever this fragment
        // resumes.
        WeeklyContestActivity.headerText.setText(activity.getString(R.string.make_your_private_contest));
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // requireActivity throws if the fragment is not attached, and the cast throws
        // ClassCastException under any other host activity.
        activity = (WeeklyContestActivity) requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        rootView = inflater.inflate(R.layout.cw_fragment_create_contest, container, false);
        // These icons are static views on the activity, so hiding them changes the shared header
        // and not only this fragment's layout.
        WeeklyContestActivity.walletIcon.setVisibility(View.GONE);
        WeeklyContestActivity.infoIcon.setVisibility(View.GONE);
        WeeklyContestActivity.headerText.setText(activity.getString(R.string.make_your_private_contest));

        edtCreateContestName = rootView.findViewById(R.id.ed_private_contest_name);
        edtNoTeam = rootView.findViewById(R.id.edt_noTeam);
        edtPoolPrice = rootView.findViewById(R.id.edt_poolPrize);
        txtPrize = rootView.findViewById(R.id.txtPrize);
        checkAllowFriends = rootView.findViewById(R.id.checkAllowFriends);
        // On Enter or IME Done it submits only when both fields are filled and the pool amount is
        // 11 to 10000. The team count is not range-checked here. Returning false leaves the event
        // unconsumed.
        edtPoolPrice.setOnEditorActionListener((v, actionId, event) -> {
            if (((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) ||
                    (actionId == EditorInfo.IME_ACTION_DONE))) {
                if (!UiHelpers.isEditTextEmpty(edtPoolPrice)
                        && !UiHelpers.isEditTextEmpty(edtNoTeam)) {
                    if (UiHelpers.parseEditTextInt(edtPoolPrice) > 10
                            && UiHelpers.parseEditTextInt(edtPoolPrice) < 10001)
                        submitContest(this, edtPoolPrice.getText().toString(), edtNoTeam.getText().toString());
                }

            }
            return false;
        });

        edtPoolPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().isEmpty()) {
                    // Example: pool 500 with team count 4 calls submitContest with "500" and "4".
                    // Pool 5 shows the orange 10 to 10,000 message and a dash for the prize.
                    if (Integer.parseInt(s.toString()) > 9 && Integer.parseInt(s.toString()) < 10001) {
                        // An empty team count, or one outside 2 to 50, returns early and skips the
                        // entryAmount reset below.
                        if (UiHelpers.isEditTextEmpty(edtNoTeam) || UiHelpers.parseEditTextInt(edtNoTeam) < 2
                                || UiHelpers.parseEditTextInt(edtNoTeam) > 50)
                            return;
                        submitContest(CreateContestFragment2.this, edtPoolPrice.getText().toString(), edtNoTeam.getText().toString());
                    } else {
                        UiHelpers.setWeeklyContestTextColor(activity, R.color.orange_1, "Your Entry Amount must be 10 to 10,000");
                        txtPrize.setText("-");
                    }
                    // This runs after both branches, even right after submitContest is enqueued,
                    // so Continue stays blocked unless entryAmount is set again afterwards.
                    entryAmount = "";
                } else {
                    txtPrize.setText("-");
                }
            }
        });
        edtNoTeam.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().isEmpty()) {
                    // A team count of 2 to 50 requests a prize only if the pool is also 10 to
                    // 10000. Outside that range it shows the warning, resets the prize to a dash
                    // and clears entryAmount.
                    if (Integer.parseInt(s.toString()) > 1 && Integer.parseInt(s.toString()) < 51) {
                        if (!UiHelpers.isEditTextEmpty(edtPoolPrice) && UiHelpers.parseEditTextInt(edtPoolPrice) > 9
                                && UiHelpers.parseEditTextInt(edtPoolPrice) < 10001)
                            submitContest(CreateContestFragment2.this, edtPoolPrice.getText().toString(), edtNoTeam.getText().toString());
                    } else {
                        UiHelpers.setWeeklyContestTextColor(activity, R.color.orange_1, "Your team size must be 2 to 50");
                        txtPrize.setText("-");
                        entryAmount = "";
                    }
                    // This is checked even when the count is out of range. For example, 2 disables
                    // allow-friends, while 3 or 60 enables it.
                    if (Integer.parseInt(s.toString()) > 2) {
                        checkAllowFriends.setEnabled(true);
                    } else checkAllowFriends.setEnabled(false);
                } else {
                    txtPrize.setText("-");
                    entryAmount = "";
                    // An empty field also disables allow-friends, in the same way as a count of
                    // two or less.
                    checkAllowFriends.setEnabled(false);
                }
            }
        });

        return rootView;
    }

    @Override
    public void onViewClick(View v) {
        // The menu arrow delegates to the activity's back handling. Continue validates the input
        // and then opens PrivateContestFragment2.
        switch (v.getId()) {
            case R.id.imgMenuItem:
                activity.onBackPressed();
                break;
            case R.id.btnOwnContestContinue:
                // The keyboard is hidden before validation, so it closes even when a toast
                // follows.
                DisplayUtils.hideKeyboard(activity, activity.findViewById(R.id.lnCtMainActivity));
                if (entryAmount.isEmpty() || Double.parseDouble(entryAmount) <= 0)
                    ToastUtils.show("Enter valid entry amount & no. of teams", activity.getResources().getColor(R.color.orange_1));
                else {
                    if (edtCreateContestName.getText().length() != 0) {
                        // entryAmount is rounded to the nearest whole number, so "49.5" becomes
                        // 50. The team count and the pool amount are parsed again from their
                        // fields.
                        activity.showFragment(new PrivateContestFragment2(edtCreateContestName.getText().toString(), UiHelpers.parseEditTextInt(edtNoTeam), (int) Math.round(Double.parseDouble(entryAmount)), UiHelpers.parseEditTextInt(edtPoolPrice),
                                checkAllowFriends.isChecked()));
                    } else
                        ToastUtils.show("Enter contest name", activity.getResources().getColor(R.color.orange_1));

                }
                break;
        }
    }

    /**
     * Both strings are parsed as ints, which throws on non-numeric text. It reads two stored
     * strings and user_id (default "0") from PrefsManager, passes 1 as the last argument, and
     * enqueues the call so the reply arrives later through ContestCreateCallback.
     */
    public static void submitContest(CreateContestFragment2 fragment, String entry, String noTeam) {
        ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", "")).calculatePrize(Integer.parseInt(entry), Integer.parseInt(noTeam), PrefsManager.getInstance().getString("user_id", "0"), 1).enqueue(new ContestCreateCallback(fragment));
    }
}
