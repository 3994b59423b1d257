/*
 * Screen for setting up a private auction contest. It requests setup data when its view is built,
 * lets the user pick a start date-time, checks the typed entry fee and asks the server for the
 * total prize, then validates every input before opening PrivateContestFragment5. Server replies
 * go to AuctionSetupCallback and TotalPrizeCallback, which both receive this fragment. teamCount,
 * selectedDate, durationIndex, selectedTypeIndex and contestType are read by the continue check
 * but are not assigned in this class. seriesId survives recreation through the saved state bundle.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.auction.AuctionSeriesActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class CreateAuctionContestFragment extends Fragment implements ViewClickListener {
    public AuctionSeriesActivity activity;
    public View rootView;
    public TextView dateTimeText, totalPrizeText;
    public Spinner teamsSpinner, durationSpinner;
    public EditText entryFeeInput;
    public LinearLayout entryDateLayout;
    public ProgressDialog progressDialog;
    /**
     * selectedDateTime holds the picker choice in the d MMM yyyy hh:mm a form. teamsCountText must
     * hold a positive number before continue succeeds.
     */
    public String teamsCountText = "", selectedDateTime = "", contestType = "";
    /**
     * A durationIndex of 0 means no duration has been chosen, and it blocks continue.
     */
    public int selectedTypeIndex = 0, durationIndex = 0, teamCount;
    public String entryFeeText = "", selectedDate = "";
    public DateTimePickerFragment dateTimePicker;
    /**
     * Boxed, so it is null after the no-argument constructor until it is restored from saved
     * state.
     */
    public Integer seriesId;

    /**
     * The framework uses this constructor to recreate the fragment, and seriesId then comes from
     * the saved bundle.
     */
    public CreateAuctionContestFragment(){}

    public CreateAuctionContestFragment(Integer seriesId) {
        this.seriesId = seriesId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host is cast, so this fragment works only inside AuctionSeriesActivity.
        activity = (AuctionSeriesActivity) requireActivity();
    }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       rootView = inflater.inflate(R.layout.cw_fragment_create_auction_contest, container, false);
        // The same title is set again in onResume, so it returns whenever this fragment comes back
        // to the front.
        AuctionSeriesActivity.headerView.setText(activity.getString(R.string.make_your_private_contest));
        dateTimeText = rootView.findViewById(R.id.txtSelectAucDateTime);
        teamsSpinner = rootView.findViewById(R.id.spnAuctionTeams);
        durationSpinner = rootView.findViewById(R.id.spnAuctionDuration);
        entryDateLayout = rootView.findViewById(R.id.llAuctionEntry_Date);
        entryFeeInput = rootView.findViewById(R.id.edAucEntryFee);
        totalPrizeText = rootView.findViewById(R.id.txtAuctionTotalPrize);
        progressDialog = new ProgressDialog(activity);
        // After recreation, the saved SERIESID replaces any value from the constructor.
        if(savedInstanceState != null) {
            seriesId = savedInstanceState.getInt("SERIESID");
        }
        // Reuses a picker already held by the fragment manager under the tag that show uses below.
        // This keeps a recreated screen from building a second picker.
        dateTimePicker = (DateTimePickerFragment) getParentFragmentManager().findFragmentByTag("TAG_DATETIME_FRAGMENT");
        if (dateTimePicker == null) {
            dateTimePicker = DateTimePickerFragment.newInstance(getString(R.string.select_date_time), getString(android.R.string.ok), getString(android.R.string.cancel));
        }
        DateTimePickerFragment picker = dateTimePicker;
        // The picker gets the device time zone only when one is returned.
        TimeZone zone = TimeZone.getDefault();
        if (zone != null) {
            picker.timeZone = zone;
        }
        // The string formatted with this pattern becomes selectedDateTime, which continue passes
        // to DisplayUtils.parseDisplayDateToMillis, so changing the pattern changes that
        // comparison.
        SimpleDateFormat dateFormat = new SimpleDateFormat("d MMM yyyy hh:mm a", Locale.getDefault());
        // 12-hour mode with AM/PM highlighted matches the hh:mm a part of the display format.
        dateTimePicker.is24HoursMode = false;
        dateTimePicker.highlightAmPm = true;

        try {
            dateTimePicker.setMonthDayFormat(new SimpleDateFormat("MMMM dd", Locale.getDefault()));
        } catch (DateTimePickerFragment.DateTimeParseException e) {
            Log.e("Ex=", e.toString());
        }
        dateTimePicker.listener = new DateTimePickerFragment.DateTimeListener() {
            @Override
            public void onNeutralClick(Date date) {
            }

            @Override
            public void onPositiveClick(Date date) {
                // The text view and the stored value get the same formatted string.
                dateTimeText.setText(dateFormat.format(date));
                selectedDateTime = dateFormat.format(date);
            }

            @Override
            public void onNegativeClick(Date date) {
                // Cancel clears the visible text but leaves selectedDateTime unchanged, so an
                // earlier choice still counts at continue.
                dateTimeText.setText("");
            }
        };

        // The loading dialog is shown before the setup request, and only if the activity is not
        // already finishing.
        if (!activity.isFinishing() && progressDialog != null) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
        // Requests auction setup data using the stored someStringH and someStringUC preference
        // values. AuctionSetupCallback receives the reply together with this fragment.
        ApiClient3.getService(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", ""))
                .getAuctionForTeam().enqueue(new AuctionSetupCallback(this));

        entryFeeInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field resets the prize to a dash. Non-empty text is parsed as a whole
                // number.
                if(!editable.toString().isEmpty()) {
                    // Below 1000, for example 500, the server is not asked. The prize shows a dash
                    // and the minimum-amount message goes to UiHelpers.
                    if(Integer.parseInt(editable.toString()) < 1000) {
                        UiHelpers.setAuctionSeriesTextColor(activity, R.color.orange_1, "Min Entry Amount 1000");
                        totalPrizeText.setText("-");
                    } else {
                        if(UiHelpers.isEditTextEmpty(entryFeeInput)){ return; }
                        // For 1000 or more, the total prize is requested with this fee, teamCount,
                        // the stored user id (0 if absent) and a fixed 1. TotalPrizeCallback
                        // handles the answer.
                        UiHelpers.createPairEntry("someStringUC", "", PrefsManager.getInstance().getString("someStringH", ""))
                                .getTotalPrize(Integer.parseInt(entryFeeInput.getText().toString()), teamCount,
                                        PrefsManager.getInstance().getString("user_id", "0"), 1)
                                .enqueue(new TotalPrizeCallback(CreateAuctionContestFragment.this));
                    }
                    // Every non-empty fee change clears teamsCountText, so continue is refused
                    // until it is set again.
                    teamsCountText = "";
                } else {
                    totalPrizeText.setText("-");
                }
            }
        });

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        AuctionSeriesActivity.headerView.setText(activity.getString(R.string.make_your_private_contest));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores seriesId so that onCreateView can restore it after recreation.
        outState.putInt("SERIESID", seriesId);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onViewClick(View view) {
        // Handles clicks passed in through ViewClickListener. Any id other than these three is
        // ignored.
        switch(view.getId()){
            case R.id.txtSelectAucDateTime:
                // Opens the picker on its page index 1, under the tag that onCreateView looks up.
                dateTimePicker.initialPage = 1;
                dateTimePicker.show(CreateAuctionContestFragment.this.getParentFragmentManager(), "TAG_DATETIME_FRAGMENT");
                break;

            case R.id.imgMenuItem:
                activity.onBackPressed();
                break;

            case R.id.btnAucContestContinue:
                // The checks run in order. The first one that fails shows its toast and stops, and
                // all of them must pass before the next screen opens.
                DisplayUtils.hideKeyboard(activity, activity.findViewById(R.id.lnAucCtMainActivity));
                if (entryFeeInput.getText().length() == 0) {
                    ToastUtils.show("Enter entry amount", activity.getResources().getColor(R.color.orange_1));
                } else if(UiHelpers.parseEditTextInt(entryFeeInput) < 1000){
                    ToastUtils.show("Min Entry Amount 1000", activity.getResources().getColor(R.color.orange_1));
                } else if(durationIndex == 0){
                    ToastUtils.show("Select any one auction duration", activity.getResources().getColor(R.color.orange_1));
                } else if(selectedDate.equalsIgnoreCase("")){
                    ToastUtils.show("Invalid Date", activity.getResources().getColor(R.color.orange_1));
                }else if(teamsCountText.isEmpty() || Double.parseDouble(teamsCountText) <= 0){
                    ToastUtils.show("Enter valid entry amount & no. of teams", activity.getResources().getColor(R.color.orange_1));
                }else if(DisplayUtils.parseDisplayDateToMillis(selectedDateTime) - DisplayUtils.parseIsoMinuteToMillis(selectedDate) < 0L){
                    ToastUtils.show("Select date-time after 15 min to the current time", activity.getResources().getColor(R.color.orange_1));
                } else {
                    // Passes the collected values on, with the team figure rounded: 7.5 becomes 8.
                    activity.showFragmentWithAnimation(new PrivateContestFragment5(contestType, teamCount,
                            selectedTypeIndex, durationIndex,
                            UiHelpers.parseEditTextInt(entryFeeInput), selectedDateTime,
                            (int) Math.round(Double.parseDouble(teamsCountText)), seriesId)
                    );
                }
                break;
        }
    }

    /**
     * Static so the callbacks can report failures. A non-timeout IOException is shown as a
     * connection problem, and anything else, including a timeout, as a general error, both in red.
     */
    public static void showError(CreateAuctionContestFragment fragment, Throwable throwable) {
        int color;
        String message;
        if (throwable instanceof IOException && !(throwable instanceof SocketTimeoutException)) {
            color = fragment.activity.getResources().getColor(R.color.red);
            message ="Please check your internet connection..";
        } else {
            color = fragment.activity.getResources().getColor(R.color.red);
            message ="Oops something went wrong";
        }
        ToastUtils.show(message, color);
    }
}
