/*
 * Screen for setting up a private contest from a name, a pool prize and a team count. Each valid
 * change to the prize or team field sends a prize-pool request, whose PrizePoolCallback3 receives
 * this fragment. The continue button rechecks the fields in order and pushes a
 * CreatePrivateContestFragment2 built from them and entryAmount. This class only ever clears
 * entryAmount, yet continuing needs it to hold a positive number, so it must be set from outside
 * this class after the last clearing edit.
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
import com.solrerix.bigshot.activity_kb.fantasymp.ContestMainActivity;

import java.util.Objects;

public class CreateContestFragment3 extends Fragment implements ViewClickListener {

    public CheckBox allowFriendsCheck;
    public EditText teamSizeInput;
    public EditText poolPrizeInput;


    public EditText contestNameInput;
    public TextView prizeText;

    public String entryAmount = "";
    public ContestMainActivity activity;
    public View rootView;

    /**
     * At every call site here the first argument carries the pool prize text. Both strings go
     * through Integer.parseInt, so text that isn't a valid int throws. The stored user id and the
     * constant 1 are sent with them, and the result goes to PrizePoolCallback3.
     */
    public static void createContest(CreateContestFragment3 fragment, String entierFee, String NoOfTeams) {
        Objects.requireNonNull(fragment);
        ApiClient4.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", ""))
                .getPrizePool(Integer.parseInt(entierFee), Integer.parseInt(NoOfTeams), PrefsManager.getInstance().getString("user_id", ""), 1)
                .enqueue(new PrizePoolCallback3(fragment));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume, not only at view creation, so the header is restored whenever
        // this fragment comes back into view.
        ContestMainActivity.headerText.setText(activity.getString(R.string.make_your_private_contest));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before onCreateView, which reads strings through it; the cast throws if the host is
        // not a ContestMainActivity.
        activity = (ContestMainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.bs_fragment_create_contest, container, false);
        // These views are static on ContestMainActivity, so hiding them affects the shared header,
        // not this layout.
        ContestMainActivity.walletIcon.setVisibility(View.GONE);
        ContestMainActivity.infoIcon.setVisibility(View.GONE);
        ContestMainActivity.headerText.setText(activity.getString(R.string.make_your_private_contest));

        contestNameInput = rootView.findViewById(R.id.ed_private_contest_name);
        teamSizeInput = rootView.findViewById(R.id.edt_noTeam);
        poolPrizeInput = rootView.findViewById(R.id.edt_poolPrize);
        prizeText = rootView.findViewById(R.id.txtPrize);
        allowFriendsCheck = rootView.findViewById(R.id.checkAllowFriends);

        poolPrizeInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Acts on Enter or Done only when both fields have text, and returns false on
                // every path, even after sending a request.
                if (((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) && !UiHelpers.isEditTextEmpty(poolPrizeInput) && !UiHelpers.isEditTextEmpty(teamSizeInput)) {

                    // The else further down pairs with this prize check. A prize of 500 shows the
                    // minimum-amount error, while a prize of 1500 with a team size of 60 shows the
                    // team-size error.
                    if (UiHelpers.parseEditTextInt(poolPrizeInput) > 999)
                        if (UiHelpers.parseEditTextInt(teamSizeInput) > 1 && UiHelpers.parseEditTextInt(teamSizeInput) < 51) {
                            createContest(CreateContestFragment3.this, poolPrizeInput.getText().toString(), teamSizeInput.getText().toString());
                            return false;
                        } else {
                            teamSizeInput.setError("Your team size must be 2 to 50");
                            teamSizeInput.requestFocus();
                        }
                    else {
                        poolPrizeInput.setError("Min Entry Amount 1000");
                        poolPrizeInput.requestFocus();
                    }
                }
                return false; // pass on to other listeners.
            }
        });

        poolPrizeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The raw text is parsed directly, so text that is not a valid int throws here.
                if (!s.toString().isEmpty()) {
                    if (Integer.parseInt(s.toString()) > 999) {

                        // A valid prize with an empty team field only flags the team field;
                        // prizeText and entryAmount keep their old values.
                        if (!UiHelpers.isEditTextEmpty(teamSizeInput)) {
                            if (UiHelpers.parseEditTextInt(teamSizeInput) > 1 && UiHelpers.parseEditTextInt(teamSizeInput) < 51) {
                                createContest(CreateContestFragment3.this, poolPrizeInput.getText().toString(), teamSizeInput.getText().toString());
                                // entryAmount is cleared as each new request goes out, so continue
                                // is refused until it is set again.
                                entryAmount = "";
                                poolPrizeInput.setError(null);
                            } else {
                                prizeText.setText("-");
                                entryAmount = "";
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
                    // An empty prize resets prizeText but leaves entryAmount unchanged.
                    prizeText.setText("-");
                    poolPrizeInput.setError("Min Entry Amount 1000");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        teamSizeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {

                if (!s.toString().isEmpty()) {

                    // Mirrors the prize watcher with the roles swapped; a valid pair sends the
                    // request and clears both errors.
                    if (Integer.parseInt(s.toString()) > 1 && Integer.parseInt(s.toString()) < 51) {
                        if (!UiHelpers.isEditTextEmpty(poolPrizeInput)) {
                            if (UiHelpers.parseEditTextInt(poolPrizeInput) > 999) {
                                createContest(CreateContestFragment3.this, poolPrizeInput.getText().toString(), teamSizeInput.getText().toString());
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

                    // The friends option needs at least 3 teams. A size of 2 or less, or an empty
                    // field, disables and unchecks the checkbox.
                    if (Integer.parseInt(s.toString()) > 2) {
                        // Reached for any size above 2, even an out-of-range one such as 60, which
                        // enables the checkbox while the field shows the size error.
                        allowFriendsCheck.setEnabled(true);
                    } else {
                        allowFriendsCheck.setChecked(false);
                        allowFriendsCheck.setEnabled(false);
                    }

                } else {
                    // An empty team field resets the prize display, clears entryAmount and
                    // unchecks and disables the friends option.
                    entryAmount = "";
                    prizeText.setText("-");
                    allowFriendsCheck.setChecked(false);
                    allowFriendsCheck.setEnabled(false);
                    teamSizeInput.setError("Your team size must be 2 to 50");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        return rootView;
    }

    /**
     * The lint warning is suppressed because R.id values used as switch labels are not
     * compile-time constants in library modules.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onViewClick(View v) {

        switch (v.getId()) {
            case R.id.imgMenuItem:
                activity.onBackPressed();
                break;

            case R.id.btnOwnContestContinue:
                DisplayUtils.hideKeyboard(activity, activity.findViewById(R.id.lnCtMainActivity));

                // The checks stop at the first failure, so each tap shows one error: the name,
                // then a prize of at least 1000, then a team size from 2 to 50, then a positive
                // entryAmount.
                if (contestNameInput.getText().length() == 0) {
                    contestNameInput.setError("Enter contest name");
                    contestNameInput.requestFocus();
                } else if (UiHelpers.isEditTextEmpty(poolPrizeInput) || UiHelpers.parseEditTextInt(poolPrizeInput) <= 999) {
                    poolPrizeInput.setError("Min Entry Amount 1000");
                    poolPrizeInput.requestFocus();
                } else if (UiHelpers.isEditTextEmpty(teamSizeInput) || UiHelpers.parseEditTextInt(teamSizeInput) <= 1 || UiHelpers.parseEditTextInt(teamSizeInput) >= 51) {
                    teamSizeInput.setError("Your team size must be 2 to 50");
                    teamSizeInput.requestFocus();
                } else if (entryAmount.isEmpty() || Double.parseDouble(entryAmount) <= 0) {
                    UiHelpers.setFantasyContestTextColor(activity, R.color.orange_1, "Enter valid entry amount & no. of teams");
                    poolPrizeInput.setError(null);
                    teamSizeInput.setError(null);
                } else {
                    poolPrizeInput.setError(null);
                    teamSizeInput.setError(null);

                    // The entry amount is rounded to a whole number, since it may have a fractional part.
                    CreatePrivateContestFragment2 fragment = new CreatePrivateContestFragment2(contestNameInput.getText().toString(), UiHelpers.parseEditTextInt(teamSizeInput), (int) Math.round(Double.parseDouble(entryAmount)), UiHelpers.parseEditTextInt(poolPrizeInput), allowFriendsCheck.isChecked());
                    activity.pushFragment(fragment);
                }
                break;
        }
    }
}
