/*
 * Handles the response of a contest request made from SwitchTeamFragment4, closing the progress
 * dialog first in both callbacks. On success it shows the returned message in a green toast, pops
 * three back-stack levels and opens JoinedContestFragment4. It then shows an invite dialog
 * carrying the returned contest code and the stored contact details. A non-OK status shows the
 * message in red, and a failure defers to the fragment's error display.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

import com.solrerix.bigshot.R;

public class FullScreenDialogCallback implements ApiCallback<JsonResponse> {
    public final SwitchTeamFragment4 parent;

  public final String userId;
  public final String name;
  public final String phone;
  public final String address;
  public final String city;
  public final String country;
  public final String email;

    @Override
    public void onResponse(ApiCall<JsonResponse> call,ApiResponse9<JsonResponse> response) {


        if (parent.progressDialog != null) {
            parent.progressDialog.dismiss();
        }

        // An empty body does nothing beyond closing the progress dialog.
        if (response.body != null) {
            JsonResponse baseResponce = response.body;

            if (UiHelpers.equalsFieldValue(baseResponce, "status", "OK")) {

                ToastUtils.show(baseResponce.get("message").asString(), parent.activity.getResources().getColor(R.color.green_6));

                // The result field holds the contest code that is passed to the invite dialog.
                String getOpenMatchContestCode = baseResponce.get("result").asString();

                // Three back presses unwind three levels before the joined-contests fragment is
                // added on top.
                parent.activity.onBackPressed();
                parent.activity.onBackPressed();
                parent.activity.onBackPressed();
                parent.activity.addFragment(new JoinedContestFragment4());

                DialogFragment inviteMemberDialog =
                    new InviteDialogFragment3(getOpenMatchContestCode, userId, this.name, email, phone, address, city, country);
                // The dialog is shown only while the fragment is attached, because its fragment
                // manager is needed.
                if (parent.isAdded()) {
                    inviteMemberDialog.show(
                        new FragmentManagerWrapper(FragmentManager3.of(parent)), "FullScreenDialog");
                }

            } else {

                String message = baseResponce.get("message").asString();
                UiHelpers.setContestTextColor(parent.activity, R.color.red, message);


            }
        }
    }

    @Override
    public void onFailure(ApiCall<JsonResponse> call,Throwable t) {
        if (parent.progressDialog != null) {
            parent.progressDialog.dismiss();
        }
        SwitchTeamFragment4.showError(parent, t);


    }

    /**
     * The parameter order puts email before phone, unlike the field declaration order.
     */
    public FullScreenDialogCallback(SwitchTeamFragment4 switchTeamFragment, String userId,
                                    String name,String email, String phone,
                                    String address,  String city,
                                    String country) {
        this.parent = switchTeamFragment;
        this.userId = userId;
        this.name = name;
        this.phone = phone;
        this.address = address;
        this.city = city;
        this.country = country;
        this.email = email;
    }
}
