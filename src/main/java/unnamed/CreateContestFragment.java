/*
 * Form for a private auction contest that collects the entry fee, team count, duration, date-time
 * and prize pool. When the view is created, it shows a progress dialog and asks the server for
 * team options through TeamSpinnerCallback. Each entry fee of 1000 or more requests the total
 * prize through PrizePoolCallback. The continue button checks the public form fields in a fixed
 * order and, if all pass, opens CreatePrivateContestFragment with them.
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

public class CreateContestFragment extends Fragment implements ViewClickListener {
    public View rootView;
    public TextView dateTimeText;
    public TextView prizeText;
    public int teamCount;
    public Spinner teamSpinner;
    public EditText entryFeeInput;
    public LinearLayout dateLayout;
    public AuctionSeriesActivity activity;
    /**
     * Prize pool as text. Empty means there is no usable prize, and the continue check then
     * refuses to proceed. Every fee edit resets it to empty.
     */
    public String prizeAmount = "";
    public ProgressDialog progressDialog;
    public DateTimePickerFragment dateTimePicker;

    /**
     * The date-time picked in the picker, in "d MMM yyyy hh:mm a" form. It is set only when the
     * picker's OK button is pressed.
     */
    public String selectedDateTime = "";
    public int durationIndex = 0;
    /**
     * Zero means no duration has been chosen, and continue rejects that.
     */
    public int selectedDuration = 0;
    public String selectedTime = "";
    /**
     * Empty means no date, which continue reports as "Invalid Date". It is parsed by
     * parseIsoMinuteToMillis and compared with the picked date-time.
     */
    public String selectedDate = "";
    /**
     * Stays null when the no-argument constructor is used and nothing was saved.
     * onSaveInstanceState then stores no key.
     */
    public Integer seriesId;


    /**
     * Used when the framework recreates the fragment; seriesId is then restored only from saved
     * state in onCreateView.
     */
    public CreateContestFragment(){

    }
    public CreateContestFragment(Integer seriesId) {
        this.seriesId = seriesId;
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The host must be an AuctionSeriesActivity, or this cast throws ClassCastException.
        activity = (AuctionSeriesActivity)getActivity();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        // putInt takes an int, so a null seriesId is not stored.
        if (seriesId != null) {
            outState.putInt("SERIESID",seriesId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.cw_fragment_create_player_auction_contest, container, false);
        AuctionSeriesActivity.headerView.setText(activity.getString(R.string.make_your_private_contest));
        dateTimeText = rootView.findViewById(R.id.txtSelectAucDateTime);
        teamSpinner = rootView.findViewById(R.id.spnAuctionTeams);
        dateLayout = rootView.findViewById(R.id.llAuctionEntry_Date);
        entryFeeInput = rootView.findViewById(R.id.edAucEntryFee);
        prizeText = rootView.findViewById(R.id.txtAuctionTotalPrize);
        progressDialog = new ProgressDialog(activity);
        // Brings back the id saved by onSaveInstanceState, replacing any value from the
        // constructor.
        if(savedInstanceState!=null && savedInstanceState.containsKey("SERIESID")){
            seriesId=savedInstanceState.getInt("SERIESID");
        }
        // Reuses a picker that the fragment manager already holds under the tag used in
        // onViewClick, so a recreated screen does not build a second one.
        dateTimePicker = (DateTimePickerFragment)getFragmentManager().findFragmentByTag("TAG_DATETIME_FRAGMENT");
        if (dateTimePicker == null) {
            dateTimePicker = DateTimePickerFragment.newInstance(
                    getString(R.string.select_date_time),
                    getString(android.R.string.ok),
                    getString(android.R.string.cancel)
            );
        }
        // The picker uses the device's default time zone whenever one is available.
        TimeZone tz = TimeZone.getDefault();
        if (tz != null) {
            this.dateTimePicker.timeZone = tz;
        }

        // The same pattern formats the shown text and selectedDateTime; continue reads the text
        // back with parseDisplayDateToMillis.
        final SimpleDateFormat format = new SimpleDateFormat("d MMM yyyy hh:mm a", Locale.getDefault());

        // The picker asks for a date and a time.
        dateTimePicker.showTime = true;
        dateTimePicker.is24HoursMode = true;
        // If the month-day format is rejected, the error is only logged and setup goes on.
        try {
            dateTimePicker.setMonthDayFormat(new SimpleDateFormat("MMMM dd",Locale.getDefault()));
        } catch (DateTimePickerFragment.DateTimeParseException e) {
            Log.e("Ex=", e.toString());
        }
        dateTimePicker.listener = new DateTimePickerFragment.DateTimeListener() {
            @Override
            public void onNegativeClick(Date date) {
                // Cancel clears the shown text, but selectedDateTime keeps its last value.
                dateTimeText.setText("");
            }

            @Override
            public void onNeutralClick(Date date) {}
            @Override
            public void onPositiveClick(Date date) {
                dateTimeText.setText(format.format(date));
                selectedDateTime = format.format(date);
            }
        };
        // The dialog is shown only while the activity is not finishing.
        if (! activity.isFinishing()) {
            if (progressDialog != null) {
                progressDialog.setMessage("Loading...");
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }
        }
        // Team options are requested with the stored header values, and the reply goes to
        // TeamSpinnerCallback for this fragment.
        ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""),PrefsManager.getInstance().getString("someStringUC", "")).getAuctionForTeam()
                .enqueue(new TeamSpinnerCallback(this));
        entryFeeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // For example, "500" shows the minimum-amount warning, sets the prize text to "-"
                // and empties prizeAmount. "2500" requests the prize for 2500 and teamCount. Empty
                // text only sets the prize to "-". Integer.parseInt throws NumberFormatException
                // on text that is not a whole number.
                if (!editable.toString().isEmpty()) {
                    if (Integer.parseInt(editable.toString()) < 1000) {
                        UiHelpers.setAuctionSeriesTextColor(activity,R.color.orange_1,"Min Entry Amount 1000");
                        prizeText.setText("-");
                        prizeAmount = "";
                        return;
                    }
                    if (UiHelpers.isEditTextEmpty(entryFeeInput)) {
                        return;
                    }
                    UiHelpers.createApi(
                            "someStringUC",
                            "",
                            PrefsManager.getInstance().getString("someStringH", "")
                    )
                            .getTotalPrize(
                                    Integer.parseInt(entryFeeInput.getText().toString()),
                                    teamCount,
                                    PrefsManager.getInstance().getString("user_id", "0"),
                                    1
                            )
                            .enqueue(new PrizePoolCallback(CreateContestFragment.this));
                    // Emptied after the request is queued, so the continue check fails until
                    // prizeAmount is set again.
                    prizeAmount = "";
                    return;
                }
                prizeText.setText("-");
            }
        });
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the shared static header text again each time this screen comes back to the front.
        AuctionSeriesActivity.headerView.setText(activity.getString(R.string.make_your_private_contest));
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btnAucContestContinue:
                DisplayUtils.hideKeyboard(activity, activity.findViewById(R.id.lnAucCtMainActivity));
                // Checks run in order: fee present, fee at least 1000, duration chosen, date
                // present, prize above zero, and date-time not earlier than selectedDate. The
                // first failure shows an orange toast and stops.
                if (entryFeeInput.getText().length() == 0) {
                    ToastUtils.show("Enter entry amount", activity.getResources().getColor(R.color.orange_1));
                    return;
                }
                if (UiHelpers.parseEditTextInt(entryFeeInput) < 1000) {
                    ToastUtils.show("Min Entry Amount 1000", activity.getResources().getColor(R.color.orange_1));
                    return;
                }
                if (selectedDuration == 0) {
                    ToastUtils.show("Select any one auction duration", activity.getResources().getColor(R.color.orange_1));
                    return;
                }
                if (selectedDate.equalsIgnoreCase("")) {
                    ToastUtils.show("Invalid Date", activity.getResources().getColor(R.color.orange_1));
                    return;
                }
                // Passes only when prizeAmount is non-empty and parses above zero. For example, ""
                // or "0" falls through to the "Enter valid entry amount" toast.
                if (!(prizeAmount.isEmpty() || Double.parseDouble(prizeAmount) <= 0.0d)) {
                    long currentMiles = DisplayUtils.parseIsoMinuteToMillis(selectedDate);
                    long afterMiles = DisplayUtils.parseDisplayDateToMillis(selectedDateTime);
                    // Only a negative difference is rejected, so a date-time equal to selectedDate
                    // passes.
                    if (afterMiles - currentMiles < 0L) {
                        ToastUtils.show("Select date-time after 15 min to the current time", activity.getResources().getColor(R.color.orange_1));
                        return;
                    }
                    // The prize is rounded to the nearest whole number, so "1234.5" becomes 1235.
                    // The fee is parsed again from the field.
                    activity.showFragmentWithAnimation(new CreatePrivateContestFragment(
                            teamCount,
                            durationIndex,
                            selectedDuration,
                            UiHelpers.parseEditTextInt(entryFeeInput),
                            selectedDateTime,
                            (int) Math.round(Double.parseDouble(prizeAmount)),
                            seriesId
                    ));

                    return;
                }
                ToastUtils.show("Enter valid entry amount & no. of teams", activity.getResources().getColor(R.color.orange_1));
                return;
            case R.id.imgMenuItem:
                activity.onBackPressed();
                return;
            case R.id.txtSelectAucDateTime:
                // Sets the starting page to 1 before each show, under the tag that onCreateView
                // looks up.
                dateTimePicker.initialPage = 1;
                dateTimePicker.show(getFragmentManager(), "TAG_DATETIME_FRAGMENT");
                return;
            default:
                return;
        }
    }
    /**
     * I/O errors other than socket timeouts get the connection message; timeouts and every other
     * throwable get the generic one. This reads fragment.activity, which onCreate sets.
     */
    public static void showError(CreateContestFragment fragment, Throwable t){
        if (t instanceof IOException && !(t instanceof SocketTimeoutException)) {
            ToastUtils.show("Please check your internet connection..", fragment.activity.getResources().getColor(R.color.red));
        } else {
            ToastUtils.show("Oops something went wrong", fragment.activity.getResources().getColor(R.color.red));
        }
    }
}
