/*
 * Completes a new user's profile: name, team name, email, birth date, gender, country, phone,
 * referral code and avatar. onCreate prefills the name and email from intent extras, loads
 * avatar_1 from a stored base URL and wires the birth-date and gender listeners. It then shows the
 * progress dialog and requests the country list, which RegisterSpinnerCallback receives along with
 * this activity. The submit tap validates the form and sends it through updateUser with
 * UpdateProfileCallback. The avatar tap opens a three-column grid dialog whose adapter, selection
 * listener and save listener are all built with this activity. The birth date goes to and from the
 * field as "dd MMM yyyy" in Locale.US, and the click handler parses that same format back.
 */
package com.solrerix.bigshot.activity_general.loginregister;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrerix.bigshot.R;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import unnamed.ApiClient3;
import unnamed.AvatarAdapter;
import unnamed.AvatarPickerClickListener;
import unnamed.BaseActivity4;
import unnamed.CountryListResponse;
import unnamed.CalendarMode;
import unnamed.DisplayUtils;
import unnamed.DismissDialogClickListener3;
import unnamed.PrefsManager;
import unnamed.RegisterProfileSelectionListener;
import unnamed.RegisterSpinnerCallback;
import unnamed.SquadPlayer;
import unnamed.ToastUtils;
import unnamed.UiHelpers;
import unnamed.UpdateProfileCallback;
import unnamed.ViewClickListener;

