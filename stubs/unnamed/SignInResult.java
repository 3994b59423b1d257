package unnamed;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

// Stand-in for a Google sign-in (Play services auth) internal (sign-in is not rebuilt).
/**
 * The outcome of a Google sign-in: the account (null on failure) and the status. The parcelled
 * form (SignInAccountCreator) also carries a version, the device account and a session id.
 */
public class SignInResult implements Result {
    public final int versionCode;
    public final Account deviceAccount;
    public final int sessionId;
    public final GoogleSignInAccount account;
    public final Status status;

    public SignInResult(GoogleSignInAccount account, Status status) {
        this(1, null, 0, account, status);
    }

    public SignInResult(int versionCode, Account deviceAccount, int sessionId, GoogleSignInAccount account) {
        this(versionCode, deviceAccount, sessionId, account, account != null ? Status.RESULT_SUCCESS : Status.RESULT_INTERNAL_ERROR);
    }

    private SignInResult(int versionCode, Account deviceAccount, int sessionId, GoogleSignInAccount account, Status status) {
        this.versionCode = versionCode;
        this.deviceAccount = deviceAccount;
        this.sessionId = sessionId;
        this.account = account;
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
