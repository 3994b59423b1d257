/*
 * Shows and edits the profile of the user whose id is stored under user_id in PrefsManager.
 * onCreate binds the form views and wires the birthdate, gender and team name handlers, then calls
 * loadProfile. loadProfile fetches the profile together with a country list and fills the form,
 * the avatar and ring images and the country spinner. The shared fields gender, countryId and
 * avatarIndex are set by that load and by the handlers, and the update branch of onViewClick reads
 * them when it sends the changes, so an update made before the load finishes sends their defaults.
 * Birthdates move between the text field and the picker as "dd MMM yyyy" text: onDateSet writes
 * them and the birthdate click handler parses them back.
 */
package com.solrerix.bigshot.activity_general;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import unnamed.AvatarAdapter;
import unnamed.AvatarSaveListener;
import unnamed.ApiCall;
import unnamed.ApiCallback;
import unnamed.ApiClient3;
import unnamed.ApiResponse9;
import unnamed.ApiResponse14;
import unnamed.BaseActivity4;
import unnamed.CalendarMode;
import unnamed.CreateTeamClickListener3;
import unnamed.DismissDialogClickListener2;
import unnamed.LogoutCancelListener;
import unnamed.LogoutConfirmListener;
import unnamed.PasswordChangeClickListener;
import unnamed.PrefsManager;
import unnamed.ProfileDialogDismissListener;
import unnamed.ProfileUpdateCallback;
import unnamed.ProfileValueListener;
import unnamed.SquadPlayer;
import unnamed.TeamNameCancelListener;
import unnamed.UiHelpers;
import unnamed.UserRecord;
import unnamed.ToastUtils;
import unnamed.DisplayUtils;
import unnamed.ViewClickListener;

/**
 * Implementing OnDateSetListener lets picker results come back to onDateSet. Implementing
 * ViewClickListener routes header, avatar, update, lock and logout clicks through onViewClick.
 */
public class MyProfileActivity extends BaseActivity4 implements DatePickerDialog.OnDateSetListener, ViewClickListener{