public class RegisterProfileActivity extends BaseActivity4
        implements DatePickerDialog.OnDateSetListener,
        ViewClickListener{


    public EditText fullNameInput;

    public EditText emailInput;
    public EditText birthDateInput;

    public TextView headerTitle;

    public Spinner countrySpinner;
    public EditText referCodeInput;
    public EditText teamNameInput;
    public EditText phoneInput;
    /**
     * Zero means no country has been chosen; submit rejects it.
     */
    public int selectedCountryPosition = 0;
    /**
     * Zero-based; it is sent as avatarIndex+1, so index 0 goes out as "1".
     */
    public int avatarIndex = 0;
    /** The avatar index picked in the dialog, kept until it is saved. */
    public String unusedText = "";

    public RadioGroup genderGroup;
    public RadioButton selectedGenderButton;
    /**
     * Stays empty until a gender button is checked, and submit refuses it while empty.
     */
    public String gender = "";
    public ImageView avatarImage;
    public ProgressDialog progressDialog;

    /**
     * The value "0" remains only when there are no extras; a bundle without "user_id" gives null
     * instead.
     */
    public String userId = "0";
    public String email = "";
    public String fullName = "";

    public CountryListResponse avatarHelper;
    public String countryName;

    public static final int defaultCode = 0x00;

    public static void showError(RegisterProfileActivity activity, Throwable e) {
        Objects.requireNonNull(activity);
        String errorMsg = "Oops something went wrong";
        int color = activity.getResources().getColor(R.color.red);

        if (e instanceof IOException && !(e instanceof SocketTimeoutException)) {
            errorMsg = "Please check your internet connection..";
            color = activity.getResources().getColor(R.color.red);
        }
        ToastUtils.show(errorMsg, color);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_activity_register_profile);

        headerTitle = findViewById(R.id.MatchHeader);
        headerTitle.setText(getString(R.string.sign_up));

        avatarImage = findViewById(R.id.imageUserAvtar);
        teamNameInput = findViewById(R.id.ed_text_teamName);
        fullNameInput = findViewById(R.id.ed_text_fullName);
        emailInput = findViewById(R.id.ed_text_email);
        genderGroup = findViewById(R.id.rgUserGender);
        birthDateInput = findViewById(R.id.ed_text_birthdate);

        referCodeInput = findViewById(R.id.ed_text_refercode);
        phoneInput = findViewById(R.id.ed_text_phone);
        countrySpinner = findViewById(R.id.spnCountry);

        progressDialog = new ProgressDialog(this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            userId = extras.getString("user_id");
            email = extras.getString("user_email");
            fullName = extras.getString("full_name");
        }
        fullNameInput.setText(fullName);
        emailInput.setText(email);

        String imageUrl = PrefsManager.getInstance().getString("someStringUCI", "");
        // The stored base path has Avatar/avatar_1.png appended, so the first avatar is shown
        // until another is picked.
        imageUrl = imageUrl.concat("Avatar/").concat("avatar_1.png");
        DisplayUtils.loadImageWithLogoFallback(avatarImage, imageUrl);

        birthDateInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field opens the picker at today, passing the month plus one and flag 0.
                // Otherwise the field is parsed back. For example, "05 Mar 1990" splits into day
                // "05" (parsed to 5) and year "1990", formatting with "M" gives "3", and the
                // picker opens with 1990, 3, 5 and flag 1. Text that fails to parse is only
                // logged, and no picker opens.
                if (UiHelpers.isEditTextEmpty(birthDateInput)) {
                    Calendar now = Calendar.getInstance();

                    ToastUtils.showDatePicker(RegisterProfileActivity.this, RegisterProfileActivity.this,
                            CalendarMode.CALENDAR_WITH_PAST_DATE, now.get(Calendar.YEAR),
                            now.get(Calendar.MONTH)+1, now.get(Calendar.DAY_OF_MONTH), 0);
                } else {
                    String birthDate = birthDateInput.getText().toString();

                    SimpleDateFormat oldDate = new SimpleDateFormat("dd MMM yyyy", Locale.US);
                    Date parseDate = null;
                    try {
                        parseDate = oldDate.parse(birthDate);
                        String[] currentUserBirthDate = birthDateInput.getText().toString().split(" ");
                        String day = currentUserBirthDate[0];
                        String year = currentUserBirthDate[2];
                        SimpleDateFormat formatter = new SimpleDateFormat("M");
                        String month = formatter.format(parseDate);
                        int mDayOfMonth = Integer.parseInt(day);
                        int mMonth = Integer.parseInt(month);
                        int mYear = Integer.parseInt(year);
                        ToastUtils.showDatePicker(RegisterProfileActivity.this, RegisterProfileActivity.this,
                                CalendarMode.CALENDAR_WITH_PAST_DATE, mYear, mMonth, mDayOfMonth, 1);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }
            }
        });

        genderGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                // This will get the radiobutton that has changed in its check state
                selectedGenderButton = findViewById(checkedId);
                // Tag "1" marks the male option
                gender = selectedGenderButton.getTag().toString().equals("1") ? "M" : "F";
            }
        });

        // The dialog is shown before the country request; RegisterSpinnerCallback receives the
        // activity along with it.
        if (!this.isFinishing() && progressDialog != null) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC",""))
                .getCountry()
                .enqueue(new RegisterSpinnerCallback(this));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewClick(View v){

        switch (v.getId()){
            // Validation order is names, then full-name length, then gender, then country, each
            // failing with its own orange toast. For example, "  Al " trims to "Al", which has
            // length 2 and is rejected.
            case R.id.btnUpdateUserInfo:
                boolean requestPassed = false;
                // Team name and full name are both required. The length check below counts
                // trimmed text, matching the name that is sent.
                if (UiHelpers.isEditTextEmpty(teamNameInput) || UiHelpers.isEditTextEmpty(fullNameInput)) {
                    int color = getResources().getColor(R.color.orange_1);
                    String errorMessage = "Enter First Name";
                    ToastUtils.show(errorMessage, color);
                }
                else if (UiHelpers.getTrimmedText(fullNameInput).length() < 3) {
                    int color = getResources().getColor(R.color.orange_1);
                    String errorMessage = "At least 3 character required in first name";
                    ToastUtils.show(errorMessage, color);
                }
                else if (gender.isEmpty()) {
                    int color = getResources().getColor(R.color.orange_1);
                    String errorMessage = "Select Gender";
                    ToastUtils.show(errorMessage, color);
                }
                else if (selectedCountryPosition == 0) {
                    int color = getResources().getColor(R.color.orange_1);
                    String errorMessage = "Select Country";
                    ToastUtils.show(errorMessage, color);
                }
                else {
                    requestPassed = true;
                }

                if (requestPassed) {

                    if (!this.isFinishing() && progressDialog != null) {
                        progressDialog.setMessage("Loading...");
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.show();
                    }

                    // Sends the trimmed names, phone and referral code; the avatar as
                    // avatarIndex+1 in text; the birth date exactly as displayed; gender "M" or
                    // "F"; and the country position. The other arguments are fixed values.
                    UiHelpers.createPairEntry("someStringUC", "", PrefsManager.getInstance().getString("someStringH", ""))
                            .updateUser(userId, UiHelpers.getTrimmedText(fullNameInput), "", String.valueOf(avatarIndex+1), UiHelpers.getTrimmedText(birthDateInput), gender, selectedCountryPosition, 0, "", 4, 1, UiHelpers.getTrimmedText(teamNameInput), UiHelpers.getTrimmedText(phoneInput), UiHelpers.getTrimmedText(referCodeInput))
                            .enqueue(new UpdateProfileCallback(this));
                }

                break;
            case R.id.imageUserAvtar:
            case R.id.imgAvatar:
            // No parent is given, so the view takes its size from the dialog it is set into.
            View dialogView = LayoutInflater.from(this).inflate(R.layout.cw_dialog_avatar, null);

            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomDialogTheme);
            builder.setView(dialogView);

            RecyclerView avatarRecyclerView = dialogView.findViewById(R.id.recyclerAvtar);
            ImageView avatarCloseImage = dialogView.findViewById(R.id.imgAvatarClose);
            Button saveAvatarBtn = dialogView.findViewById(R.id.btn_save_avatar);

            ArrayList<SquadPlayer> avatarsList = new ArrayList<>();

            // Builds one SquadPlayer per entry in the avatar_image array. The adapter gets the
            // current avatarIndex and a selection listener holding this activity.
            String[] avatarArray = getResources().getStringArray(R.array.avatar_image);

            for (String s : avatarArray) {
                avatarsList.add(new SquadPlayer(s));
            }

            avatarRecyclerView.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
            avatarRecyclerView.setAdapter(new AvatarAdapter(this, avatarsList, avatarIndex, new RegisterProfileSelectionListener(this)));

            AlertDialog alertDialog = builder.create();

            avatarCloseImage.setOnClickListener(new DismissDialogClickListener3(this, alertDialog));

            // The save listener gets the list and the dialog, so a picked entry can be applied and
            // the dialog closed.
            saveAvatarBtn.setOnClickListener(new AvatarPickerClickListener(this, alertDialog, avatarsList));

            alertDialog.show();
            break;
            case R.id.imgHeaderBack:
                finish();
            break;
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, dayOfMonth);
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy",
                Locale.US);
        String strDate = sdf.format(calendar.getTime());
        birthDateInput.setText(strDate);
    }
}
