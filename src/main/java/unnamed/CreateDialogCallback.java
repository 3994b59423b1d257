/*
 * Handles the reply to a contest creation request made from a team-switching fragment. The
 * constructor keeps the entered contest details so that, on success, they go into an invite code
 * dialog together with the returned code. An OK reply shows a green toast, calls onBackPressed
 * three times, shows the weekly joined contest fragment and opens the dialog. Otherwise the
 * reply's message appears in red, and failures go to the fragment's error display.
 */
package unnamed;

import com.solrerix.bigshot.R;

import java.util.Objects;

public class CreateDialogCallback implements ApiCallback<JsonResponse> {
    public final SwitchTeamFragment fragment;
    public final String title, description, location, category, tag;
    public final String startDate, endDate;

    public CreateDialogCallback(SwitchTeamFragment _fragment,
                                String title, String description,
                                String startDate, String endDate,
                                String location, String category, String tag) {

        fragment = _fragment;
        this.title = title;
        this.description = description;
        this.startDate = startDate;
        this.endDate = endDate;
        this.location = location;
        this.category = category;
        this.tag = tag;
    }

    @Override
    public void onResponse(ApiCall<JsonResponse> call, ApiResponse9<JsonResponse> response) {
        if(fragment.progressDialog != null) fragment.progressDialog.dismiss();

        JsonResponse json = response.body;

        // A null body ends handling with only the progress dialog dismissed.
        if (json != null) {
            if (UiHelpers.equalsFieldValue(json,"status", "OK")) {
                String message = json.getField("message").asString();
                ToastUtils.show(message, fragment.activity.getResources().getColor(R.color.green_6));

                // The result field holds the code that the invite dialog displays.
                String code = json.getField("result").asString();

                fragment.activity.onBackPressed();
                fragment.activity.onBackPressed();
                fragment.activity.onBackPressed();

                WeeklyJoinedContestFragment joinedContestFragment = new WeeklyJoinedContestFragment();
                fragment.activity.showFragment(joinedContestFragment);

                InviteCodeDialogFragment dialogFragment = new InviteCodeDialogFragment(code, title, description, startDate, endDate,
                        location, category, tag);
                // The dialog is shown only when a fragment manager can be obtained; without one,
                // the success path ends after the joined contest fragment is shown.
                FragmentManager3 ft = FragmentManager3.of(fragment);
                if (ft != null) {
                    Objects.requireNonNull(ft);
                    FragmentManagerWrapper transaction = new FragmentManagerWrapper(ft);
                    int requestCode = InviteCodeDialogFragment.DEFAULT_CODE;
                    dialogFragment.show(transaction, "FullScreenDialog");
                }

            } else {
                String msg = json.getField("message").asString();
                UiHelpers.setWeeklyContestTextColor(fragment.activity, R.color.red, msg);
            }
        }
    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call, Throwable t) {
        if(fragment.progressDialog != null) fragment.progressDialog.dismiss();
        SwitchTeamFragment.showError(fragment, t);
    }
}