    public RadioButton maleRadio, femaleRadio;
    /**
     * Holds the last button checked in genderGroup, as set by its change listener.
     */
    public RadioButton selectedGenderButton;
    /**
     * Kept after loading because the spinner listener reads the country list from it when the
     * selection changes.
     */
    public ApiResponse14 profileResponse;
    public TextView headerText;
    public ImageView lockImage,avatarImage,ringImage;
    public EditText teamNameEdit,fullNameEdit,emailEdit,birthdateEdit,phoneEdit;
    public RadioGroup genderGroup;
    public ProgressDialog progressDialog;
    public static final int DEFAULT_POSITION = 0;
    public Spinner countrySpinner;
    /**
     * Stays 0 until the spinner reports a selection, and is sent to the update call unchanged.
     */
    public int countryId = 0;
    /**
     * Zero-based position in R.array.avatar_image. The update call sends it plus one.
     */
    public int avatarIndex = 0;
    /**
     * Empty until the user picks a gender or the load sets one. The update branch refuses to send
     * while it is empty.
     */
    public String gender = "";
    public String pendingText;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_activity_my_profile);
        headerText=findViewById(R.id.MatchHeader);
        headerText.setText(getString(R.string.my_info));
        lockImage=findViewById(R.id.imgLock);lockImage.setVisibility(View.VISIBLE);
        maleRadio=findViewById(R.id.rbmale);
        femaleRadio=findViewById(R.id.rbfemale);
        avatarImage=findViewById(R.id.imageUserAvtar);
        teamNameEdit=findViewById(R.id.ed_text_teamName);
        fullNameEdit=findViewById(R.id.ed_text_fullName);
        emailEdit=findViewById(R.id.ed_text_email);
        genderGroup=findViewById(R.id.rgUserGender);
        birthdateEdit=findViewById(R.id.ed_text_birthdate);
        phoneEdit=findViewById(R.id.ed_text_phone);
        ringImage=findViewById(R.id.imgAvatarRing);
        countrySpinner=findViewById(R.id.spnCountry);
        progressDialog=new ProgressDialog(this);
        // Opens the date picker, starting at today when the field is empty or at the stored
        // birthdate otherwise.
        birthdateEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(UiHelpers.isEditTextEmpty(birthdateEdit)){
                    // Calendar.MONTH is zero-based, so the +1 passes a 1-based month, which
                    // matches the value the else branch derives.
                    Calendar now = Calendar.getInstance();
                    ToastUtils.showDatePicker(MyProfileActivity.this,MyProfileActivity.this,CalendarMode.CALENDAR_WITH_PAST_DATE,now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH),0);
                }
                else{
                    String dateStr = birthdateEdit.getText().toString();
                    // Locale.US makes the month abbreviation match the text that onDateSet writes.
                    SimpleDateFormat curFormater = new SimpleDateFormat("dd MMM yyyy", Locale.US);
                    Date dateObj = null;
                    try {
                        dateObj = curFormater.parse(dateStr);
                        // The day comes from the first token and the year from the third. For "07
                        // May 2000" this gives day 7 and year 2000, and formatting with "M" below
                        // gives "5".
                        String substring  = birthdateEdit.getText().toString().split(" ")[0];
                        String substring2= birthdateEdit.getText().toString().split(" ")[2];
                        // Pattern "M" prints the 1-based month number without a leading zero.
                        SimpleDateFormat postFormater = new SimpleDateFormat("M");
                        String newDateStr = postFormater.format(dateObj);
                        int setDate= Integer.parseInt(substring);
                        int setMonth=Integer.parseInt(newDateStr);
                        int setYear=Integer.parseInt(substring2);
                        ToastUtils.showDatePicker(MyProfileActivity.this,MyProfileActivity.this,CalendarMode.CALENDAR_WITH_PAST_DATE,setYear,setMonth,setDate,1);

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }

            }
        });

        genderGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // getTag().toString() needs every button in the group to carry a tag. Tag "1" maps
                // to "M" and any other tag maps to "F".
                selectedGenderButton =  findViewById(checkedId);
               if(selectedGenderButton.getTag().toString().equals("1")){
                   gender="M";
               }
               else {
                   gender="F";
               }
            }
        });

        // Team name changes go through the dialog rather than direct typing. loadProfile disables
        // this field once the server reports the team as updated.
        teamNameEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCreateTeamDialog();
            }
        });
        loadProfile();

    }

    /**
     * Builds a dialog prefilled with the current team name. It hands the dialog and its name field
     * to CreateTeamClickListener3, and the dialog to TeamNameCancelListener.
     */
    private void showCreateTeamDialog() {
        LayoutInflater inflater = LayoutInflater.from(this);
        @SuppressLint("InflateParams")
        View dialogView = inflater.inflate(R.layout.cw_row_team_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.CustomDialogTheme);
        builder.setView(dialogView);
        Button btnGenerateTeamname = dialogView.findViewById(R.id.bt_btnButton1);
        Button btnDismiss = dialogView.findViewById(R.id.bt_btnButton2);
        EditText edtName = dialogView.findViewById(R.id.edtName);
        edtName.setText(teamNameEdit.getText().toString());
        AlertDialog alertDialog = builder.create();
        btnGenerateTeamname.setOnClickListener(new CreateTeamClickListener3(this,edtName,alertDialog));
        btnDismiss.setOnClickListener(new TeamNameCancelListener(this,alertDialog));
        alertDialog.show();
    }

    /**
     * Shows the progress dialog, requests the profile for the stored user_id, and fills the form
     * when the response arrives. Every response and every failure dismisses the dialog first.
     */
    public final void loadProfile(){
        // isFinishing avoids showing a dialog on an activity that is closing.
        if (!isFinishing() && progressDialog!=null) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
        // Empty strings are used as defaults when the two header values or user_id are missing
        // from preferences.
        ApiCall<ApiResponse14> call = ApiClient3.getService(PrefsManager.getInstance().getString("someStringH",""),PrefsManager.getInstance().getString("someStringUC","")).getUserProfile(PrefsManager.getInstance().getString("user_id",""),1);
        call.enqueue(new ApiCallback<ApiResponse14>() {
            @Override
            public void onResponse(ApiCall<ApiResponse14> call, ApiResponse9<ApiResponse14> response) {
                // The dialog is dismissed before the body is checked. A null body therefore only
                // closes the dialog and shows nothing.
                if (!isFinishing() && progressDialog!=null){
                    progressDialog.dismiss();
                }
                if(response.body!=null) {
                    profileResponse = response.body;
                    if ("OK".equals(profileResponse.getStatus())) {
                        if (profileResponse.result!=null){
                            List<UserRecord> models = new ArrayList<>();
                            // Only the first record is used, so the list must hold at least one
                            // record, because get(0) throws on an empty list.
                            models=profileResponse.result.getUserDetails();
                            teamNameEdit.setText(models.get(0).getTeamName());
                            fullNameEdit.setText(models.get(0).getFirstName());
                            emailEdit.setText(models.get(0).getEmail());
                            birthdateEdit.setText(models.get(0).getDob());
                            phoneEdit.setText(models.get(0).getMobile());
                            // full_name is always rewritten, with an empty string when it is null,
                            // so a name stored earlier never survives this load.
                            if(models.get(0).getFullName()==null){
                                PrefsManager.getInstance().putString("full_name","");
                            }
                            else{
                                PrefsManager.getInstance().putString("full_name",models.get(0).getFullName());
                            }
                            // A value of 1 makes the team name field read-only and also stops its
                            // click from opening the team dialog.
                            if(models.get(0).getIsTeamUpdated()==1){
                                teamNameEdit.setFocusable(false);
                                teamNameEdit.setClickable(false);
                                teamNameEdit.setEnabled(false);
                                teamNameEdit.setTextColor(getResources().getColor(R.color.gray_3));
                            }
                            // Gender is matched case-insensitively. Any other value clears both
                            // buttons and leaves gender unchanged, so a fresh screen keeps "" and
                            // blocks the update.
                            if(models.get(0).getGender().equalsIgnoreCase("F")){
                                maleRadio.setChecked(false);
                                femaleRadio.setChecked(true);
                                gender="F";
                            }
                            else if(models.get(0).getGender().equalsIgnoreCase("M")){
                                maleRadio.setChecked(true);
                                femaleRadio.setChecked(false);
                                gender="M";
                            }
                            else{
                                maleRadio.setChecked(false);
                                femaleRadio.setChecked(false);
                            }
                            // The URL is the stored base followed by "Avatar/" and the picture
                            // file name, with "default.png" used when there is no picture.
                            String imgUrl;
                            if(profileResponse.result.getUserDetails().get(0).getProfilePic()!=null){
                                imgUrl = PrefsManager.getInstance().getString("someStringUCI","").concat("Avatar/")
                                        .concat(profileResponse.result.getUserDetails().get(0).getProfilePic());
                            }else {
                                imgUrl =PrefsManager.getInstance().getString("someStringUCI","").concat("Avatar/")
                                        .concat("default.png");
                            }
                            DisplayUtils.loadImageWithLogoFallback(avatarImage,imgUrl);
                            String a;
                            // The ring URL is built the same way under "Ringimage/".
                            if(profileResponse.result.getUserDetails().get(0).getRingImage()!=null){
                             a = PrefsManager.getInstance().getString("someStringUCI","").concat("Ringimage/")
                                     .concat(profileResponse.result.getUserDetails().get(0).getRingImage());
                            }else{
                              a = PrefsManager.getInstance().getString("someStringUCI","").concat("Ringimage/")
                                      .concat("default.png") ;
                            }

                            DisplayUtils.loadImageOffline(ringImage,a);
                            // avatarIndex becomes the last index whose entry equals the profile
                            // picture name. With no match it keeps its previous value, which is 0
                            // on the first load. For example, a picture matching the third entry
                            // gives 2, which the update sends as "3".
                            String[] avtarIndexArray = getResources().getStringArray(R.array.avatar_image);
                            for(int i=0;i<avtarIndexArray.length;i++){
                                if (avtarIndexArray[i].equals(models.get(0).getProfilePic())){
                                    avatarIndex = i;
                                }
                            }

                            // The spinner lists country names in server order. selectedPosition
                            // ends at the last country whose id matches the user's, or at 0 when
                            // none does.
                            ArrayList<String> spinnerArray = new ArrayList<>();
                            int selectedPosition = 0;
                            for(int i=0;i<profileResponse.result.getCountryDetails().size();i++){
                                spinnerArray.add(profileResponse.result.getCountryDetails().get(i).getCountryName());
                                if (models.get(0).getCountryId().equals(profileResponse.result.getCountryDetails().get(i).getCountryId()))
                                {
                                    selectedPosition = i;
                                }
                            }
                            int finalSelectedPosition = selectedPosition;
                            // Posting delays setSelection until after the adapter below is
                            // attached in this same callback, so the position refers to loaded
                            // items.
                            countrySpinner.post(new Runnable() {
                                @Override
                                public void run() {
                                    countrySpinner.setSelection(finalSelectedPosition);
                                }
                            });
                            ArrayAdapter<String> adapter =
                                    new ArrayAdapter<>(MyProfileActivity.this,R.layout.cw_row_highlight_spinner,
                                            spinnerArray);
                            adapter.setDropDownViewResource(R.layout.cw_spinner_layout_padding);
                            countrySpinner.setAdapter(adapter);
                            // The position indexes the same country list that spinnerArray was
                            // built from, so countryId follows the spinner, including the posted
                            // initial selection.
                            countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parentView,
                                                           View selectedItemView,
                                                           int position,
                                                           long id) {
                                 countryId = profileResponse.result.getCountryDetails().get(position).getCountryId();
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parentView) {

                                }
                            });
                            // After a successful load the email field is always read-only.
                            emailEdit.setEnabled(false);

                        }
                        else
                        {
                            // Reached when the status is "OK" but the result is null.
                            ToastUtils.show("No records.",getResources().getColor(R.color.red));

                        }
                    }
                    else
                    {
                        // A non-"OK" status shows the server's message.
                        ToastUtils.show(response.body.getMessage(),getResources().getColor(R.color.red));

                    }
                }
            }

            @Override
            public void onFailure(ApiCall<ApiResponse14> call, Throwable t) {
                if (!isFinishing() && progressDialog!=null){
                    progressDialog.dismiss();
                }
                // Network failures go through showError, which separates connection problems from
                // other errors.
                showError(MyProfileActivity.this,t);
            }
        });
    }

    /**
     * Handles every click routed through ViewClickListener, dispatching on the view id.
     */
    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.imgHeaderBack:
                finish();
                break;
            // Builds one SquadPlayer per avatar name in a three-column grid. The adapter receives
            // the current avatarIndex, and the save listener receives the same list the grid
            // shows.
            case R.id.imageUserAvtar:
            case R.id.imgAvatar:
                LayoutInflater inflater = LayoutInflater.from(this);
                @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.cw_dialog_avatar, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.CustomDialogTheme);
                builder.setView(dialogView);
                RecyclerView rvAvatar = dialogView.findViewById(R.id.recyclerAvtar);
                ImageView imgClose = dialogView.findViewById(R.id.imgAvatarClose);


                Button btnAvatarSave = dialogView.findViewById(R.id.btn_save_avatar);
                ArrayList<SquadPlayer> squadPlayers = new ArrayList<>();
                String[] avtarImageArray = getResources().getStringArray(R.array.avatar_image);
                for(String item : avtarImageArray)
                { SquadPlayer s = new SquadPlayer(item); squadPlayers.add(s);}
                rvAvatar.setLayoutManager(new GridLayoutManager(MyProfileActivity.this,3,GridLayoutManager.VERTICAL,false));
                rvAvatar.setAdapter(new AvatarAdapter(this,squadPlayers,avatarIndex,new ProfileValueListener(this)));
                final AlertDialog alertDialog = builder.create();
                imgClose.setOnClickListener(new ProfileDialogDismissListener(this,alertDialog));
                btnAvatarSave.setOnClickListener(new AvatarSaveListener(this,alertDialog,squadPlayers));

                alertDialog.show();

                break;

            case R.id.btnUpdateUserInfo:
                // Despite its name, isEmpty is set to true only when every check passes, so it
                // marks valid input.
                boolean isEmpty = false;

                // The same "Enter First Name" message appears when either the team name or the
                // full name is empty.
                if(UiHelpers.isEditTextEmpty(teamNameEdit) || UiHelpers.isEditTextEmpty(fullNameEdit)
                    )
                {
                    ToastUtils.show("Enter First Name",getResources().getColor(R.color.orange_1));
                }
                else if(UiHelpers.getTrimmedText(fullNameEdit).length()<3){
                    ToastUtils.show("At least 3 character required in first name",getResources().getColor(R.color.orange_1));
                }
                else if((gender.isEmpty())){ToastUtils.show("Select Gender",getResources().getColor(R.color.orange_1));
                }
                else
                {
                    isEmpty = true;
                }

                if (isEmpty) {
                    String unUpdated = "";
                    if (!isFinishing() && progressDialog!=null) {
                        progressDialog.setMessage("Loading...");
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.show();
                    }
                    // user_id must be a numeric string, because Integer.parseInt throws on an
                    // empty or non-numeric value. The avatar is sent 1-based, the birthdate as its
                    // "dd MMM yyyy" text, and the remaining constants unchanged.
                    // ProfileUpdateCallback receives this activity to handle the result.
                    UiHelpers.createPairEntry("someStringUC", "", PrefsManager.getInstance().getString("someStringH", "")).updateUserById(
                            Integer.parseInt(PrefsManager.getInstance().getString("user_id", "")),
                            UiHelpers.getTrimmedText(fullNameEdit),
                            unUpdated,
                            String.valueOf(avatarIndex + 1),
                            UiHelpers.getTrimmedText(birthdateEdit),
                            gender,
                            countryId,
                            0,
                            "",
                            4,
                            1,
                            UiHelpers.getTrimmedText(teamNameEdit),
                            UiHelpers.getTrimmedText(phoneEdit)
                    ).enqueue(new ProfileUpdateCallback(MyProfileActivity.this));
                }

                break;

            case R.id.imgLock:
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MyProfileActivity.this);
                View passwordDialogView = LayoutInflater.from(this).inflate(R.layout.cw_row_change_pwd_dialog, null);
                alertDialogBuilder.setView(passwordDialogView);
                EditText edtNewPassword = passwordDialogView.findViewById(R.id.edtNewPassword);
                EditText edtCnfmNewPassword = passwordDialogView.findViewById(R.id.edtConfirmPwd);
                EditText edtOldPassword = passwordDialogView.findViewById(R.id.edtOldPassword);
                TextView btnChangePwd = passwordDialogView.findViewById(R.id.bt_btnButton1);
                TextView btnDismiss = passwordDialogView.findViewById(R.id.bt_btnButton2);
                alertDialogBuilder.setView(passwordDialogView);
              // The dialog can be cancelled by back or outside touch as well as by its dismiss
              // button.
              final AlertDialog  alertDialogPwd = alertDialogBuilder.create();
                alertDialogPwd.setCancelable(true);
                // requireNonNull throws if the dialog has no window. The transparent window
                // background lets the layout's own background show.
                Objects.requireNonNull(alertDialogPwd.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
                btnChangePwd.setOnClickListener(new PasswordChangeClickListener(this,edtOldPassword,edtNewPassword,edtCnfmNewPassword,alertDialogPwd));
                btnDismiss.setOnClickListener(new DismissDialogClickListener2(this,alertDialogPwd));
                alertDialogPwd.show();
                break;
            // Asks for confirmation and passes the activity to the Yes and No listeners.
            case R.id.llLogout:
                AlertDialog.Builder aBuilder = new AlertDialog.Builder(MyProfileActivity.this);
                aBuilder.setMessage("Are you sure you want to logout?");
                aBuilder.setPositiveButton("Yes", new LogoutConfirmListener(this));
                aBuilder.setNegativeButton("No", new LogoutCancelListener(this));
                aBuilder.create().show();
                break;
        }
    }

    /**
     * SocketTimeoutException is an IOException subclass, so it is excluded explicitly. Timeouts
     * and every non-IO error get the generic message. Both cases use red.
     */
    public static void showError(MyProfileActivity activity, Throwable e) {
        String msg;
        int backgroundColor;

        if (e instanceof IOException && !(e instanceof SocketTimeoutException)) {
            msg = "Please check your internet connection..";
            backgroundColor = activity.getResources().getColor(R.color.red);
        } else {
            msg = "Oops something went wrong";
            backgroundColor = activity.getResources().getColor(R.color.red);
        }

        ToastUtils.show(msg, backgroundColor);
    }
    /**
     * Only calls super, so the profile is loaded once in onCreate and not again when the screen
     * resumes.
     */
    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * DatePicker and Calendar.set both use zero-based months. For example, (2000, 4, 7) becomes
     * "07 May 2000", the format the birthdate click handler parses.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar c = Calendar.getInstance();
        c.set(year, month, dayOfMonth);
        String dateFormat = "dd MMM yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.US);
        birthdateEdit.setText(sdf.format(c.getTime()));
    }

}
