package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.facebook.login.LoginManager;

import org.json.JSONObject;

/**
 * Stand-in for the Facebook SDK's Graph API request (Facebook login is a sign-in service that is not
 * rebuilt): the user ("me") request and the callback types the app's code names. No request reaches
 * Facebook here: the profile comes from the stand-in login (LoginManager) for the token it issued.
 */
public final class GraphClient {
    private final String accessToken;
    private final Callback callback;

    private GraphClient(String accessToken, Callback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    /** The request for the profile of the user the access token belongs to. */
    public static GraphClient newMeRequest(String accessToken, Callback callback) {
        return new GraphClient(accessToken, callback);
    }

    /** Answers later on the main thread: the profile, or an empty object for a token no login issued. */
    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                JSONObject profile = LoginManager.getInstance().profile(accessToken);
                callback.onCompleted(new GraphResult(profile != null ? profile : new JSONObject()));
            }
        });
    }

    /** Told the result of a Graph request. */
    public interface Callback {
        void onCompleted(GraphResult response);
    }

    /** The app's receiver of a Graph user ("me") reply. */
    public interface Listener {
    }
}
