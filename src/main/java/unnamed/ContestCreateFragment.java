/*
 * Sets up a private contest: the user types a contest name, an entry amount and a team count, and
 * the fragment asks the server for a prize calculation whenever both numbers are in range. The
 * Done/Enter action on the amount field and the text watchers on both number fields each check the
 * amount (at least 1000) and the team count (2 to 50). When both pass they call createContest,
 * which sends calculatePrize and hands this fragment to ContestCreateCallback2. The Continue
 * button repeats these checks, also requires a contest name and a positive entryAmount, and then
 * opens PrivateContestFragment3 with the collected values.
 */
package unnamed;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.contest.ContestMainActivity;

public class ContestCreateFragment extends Fragment implements ViewClickListener {

    public View rootView;
    /**
     * Set in onCreate by casting the host activity; onCreateView, onResume and onViewClick all
     * dereference it, so it must be a ContestMainActivity.
     */
    public ContestMainActivity activity;
    /**
     * Decimal string that Continue reads with Double.parseDouble; this class only ever clears it
     * (on each prize request and on out-of-range input), so Continue stays blocked until it holds
     * a positive number again.
     */
    public String entryAmount = "";
    public EditText contestNameInput, entryAmountInput, teamCountInput;
    public TextView prizeText;
    public CheckBox allowFriendsCheck;

