/*
 * Form screen for setting up a private contest from a name, a prize pool and a team size. The pool
 * must be at least 1000 and the team size 2 to 50. Both text watchers and the keyboard Done action
 * check these limits and send a request through createPrivateContest, whose reply goes to a
 * RecordsCallback holding this fragment. The continue button re-checks every field and requires
 * entryAmount to be positive before adding a PrivateContestFragment with the collected values. The
 * header, wallet and info views are static members of ContestMainActivity that this fragment
 * updates.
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

import androidx.fragment.app.Fragment;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_bs.fantasymp.ContestMainActivity;

public class PrivateContestFragment4 extends Fragment implements ViewClickListener {

    public ContestMainActivity activity;
    public View rootView;
    public EditText contestNameInput, teamSizeInput, poolPrizeInput;
    public CheckBox allowFriendsBox;
    public TextView prizeText;
    /**
     * Every assignment in this class sets it to empty; continue accepts it only once it parses to
     * a value above 0.
     */
    public String entryAmount = "";

    /**
     * amount and teamSize go through Integer.parseInt, so callers must pass digit-only text; both
     * service strings and the user id come from PrefsManager with empty defaults, and the last
     * argument is a fixed 1.
     */
    public static void createPrivateContest(PrivateContestFragment4 fragment, String amount, String teamSize) {
        ApiClient.createApiService(PrefsManager.getInstance().getString("someStringH", ""),
                PrefsManager.getInstance().getString("someStringUB", ""))
                .createContest(Integer.parseInt(amount),
                        Integer.parseInt(teamSize),
                        PrefsManager.getInstance().getString("user_id", ""),
                        1).enqueue(new RecordsCallback(fragment));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The header is a static view on the activity, so it is set again each time this fragment
        // resumes.
        ContestMainActivity.headerText.setText(activity.getString(R.string.make_your_private_contest));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requireActivity throws if the fragment is detached, and the cast requires a
        // ContestMainActivity host.
        activity = (ContestMainActivity) requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        rootView = inflater.inflate(R.layout.bs_fragment_create_contest, container, false);

        // Hides the activity's shared wallet and info icons for this form.
        ContestMainActivity.walletIcon.setVisibility(View.GONE);
        ContestMainActivity.infoIcon.setVisibility(View.GONE);
        ContestMainActivity.headerText.setText(activity.getString(R.string.make_your_private_contest));

        contestNameInput = rootView.findViewById(R.id.ed_private_contest_name);
        teamSizeInput = rootView.findViewById(R.id.edt_noTeam);
        poolPrizeInput = rootView.findViewById(R.id.edt_poolPrize);
        prizeText = rootView.findViewById(R.id.txtPrize);
        allowFriendsBox = rootView.findViewById(R.id.checkAllowFriends);

        poolPrizeInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Runs on a hardware Enter key or the keyboard Done action; e.g. pool 1500 and
                // size 10 sends the request, while pool 800 flags the pool field.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    if (!UiHelpers.isEditTextEmpty(poolPrizeInput) && !UiHelpers.isEditTextEmpty(teamSizeInput)) {
                        // A pool above 999 means at least 1000; the size must satisfy 1 < size <
                        // 51, that is 2 to 50.
                        if (UiHelpers.parseEditTextInt(poolPrizeInput) > 999) {
                            if (!(UiHelpers.parseEditTextInt(teamSizeInput) > 1) || !(UiHelpers.parseEditTextInt(teamSizeInput) < 51)) {
                                teamSizeInput.setError("Your team size must be 2 to 50");
                                teamSizeInput.requestFocus();
                            } else {
                                createPrivateContest(PrivateContestFragment4.this, poolPrizeInput.getText().toString(), teamSizeInput.getText().toString());
                            }
                        } else {
                            poolPrizeInput.setError("Min Entry Amount 1000");
                            poolPrizeInput.requestFocus();
                        }
                    }
                }
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs.
                return false;
            }
        });

        poolPrizeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable amount) {
                // An empty pool only resets the prize text and flags the pool field.
                if (!amount.toString().isEmpty()) {
                    // Each edit that leaves both fields valid sends a new request, e.g. typing
                    // 1000 digit by digit with size 5 sends one only at 1000; entryAmount is
                    // cleared right after each send.
                    if (Integer.parseInt(amount.toString()) > 999) {
                        if (!UiHelpers.isEditTextEmpty(teamSizeInput)) {
                            if (UiHelpers.parseEditTextInt(teamSizeInput) > 1 && UiHelpers.parseEditTextInt(teamSizeInput) < 51) {
                                createPrivateContest(PrivateContestFragment4.this, poolPrizeInput.getText().toString(), teamSizeInput.getText().toString());
                                entryAmount = "";
                                poolPrizeInput.setError(null);
                            } else {
                                prizeText.setText("-");
                                entryAmount = "";
                                // A valid pool with an out-of-range size flags the size field, not
                                // the pool.
                                teamSizeInput.setError("Your team size must be 2 to 50");
                            }
                        } else {
                            teamSizeInput.setError("Your team size must be 2 to 50");
                        }
                    } else {
                        prizeText.setText("-");
                        entryAmount = "";
                        poolPrizeInput.setError("Min Entry Amount 1000");
                    }
                } else {
                    prizeText.setText("-");
                    poolPrizeInput.setError("Min Entry Amount 1000");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { /* no implementation */ }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { /* no implementation */ }
        });

        teamSizeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Mirrors the pool watcher with the roles swapped: a size change re-checks the
                // pool and sends the request when both are valid.
                if (!editable.toString().isEmpty()) {
                    if (Integer.parseInt(editable.toString()) > 1 && Integer.parseInt(editable.toString()) < 51) {
                        if (!UiHelpers.isEditTextEmpty(poolPrizeInput)) {
                            if (UiHelpers.parseEditTextInt(poolPrizeInput) > 999) {
                                createPrivateContest(PrivateContestFragment4.this, poolPrizeInput.getText().toString(), teamSizeInput.getText().toString());
                                entryAmount = "";
                                poolPrizeInput.setError(null);
                                teamSizeInput.setError(null);
                            } else {
                                prizeText.setText("-");
                                entryAmount = "";
                                poolPrizeInput.setError("Min Entry Amount 1000");
                            }
                        } else {
                            poolPrizeInput.setError("Min Entry Amount 1000");
                        }
                    } else {
                        prizeText.setText("-");
                        entryAmount = "";
                        teamSizeInput.setError("Your team size must be 2 to 50");
                    }
                    // The allow-friends box is enabled for any size above 2, even out of range,
                    // e.g. 3 or 60 enable it while 2 disables it.
                    if (Integer.parseInt(editable.toString()) > 2) {
                        allowFriendsBox.setEnabled(true);
                    } else {
                        allowFriendsBox.setEnabled(false);
                    }
                } else {
                    // Clearing the size resets the prize text, clears entryAmount and disables the
                    // box.
                    entryAmount = "";
                    prizeText.setText("-");
                    allowFriendsBox.setEnabled(false);
                    teamSizeInput.setError("Your team size must be 2 to 50");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { /* no implementation */ }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { /* no implementation */ }
        });

        return rootView;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onViewClick(View clickView) {
        // Checks run in order and stop at the first failure: name, pool, size, then entryAmount,
        // so each click flags at most one problem.
        int buttonId = clickView.getId();
        if (buttonId == R.id.btnOwnContestContinue) {
            // The keyboard is hidden before validation so error popups and the next screen are not
            // covered.
            DisplayUtils.hideKeyboard(activity, activity.findViewById(R.id.lnCtMainActivity));
            if (!(contestNameInput.getText().length() != 0)) {
                contestNameInput.setError("Enter contest name");
                contestNameInput.requestFocus();
            } else if (UiHelpers.isEditTextEmpty(poolPrizeInput) || !(UiHelpers.parseEditTextInt(poolPrizeInput) > 999)) {
                poolPrizeInput.setError("Min Entry Amount 1000");
                poolPrizeInput.requestFocus();
            } else if (UiHelpers.isEditTextEmpty(teamSizeInput) || !(UiHelpers.parseEditTextInt(teamSizeInput) > 1) || !(UiHelpers.parseEditTextInt(teamSizeInput) < 51)) {
                teamSizeInput.setError("Your team size must be 2 to 50");
                teamSizeInput.requestFocus();
            } else if (entryAmount.isEmpty() || Double.parseDouble(entryAmount) <= 0) {
                UiHelpers.setBsContestTextColor(activity, R.color.orange_1, "Enter valid entry amount & no. of teams");
                poolPrizeInput.setError(null);
                teamSizeInput.setError(null);
            } else {
                // The new fragment takes the name, team size, entry amount rounded half up (e.g.
                // 33.5 becomes 34), pool and the checkbox state, in that order.
                poolPrizeInput.setError(null);
                teamSizeInput.setError(null);

                // The entry amount is rounded to a whole number, since it may have a fractional part.
                activity.addFragment(new PrivateContestFragment(
                        contestNameInput.getText().toString(),
                        UiHelpers.parseEditTextInt(teamSizeInput),
                        (int) Math.round(Double.parseDouble(entryAmount)),
                        UiHelpers.parseEditTextInt(poolPrizeInput),
                        allowFriendsBox.isChecked()));
            }
        } else if (buttonId == R.id.imgMenuItem) {
            // The menu image acts as back navigation.
            activity.onBackPressed();
        }
    }
}
