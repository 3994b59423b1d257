/*
 * Handles a completed graph request for social login by reading the user's names and email from
 * the response JSON. Nothing happens when no listener is set; a set listener must be a
 * SplashLoginListener. A non-empty email logs in through its activity with "first last" as the
 * name. An empty email shows a red toast asking for one. Any JSON read failure shows a red error
 * toast instead.
 */
package unnamed;

import com.solrerix.bigshot.R;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class FacebookLoginCallback implements GraphClient.Callback {
  public final GraphClient.Listener listener;

  public FacebookLoginCallback(GraphClient.Listener listener) {
    this.listener = listener;
  }

  @Override
  public void onCompleted(GraphResult response) {
    GraphClient.Listener listener2 = this.listener;
    if (listener2 != null) {
      JSONObject data = response.json;
      SplashLoginListener stateListener = (SplashLoginListener) listener2;
      Objects.requireNonNull(stateListener);
      try {
        String fname = data.getString("first_name");
        String lname = data.getString("last_name");
        String email = "";
        // getString throws JSONException for an absent key, so a response with no email key goes
        // to the catch block, not to the missing-email toast.
        if (data.getString("email") != null && !data.getString("email").isEmpty()) {
          email = data.getString("email");
        }
        // The value is not kept, but the read makes a response with no id fail into the catch
        // block.
        data.getString("id");
        if (email.equalsIgnoreCase("")) {
          ToastUtils.show("Our system isn't getting your facebook Email Id. Please add your Email Id in your Facebook Account.", stateListener.activity.getResources().getColor(R.color.red));
        } else {
          stateListener.activity.loginWithProvider(fname.concat(" ").concat(lname), email, "FB");
        }
      } catch (JSONException e) {
        e.printStackTrace();
        ToastUtils.show("Facebook Login Error", stateListener.activity.getResources().getColor(R.color.red));
      }
    }
  }
}