    @Override
    public void onResume() {
        super.onResume();
        // The header is a static view shared through ContestMainActivity, so the title is set
        // again each time this fragment resumes, not only when its view is built.
        ContestMainActivity.headerText.setText(activity.getString(R.string.make_your_private_contest));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (ContestMainActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.cw_fragment_create_contest, container, false);
        // Hides the shared wallet and info icons for this screen; nothing in this class shows them
        // again.
        ContestMainActivity.walletIcon.setVisibility(View.GONE);
        ContestMainActivity.infoIcon.setVisibility(View.GONE);
        ContestMainActivity.headerText.setText(activity.getString(R.string.make_your_private_contest));

        contestNameInput = rootView.findViewById(R.id.ed_private_contest_name);

        teamCountInput = rootView.findViewById(R.id.edt_noTeam);
        entryAmountInput = rootView.findViewById(R.id.edt_poolPrize);
        prizeText = rootView.findViewById(R.id.txtPrize);
        allowFriendsCheck = rootView.findViewById(R.id.checkAllowFriends);

        entryAmountInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // event may be null, so it is checked before its key code is read; either a
                // hardware Enter or the IME Done action triggers validation.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    // When either field is empty nothing happens and no error is shown.
                    if (!UiHelpers.isEditTextEmpty(entryAmountInput) && !UiHelpers.isEditTextEmpty(teamCountInput) ) {

                        // A value above 999 means the minimum is 1000: 999 sets the amount error,
                        // 1000 moves on to the team-count check.
                        if (UiHelpers.parseEditTextInt(entryAmountInput) > 999) {
                            // Team count must lie in 2..50, so 1 and 51 both set the team error
                            // and move focus there.
                            if (UiHelpers.parseEditTextInt(teamCountInput) > 1 && UiHelpers.parseEditTextInt(teamCountInput) < 51) {
                                createContest(ContestCreateFragment.this, entryAmountInput.getText().toString(), teamCountInput.getText().toString());
                            } else {
                                teamCountInput.setError("Your team size must be 2 to 50");
                                teamCountInput.requestFocus();
                            }
                        } else {
                            entryAmountInput.setError("Min Entry Amount 1000");
                            entryAmountInput.requestFocus();
                        }
                    }
                }
                // Returning false leaves the action unconsumed, so the default IME handling for it
                // still runs.
                return false;
            }
        });

        entryAmountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty amount shows the error and a "-" prize but, unlike the other failure
                // paths, leaves entryAmount as it is.
                if (!s.toString().isEmpty()) {
                    // Integer.parseInt throws NumberFormatException for text that is not a whole
                    // number within int range.
                    if (Integer.parseInt(s.toString()) > 999) {
                        if (!UiHelpers.isEditTextEmpty(teamCountInput)) {
                            if (UiHelpers.parseEditTextInt(teamCountInput) > 1 && UiHelpers.parseEditTextInt(teamCountInput) < 51) {
                                // Example: typing 1000 with 10 teams already entered sends
                                // calculatePrize(1000, 10, userId, 1), then clears entryAmount and
                                // the amount error right after the request is queued.
                                createContest(ContestCreateFragment.this, entryAmountInput.getText().toString(), teamCountInput.getText().toString());
                                entryAmount = "";
                                entryAmountInput.setError(null);
                            } else {
                                prizeText.setText("-");
                                entryAmount = "";
                                teamCountInput.setError("Your team size must be 2 to 50");
                            }
                        } else {
                            teamCountInput.setError("Your team size must be 2 to 50");
                        }
                    } else {
                        prizeText.setText("-");
                        entryAmount = "";
                        entryAmountInput.setError("Min Entry Amount 1000");
                    }
                } else {
                    prizeText.setText("-");
                    entryAmountInput.setError("Min Entry Amount 1000");
                }

            }
        });

        teamCountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().isEmpty()) {
                    if (Integer.parseInt(s.toString()) > 1 && Integer.parseInt(s.toString()) < 51) {
                        if (!UiHelpers.isEditTextEmpty(entryAmountInput)) {
                            if (UiHelpers.parseEditTextInt(entryAmountInput) > 999) {
                                // Same request as the amount watcher, but both field errors are
                                // cleared since both values are now in range.
                                createContest(ContestCreateFragment.this, entryAmountInput.getText().toString(), teamCountInput.getText().toString());
                                entryAmount = "";
                                entryAmountInput.setError(null);
                                teamCountInput.setError(null);
                            } else {
                                prizeText.setText("-");
                                entryAmount = "";
                                entryAmountInput.setError("Min Entry Amount 1000");
                            }
                        } else {
                            entryAmountInput.setError("Min Entry Amount 1000");
                        }
                    } else {
                        prizeText.setText("-");
                        entryAmount = "";
                        teamCountInput.setError("Your team size must be 2 to 50");
                    }

                    // Runs for any non-empty team count, whether or not it passed the range check:
                    // 3 or more enables the friends option, so 2 disables it and 51 enables it.
                    if (Integer.parseInt(s.toString()) > 2)
                        allowFriendsCheck.setEnabled(true);
                    else allowFriendsCheck.setEnabled(false);
                } else {
                    // Clearing the team field resets entryAmount and the prize, and disables the
                    // friends option.
                    entryAmount = "";
                    prizeText.setText("-");
                    allowFriendsCheck.setEnabled(false);
                    teamCountInput.setError("Your team size must be 2 to 50");
                }
            }
        });

        return rootView;
    }

    /**
     * Both strings go through Integer.parseInt, so callers pass only values they have already
     * checked. The two getApi arguments come from preferences with empty defaults, the user id
     * defaults to "0", and the last calculatePrize argument is always 1.
     */
    public static void createContest(final ContestCreateFragment activity, String amount, String noTeam) {
        ApiClient3.getApi(PrefsManager.getInstance().getString("someStringH", ""),
                        PrefsManager.getInstance().getString("someStringUC", ""))
                .calculatePrize(Integer.parseInt(amount), Integer.parseInt(noTeam),
                        PrefsManager.getInstance().getString("user_id", "0"), 1)
                .enqueue(new ContestCreateCallback2(activity));
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btnOwnContestContinue:
                // The keyboard is hidden before validating, so any error shown next is not covered
                // by it.
                DisplayUtils.hideKeyboard(activity, activity.findViewById(R.id.lnCtMainActivity));
                // Checks run in order and stop at the first failure: name, amount of at least
                // 1000, team count 2..50, then a positive entryAmount.
                if (contestNameInput.getText().length() == 0) {
                    contestNameInput.setError("Enter contest name");
                    contestNameInput.requestFocus();
                } else if (!UiHelpers.isEditTextEmpty(entryAmountInput) && UiHelpers.parseEditTextInt(entryAmountInput) > 999) {
                    if (!UiHelpers.isEditTextEmpty(teamCountInput) && UiHelpers.parseEditTextInt(teamCountInput) > 1 && UiHelpers.parseEditTextInt(teamCountInput) < 51) {
                        // If entryAmount is empty or not above 0, an orange message is shown and
                        // both field errors are cleared, because the typed values themselves
                        // passed.
                        if (!entryAmount.isEmpty() && Double.parseDouble(entryAmount) > 0.0) {
                            // All checks passed; PrivateContestFragment3 receives the name, team
                            // count, rounded entryAmount, the typed amount and the friends
                            // checkbox state.
                            entryAmountInput.setError(null);
                            teamCountInput.setError(null);
                            // The entry amount is rounded to a whole number, since it may have a
                            // fractional part.
                            activity.addFragment(new PrivateContestFragment3(contestNameInput.getText().toString(), UiHelpers.parseEditTextInt(teamCountInput), (int) Math.round(Double.parseDouble(entryAmount)), UiHelpers.parseEditTextInt(entryAmountInput), allowFriendsCheck.isChecked()));
                        } else {
                            UiHelpers.setContestTextColor(activity, R.color.orange_1, "Enter valid entry amount & no. of teams");
                            entryAmountInput.setError(null);
                            teamCountInput.setError(null);
                        }
                    } else {
                        teamCountInput.setError("Your team size must be 2 to 50");
                        teamCountInput.requestFocus();
                    }
                } else {
                    entryAmountInput.setError("Min Entry Amount 1000");
                    entryAmountInput.requestFocus();
                }
                break;
            // The menu image acts as a back button by delegating to the activity.
            case R.id.imgMenuItem:
                activity.onBackPressed();
                break;

        }
    }
}
